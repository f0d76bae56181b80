/*
 * Holds the rate dialog's views: the root layout, the rating bar and the two buttons.
 */
package databinding;

import android.widget.Button;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of dialog_rate, the rate-us dialog. */
public final class DialogRateBinding {

    public final ConstraintLayout root;
    public final Button rateButton;
    public final AppCompatRatingBar ratingBar;
    public final Button noButton;

    /**
     * The arguments come as root, no, rate, rating bar, which is not the order of the fields, so
     * callers must pass the no button second.
     */
    public DialogRateBinding(ConstraintLayout root, Button noButton, Button rateButton, AppCompatRatingBar ratingBar) {
        this.root = root;
        this.rateButton = rateButton;
        this.ratingBar = ratingBar;
        this.noButton = noButton;
    }
}
