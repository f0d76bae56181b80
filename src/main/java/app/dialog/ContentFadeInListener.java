package app.dialog;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ProgressBar;

import kotlin.jvm.functions.Function1;

public final class ContentFadeInListener implements Function1 {
    public final View content;
    public final View adArea;
    public final ProgressBar progressBar;

    /**
     * Argument order matters: the first view is the ad area and the second is the faded
     * content.
     */
    public ContentFadeInListener(View adArea, View content, ProgressBar progressBar) {
        this.adArea = adArea;
        this.content = content;
        this.progressBar = progressBar;
    }

    @Override
    public final Object invoke(Object result) {
        // A null result throws NullPointerException when unboxed.
        Boolean adLoaded = (Boolean) result;
        // The ad area is hidden when no ad was loaded. Otherwise its visibility is left
        // unchanged.
        if (!adLoaded.booleanValue()) {
            this.adArea.setVisibility(View.GONE);
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(1000L);
        // The content fades in over one second, and the progress bar goes either way.
        this.content.startAnimation(alphaAnimation);
        this.content.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.GONE);
        return null;
    }
}
