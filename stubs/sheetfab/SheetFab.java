// Stand-in for material-sheet-fab's MaterialSheetFab (sheetfab.SheetFab, also U4.e_2), as the app's code builds it
// field by field. Shows and hides the sheet plainly, without the morph animation: showing hides the fab and shows the
// sheet and the overlay, hiding does the reverse.
package sheetfab;

import android.view.View;

import com.google.android.gms.internal.measurement.g1;

import overlay.OverlayFade;
import sheet.SheetTransition;

public class SheetFab extends U4.e_2 {
    public View fab;
    public g1 fabAnimation;
    public SheetTransition sheetAnimation;
    public OverlayFade overlayAnimation;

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

    /** hideSheet. */
    @Override
    public void a() {
        if (!isSheetVisible()) {
            return;
        }
        sheetAnimation.sheet.setVisibility(View.INVISIBLE);
        overlayAnimation.view.setVisibility(View.GONE);
        fab.setVisibility(View.VISIBLE);
    }
}
