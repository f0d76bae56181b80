/*
 * Shows the recovered photo list. onCreateView checks the layout and keeps six views in a
 * FragmentBinding. onViewCreated builds a MediaListAdapter, marks the photos tab selected in the
 * activity's shared tab bar and sends the other six tabs to ImageClickListener. Tab setup, adapter
 * attachment and the lifecycle coroutine all wait until MainActivity reports its binding ready.
 * Injection happens in onAttach, the drawer is locked only while the fragment is resumed, and the
 * dialog is closed on stop and on view destruction.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments

import databinding.ToolbarLayoutBinding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.functions.IndexedLambda
import app.dialog2.PreferenceStoreFactory
import app.ui.fragments.MediaListAdapter
import databinding.FragmentBinding
import app.coroutines.FragmentMenuProvider
import app.coroutines.ImageClickListener
import app.coroutines.ImageLifecycleCoroutine
import app.coroutines.TabClickListener
import app.dialog2.PreferenceStore
import app.recovery.StateHolder
import fragment.FragmentInjection
import databinding.MediaTabsBinding
import tabstyle.deselectTab
import tabstyle.selectTab
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Image
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import databinding.NativeAdCardBinding

class ImageFragment : Fragment() {
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    var binding: FragmentBinding? = null
    /**
     * Created for each view and dropped in onDestroyView, so the adapter and the activity it holds
     * do not outlive the view.
     */
    var adapter: MediaListAdapter? = null
    /**
     * Built on the first prefs read, which is the language check in onViewCreated.
     */
    val prefsLazy = lazy(PreferenceStoreFactory(this, 8))

    val prefs: PreferenceStore
        get() = prefsLazy.value as PreferenceStore


    /**
     * Throws with the resource name of the missing id. The Nothing return type makes each ?:
     * lookup below non-null.
     */
    private fun missingView(view: View, @IdRes id: Int): Nothing {
        throw NullPointerException(
            "Missing required view with ID: " +
                    view.resources.getResourceName(id),
        )
    }


    companion object {
        /**
         * This is shared by every instance; the viewer reads it and clears it when its view goes
         * away.
         */
        @JvmField var currentImage: Image? = null
    }

    var menu: Menu? = null
    var dialog: Dialog? = null

    /**
     * Stays null until something assigns it, and reading imageViewModel before then throws.
     */
    var previewHolder: StateHolder? = null
    // the view model injected into previewHolder
    val imageViewModel: StateHolder get() = previewHolder!!

    /**
     * The adapter and dialog are released before binding is cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        dialog?.dismiss()
        binding = null

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_image, group, false)

        // View References

            ViewBindings.findChildViewById(root, 2131296394) as ConstraintLayout? ?: this.missingView(root, 2131296394)
            // Lookups whose result is not kept still throw through missingView when a view is
            // absent, so a layout mismatch fails during view creation.
            val flCardView = ViewBindings.findChildViewById(root, 2131296405) as FrameLayout? ?: this.missingView(root, 2131296405)
            val adView = ViewBindings.findChildViewById<View>(root, 2131296410) ?: this.missingView(root, 2131296410)
            NativeAdCardBinding.bind(adView)
            ViewBindings.findChildViewById(root, 2131296641) as ImageView? ?: this.missingView(root, 2131296641)
            ViewBindings.findChildViewById(root, 2131296680) as TextView? ?: this.missingView(root, 2131296680)
            val nativeContainer = ViewBindings.findChildViewById(root, 2131296771) as ConstraintLayout? ?: this.missingView(root, 2131296771)
            val noDeletedMedia = ViewBindings.findChildViewById(root, 2131296789) as ConstraintLayout? ?: this.missingView(root, 2131296789)
            val progressIndicator = ViewBindings.findChildViewById(root, 2131296852) as ProgressBar? ?: this.missingView(root, 2131296852)
            val recyclerView = ViewBindings.findChildViewById(root, 2131296863) as RecyclerView? ?: this.missingView(root, 2131296863)
            val includedView = ViewBindings.findChildViewById<View>(root, 2131296915) ?: this.missingView(root, 2131296915)
            ToolbarLayoutBinding.bind(includedView)
            ViewBindings.findChildViewById(root, 2131297005) as TextView? ?: this.missingView(root, 2131297005)
            // The layout root must be a ConstraintLayout, or this cast throws.
            val rootLayout = root as ConstraintLayout
            // Only the views used later are kept, passed in the order the constructor expects.
            binding = FragmentBinding(
                rootLayout,
                flCardView,
                nativeContainer,
                noDeletedMedia,
                progressIndicator,
                recyclerView)

        return rootLayout
    }

    /**
     * This is null when getActivity() is null. Any other activity type makes the cast throw.
     */
    private val mainActivity get() = getActivity() as MainActivity?

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no activity, this whole block is skipped, but the menu provider below is still
        // added.
        mainActivity?.let { activity ->
            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("show_now"))

            // The adapter is created even when the readiness check below fails, but then it is
            // never attached to the list.
            adapter = MediaListAdapter(
                activity,
                1,
            )




            // Everything that reads mainBinding waits on this check. When it fails, the tabs keep
            // their old listeners and styles.
            if (activity.isBindingReady()) {

                val photos = (activity.mainBinding.mediaTabs as MediaTabsBinding).photosTitle as TextView
                val videos = (activity.mainBinding.mediaTabs as MediaTabsBinding).videosTitle as TextView
                val audios = (activity.mainBinding.mediaTabs as MediaTabsBinding).audiosTitle as TextView
                val voice = (activity.mainBinding.mediaTabs as MediaTabsBinding).voiceTitle as TextView
                val docs = (activity.mainBinding.mediaTabs as MediaTabsBinding).documentsTitle as TextView
                val stickers = (activity.mainBinding.mediaTabs as MediaTabsBinding).stickersTitle as TextView
                val gifs = (activity.mainBinding.mediaTabs as MediaTabsBinding).gifsTitle as TextView

                // Exactly one of the seven tabs, photos, gets the selected style, since this is
                // the photo list.
                photos.selectTab(activity)
                videos.deselectTab(activity)
                audios.deselectTab(activity)
                voice.deselectTab(activity)
                docs.deselectTab(activity)
                stickers.deselectTab(activity)
                gifs.deselectTab(activity)

                // Photos, the own tab, only re-selects itself. Indexes 0–5 of ImageClickListener
                // navigate to videos through gifs in this order.
                photos.setOnClickListener(TabClickListener(photos, activity, 3))
                videos.setOnClickListener(ImageClickListener(this, 0))
                audios.setOnClickListener(ImageClickListener(this, 1))
                voice.setOnClickListener(ImageClickListener(this, 2))
                docs.setOnClickListener(ImageClickListener(this, 3))
                stickers.setOnClickListener(ImageClickListener(this, 4))
                gifs.setOnClickListener(ImageClickListener(this, 5))

                val scrollView = (activity.mainBinding.mediaTabs as MediaTabsBinding).scrollView as HorizontalScrollView
                // The three right-to-left codes scroll the tab strip to its right end, and all
                // other languages scroll to the left end.
                when (prefs.languageCode) {
                    "ar", "fa", "iw" -> scrollView.fullScroll(
                        HorizontalScrollView.FOCUS_RIGHT,
                    )
                    else -> scrollView.fullScroll(
                        HorizontalScrollView.FOCUS_LEFT,
                    )
                }

                binding!!.recyclerView.adapter = adapter
                // Runs in the view lifecycle scope, so the work stops when this view is destroyed.
                getViewLifecycleOwner().lifecycleScope.launch { ImageLifecycleCoroutine() }
                // The save callback is set after the adapter is attached. It is built from the
                // activity and this fragment with index 5.
                adapter?.onSaveListener = IndexedLambda(activity, 5, this)
            }
        }

        val componentActivity: ComponentActivity? = getActivity()
        // Added even when the activity binding was not ready, and removed with the view lifecycle
        // owner.
        componentActivity?.addMenuProvider(FragmentMenuProvider(5, this), getViewLifecycleOwner())
    }

    /**
     * Injection runs before super.onAttach, so injected fields are set before any later callback
     * reads them.
     */
    override fun onAttach(context: Context) {
        FragmentInjection.inject(this)
        super.onAttach(context)
    }


    /**
     * Drawer locking begins in onResume() and is undone in onPause(). Both require getActivity() to be a MainActivity.
     */
    override fun onResume() {
        super.onResume()
        (getActivity() as MainActivity).setDrawerLocked(true)

    }

    override fun onPause() {
        // The cast throws if the host is not a MainActivity, the same rule as in onResume.
        super.onPause()
        (getActivity() as MainActivity).setDrawerLocked(false)
    }

    override fun onStop() {
        // Cancels the dialog if it is still showing before super.onStop(). onDestroyView() also dismisses it.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.cancel()
        }
        super.onStop()
    }


}
