/*
 * Shows the video tab of a media list screen. onCreateView inflates the layout and checks each
 * required child view by id in a fixed order. It keeps the found views in a FragmentBinding, or
 * throws naming the first missing one. When the host is a MainActivity whose binding is ready,
 * onViewCreated marks the videos tab selected in the activity's tab strip and points every tab
 * title at its navigation destination. It also scrolls the strip by language direction, attaches a
 * MediaListAdapter to the recycler and launches a coroutine in the view lifecycle scope.
 * onDestroyView releases binding, adapter, menu and dialog, and onResume and onPause switch the
 * activity's drawer lock on and off.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.functions.IndexedLambda
import app.ui.fragments.MediaListAdapter
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Video
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity
import databinding.FragmentBinding
import fragment.FragmentInjection
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import databinding.NativeAdCardBinding
import app.dialog2.PreferenceStore
import app.coroutines.FragmentMenuProvider
import app.recovery.StateHolder
import app.coroutines.VideoLifecycleCoroutine
import tabstyle.deselectTab
import tabstyle.selectTab
import databinding.ToolbarLayoutBinding

class VideoFragment : Fragment() {

    /**
     * Held in a static JVM field, so a stored Video is shared by every instance and outlives any
     * single fragment's view.
     */
    companion object {
        @JvmField var currentVideo: Video? = null
    }

    /**
     * Non-null only from a successful onCreateView until onDestroyView; anything that runs outside
     * that window must not rely on it.
     */
    var binding: FragmentBinding? = null
    /**
     * Built anew for each view in onViewCreated and released in onDestroyView, so a recreated view
     * never reuses an old adapter.
     */
    var adapter: MediaListAdapter? = null
    var menu: Menu? = null
    // No Koin module is ever started; the store is built from the context as in the other lists.
    val languageLazy = lazy { PreferenceStore(requireContext()) }
    /**
     * Stays uninitialized when the host activity is not a MainActivity, which is why onStop and
     * onDestroyView test isInitialized before using it.
     */
    lateinit var dialog: Dialog
    /**
     * Read with !! by videoViewModel, so using that getter while this is still null throws
     * NullPointerException.
     */
    var mediaAdapter: StateHolder? = null
    // the view model injected into mediaAdapter
    val videoViewModel: StateHolder get() = mediaAdapter!!

    // Inflates the layout and checks that every required child view is present.
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to group
        // itself.
        val view = inflater.inflate(R.layout.fragment_video, group, false)
        // id always holds the id being checked next, so the exception below names the exact view
        // that failed. For example, if the recycler lookup returns null, id still holds the
        // recycler's id.
        var id = 2131296394
        if ((ViewBindings.findChildViewById(view, 2131296394) as ConstraintLayout?) != null) {
            id = 2131296405
            val frame = ViewBindings.findChildViewById(view, 2131296405) as FrameLayout?
            if (frame != null) {
                id = 2131296410
                val firstInclude = ViewBindings.findChildViewById(view, 2131296410) as View?
                if (firstInclude != null) {
                    // The result of NativeAdCardBinding.bind is discarded. Only firstInclude being
                    // present gates the binding.
                    NativeAdCardBinding.bind(firstInclude)
                    id = 2131296641
                    if ((ViewBindings.findChildViewById(view, 2131296641) as ImageView?) != null) {
                        id = 2131296680
                        if ((ViewBindings.findChildViewById(view, 2131296680) as TextView?) != null) {
                            id = 2131296771
                            val nativeContainer = ViewBindings.findChildViewById(view, 2131296771) as ConstraintLayout?
                            if (nativeContainer != null) {
                                id = 2131296789
                                val noDeletedMedia = ViewBindings.findChildViewById(view, 2131296789) as ConstraintLayout?
                                if (noDeletedMedia != null) {
                                    id = 2131296852
                                    val progressBar = ViewBindings.findChildViewById(view, 2131296852) as ProgressBar?
                                    if (progressBar != null) {
                                        id = 2131296863
                                        val recycler = ViewBindings.findChildViewById(view, 2131296863) as RecyclerView?
                                        if (recycler != null) {
                                            id = 2131296915
                                            val secondInclude = ViewBindings.findChildViewById(view, 2131296915) as View?
                                            if (secondInclude != null) {
                                                // As with the ad card include, this bind only serves
                                                // as a presence check for the toolbar include; its
                                                // result is not kept.
                                                ToolbarLayoutBinding.bind(secondInclude)
                                                id = 2131297005
                                                if ((ViewBindings.findChildViewById(view, 2131297005) as TextView?) != null) {
                                                    // Unchecked cast: the layout's root must be a
                                                    // ConstraintLayout, or this throws
                                                    // ClassCastException.
                                                    val root = view as ConstraintLayout
                                                    binding = FragmentBinding(
                                                        root, frame, nativeContainer,
                                                        noDeletedMedia, progressBar, recycler
                                                    )
                                                    return root
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved numeric id
        // into a readable name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (getActivity() as MainActivity?)?.run {
            adapter = MediaListAdapter(this, 3)
            // The dialog uses the activity as its context and is replaced on every view creation.
            dialog = Dialog(this)

            // When this is false, the tabs, the recycler adapter and the coroutine are all left
            // unset, so the list stays empty; only adapter and dialog above are created.
            if (isBindingReady()) {
                val photos = mainBinding.mediaTabs.photosTitle
                val videos = mainBinding.mediaTabs.videosTitle
                val audios = mainBinding.mediaTabs.audiosTitle
                val voiceNotes = mainBinding.mediaTabs.voiceTitle
                val documents = mainBinding.mediaTabs.documentsTitle
                val stickers = mainBinding.mediaTabs.stickersTitle
                val gifs = mainBinding.mediaTabs.gifsTitle

                // The tab strip belongs to the activity and is shared by every media fragment, so
                // each one selects its own tab and deselects all others whenever its view is
                // created.
                videos.selectTab(this)
                photos.deselectTab(this)
                audios.deselectTab(this)
                voiceNotes.deselectTab(this)
                documents.deselectTab(this)
                stickers.deselectTab(this)
                gifs.deselectTab(this)

                // Tapping the current tab navigates to videoFragment again rather than doing
                // nothing; it uses the navController captured from this activity.
                videos.setOnClickListener {
                    videos.selectTab(this)

                    navController.run {
                        navigate(R.id.videoFragment)
                    }
                }

                // The other tabs look up the activity again at click time; the cast throws if the
                // fragment is no longer attached when the click arrives.
                photos.setOnClickListener {
                    (this@VideoFragment.getActivity() as MainActivity).navController.run {
                        navigate(R.id.photosFragment)
                    }
                }

                audios.setOnClickListener {
                    (this@VideoFragment.getActivity() as MainActivity).navController.run {
                        navigate(R.id.audioFragment)
                    }
                }

                voiceNotes.setOnClickListener {
                    (this@VideoFragment.getActivity() as MainActivity).navController.run {
                        navigate(R.id.voiceNoteFragment)
                    }
                }

                documents.setOnClickListener {
                    (this@VideoFragment.getActivity() as MainActivity).navController.run {
                        navigate(R.id.documentFragment)
                    }
                }

                stickers.setOnClickListener {
                    (this@VideoFragment.getActivity() as MainActivity).navController.run {
                        navigate(R.id.stickerFragment)
                    }
                }

                gifs.setOnClickListener {
                    (this@VideoFragment.getActivity() as MainActivity).navController.run {
                        navigate(R.id.gifFragment)
                    }
                }

                // Right-to-left languages start at the right end of the tab strip.
                mainBinding.mediaTabs.scrollView.fullScroll(
                    if (languageLazy.value.getLanguageCode() in
                        listOf("ar", "fa", "iw")
                    ) View.FOCUS_RIGHT else View.FOCUS_LEFT
                )

                // binding must be non-null from here on. onDestroyView sets it to null, after which these !!
                // accesses throw.
                binding!!.recyclerView.adapter = adapter

                // The view lifecycle scope cancels this coroutine when the view lifecycle is
                // destroyed, so it does not outlive the views it fills.
                with(this@VideoFragment.getViewLifecycleOwner().lifecycleScope) {
                    launch {
                        // The video view model's states reach the list through FragmentStateCollector 6,
                        // as in the other media lists.
                        VideoLifecycleCoroutine()
                    }
                }

                // A tapped row's Video opens in the viewer (every third tap after an ad).
                adapter?.onSaveListener = IndexedLambda(this, 6, this@VideoFragment)
            }
        }

        // Registered whether or not the block above ran. It is skipped only when getActivity() is null.
        getActivity()?.addMenuProvider(
            FragmentMenuProvider(7, this),
            getViewLifecycleOwner()
        )
    }

    /**
     * Injection runs before super.onAttach, so whatever it assigns is in place before every later
     * lifecycle callback.
     */
    override fun onAttach(context: Context) {
        FragmentInjection.inject(this)
        super.onAttach(context)
    }

    override fun onStop() {
        // The dialog is assigned in onViewCreated only when the activity is a MainActivity.
        if (::dialog.isInitialized) {
            if (dialog.isShowing) {
                // cancel, unlike dismiss, runs any cancel listener set on the dialog, so stopping
                // the screen counts as the user backing out of it.
                dialog.cancel()
            }
        }

        super.onStop()
    }

    override fun onResume() {
        // getActivity() must be a MainActivity here. A null or other result makes the cast throw.
        super.onResume()
        (getActivity() as MainActivity).setDrawerLocked(true)
    }

    override fun onPause() {
        // Here super.onPause runs before the drawer is unlocked; VoiceNoteFragment unlocks first
        // and calls super after.
        super.onPause()
        (getActivity() as MainActivity).setDrawerLocked(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        menu = null
        if (::dialog.isInitialized) {
            // By now onStop has already cancelled a showing dialog; dismiss is a final close that
            // fires no cancel listener.
            dialog.dismiss()
        }
        adapter = null
        // Cleared last, after the adapter, so nothing here holds on to the destroyed view
        // hierarchy.
        binding = null
    }
}
