package app.coroutines;

import android.content.Context;

import ads.NativeAdLoader;
import app.dialog2.PreferenceStore;
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.HomeFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * invoke() builds a new object on every call: a NativeAdLoader for action 0 and a PreferenceStore
 * for any other value, both from the fragment's requireContext().
 */
public final class HomeComponentFactory extends Lambda<Object> implements Function0<Object> {
    public final int action;
    public final HomeFragment fragment;

    public HomeComponentFactory(HomeFragment homeFragment, int action) {
        super(0);
        this.action = action;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        Context context;
        switch (this.action) {
            case 0:
                context = this.fragment.requireContext();
                return new NativeAdLoader(context);
            default:
                context = this.fragment.requireContext();
                return new PreferenceStore(context);
        }
    }
}
