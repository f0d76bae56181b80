package com.bumptech.glide;

import androidx.navigation.NavDestination;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Shrunk static holder; g = NavDestination.hierarchy (the destination, then its parents), wrapped;
 * h = AndroidSupportInjection.inject: the application (InjectorHost) runs the fragment's injector.
 */
public final class d_2 {
    private d_2() {
    }

    public static List<p0.w_2> g(p0.w_2 destination) {
        List<p0.w_2> hierarchy = new ArrayList<>();
        Iterator<NavDestination> it = NavDestination.Companion.getHierarchy(destination.destination).iterator();
        while (it.hasNext()) {
            hierarchy.add(new p0.w_2(it.next()));
        }
        return hierarchy;
    }

    public static void h(Object fragment) {
        ((inject.InjectorHost) ((androidx.fragment.app.Fragment) fragment).requireActivity().getApplication()).inject(fragment);
    }
}
