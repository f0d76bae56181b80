// Stand-in for material-sheet-fab's overlay touch listener (merged-class kind 0, the only kind the app passes): a touch
// on the overlay while the sheet shows hides the sheet.
package sheetfab;

import com.gordonwong.materialsheetfab.MaterialSheetFab;

import android.view.MotionEvent;
import android.view.View;

public class OverlayTouchListener implements View.OnTouchListener {
    private final MaterialSheetFab sheetFab;

    public OverlayTouchListener(MaterialSheetFab sheetFab, int kind) {
        this.sheetFab = sheetFab;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (sheetFab.isSheetVisible() && event.getAction() == MotionEvent.ACTION_DOWN) {
            sheetFab.hideSheet();
            return true;
        }
        return false;
    }
}
