package app.dialog;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ProgressBar;

import kotlin.jvm.functions.Function1;

public final class ContentFadeInListener implements Function1 {
    public final View content;
    public final View emptyView;
    public final ProgressBar progressBar;

    /**
     * Argument order matters: the first view is the empty view and the second is the faded
     * content.
     */
    public ContentFadeInListener(View emptyView, View content, ProgressBar progressBar) {
        this.emptyView = emptyView;
        this.content = content;
        this.progressBar = progressBar;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null result throws NullPointerException when unboxed.
        Boolean isEmpty = (Boolean) obj;
        // The empty view is hidden only when there are results. Otherwise its visibility is left
        // unchanged.
        if (!isEmpty.booleanValue()) {
            this.emptyView.setVisibility(8);
        }
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(1000L);
        // The content fades in over one second, and the progress bar goes either way.
        this.content.startAnimation(alphaAnimation);
        this.content.setVisibility(0);
        this.progressBar.setVisibility(8);
        return null;
    }
}
