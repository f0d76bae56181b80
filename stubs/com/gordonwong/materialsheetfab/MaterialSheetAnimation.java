// Stand-in for material-sheet-fab's MaterialSheetAnimation, as the app's code fills it in. The plain stand-in sheet is
// shown and hidden without the animation, so only the sheet view is read back.
package com.gordonwong.materialsheetfab;

import android.view.View;
import android.view.animation.Interpolator;

import java.lang.reflect.Method;

public class MaterialSheetAnimation {
    public View sheet;
    public int sheetColor;
    public int fabColor;
    public Interpolator interpolator;
    public int xDirection;
    public int yDirection;
    public boolean isCardView;
    public Method setCardBackgroundColorMethod;
}
