package overlay;

import android.view.View;
import android.view.animation.Interpolator;

/** Fades the dim overlay behind the viewer's action sheet in and out. */
public final class OverlayFade {
    public final int kind;
    public final boolean flag;
    public View view;
    public Interpolator interpolator;

    public OverlayFade(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    public void show() {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setInterpolator(interpolator).start();
    }

    public void hide() {
        view.animate().cancel();
        view.setVisibility(View.GONE);
    }
}
