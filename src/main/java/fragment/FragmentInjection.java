package fragment;

import androidx.fragment.app.Fragment;

import inject.InjectorHost;

/** Injects a fragment's dependencies: the application (an InjectorHost) runs the fragment's injector. */
public final class FragmentInjection {
    private FragmentInjection() {
    }

    public static void inject(Object fragment) {
        ((InjectorHost) ((Fragment) fragment).requireActivity().getApplication()).inject(fragment);
    }
}
