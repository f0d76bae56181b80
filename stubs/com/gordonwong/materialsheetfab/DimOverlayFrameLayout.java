// Stand-in for material-sheet-fab's DimOverlayFrameLayout (not served here): a plain frame laid over the screen while
// the sheet shows; touching it hides the sheet (see sheetfab.OverlayTouchListener).
package com.gordonwong.materialsheetfab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DimOverlayFrameLayout extends FrameLayout {
    public DimOverlayFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
