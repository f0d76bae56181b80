// Stand-in for material-sheet-fab's MaterialSheetFab under its short name U4.e_2 (a = hideSheet); see sheetfab.SheetFab.
package U4;

public abstract class e_2 {
    public abstract void a();
}
