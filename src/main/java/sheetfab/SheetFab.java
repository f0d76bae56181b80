package sheetfab;

/** The viewer's fab sheet (U4.e_2) under the name MediaViewFragment builds it with. */
public final class SheetFab extends U4.e_2 {
}
