package U4;

import android.view.View;

import com.google.android.gms.internal.measurement.g1;

import overlay.OverlayFade;
import sheet.SheetTransition;

/**
 * The viewer's fab sheet: a tap on the fab hides the fab and shows the sheet over a dim overlay;
 * a touch on the overlay or a sheet action (a()) hides the sheet and brings the fab back.
 */
public class e_2 {
    public View fab;
    /** x: the fab view, y: the interpolator of its animation. */
    public g1 fabAnimation;
    public SheetTransition sheetAnimation;
    public OverlayFade overlayAnimation;
    public boolean sheetVisible;

    public final void showSheet() {
        if (sheetVisible) {
            return;
        }
        sheetVisible = true;
        overlayAnimation.show();
        sheetAnimation.show();
        fab.setVisibility(View.INVISIBLE);
    }

    /** hideSheet */
    public final void a() {
        if (!sheetVisible) {
            return;
        }
        sheetVisible = false;
        overlayAnimation.hide();
        sheetAnimation.hide();
        View fabView = (View) fabAnimation.x;
        fabView.setVisibility(View.VISIBLE);
        fabView.setScaleX(0f);
        fabView.setScaleY(0f);
        fabView.animate().scaleX(1f).scaleY(1f)
                .setInterpolator((android.view.animation.Interpolator) fabAnimation.y).start();
    }
}
