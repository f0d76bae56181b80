package actions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import app.dialogs.AdDialogBuilder

/** Rate button of the exit dialog: opens the app's store page (web page when no store app). */
class RateAppAction(private val owner: AdDialogBuilder, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = owner.context as Context
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName)))
        } catch (e: ActivityNotFoundException) {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)))
        }
    }
}
