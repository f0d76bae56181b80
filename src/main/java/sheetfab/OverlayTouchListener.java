package sheetfab;

import android.view.MotionEvent;
import android.view.View;

/** Kind 0 (the only kind passed): touching the dim overlay hides the sheet. */
public final class OverlayTouchListener implements View.OnTouchListener {
    public final U4.e_2 sheetFab;
    public final int kind;

    public OverlayTouchListener(U4.e_2 sheetFab, int kind) {
        this.sheetFab = sheetFab;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            sheetFab.a();
        }
        return true;
    }
}
