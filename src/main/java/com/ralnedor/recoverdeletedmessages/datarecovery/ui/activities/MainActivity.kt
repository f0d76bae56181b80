/*
 * Hosts the app's main screen, a drawer with a toolbar: it builds the view tree by hand, connects
 * a navigation controller to the drawer and action bar, and coordinates subscriptions,
 * notification access, ads, consent and language around it. Language is applied in two places:
 * attachBaseContext wraps the base context using the stored language name, and onCreate compares
 * the stored code with the active configuration and restarts on a mismatch. Billing runs through
 * one lazily built BillingClient whose purchase listener, purchaseUpdateListener, also receives
 * acknowledge results. Notification access is a chain: requestNotificationAccess asks for the
 * runtime permission or opens listener settings, and onActivityResult continues it for request
 * codes 2 and 3. Lifecycle pairs keep shared state consistent: onStart and onStop register and
 * unregister the "show_now" receiver, and onDestroy resets the static ad state, ends billing and
 * drops pending handler work.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities

import actions.RateAppAction
import app.ads.AdUnitIds
import app.ads.InterstitialLoadCallback
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.PopupMenu
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import billing.BillingConnectionCallback
import databinding.MainBinding
import callbacks.DestinationChangeHandler
import app.mainactivity.MainActivityHandler
import app.mainactivity.MainActivityLambda
import app.mainactivity.MainMenuClickListener
import callbacks.ProductDetailsHandler
import callbacks.ResumeTask
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import databinding.NativeAdCardBinding
import app.dialogs.AutoStartPrompt
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.android.ump.ConsentInformation
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.service.MediaObserverService
import consent.ConsentManager
import app.dialogs.AdDialogBuilder
import app.dialog2.CallbackClickListener
import app.dialog2.DismissDialogClickListener
import app.dialog2.ViewClickListener as PlanSelectionClickListener
import app.dialog2.PreferenceStore
import helpers.RatingChangeListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.google.android.play.core.review.ReviewManager
import app.dialog.LanguageCallback
import java.util.Locale
import databinding.MediaTabsBinding
import app.listeners.ViewClickListener
import locale.LocaleHelper
import app.functions.LambdaAdapter as PurchaseFlowAction
import receivers.ShowNowReceiver
import utils.UiUtils

/**
 * Besides the activity lifecycle, the class implements LanguageCallback, so the drawer's language
 * picker reports its result through onSelected and onDismiss.
 */
class MainActivity : AppCompatActivity(), LanguageCallback {
    companion object {
        /**
         * The list is static, so every instance of the activity shares it, and any instance's
         * onDestroy empties it.
         */
        @JvmField
        val pendingItems = ArrayList<Any>()

        @JvmField
        var sessionLaunchCount = 0

        /**
         * Only logs the message under the "Billing" tag; nothing is shown to the user.
         */
        @JvmStatic
        fun logBillingError(code: Int) {
            // Each listed response code gets its own text, except SERVICE_UNAVAILABLE and
            // BILLING_UNAVAILABLE, which share one. Any code not listed, OK included, falls to the
            // generic unknown-error text.
            val message = when (code) {
                BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "This feature is not supported on your device."
                BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "Billing service has been disconnected. Please try again later."
                BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "Billing service timed out. Please try again later."
                BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "Billing service is currently unavailable. Please try again later."
                BillingClient.BillingResponseCode.USER_CANCELED -> "The purchase has been canceled."
                BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "This item is not available for purchase."
                BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "An error occurred while processing the request. Please try again later."
                BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "You already own this item."
                BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "You do not own this item."
                else -> "An unknown error occurred."
            }
            Log.d("Billing", "Error: $message")
        }

    }

    /**
     * Set as the BillingClient's purchases listener in connectBilling, and acknowledgePurchase
     * also hands it the acknowledge result on the main thread.
     */
    @JvmField val purchaseUpdateListener = MainActivityHandler(this)
    lateinit var navController: NavController
    /**
     * Replaced by a new Dialog on every back press. onDestroy can therefore dismiss only the most
     * recent one.
     */
    @JvmField var exitDialog: Dialog? = null
    lateinit var pref: PreferenceStore
    /**
     * Created in onCreate on the main looper. onResume posts delayed ResumeTask work to it, and
     * onDestroy removes everything still queued.
     */
    var mainHandler: Handler? = null
    @JvmField var adView: AdView? = null
    @JvmField var reviewManager: ReviewManager? = null
    /**
     * Continues as long as access is missing. On Android 13 and later it first needs the
     * POST_NOTIFICATIONS runtime permission; a value other than 0 (PERMISSION_GRANTED) means it is
     * not yet granted.
     */
    fun requestNotificationAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != 0) {
                // The launcher exists only after onCreate registers it, so an earlier call skips
                // the request through the safe call, and the method still returns. The permission
                // result is delivered to the MainActivityHandler registered with the launcher.
                permissionLauncher?.launch("android.permission.POST_NOTIFICATIONS")
                return
            }
            // The secure setting is one string listing the enabled notification listeners. A
            // substring match on the package name counts as enabled, and a null setting counts as
            // not enabled.
            val s = Settings.Secure.getString(applicationContext.contentResolver, "enabled_notification_listeners")
            if (s != null && s.contains(applicationContext.packageName)) return
            lifecycleScope.launch {
                // Request code 2 routes the return from the settings screen to the first branch of
                // onActivityResult, which confirms with a toast only when access was turned on.
                startActivityForResult(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), 2)
            }
        } else {
            // Below Android 13 there is no runtime permission step, so this branch runs the same
            // listener check and settings launch directly.
            val s = Settings.Secure.getString(applicationContext.contentResolver, "enabled_notification_listeners")
            if (s != null && s.contains(applicationContext.packageName)) return
            lifecycleScope.launch {
                startActivityForResult(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), 2)
            }
        }
    }
    /**
     * Assigned in onCreate through registerForActivityResult. That call must happen during
     * creation, before the activity is started, which is why the field stays null until then.
     */
    @JvmField var permissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * Read through getLoadingDialog, which casts the lazy value to Dialog. showPremiumDialog puts
     * its own layout into this same instance, so dismissing it also closes the plan screen.
     */
    @JvmField
    val loadingDialog = lazy(MainActivityLambda(this, 2))

    @JvmField
    val navigationDelegate = lazy(MainActivityLambda(this, 0))

    /**
     * The value is cast to ConsentManager wherever it is read. Its first read, in onCreate,
     * creates it.
     */
    @JvmField
    val consentInfoLazy = lazy(MainActivityLambda(this, 1))

    @JvmField var billingClient: BillingClient? = null

    var purchaseResultListener: PurchaseResultListener? = null

    /**
     * Registered only between onStart and onStop, so "show_now" broadcasts reach it only while the
     * activity is started.
     */
    val showNowReceiver = ShowNowReceiver(this, 8)

    /**
     * onResume checks both permissions only below Android 13. If either one is missing, the
     * delayed resume work is not scheduled.
     */
    val storagePermissions = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    )

    /**
     * Assigned in onCreate. Reading it earlier throws, which isBindingReady lets callers check
     * first.
     */
    lateinit var mainBinding: MainBinding

    /**
     * Returns early for a pending purchase, because it cannot be acknowledged until the payment
     * completes. A purchase that is already acknowledged skips straight to the confirmation toast
     * and the dialog dismissal.
     */
    suspend fun acknowledgePurchase(purchase: Purchase) {
        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) return
        if (!purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            // The acknowledge call runs on the IO dispatcher. Premium is granted only when it
            // succeeds; without a client or on failure nothing follows.
            val result = withContext(Dispatchers.IO) { billingClient?.acknowledgePurchase(params) } ?: return
            withContext(Dispatchers.Main) { purchaseUpdateListener.onPurchaseAcknowledged(result) }
            // A failed acknowledgement stops here, so the success toast and the dismissal below
            // happen only for an OK result or a purchase that was already acknowledged.
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return
        }
        UiUtils.showToast(this, getString(2131951940))
        // The dismissal is moved to the main thread because the suspend function may resume on
        // another dispatcher after the IO block.
        withContext(Dispatchers.Main) { getLoadingDialog().dismiss() }
    }

    /**
     * Calls startConnection at most three times. attempt starts at 1, and the pre-increment test
     * runs the body for 1, 2 and 3; after the third call ++attempt gives 4, which ends the loop.
     * An OK setup result seen by the callback sets connected and stops further calls.
     */
    fun connectWithRetry() {
        var attempt = 1
        var connected = false
        do {
            try {
                // Exceptions thrown by startConnection are swallowed by the catch below, so a
                // throwing call still counts as one attempt.
                billingClient?.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            connected = true
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                    }
                })
            } catch (e: Exception) {
                // ignored, the next attempt follows
            }
        } while (++attempt <= 3 && !connected)
        // If connected is still false after the loop, the failure is only logged as a service
        // disconnect; the caller receives no result.
        if (!connected) {
            logBillingError(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
        }
    }

    /**
     * The configuration is built with the drawer layout, so the navigation library opens the
     * drawer when Up is pressed on a top-level destination of the graph and otherwise navigates up
     * the back stack.
     */
    override fun onSupportNavigateUp(): Boolean {
        val appBarConfiguration = AppBarConfiguration(navController.graph, mainBinding.drawerLayout)
        return navController.navigateUp(appBarConfiguration)
    }

    fun getLoadingDialog(): Dialog = loadingDialog.value as Dialog

    /**
     * Builds the client only once and reuses it afterwards. Each call starts a new connection, and
     * the flag is passed on to BillingConnectionCallback, which receives the setup result.
     */
    fun connectBilling(flag: Boolean) {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(this)
                .setListener(purchaseUpdateListener)
                .enablePendingPurchases()
                .build()
        }
        billingClient?.startConnection(BillingConnectionCallback(this, flag))
    }

    /**
     * Lets callbacks outside the activity check whether onCreate has assigned mainBinding yet,
     * because reading the lateinit property earlier throws.
     */
    fun isBindingReady(): Boolean = ::mainBinding.isInitialized

    /**
     * With singleProduct set, only one subscription id is queried, chosen by monthly. For example,
     * true and false queries only "yearly_39.99". Without singleProduct both ids are queried and
     * monthly is ignored.
     */
    fun queryProductDetails(singleProduct: Boolean, monthly: Boolean) {
        val productList = if (singleProduct) {
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(if (monthly) "monthly_9.99" else "yearly_39.99")
                    .setProductType("subs")
                    .build()
            )
        } else {
            listOf(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("monthly_9.99")
                    .setProductType("subs")
                    .build(),
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId("yearly_39.99")
                    .setProductType("subs")
                    .build()
            )
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        // The singleProduct flag is passed to ProductDetailsHandler together with the result.
        // Without a client, no query is made and no callback runs.
        billingClient?.queryProductDetailsAsync(params, ProductDetailsHandler(this, singleProduct))
    }

    fun setDrawerLocked(flag: Boolean) {
        // The values are DrawerLayout lock modes: 1 (LOCK_MODE_LOCKED_CLOSED) keeps the drawer
        // shut, and 0 (LOCK_MODE_UNLOCKED) restores normal swiping.
        mainBinding.drawerLayout.setDrawerLockMode(if (flag) 1 else 0)
    }

    /**
     * Replaces the content of the shared loading dialog with the plan layout and makes it
     * non-cancelable, so only the wired controls can close it.
     */
    fun showPremiumDialog() {
        val dialog: Dialog? = getLoadingDialog()
        val purchaseAction = PurchaseFlowAction(this, 3)
        val purchaseMonthly = MainActivityLambda(this, 3)
        val purchaseYearly = MainActivityLambda(this, 4)
        val closeDialog = MainActivityLambda(this, 5)
        dialog?.setContentView(2131493021)
        dialog?.setCancelable(false)
        val tvPriceMonthly: TextView? = dialog?.findViewById(2131296689)
        // ORs 8 into the existing paint flags of the text, so flags that were already set are
        // kept.
        tvPriceMonthly?.paintFlags = tvPriceMonthly?.paintFlags?.or(8) ?: 0
        val yearlyOption: View? = dialog?.findViewById(2131297071)
        val monthlyOption: View? = dialog?.findViewById(2131296735)
        val monthlyBackground: View? = dialog?.findViewById(2131296734)
        val yearlyBackground: View? = dialog?.findViewById(2131297070)
        val btnContinue: View? = dialog?.findViewById(2131296494)
        dialog?.findViewById<TextView>(2131296855)?.setOnClickListener(ViewClickListener(purchaseAction, 7, monthlyOption))
        dialog?.findViewById<TextView>(2131296689)?.setOnClickListener(CallbackClickListener(purchaseMonthly, 0))
        btnContinue?.setOnClickListener(CallbackClickListener(purchaseYearly, 1))
        dialog?.findViewById<View>(2131296868)?.setOnClickListener(CallbackClickListener(closeDialog, 2))
        val policyTextView: TextView? = dialog?.findViewById(2131296849)
        policyTextView?.movementMethod = LinkMovementMethod.getInstance()
        // The yearly option starts out selected, with matching backgrounds. The two
        // PlanSelectionClickListener instances receive both background views and the other option,
        // with modes 0 and 1.
        yearlyOption?.isSelected = true
        yearlyBackground?.setBackgroundResource(2131165395)
        monthlyBackground?.setBackgroundResource(2131165448)
        yearlyOption?.setOnClickListener(PlanSelectionClickListener(yearlyBackground, monthlyBackground, monthlyOption, 0))
        monthlyOption?.setOnClickListener(PlanSelectionClickListener(yearlyBackground, monthlyBackground, yearlyOption, 1))
        dialog?.show()
        // The window is adjusted after show(). Gravity 80 anchors it to the bottom, and -1 for
        // width and height (MATCH_PARENT) makes it fill the screen.
        dialog?.window?.setGravity(80)
        dialog?.window?.setLayout(-1, -1)
        dialog?.window?.setWindowAnimations(2132017443)
    }

    /**
     * Reached only from the home destination. A null current destination, before the graph is set,
     * also leaves the call without effect.
     */
    fun navigateToPrimaryTab() {
        if (navController.currentDestination != null && navController.currentDestination!!.id == R.id.home_fragment) {
            navController.navigate(R.id.action_home_fragment_to_deletedMessages, null, null)
        }
    }

    fun navigateToSecondaryTab() {
        // Navigation happens only from the home destination. Anywhere else the call does
        // nothing.
        if (navController.currentDestination != null && navController.currentDestination!!.id == R.id.home_fragment) {
            navController.navigate(R.id.action_home_fragment_to_chatFragment, null, null)
        }
    }

    fun navigateToTertiaryTab() {
        val navController = this.navController
        if (navController.currentDestination != null && navController.currentDestination!!.id == R.id.home_fragment) {
            navController.navigate(R.id.action_home_fragment_to_photosFragment, null, null)
        }
    }

    /**
     * Does nothing while MediaObserverService reports itself running, so repeated calls do not
     * start it again.
     */
    fun startMediaObserverService() {
        if (!MediaObserverService.isServiceRunning(this)) {
            val intent = Intent(this, MediaObserverService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android O onward a foreground start is required, and the service must then
                // promote itself with startForeground soon after.
                Handler(Looper.getMainLooper()).post { startForegroundService(intent) }
            } else {
                startService(intent)
            }
        }
    }

    fun navigateToFourthTab() {
        val navController = this.navController
        if (navController.currentDestination != null && navController.currentDestination!!.id == R.id.home_fragment) {
            navController.navigate(R.id.action_home_fragment_to_documentFragment, null, null)
        }
    }

    /**
     * Runs before onCreate, so it reads SharedPreferences directly instead of through pref. Mode 0
     * is MODE_PRIVATE.
     */
    override fun attachBaseContext(context: Context) {
        val sharedPreferences = context.getSharedPreferences("myPref", 0)
        sharedPreferences.edit()
        val string = sharedPreferences.getString("Language", "English")!!
        Log.d("Language", string)
        // Maps the stored display name to a language code. The match is exact and case-sensitive,
        // so the key must be stored as "CZech". A missing value defaults to "English", and any
        // unknown name also falls back to "en".
        val languageCode = when (sharedPreferences.getString("Language", "English")!!) {
            "Arabic" -> "ar"
            "Portuguese" -> "pt"
            "Chinese" -> "zh"
            "German" -> "de"
            "French" -> "fr"
            "Spanish" -> "es"
            "Russian" -> "ru"
            "Persian" -> "fa"
            "Turkish" -> "tr"
            "Japanese" -> "ja"
            "Hindi" -> "hi"
            "Italian" -> "it"
            "Korean" -> "ko"
            "Dutch" -> "nl"
            "Hebrew" -> "iw"
            "Thai" -> "th"
            "Vietnamese" -> "vi"
            "Greek" -> "el"
            "Norwegian" -> "no"
            "CZech" -> "cs"
            "Afrikaans" -> "af"
            "Indonesian" -> "in"
            "Malay" -> "ms"
            else -> "en"
        }
        // The context returned by LocaleHelper becomes the base for every resource lookup in this
        // activity.
        super.attachBaseContext(LocaleHelper.applyLanguage(context, languageCode))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("Request", "Request code is $requestCode")
        // Request code 2 comes from the listener settings launch in requestNotificationAccess. If
        // access is still off, the method returns silently without asking again.
        if (requestCode == 2) {
            val s = Settings.Secure.getString(applicationContext.contentResolver, "enabled_notification_listeners")
            if (s != null) {
                val packageName = applicationContext.packageName
                if (s.contains(packageName)) {
                    Toast.makeText(this, getString(R.string.notification_access_enabled), Toast.LENGTH_SHORT).show()
                }
            }
        }
        // A failure while showing the prompt is logged instead of crashing the result callback.
        if (requestCode == 9) {
            try {
                AutoStartPrompt(this, pref).show()
            } catch (e: Exception) {
                Log.d("Exception", e.message.toString())
            }
        }
        // A result of 0 (PERMISSION_GRANTED) re-enters requestNotificationAccess, which then goes
        // on to the listener check. On a denial, the snackbar's action gives the user another way
        // to allow it.
        if (requestCode == 3) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") == 0) {
                requestNotificationAccess()
            } else {
                val snackbar = Snackbar.make(findViewById(android.R.id.content), getString(R.string.notification_permission_denied), Snackbar.LENGTH_LONG)
                snackbar.setAction(getString(R.string.allow), MainMenuClickListener(this, 2))
                snackbar.show()
            }
        }
    }

    /**
     * The exit dialog appears only on the home destination with the drawer closed. An open
     * drawer is closed instead, and every other destination uses default back handling.
     */
    override fun onBackPressed() {
        // The current destination is read before anything else so that only the home destination
        // gets the custom handling.
        val currentDestinationId = navController.currentDestination?.id
        exitDialog = Dialog(this)
        if (currentDestinationId == null || currentDestinationId != R.id.home_fragment) {
            super.onBackPressed()
        } else {
            if (!mainBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                val layoutInflater = layoutInflater
                val exitDialogHelper = AdDialogBuilder(this, layoutInflater)
                val dialog = exitDialog!!
                val exitView = layoutInflater.inflate(R.layout.dialog_exit, null, false)
                // Each lookup throws NullPointerException naming the missing id, so a layout that
                // lacks one of these views fails right here instead of later. Only the buttons and
                // the rating bar are kept.
                ViewBindings.findChildViewById<ConstraintLayout>(exitView, 2131296397)
                    ?: throw NullPointerException("Missing required view with ID: " + exitView.resources.getResourceName(2131296397))
                val nativeAdView = ViewBindings.findChildViewById<View>(exitView, 2131296410)
                    ?: throw NullPointerException("Missing required view with ID: " + exitView.resources.getResourceName(2131296410))
                NativeAdCardBinding.bind(nativeAdView)
                val btnCancel = ViewBindings.findChildViewById<Button>(exitView, 2131296465)
                    ?: throw NullPointerException("Missing required view with ID: " + exitView.resources.getResourceName(2131296465))
                ViewBindings.findChildViewById<ConstraintLayout>(exitView, 2131296502)
                    ?: throw NullPointerException("Missing required view with ID: " + exitView.resources.getResourceName(2131296502))
                ViewBindings.findChildViewById<TextView>(exitView, 2131296530)
                    ?: throw NullPointerException("Missing required view with ID: " + exitView.resources.getResourceName(2131296530))
                val btnExit = ViewBindings.findChildViewById<Button>(exitView, 2131296577)
                    ?: throw NullPointerException("Missing required view with ID: " + exitView.resources.getResourceName(2131296577))
                ViewBindings.findChildViewById<TextView>(exitView, 2131296680)
                    ?: throw NullPointerException("Missing required view with ID: " + exitView.resources.getResourceName(2131296680))
                ViewBindings.findChildViewById<ConstraintLayout>(exitView, 2131296771)
                    ?: throw NullPointerException("Missing required view with ID: " + exitView.resources.getResourceName(2131296771))
                val btnRate = ViewBindings.findChildViewById<Button>(exitView, 2131296857)
                    ?: throw NullPointerException("Missing required view with ID: " + exitView.resources.getResourceName(2131296857))
                val ratingBar = ViewBindings.findChildViewById<RatingBar>(exitView, 2131296859)
                    ?: throw NullPointerException("Missing required view with ID: " + exitView.resources.getResourceName(2131296859))
                ViewBindings.findChildViewById<TextView>(exitView, 2131297005)
                    ?: throw NullPointerException("Missing required view with ID: " + exitView.resources.getResourceName(2131297005))
                // The cast matches the root of the dialog_exit layout. A different root type there
                // would throw ClassCastException.
                dialog.setContentView(exitView as ConstraintLayout)
                dialog.setCancelable(false)
                // Exit, rate and the rating bar all share exitDialogHelper, while cancel only
                // dismisses the dialog.
                btnExit.setOnClickListener(ViewClickListener(dialog, 6, exitDialogHelper))
                btnCancel.setOnClickListener(DismissDialogClickListener(dialog, 2))
                btnRate.setOnClickListener(RateAppAction(exitDialogHelper, 4))
                ratingBar.onRatingBarChangeListener = RatingChangeListener(exitDialogHelper)
                // The dialog is not shown while the activity is finishing. A BadTokenException
                // from a window that has already gone is logged instead of crashing.
                if (!isFinishing) {
                    try {
                        dialog.show()
                    } catch (e: WindowManager.BadTokenException) {
                        Log.d("Exception", e.message!!)
                    }
                }
                dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                // Set after show(): -1 (MATCH_PARENT) for the width, -2 (WRAP_CONTENT) for the
                // height, with a transparent background.
                dialog.window?.setLayout(-1, -2)
                return
            }
            // Reached only on home with the drawer open: the drawer closes and the activity stays
            // open.
            mainBinding.drawerLayout.closeDrawers()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // The binding is assembled by hand from the inflated tree. Every lookup throws with the
        // missing resource name if the layout does not match.
        val inflated = layoutInflater.inflate(R.layout.activity_main, null, false)
        val drawer = inflated as DrawerLayout
        val toolbar = ViewBindings.findChildViewById<Toolbar>(inflated, 2131296687)
            ?: throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(2131296687))
        val content = ViewBindings.findChildViewById<View>(inflated, 2131296719)
            ?: throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(2131296719))
        ViewBindings.findChildViewById<ConstraintLayout>(content, 2131296435)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(2131296435))
        val firstTabText = ViewBindings.findChildViewById<TextView>(content, 2131296436)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(2131296436))
        ViewBindings.findChildViewById<ConstraintLayout>(content, 2131296545)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(2131296545))
        val secondTabText = ViewBindings.findChildViewById<TextView>(content, 2131296546)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(2131296546))
        ViewBindings.findChildViewById<ConstraintLayout>(content, 2131296612)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(2131296612))
        val thirdTabText = ViewBindings.findChildViewById<TextView>(content, 2131296613)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(2131296613))
        ViewBindings.findChildViewById<ConstraintLayout>(content, 2131296839)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(2131296839))
        val fourthTabText = ViewBindings.findChildViewById<TextView>(content, 2131296840)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(2131296840))
        val tabScrollView = ViewBindings.findChildViewById<HorizontalScrollView>(content, 2131296889)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(2131296889))
        ViewBindings.findChildViewById<ConstraintLayout>(content, 2131296960)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(2131296960))
        val fifthTabText = ViewBindings.findChildViewById<TextView>(content, 2131296961)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(2131296961))
        ViewBindings.findChildViewById<ConstraintLayout>(content, 2131297041)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(2131297041))
        val sixthTabText = ViewBindings.findChildViewById<TextView>(content, 2131297042)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(2131297042))
        ViewBindings.findChildViewById<ConstraintLayout>(content, 2131297057)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(2131297057))
        val seventhTabText = ViewBindings.findChildViewById<TextView>(content, 2131297058)
            ?: throw NullPointerException("Missing required view with ID: " + content.resources.getResourceName(2131297058))
        content as ConstraintLayout
        val contentBinding = MediaTabsBinding(
            firstTabText, secondTabText, thirdTabText, fourthTabText,
            tabScrollView, fifthTabText, sixthTabText, seventhTabText
        )
        ViewBindings.findChildViewById<FragmentContainerView>(inflated, 2131296773)
            ?: throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(2131296773))
        val navView = ViewBindings.findChildViewById<NavigationView>(inflated, 2131296775)
            ?: throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(2131296775))
        val relativeLayoutView = ViewBindings.findChildViewById<RelativeLayout>(inflated, 2131296864)
            ?: throw NullPointerException("Missing required view with ID: " + inflated.resources.getResourceName(2131296864))
        mainBinding = MainBinding().apply {
            root = drawer
            drawerLayout = drawer
            this.toolbar = toolbar
            this.mediaTabs = contentBinding
            navigationView = navView
            relativeLayout = relativeLayoutView
        }
        // The content view has to be set before the NavHostFragment lookup below, because the
        // fragment exists only once the layout is attached.
        setContentView(mainBinding.root)
        mainHandler = Handler(mainLooper)
        pref = PreferenceStore(this)
        mainBinding.drawerLayout.setScrimColor(Color.parseColor("#F9FAFB"))
        mainBinding.drawerLayout.drawerElevation = 0f
        // Called with false. BillingConnectionCallback receives that flag when setup finishes.
        connectBilling(false)

        // The stored language code is compared with the configuration's language code. On a
        // mismatch, the locale is applied again and the activity restarts.
        val language = Locale(pref.getLanguageCode()).language
        Log.d("Language", "Locale: " + language + " : Language: " + pref.getLanguageCode())
        // Locale(code).language normalizes the stored code so it can be compared with the first
        // configured locale.
        if (language != resources.configuration.locales[0].language) {
            Log.d("Language", "Locale Unmatched: $language, ${resources.configuration.locales[0].language}")
            LocaleHelper.applyLanguage(this, pref.getLanguageCode())
            UiUtils.restartActivity(this)
        }
        setSupportActionBar(mainBinding.toolbar)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission(), MainActivityHandler(this))
        // A launch coming from the splash screen shows the plan dialog to non-premium users and
        // skips notification access for that launch. Premium users, and any other launch, go
        // straight to notification access.
        if (SplashActivity.isStarting) {
            if (!pref.isPremium()) showPremiumDialog() else requestNotificationAccess()
        } else {
            requestNotificationAccess()
        }
        navController.addOnDestinationChangedListener(DestinationChangeHandler(this))
        val navigationView = mainBinding.navigationView
        navigationView.setupWithNavController(navController)
        setupActionBarWithNavController(navController, AppBarConfiguration(navController.graph, mainBinding.drawerLayout))
        mainBinding.navigationView.itemIconTintList = null
        mainBinding.navigationView.getChildAt(0)?.isVerticalScrollBarEnabled = false
        val adUnitId = AdUnitIds.mainInterstitialId
        // The interstitial is loaded only for non-premium users, with a non-empty ad unit id, and
        // when no load is running and no ad is cached. isLoading is set before the load starts, so
        // a second onCreate during the load does not start another one.
        if (!pref.isPremium() && adUnitId.length != 0 && !AdUnitIds.isLoading && AdUnitIds.interstitialAd == null) {
            AdUnitIds.isLoading = true
            InterstitialAd.load(this, adUnitId, AdRequest.Builder().build(), InterstitialLoadCallback())
        }
        val mainActivityListener = MainActivityHandler(this)
        mainBinding.navigationView.setNavigationItemSelectedListener(mainActivityListener)
        val consentInformation = (consentInfoLazy.value as ConsentManager).consentInformation
        Log.d("Consent", "isPrivacyOptionsRequired:" + (consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED))

        // When privacy options are required, invalidateOptionsMenu makes onCreateOptionsMenu run
        // again, so the privacy item's visibility reflects the consent state.
        if ((consentInfoLazy.value as ConsentManager).consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            invalidateOptionsMenu()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        Log.d("OnCreate", "onCreate option menu")
        val findItem = menu.findItem(R.id.action_privacy_policy)
        if (findItem != null) {
            // The privacy item is visible only when the consent status reports privacy options as
            // REQUIRED; any other status hides it.
            findItem.isVisible = (consentInfoLazy.value as ConsentManager).consentInformation.privacyOptionsRequirementStatus ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED
        }
        return true
    }

    /**
     * Resets the static ad state shared through AdUnitIds: the cached interstitial is dropped and
     * the loading flag is cleared. This lets the next instance's onCreate start a fresh load.
     */
    override fun onDestroy() {
        AdUnitIds.interstitialAd = null
        AdUnitIds.isLoading = false
        AdUnitIds.adLoadState = 2
        // Empties the static list shared by every instance.
        pendingItems.clear()
        adView?.destroy()
        billingClient?.endConnection()
        val dialog = getLoadingDialog()
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        // Removes any ResumeTask still waiting from onResume, so none runs after the activity is
        // destroyed.
        mainHandler?.removeCallbacksAndMessages(null)
        AdUnitIds.interstitialAd = null
        val exitDialog = exitDialog
        if (exitDialog != null && exitDialog.isShowing) {
            exitDialog.dismiss()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        Log.d("Activity", "onResume")

        // Below Android 13 both storage permissions must be granted before anything is scheduled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            for (permission in storagePermissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                    return
                }
            }
            // From Android Q up to 12 a saved URI is also required, and the work uses ResumeTask
            // mode 1. Below Q the URI check is skipped and mode 2 is used. For example, API 30
            // with both permissions and a saved URI runs mode 1 after 1500 ms.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (pref.getSavedUri() == null) {
                    return
                }
                mainHandler?.postDelayed(ResumeTask(this, 1), 1500)
                return
            }
            mainHandler?.postDelayed(ResumeTask(this, 2), 1500)
            return
        }
        // On Android 13 and later the storage permissions are not checked; only a saved URI is
        // required, and mode 0 is used.
        if (pref.getSavedUri() == null) {
            return
        }
        mainHandler?.postDelayed(ResumeTask(this, 0), 1500)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so the receiver is never registered twice.
        LocalBroadcastManager.getInstance(this).registerReceiver(showNowReceiver, IntentFilter("show_now"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(showNowReceiver)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Only the privacy item is handled here; every other item returns false.
        if (menuItem.itemId != R.id.action_privacy_policy) {
            return false
        }
        // Anchors the popup to the view whose id is the menu item's id. MainMenuClickListener
        // handles the popup's choices.
        val anchorView = findViewById<View>(menuItem.itemId)
        val popupMenu = PopupMenu(this, anchorView)
        popupMenu.menuInflater.inflate(R.menu.menu_privacy, popupMenu.menu)
        popupMenu.show()
        popupMenu.setOnMenuItemClickListener(MainMenuClickListener(this))
        return true
    }


    /**
     * The language picker of the drawer closed with a choice: it is stored, and a changed language
     * restarts the screen in it.
     */
    override fun onSelected(language: String, code: String) {
        // The change is checked before the write, against the old code. For example, with "en"
        // stored, picking "fr" restarts the activity, while picking "en" again stores the values
        // without a restart.
        val changed = code != pref.getLanguageCode()
        // Stores both the display name and the code. The name is the "Language" key that
        // attachBaseContext maps to a locale, and "show language" is cleared at the same time.
        pref.editor.putString("Language", language).putString("LanguageCode", code).putBoolean("show language", false).apply()
        if (changed) UiUtils.restartActivity(this)
    }

    override fun onDismiss() {
    }
}
