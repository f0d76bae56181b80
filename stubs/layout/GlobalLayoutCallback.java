// Stand-in for material-sheet-fab's fab layout listener (merged-class kind 1, the only kind the app passes). The library
// re-places its morph animation when the fab moves; the plain stand-in sheet has no animation to re-place.
package layout;

import android.view.ViewTreeObserver;

import com.gordonwong.materialsheetfab.MaterialSheetFab;

public class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public GlobalLayoutCallback(MaterialSheetFab sheetFab, int kind) {
    }

    @Override
    public void onGlobalLayout() {
    }
}
