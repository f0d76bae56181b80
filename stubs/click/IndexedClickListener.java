// Stand-in for material-sheet-fab's fab click listener (merged-class kind 1, the only kind the app passes): shows the sheet.
package click;

import android.view.View;

import sheetfab.SheetFab;

public class IndexedClickListener implements View.OnClickListener {
    private final SheetFab sheetFab;

    public IndexedClickListener(SheetFab sheetFab, int kind) {
        this.sheetFab = sheetFab;
    }

    @Override
    public void onClick(View view) {
        sheetFab.showSheet();
    }
}
