// Stand-in for material-sheet-fab's MaterialSheetFab, as the app's code builds it field by field. Shows and hides the
// sheet plainly, without the morph animation: showing hides the fab and shows the sheet and the overlay, hiding does
// the reverse.
package com.gordonwong.materialsheetfab;

import android.view.View;

import com.gordonwong.materialsheetfab.animations.FabAnimation;
import com.gordonwong.materialsheetfab.animations.OverlayAnimation;

public class MaterialSheetFab {
    public View fab;
    public FabAnimation fabAnimation;
    public MaterialSheetAnimation sheetAnimation;
    public OverlayAnimation overlayAnimation;

    public boolean isSheetVisible() {
        return sheetAnimation.sheet.getVisibility() == View.VISIBLE;
    }

    public void showSheet() {
        if (isSheetVisible()) {
            return;
        }
        fab.setVisibility(View.INVISIBLE);
        overlayAnimation.view.setVisibility(View.VISIBLE);
        sheetAnimation.sheet.setVisibility(View.VISIBLE);
    }

    public void hideSheet() {
        if (!isSheetVisible()) {
            return;
        }
        sheetAnimation.sheet.setVisibility(View.INVISIBLE);
        overlayAnimation.view.setVisibility(View.GONE);
        fab.setVisibility(View.VISIBLE);
    }
}
