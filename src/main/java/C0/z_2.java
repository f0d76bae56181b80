package C0;

import androidx.fragment.app.Fragment;

import app.dialog2.PreferenceStoreFactory;

/** app.dialog2.PreferenceStoreFactory under the name ImageFragment uses. */
public class z_2 extends PreferenceStoreFactory {
    public z_2(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
