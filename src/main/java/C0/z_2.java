package C0;

import androidx.fragment.app.Fragment;

import app.room.PreferenceStoreFactory;

/** app.room.PreferenceStoreFactory under the name ImageFragment uses. */
public class z_2 extends PreferenceStoreFactory {
    public z_2(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
