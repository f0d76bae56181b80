package app.dialog2;

import android.content.Context;
import android.widget.Button;
import android.widget.RatingBar;

import app.dialogs.AdDialogBuilder;

import com.ralnedor.recoverdeletedmessages.datarecovery.R;
import databinding.DialogRateBinding;

public final class RatingChangedListener implements RatingBar.OnRatingBarChangeListener {

    public final DialogRateBinding binding;
    public final AdDialogBuilder owner;

    public RatingChangedListener(DialogRateBinding binding, AdDialogBuilder owner) {
        this.binding = binding;
        this.owner = owner;
    }

    // Enables the rate button for any rating above zero and picks its label by rating.
    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        final DialogRateBinding binding = this.binding;
        final AdDialogBuilder owner = this.owner;
        final Button button = (Button) binding.rateButton;
        final Context context = (Context) owner.context;
        // A rating strictly between 0 and 3 enables the button with label R.string.feedback. A rating of
        // 3 or more enables it with the other label. A rating of 0 or less disables it at half
        // alpha, as does NaN, because both comparisons fail.
        if (!(rating > 0.0f && rating < 3.0f)) {
            if (rating >= 3.0f) {
                button.setEnabled(true);
                button.setAlpha(1.0f);
            } else {
                button.setEnabled(false);
                button.setAlpha(0.5f);
            }
            button.setText(context.getString(R.string.rate_us));
            return;
        }
        button.setEnabled(true);
        button.setAlpha(1.0f);
        button.setText(context.getString(R.string.feedback));
    }
}
