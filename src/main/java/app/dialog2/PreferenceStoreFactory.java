package app.dialog2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * The lazy initializer of a screen's PreferenceStore, built from the fragment's context when first
 * read. kind tells the screens apart; every kind builds the same store.
 */
public class PreferenceStoreFactory implements Function0<PreferenceStore> {
    public final Fragment fragment;

    public PreferenceStoreFactory(Fragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public PreferenceStore invoke() {
        return new PreferenceStore(fragment.requireContext());
    }
}
