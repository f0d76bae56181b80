/*
 * Runs the home screen: it inflates the layout, checks and groups its views into a HomeBinding,
 * wires four cards to HomeClickListener and adds a menu provider tied to the view. Storage access
 * depends on API level. Below API 33 both storage permissions must be granted first. From API 30 a
 * saved folder URI in prefs is also needed, and a coroutine is launched when none exists. The
 * folder picker reports back through onActivityResult with code 6, where the chosen tree URI is
 * kept under the key myuri, and code 99 rechecks the permissions. An interstitial is loaded once
 * into the shared AdUnitIds state.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import app.ads.AdUnitIds
import app.ads.AppOpenAdManager
import app.ads.InterstitialLoadCallback
import app.coroutines.FragmentMenuProvider
import app.coroutines.HomeBackupContinuation
import app.coroutines.HomeClickListener
import app.coroutines.HomeComponentFactory
import app.coroutines.HomeRefreshContinuation
import app.coroutines.HomeResumeAdCoroutine
import app.coroutines.HomeRestoreContinuation
import app.coroutines.HomeSyncContinuation
import app.dialog2.PreferenceStore
import ads.NativeAdLoader
import kotlinx.coroutines.CoroutineScope
import databinding.HomeBinding
import android.Manifest
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.util.Log
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.snackbar.Snackbar
import com.google.android.gms.ads.interstitial.InterstitialAd
import databinding.NativeAdCardBinding
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import java.io.File
import androidx.viewbinding.ViewBindings
import androidx.navigation.NavDestination

class HomeFragment : Fragment() {

    /**
     * Filled in onCreateView and cleared in onDestroyView, so every binding!! read below only
     * works between those two callbacks.
     */
    var binding: HomeBinding? = null
    /**
     * Both entries are checked together with all{} and requested as one batch under request code
     * 1. Only WRITE_EXTERNAL_STORAGE is used for the rationale check.
     */
    val permissions =
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    /**
     * Each lazy builds its object once, on first read. HomeComponentFactory with index 1 yields
     * the value that the prefs getter casts to PreferenceStore.
     */
    val componentLazy = lazy(HomeComponentFactory(this, 0))
    val prefsLazy = lazy(HomeComponentFactory(this, 1))

    /**
     * The cast runs on every read, but the lazy returns the same instance each time.
     */
    val prefs: PreferenceStore
        get() = prefsLazy.value as PreferenceStore

    // componentLazy builds the NativeAdLoader (HomeComponentFactory 0).
    @Suppress("UNCHECKED_CAST")
    val nativeAdLoaderLazy: Lazy<NativeAdLoader>
        get() = componentLazy as Lazy<NativeAdLoader>


    /**
     * Throws with the resource name of the missing id. The Nothing return type lets it stand on
     * the right of ?:, so each lookup yields a non-null view.
     */
    private fun missingView(view: View, @IdRes id: Int): Nothing {
        throw NullPointerException(
            "Missing required view with ID: " +
                    view.resources.getResourceName(id),
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()
        binding = null  // View destroy hoy to binding null karvo
    }

    @SuppressLint("InlinedApi")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first grant result decides the outcome. With the request order in permissions,
        // that result belongs to WRITE_EXTERNAL_STORAGE.
        if (requestCode == 1 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // On API 29 or lower a grant ends here with no navigation. From API 30 the sync
                // coroutine runs only when no folder URI is saved yet, and otherwise nothing
                // happens.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) return

                if (prefs.savedUri == null) {
                    lifecycleScope.launch(block = HomeSyncContinuation(this, null) as suspend CoroutineScope.() -> Unit)
                }
            } else {
            // A denial of code 1, only below API 33: if shouldShowRequestPermissionRationale is true it shows a toast and asks
            // again with code 1. Otherwise it falls back to the snackbar with a settings action.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE))
                {
                    val runTimePermissionSnackBar = getString(R.string.permissionRequired)
                    Toast.makeText(requireContext(), runTimePermissionSnackBar, Toast.LENGTH_SHORT).show()

                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        this.permissions,
                        1,
                    )
                } else {
                    showPermissionSnackbar()
                }
            }
            }
        }
    }


    override fun onResume() {
        super.onResume()

        Log.d("Home", "onResume")


        // The job runs in the view lifecycle scope, so it ends with the view, and a new one starts
        // on every resume.
        getViewLifecycleOwner().lifecycleScope.launch { HomeResumeAdCoroutine() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false, so the fragment manager, not the inflater, adds the returned root
        // to the container.
        val root = inflater.inflate(R.layout.fragment_home, group, false)

        // View References

            val adCard = ViewBindings.findChildViewById<View>(root, 2131296410) ?: this.missingView(root, 2131296410)
            // Lookups whose result is not kept still run for their check. A missing view throws
            // while the view is being created, not at first use.
            ViewBindings.findChildViewById(adCard, 2131296393) as TextView? ?: this.missingView(adCard, 2131296393)
            ViewBindings.findChildViewById(adCard, 2131296395) as TextView? ?: this.missingView(adCard, 2131296395)
            ViewBindings.findChildViewById(adCard, 2131296396) as ImageView? ?: this.missingView(adCard, 2131296396)
            ViewBindings.findChildViewById(adCard, 2131296398) as MediaView? ?: this.missingView(adCard, 2131296398)
            val nativeAdView = ViewBindings.findChildViewById(adCard, 2131296404) as NativeAdView? ?: this.missingView(adCard, 2131296404)
            // The card is paired with its NativeAdView so that ad code can reach both through the
            // binding.
            val nativeAdCard = NativeAdCardBinding(adCard as CardView, nativeAdView)
            val arrow1 = ViewBindings.findChildViewById(root, 2131296427) as ImageView? ?: this.missingView(root, 2131296427)
            val arrow2 = ViewBindings.findChildViewById(root, 2131296428) as ImageView? ?: this.missingView(root, 2131296428)
            val arrow3 = ViewBindings.findChildViewById(root, 2131296429) as ImageView? ?: this.missingView(root, 2131296429)
            val arrow4 = ViewBindings.findChildViewById(root, 2131296430) as ImageView? ?: this.missingView(root, 2131296430)
            val firstCard = ViewBindings.findChildViewById(root, 2131296481) as ConstraintLayout? ?: this.missingView(root, 2131296481)
            ViewBindings.findChildViewById(root, 2131296482) as ImageView? ?: this.missingView(root, 2131296482)
            ViewBindings.findChildViewById(root, 2131296483) as TextView? ?: this.missingView(root, 2131296483)
            val headerText = ViewBindings.findChildViewById(root, 2131296680) as TextView? ?: this.missingView(root, 2131296680)
            val secondCard = ViewBindings.findChildViewById(root, 2131296717) as ConstraintLayout? ?: this.missingView(root, 2131296717)
            ViewBindings.findChildViewById(root, 2131296720) as ImageView? ?: this.missingView(root, 2131296720)
            ViewBindings.findChildViewById(root, 2131296721) as TextView? ?: this.missingView(root, 2131296721)
            val thirdCard = ViewBindings.findChildViewById(root, 2131296740) as ConstraintLayout? ?: this.missingView(root, 2131296740)
            ViewBindings.findChildViewById(root, 2131296741) as ImageView? ?: this.missingView(root, 2131296741)
            ViewBindings.findChildViewById(root, 2131296742) as TextView? ?: this.missingView(root, 2131296742)
            val contentLayout = ViewBindings.findChildViewById(root, 2131296771) as ConstraintLayout? ?: this.missingView(root, 2131296771)
            val fourthCard = ViewBindings.findChildViewById(root, 2131296910) as ConstraintLayout? ?: this.missingView(root, 2131296910)
            ViewBindings.findChildViewById(root, 2131296911) as ImageView? ?: this.missingView(root, 2131296911)
            ViewBindings.findChildViewById(root, 2131296912) as TextView? ?: this.missingView(root, 2131296912)
            val coordinator = ViewBindings.findChildViewById(root, 2131296931) as CoordinatorLayout? ?: this.missingView(root, 2131296931)
            ViewBindings.findChildViewById(root, 2131296989) as TextView? ?: this.missingView(root, 2131296989)
            ViewBindings.findChildViewById(root, 2131296990) as TextView? ?: this.missingView(root, 2131296990)
            ViewBindings.findChildViewById(root, 2131296991) as TextView? ?: this.missingView(root, 2131296991)
            ViewBindings.findChildViewById(root, 2131296992) as TextView? ?: this.missingView(root, 2131296992)
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            val rootLayout = root as ConstraintLayout
            val homeBinding = HomeBinding()
            homeBinding.nativeAdCard = nativeAdCard
            homeBinding.arrow1 = arrow1
            homeBinding.arrow2 = arrow2
            homeBinding.arrow3 = arrow3
            homeBinding.arrow4 = arrow4
            homeBinding.firstCard = firstCard
            homeBinding.headerText = headerText
            homeBinding.secondCard = secondCard
            homeBinding.thirdCard = thirdCard
            homeBinding.contentLayout = contentLayout
            homeBinding.fourthCard = fourthCard
            // This CoordinatorLayout is the parent that showPermissionSnackbar passes to
            // Snackbar.make.
            homeBinding.snackbarContainer = coordinator
            // binding is set before returning, so code using binding!! after this point finds it
            // filled. It stays non-null until onDestroyView() clears it.
            binding = homeBinding


        return rootLayout
    }


    companion object {
        /**
         * Animates from the current angle to an absolute 180 degrees over 100 ms. A second call on
         * the same arrow therefore leaves it at 180 and does not turn it back.
         */
        @JvmStatic
        fun rotateArrow(imageView: ImageView) {  // Arrow rotate karva mate method
            // Rotate 180° to flip direction
            val rotation = ObjectAnimator.ofFloat(imageView, "rotation", 180f)
            rotation.duration = 100
            rotation.start()
        }
    }



    /**
     * Runs after onCreateView has set binding, which the binding!! reads here depend on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getActivity()?.let { act ->

            val main = act.findViewById<RelativeLayout>(R.id.main)

            // For the right-to-left language codes ar, fa and iw, all four arrows are flipped.
            if (prefs.languageCode == "ar" || prefs.languageCode == "fa" || prefs.languageCode == "iw" ){
                rotateArrow(binding!!.arrow1 as ImageView)
                rotateArrow(binding!!.arrow2 as ImageView)
                rotateArrow(binding!!.arrow3 as ImageView)
                rotateArrow(binding!!.arrow4 as ImageView)
            }
        }
        // AdUnitIds holds state shared beyond this fragment. A loaded ad or a pending load is not
        // repeated when the home screen is shown again.
        if (AdUnitIds.interstitialAd == null) {
            val adActivity = getActivity()
            val adUnitId = AdUnitIds.mainInterstitialId
            // Load the interstitial only once, for non-premium users with a configured unit id
            if (adActivity != null && !prefs.isPremium && adUnitId.isNotEmpty() &&
                !AdUnitIds.isLoading && AdUnitIds.interstitialAd == null
            ) {
                // The flag is set before the request starts, so an onViewCreated that runs during
                // the request skips the load.
                AdUnitIds.isLoading = true
                InterstitialAd.load(adActivity, adUnitId, AdRequest.Builder().build(), InterstitialLoadCallback())
            }
        }


        (binding!!.firstCard as ConstraintLayout).setOnClickListener(HomeClickListener(this, 0))

        (binding!!.secondCard as ConstraintLayout).setOnClickListener(HomeClickListener(this, 1))

        (binding!!.thirdCard as ConstraintLayout).setOnClickListener(HomeClickListener(this, 2))

        (binding!!.fourthCard as ConstraintLayout).setOnClickListener(HomeClickListener(this, 3))

        val componentActivity: ComponentActivity? = getActivity()
        // Bound to the view lifecycle owner, so the menu items go away with this view and are
        // added again on the next onViewCreated.
        componentActivity?.addMenuProvider(FragmentMenuProvider(4, this), getViewLifecycleOwner())
    }




    /**
     * Example outcomes: API 31 with both permissions and no saved URI runs the backup coroutine.
     * API 29 with both permissions goes straight to openMediaLists. API 34 skips the permission
     * check and depends only on the saved URI.
     */
    fun requestStoragePermissions() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val context = requireContext()
            val hasAllPermissions = permissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }

            if (hasAllPermissions) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q && prefs.savedUri == null) {
                    lifecycleScope.launch(block = HomeBackupContinuation(this, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    openMediaLists()
                }
            } else {
                // Request code 1 is answered in onRequestPermissionsResult().
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    permissions,
                    1
                )
            }
        } else {
            if (prefs.savedUri == null) {
                lifecycleScope.launch(block = HomeRefreshContinuation(this, null) as suspend CoroutineScope.() -> Unit)
            } else {
                openMediaLists()
            }
        }
    }

    // After the interstitial of card 2 closes, the storage flow goes on as it does without an ad.
    fun update() = requestStoragePermissions()

    // After the interstitial of card 1 closes, the chat screen opens as it does without an ad.
    fun refresh() = openChats()

    /**
     * Opens the photo list (action wpFilesFragment). This navigates only while home_fragment is the
     * current destination, so a second call after the destination has changed does nothing.
     */
    fun openMediaLists(){
        val navDestination: NavDestination? = NavHostFragment.findNavController(this).currentDestination
        if (navDestination?.id == R.id.home_fragment) {
            NavHostFragment.findNavController(this).navigate(R.id.wpFilesFragment, null, null)
        }
    }

    /**
     * Same guard as openMediaLists, but it opens the chat list (action wpFilesFragment_small).
     */
    fun openChats(){
        val navDestination: NavDestination? = NavHostFragment.findNavController(this).currentDestination
        if (navDestination?.id == R.id.home_fragment) {
            NavHostFragment.findNavController(this).navigate(R.id.wpFilesFragment_small, null, null)
        }
    }

    /**
     * For code 6 the result is kept only if the tree path contains Media. Any other folder is
     * dropped without a message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == 6 && data != null) {

            data.data?.let { treeUri ->

                if (treeUri.path?.contains("Media") == true) {
                    Log.d("TAG", "onActivityResult: ${treeUri.path}")

                    // Grant persistable permission
                    getActivity()?.contentResolver?.takePersistableUriPermission(
                        treeUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )

                    // Throws if the fragment is no longer attached
                    requireContext()

                    val childrenUri = DocumentsContract.buildDocumentUriUsingTree(
                        treeUri,
                        DocumentsContract.getTreeDocumentId(treeUri)
                    )

                    // The URI text is written with apply(), which saves in the background. The
                    // persistable grant taken above is what keeps the URI usable after a restart.
                    prefs.editor.putString("myuri", treeUri.toString()).apply()
                }
            }
        }

        // Permissions are checked again here. The coroutine runs only on API 30–32 with no saved
        // URI, as in requestStoragePermissions.
        if (requestCode == 99) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                val context = requireContext()
                val hasAllPermissions = permissions.all {
                    ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
                }

                // Below API 33, a permission that is still missing shows the settings snackbar
                // instead of asking again.
                if (!hasAllPermissions) {
                    showPermissionSnackbar()
                } else {
                    if (prefs.savedUri == null) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            lifecycleScope.launch(block = HomeRestoreContinuation(this, null) as suspend CoroutineScope.() -> Unit)
                        }
                    }
                }
            }
        }
    }

    /**
     * Requires a live binding for its parent view. Its settings action is handled by
     * HomeClickListener with index 4.
     */
    fun showPermissionSnackbar() {
        val message = getString(R.string.permissionRequired)
        val snackBar = Snackbar.make(binding!!.snackbarContainer as CoordinatorLayout, message, Snackbar.LENGTH_LONG)

        snackBar.setAction(getString(R.string.settings), HomeClickListener(this, 4))
        snackBar.show()
    }



    /**
     * createOpenDocumentTreeIntent needs API 29 and EXTRA_INITIAL_URI needs API 26, so callers
     * must run on API 29 or later.
     */
    @SuppressLint("NewApi")
    fun openWhatsAppMediaTree() {
        AppOpenAdManager.showOnResume = false

        val basePath = Environment.getExternalStorageDirectory().absolutePath
        val fullPath = "$basePath/Android/media/com.whatsapp/WhatsApp/Media"
        val mediaDir = File(fullPath)

        // When the media folder is absent, only a toast is shown and no picker opens.
        if (!mediaDir.exists()) {
            val runTimePermissionSnackBar = getString(R.string.ToAccess)
            Toast.makeText(requireContext(), runTimePermissionSnackBar, Toast.LENGTH_SHORT).show()
            return
        }

        // The folder path is written percent-encoded, with %2F for each slash, which is the form a
        // document ID takes inside a content URI.
        val uriVal: String? = if (mediaDir.exists()) {
            "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia"
        } else null

        // A null activity makes this cast throw, so the fragment must be attached.
        val sm = getActivity()?.getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val intent = sm.primaryStorageVolume.createOpenDocumentTreeIntent()

        val uri = intent.getParcelableExtra<Uri>(DocumentsContract.EXTRA_INITIAL_URI).toString()
        Log.d("TAG", "INITIAL_URI scheme: $uri")

        // Example: if the initial URI ends in /root/primary, it becomes /document/primary, and %3A
        // (an encoded colon) plus the encoded path are appended, giving the document ID
        // primary:<path>.
        val initialUri = Uri.parse(uri.replace("/root/", "/document/") + "%3A" + uriVal)
        intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialUri)
        Log.d("TAG", "uri: $initialUri")

        try {
            // The result comes back in onActivityResult() with request code 6.
            startActivityForResult(intent, 6)
        } catch (e: ActivityNotFoundException) {
            Log.d("Exception", e.message!!)
        }
    }

}
