/*
 * Fills a caller-supplied Dialog with the language picker and checks the radio button for the
 * stored language. For non-premium users with a non-empty ad unit id, it moves the given AdView
 * into the dialog's container and sizes it from the screen width. It then launches AdLoadCoroutine
 * and gives the same Boolean flag, plus that coroutine's Job, to the InlineAdaptiveListener before
 * calling loadAd. isShowing blocks a second call while a picker is open. OK passes the language
 * and languageCode fields to the callback, and the dismiss listener passes onDismiss.
 */
package app.dialog

import kotlin.jvm.internal.Ref
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import ads.InlineAdaptiveListener
import app.ads.AdLoadCoroutine
import app.dialog2.PreferenceStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Shows the language picker, with an inline banner unless premium. The callback, when set, hears
 * the choice and the close.
 */
class AdLanguageDialog(@JvmField val activity: Activity, @JvmField val context: Context) {
    /**
     * Built on the given context; its prefs, getLanguageCode and isPremium supply every stored
     * value this class reads.
     */
    @JvmField val preferences: PreferenceStore = PreferenceStore(context)

    /**
     * True from just before dialog.show() until OK, Cancel, the dismiss listener or a
     * BadTokenException clears it; while true, showAdDialog returns without building anything.
     */
    @JvmField var isShowing: Boolean = false

    /**
     * Read once at construction, with "English" as the default when the key is absent; OK reports
     * this field, not the local value read inside showAdDialog.
     */
    @JvmField var language: String = preferences.prefs.getString("Language", "English")!!
    /**
     * Read once at construction and reported together with language when OK is tapped.
     */
    @JvmField var languageCode: String = preferences.getLanguageCode()
    @JvmField var callback: LanguageCallback? = null

    @Suppress("DEPRECATION")
    fun showAdDialog(dialog: Dialog, adView: AdView, adid: String) {

        // Read again on every call, so the checked button follows what is stored now; it is logged
        // even when the isShowing check then returns.
        val language = preferences.prefs.getString("Language", "English")
        Log.d("Language", language!!)
        if (isShowing) {
            return
        }
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.dialog_select_language, null, false)
        val viewOk = inflate.findViewById<View>(R.id.btn_ok)
        val viewCancel = inflate.findViewById<Button>(R.id.btn_cancel)
        val languageGroup = inflate.findViewById<RadioGroup>(R.id.rg_lang)
        val progressBar = inflate.findViewById<ProgressBar>(R.id.pb_lang)
        // Matching is exact and case-sensitive; a stored value that matches no branch leaves the
        // radio group as the layout inflates it.
        when (language) {
            "English" -> inflate.findViewById<RadioButton>(R.id.rb_en).isChecked = true
            "Spanish" -> inflate.findViewById<RadioButton>(R.id.rb_es).isChecked = true
            "Arabic" -> inflate.findViewById<RadioButton>(R.id.rb_ar).isChecked = true
            "French" -> inflate.findViewById<RadioButton>(R.id.rb_fr).isChecked = true
            "Hindi" -> inflate.findViewById<RadioButton>(R.id.rb_hi).isChecked = true
            "German" -> inflate.findViewById<RadioButton>(R.id.rb_de).isChecked = true
            "CZech" -> inflate.findViewById<RadioButton>(R.id.rb_cs).isChecked = true
            "Japanese" -> inflate.findViewById<RadioButton>(R.id.rb_ja).isChecked = true
            "Portuguese" -> inflate.findViewById<RadioButton>(R.id.rb_pt).isChecked = true
            "Turkish" -> inflate.findViewById<RadioButton>(R.id.rb_tr).isChecked = true
            "Russian" -> inflate.findViewById<RadioButton>(R.id.rb_ru).isChecked = true
            "Italian" -> inflate.findViewById<RadioButton>(R.id.rb_it).isChecked = true
            "Thai" -> inflate.findViewById<RadioButton>(R.id.rb_th).isChecked = true
            "Korean" -> inflate.findViewById<RadioButton>(R.id.rb_ko).isChecked = true
            "Dutch" -> inflate.findViewById<RadioButton>(R.id.rb_nl).isChecked = true
            "Norwegian" -> inflate.findViewById<RadioButton>(R.id.rb_nb).isChecked = true
            "Indonesian" -> inflate.findViewById<RadioButton>(R.id.rb_id).isChecked = true
            "Afrikaans" -> inflate.findViewById<RadioButton>(R.id.rb_af).isChecked = true
            "Greek" -> inflate.findViewById<RadioButton>(R.id.rb_el).isChecked = true
            "Vietnamese" -> inflate.findViewById<RadioButton>(R.id.rb_vi).isChecked = true
            "Chinese" -> inflate.findViewById<RadioButton>(R.id.rb_zh).isChecked = true
            "Hebrew" -> inflate.findViewById<RadioButton>(R.id.rb_iw).isChecked = true
            "Malay" -> inflate.findViewById<RadioButton>(R.id.rb_ms).isChecked = true
            "Persian" -> inflate.findViewById<RadioButton>(R.id.rb_fa).isChecked = true
        }
        // Back presses and outside taps cannot close the picker, so it closes through OK, Cancel
        // or a dismiss() call.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setContentView(inflate)
        // Attached after the radio button is checked above, so that check does not reach the
        // listener; the listener receives this object.
        languageGroup.setOnCheckedChangeListener(LanguageSelectionListener(this))
        val viewLoading = inflate.findViewById<View>(R.id.flll)
        val viewLoadContent = inflate.findViewById<View>(R.id.llnat)
        val fl = inflate.findViewById<FrameLayout>(R.id.fl)
        if (!preferences.isPremium()) {
            // Clears whatever the container holds before the banner is added, so repeated calls
            // don't stack views.
            fl.removeAllViews()
            val contentFadeInListener =
                ContentFadeInListener(viewLoadContent, viewOk, progressBar)
            activity.let {
                val adUnitId = adid
                // With an empty id no banner is added and no request is made; the fade-in listener
                // is invoked with false instead.
                if (adUnitId.isNotEmpty()) {
                    // Check if the adView has a parent (meaning it is already attached to another view)
                    if (adView.parent != null) {
                        // A View can have only one parent and addView throws if it already has
                        // one, so the shared AdView is detached first.
                        val parent = adView.parent as ViewGroup
                        parent.removeView(adView)
                    }
                    fl.addView(adView)
                    adView.setAdUnitId(adUnitId)
                    val windowManager = it.windowManager
                    val defaultDisplay = windowManager?.defaultDisplay
                    val outMetrics = DisplayMetrics()
                    // If windowManager or the display is null, outMetrics keeps its zero fields,
                    // width / density becomes 0 / 0 = NaN, and the check below throws
                    // IllegalArgumentException.
                    defaultDisplay?.getMetrics(outMetrics)
                    val widthPixels = outMetrics.widthPixels.toFloat()
                    val density = outMetrics.density.toFloat()
                    // Screen width in dp, rounded, minus 36. For example, 1080 px at density 2.75
                    // gives 392.7, which rounds to 393, so adWidth is 357.
                    val adWidth = ((widthPixels / density).also {
                        if (it.isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
                    }
                        .roundToInt() - 36)
                    // Inline adaptive banner: height 0, at most 250 dp tall
                    adView.setAdSize(
                        AdSize.getInlineAdaptiveBannerAdSize(
                            adWidth,
                            250
                        )
                    )
                    // Stops the banner's child views from taking focus inside the dialog.
                    adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)
                    // Creates a new main-thread scope on each call, so AdLoadCoroutine runs on the
                    // UI thread.
                    val scope = CoroutineScope(Dispatchers.Main)
                    // Shared between the load coroutine and the ad listener
                    val adLoadState = Ref.BooleanRef()
                    // Launched before loadAd with no container; its Job goes to the listener
                    // together with the shared flag.
                    val adLoadJob = scope.launch(
                        block = AdLoadCoroutine(
                            loadAction = adLoadState,
                            contentFadeInListener = contentFadeInListener,
                            adContainer = null,
                        )
                    )
                    val request = AdRequest.Builder().build()
                    // Set before loadAd so the result of this request reaches the listener, which
                    // also gets the loading view and the container.
                    adView.setAdListener(
                        InlineAdaptiveListener(
                            adLoadState,
                            adLoadJob,
                            contentFadeInListener,
                            viewLoading,
                            fl
                        )
                    )
                    adView.loadAd(request)
                } else {
                    contentFadeInListener.invoke(false)
                }
            }
        } else {
            // Premium users get no banner: the ad area is removed, OK is shown at once, and the
            // spinner is hidden.
            viewLoadContent.visibility = View.GONE
            viewOk.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
        }
        // Reports the language and languageCode fields as they are at tap time, then closes the
        // dialog.
        viewOk.setOnClickListener { view: View? ->
            callback?.onSelected(this.language, languageCode)
            dialog.dismiss()
            isShowing = false
        }
        viewCancel.setOnClickListener { view: View? ->
            // dismiss() fires the dismiss listener, which tells the callback; OK follows onSelected
            // with onDismiss the same way.
            dialog.dismiss()
            isShowing = false
        }
        // Runs on every dismissal, including those from OK and Cancel, so isShowing is reset
        // however the dialog closes.
        dialog.setOnDismissListener { dialogInterface: DialogInterface? ->
            isShowing = false
            callback?.onDismiss()
        }
        // A finishing activity gets no dialog. A BadTokenException from a dead window token is
        // logged, and the dialog counts as not showing.
        if (!activity!!.isFinishing) {
            try {
                // Set before show() and reverted in the catch if the window token is rejected.
                isShowing = true
                dialog.show()
            } catch (e: WindowManager.BadTokenException) {
                Log.d("Exception", "" + e.message)
                isShowing = false
            }
        }
        // Applied after show(); setLayout(-1, -1) passes MATCH_PARENT for width and height, so the
        // window fills the screen, centred, with the ActionBarAnimationDialog animations.
        val window = dialog.window
        window!!.setGravity(Gravity.CENTER)
        dialog.window!!.setLayout(-1, -1)
        dialog.window!!.setWindowAnimations(R.style.ActionBarAnimationDialog)
    }


}
