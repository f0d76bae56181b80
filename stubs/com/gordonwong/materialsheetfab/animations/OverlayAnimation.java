// Stand-in for material-sheet-fab's OverlayAnimation (merged-class kind 10, the only kind the app passes), as the app's
// code fills it in. The plain stand-in shows and hides the overlay without fading it.
package com.gordonwong.materialsheetfab.animations;

import android.view.View;
import android.view.animation.Interpolator;

public class OverlayAnimation {
    public View view;
    public Interpolator interpolator;

    public OverlayAnimation(int kind, boolean unused) {
    }
}
