package sheet;

import android.view.View;
import android.view.animation.Interpolator;

import java.lang.reflect.Method;

/** Shows and hides the viewer's action sheet (a CardView in its layout) with a short fade. */
public final class SheetTransition {
    public View sheet;
    public int sheetColor;
    public int fabColor;
    public Interpolator interpolator;
    public int xDirection;
    public int yDirection;
    public boolean isCardView;
    public Method setCardBackgroundColorMethod;

    public void show() {
        if (isCardView && setCardBackgroundColorMethod != null) {
            try {
                setCardBackgroundColorMethod.invoke(sheet, sheetColor);
            } catch (Exception ignored) {
                // the sheet keeps the color of its layout
            }
        } else {
            sheet.setBackgroundColor(sheetColor);
        }
        sheet.setAlpha(0f);
        sheet.setVisibility(View.VISIBLE);
        sheet.animate().alpha(1f).setInterpolator(interpolator).start();
    }

    public void hide() {
        sheet.animate().cancel();
        sheet.setVisibility(View.INVISIBLE);
    }
}
