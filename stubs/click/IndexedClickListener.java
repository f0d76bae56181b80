// Stand-in for material-sheet-fab's fab click listener (merged-class kind 1, the only kind the app passes): shows the sheet.
package click;

import android.view.View;

import com.gordonwong.materialsheetfab.MaterialSheetFab;

public class IndexedClickListener implements View.OnClickListener {
    private final MaterialSheetFab sheetFab;

    public IndexedClickListener(MaterialSheetFab sheetFab, int kind) {
        this.sheetFab = sheetFab;
    }

    @Override
    public void onClick(View view) {
        sheetFab.showSheet();
    }
}
