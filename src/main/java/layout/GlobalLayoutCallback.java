package layout;

import android.view.View;
import android.view.ViewTreeObserver;

/** Kind 1 (the only kind passed): while the sheet is open, a new layout pass keeps the fab hidden. */
public final class GlobalLayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final U4.e_2 sheetFab;
    public final int kind;

    public GlobalLayoutCallback(U4.e_2 sheetFab, int kind) {
        this.sheetFab = sheetFab;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        if (sheetFab.sheetVisible && sheetFab.fab.getVisibility() == View.VISIBLE) {
            sheetFab.fab.setVisibility(View.INVISIBLE);
        }
    }
}
