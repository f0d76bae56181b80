package app.room;

import androidx.fragment.app.Fragment;

/** app.room.PreferenceStoreFactory under the name StickerFragment uses. */
public class PreferenceStoreInitializer extends PreferenceStoreFactory {
    public PreferenceStoreInitializer(Fragment fragment, int kind) {
        super(fragment, kind);
    }
}
