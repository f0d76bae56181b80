// Stand-in for material-sheet-fab's FabAnimation (merged-class kind 10, the only kind the app passes), as the app's
// code fills it in. The plain stand-in hides and shows the fab without moving it, so nothing here is read back.
package com.gordonwong.materialsheetfab.animations;

import android.view.View;
import android.view.animation.Interpolator;

public class FabAnimation {
    public View fab;
    public Interpolator interpolator;

    public FabAnimation(int kind, boolean unused) {
    }
}
