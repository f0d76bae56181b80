package callbacks;

import androidx.fragment.app.Fragment;

import app.dialog2.PreferenceStoreFactory;

/** app.dialog2.PreferenceStoreFactory under the name AudioFragment uses. */
public class LazyInitializer extends PreferenceStoreFactory {
    public LazyInitializer(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
