package click;

import android.view.View;

/** Kind 1 (the only kind passed): a tap on the viewer's fab opens its sheet. */
public final class IndexedClickListener implements View.OnClickListener {
    public final U4.e_2 sheetFab;
    public final int kind;

    public IndexedClickListener(U4.e_2 sheetFab, int kind) {
        this.sheetFab = sheetFab;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        sheetFab.showSheet();
    }
}
