package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of activity_splash: the root, the adTop label and the adviewnative frame. */
public final class ActivitySplashBinding {

    public final ConstraintLayout root;
    public final TextView adTop;
    public final FrameLayout adViewNative;

    public ActivitySplashBinding(ConstraintLayout root, TextView adTop, FrameLayout adViewNative) {
        this.root = root;
        this.adTop = adTop;
        this.adViewNative = adViewNative;
    }
}
