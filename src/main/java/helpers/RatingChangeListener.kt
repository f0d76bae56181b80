package helpers

import android.widget.RatingBar
import actions.RateAppAction
import app.dialogs.AdDialogBuilder

/** Exit dialog: a rating of 3 or more opens the store page at once. */
class RatingChangeListener(private val owner: AdDialogBuilder) : RatingBar.OnRatingBarChangeListener {
    override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        if (fromUser && rating >= 3f) RateAppAction(owner, 4).onClick(ratingBar)
    }
}
