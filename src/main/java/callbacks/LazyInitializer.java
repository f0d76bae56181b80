package callbacks;

import androidx.fragment.app.Fragment;

import app.room.PreferenceStoreFactory;

/** app.room.PreferenceStoreFactory under the name AudioFragment uses. */
public class LazyInitializer extends PreferenceStoreFactory {
    public LazyInitializer(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
