// Stand-in for material-sheet-fab's OverlayAnimation (merged-class kind 10, the only kind the app passes), as the app's
// code fills it in. The plain stand-in shows and hides the overlay without fading it.
package overlay;

import android.view.View;
import android.view.animation.Interpolator;

public class OverlayFade {
    public View view;
    public Interpolator interpolator;

    public OverlayFade(int kind, boolean unused) {
    }
}
