/*
 * Shows the recovered audio list inside MainActivity and marks the Audio tab as active in the
 * activity's media tab strip. onAttach injects dependencies before anything else runs.
 * onCreateView inflates the layout, checks every required child view and builds a FragmentBinding.
 * onViewCreated then wires the tabs, the list adapter, the loading coroutine and the item
 * listeners. The view-bound fields are non-null only between onCreateView and onDestroyView, which
 * clears them. The navigation drawer stays locked while the fragment is resumed.
 */
package com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments

import app.ui.fragments.AudioListAdapter
import android.app.Dialog
import android.content.Context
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
import androidx.lifecycle.lifecycleScope
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.RecyclerView
import androidx.fragment.app.Fragment
import databinding.FragmentBinding
import app.functions.IndexedLambda
import app.dialog2.PreferenceStoreFactory
import fragment.FragmentInjection
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Audio
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity
import app.coroutines.AudioFragmentClickListener
import app.coroutines.ShowAudioDialog
import app.coroutines.ShareAudioFile
import app.coroutines.AudioLoadCoroutine
import app.coroutines.FragmentMenuProvider
import app.coroutines.TabClickListener
import androidx.fragment.app.FragmentActivity
import databinding.NativeAdCardBinding
import app.dialog2.PreferenceStore
import recyclerview.DividerDecoration
import databinding.ToolbarLayoutBinding
import app.recovery.StateHolder
import databinding.MediaTabsBinding
import tabstyle.selectTab
import tabstyle.deselectTab
import androidx.viewbinding.ViewBindings

class AudioFragment : Fragment() {

    /**
     * Set at the end of onCreateView and nulled in onDestroyView. The !! reads in onViewCreated
     * depend on that window.
     */
    var binding: FragmentBinding? = null
    var adapter: AudioListAdapter? = null
    var menu: Menu? = null
    var dialog: Dialog? = null
    /**
     * audioViewModel unwraps this with !!, so reading it while the field is still null throws.
     */
    var itemAdapter: StateHolder? = null
    // the view model injected into itemAdapter
    val audioViewModel: StateHolder get() = itemAdapter!!
    /**
     * Built on first access, which is the language check in onViewCreated.
     */
    val localeLazy = lazy(PreferenceStoreFactory(this, 5))

    companion object {
        // This lives in the companion, so it is shared by all instances and outlives any single
        // view. onDestroyView does not clear it.
        @JvmField var selectedAudio: Audio? = null
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so injected fields are in place before the rest of
        // the lifecycle starts.
        FragmentInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_audio, container, false)
        // missingId always holds the id currently being looked up. Each successful lookup moves it
        // to the next id, so the first absent view falls through with its own id. For example, if
        // the progress bar is missing, missingId still holds the progress bar id when the
        // exception is built.
        var missingId = 2131296394
        val adViewContainer: ConstraintLayout? = ViewBindings.findChildViewById(view, 2131296394)
        if (adViewContainer != null) {
            missingId = 2131296405
            val adView: FrameLayout? = ViewBindings.findChildViewById(view, 2131296405)
            if (adView != null) {
                missingId = 2131296410
                val shimmerAd: View? = ViewBindings.findChildViewById(view, 2131296410)
                if (shimmerAd != null) {
                    // Only confirms that the sub-layout binds. The result is not kept.
                    NativeAdCardBinding.bind(shimmerAd)
                    missingId = 2131296641
                    val closeAd: ImageView? = ViewBindings.findChildViewById(view, 2131296641)
                    if (closeAd != null) {
                        missingId = 2131296680
                        val textAd: TextView? = ViewBindings.findChildViewById(view, 2131296680)
                        if (textAd != null) {
                            missingId = 2131296771
                            val nativeContainer: ConstraintLayout? = ViewBindings.findChildViewById(view, 2131296771)
                            if (nativeContainer != null) {
                                missingId = 2131296789
                                val noDeletedMedia: ConstraintLayout? = ViewBindings.findChildViewById(view, 2131296789)
                                if (noDeletedMedia != null) {
                                    missingId = 2131296852
                                    val progressBar: ProgressBar? = ViewBindings.findChildViewById(view, 2131296852)
                                    if (progressBar != null) {
                                        missingId = 2131296863
                                        val audioList: RecyclerView? = ViewBindings.findChildViewById(view, 2131296863)
                                        if (audioList != null) {
                                            missingId = 2131296915
                                            val delAd: View? = ViewBindings.findChildViewById(view, 2131296915)
                                            if (delAd != null) {
                                                ToolbarLayoutBinding.bind(delAd)
                                                missingId = 2131297005
                                                val noDataFound: TextView? = ViewBindings.findChildViewById(view, 2131297005)
                                                if (noDataFound != null) {
                                                    val root = view as ConstraintLayout
                                                    // Only six of the views found go into the binding.
                                                    // The rest are checked for presence only.
                                                    binding = FragmentBinding(
                                                        root, adView, nativeContainer, noDeletedMedia, progressBar, audioList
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
        // getResourceName turns the numeric id into a readable package:type/name string for the
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val act = activity
        if (act != null) {
            val mainActivity = act as MainActivity
            // If the activity's binding is not ready, no tabs, adapter or loading are set up, and
            // the list stays empty. The menu provider below is still added.
            if (mainActivity.isBindingReady()) {

                val innerBinding = mainActivity.mainBinding.mediaTabs as MediaTabsBinding
                val photos = innerBinding.photosTitle
                val videos = innerBinding.videosTitle
                val audios = innerBinding.audiosTitle
                val voiceNotes = innerBinding.voiceTitle
                val documents = innerBinding.documentsTitle
                val stickers = innerBinding.stickersTitle
                val gifs = innerBinding.gifsTitle
                // Exactly one tab is shown as selected: this fragment's own.
                audios.selectTab(act)
                videos.deselectTab(act)
                photos.deselectTab(act)
                voiceNotes.deselectTab(act)
                documents.deselectTab(act)
                stickers.deselectTab(act)
                gifs.deselectTab(act)

                // The Audio tab gets TabClickListener. The other six share
                // AudioFragmentClickListener with indexes 0 to 5, in the order videos, photos,
                // voice notes, documents, stickers, gifs.
                audios.setOnClickListener(TabClickListener(audios, act, 0))
                videos.setOnClickListener(AudioFragmentClickListener(this, 0))
                photos.setOnClickListener(AudioFragmentClickListener(this, 1))
                voiceNotes.setOnClickListener(AudioFragmentClickListener(this, 2))
                documents.setOnClickListener(AudioFragmentClickListener(this, 3))
                stickers.setOnClickListener(AudioFragmentClickListener(this, 4))
                gifs.setOnClickListener(AudioFragmentClickListener(this, 5))

                // right-to-left languages start the tab strip at its right end
                val scrollView = (mainActivity.mainBinding.mediaTabs as MediaTabsBinding).scrollView
                // Matching is exact, so any code not in the three listed, including one with a
                // region suffix, scrolls to the left.
                scrollView.fullScroll(
                    when ((localeLazy.value as PreferenceStore).getLanguageCode()) {
                        "ar", "fa", "iw" -> View.FOCUS_RIGHT
                        else -> View.FOCUS_LEFT
                    }
                )

                // A new dialog is made for each view and dismissed in onDestroyView.
                dialog = Dialog(act)
                adapter = AudioListAdapter(0)
                // The adapter is attached before loading starts, so loaded rows have a target.
                binding!!.recyclerView.adapter = adapter
                binding!!.recyclerView.addItemDecoration(DividerDecoration(act))

                // Scoped to the view lifecycle, so loading is cancelled when the view is destroyed
                // rather than outliving the binding.
                viewLifecycleOwner.lifecycleScope.launch { AudioLoadCoroutine(this@AudioFragment) }

                adapter?.onDeleteListener = IndexedLambda(act, 2, this)
                adapter?.onPathListener = ShareAudioFile(this)
                adapter?.onIdListener = ShowAudioDialog(this)
            }
        }

        val menuHost: FragmentActivity? = activity
        if (menuHost != null) {
            // Tying the provider to viewLifecycleOwner removes it automatically when the view
            // goes. A recreated view then adds a single provider instead of stacking copies.
            menuHost.addMenuProvider(FragmentMenuProvider(0, this), viewLifecycleOwner)
        }
    }

    override fun onDestroyView() {
        // The framework throws unless super is called.
        super.onDestroyView()
        // View-bound references are dropped so the destroyed view can be collected. The binding is
        // cleared last, after the dialog is dismissed.
        menu = null
        adapter = null
        dialog?.dismiss()
        binding = null
    }

    override fun onResume() {
        // The drawer is locked only while this fragment is resumed. The cast assumes MainActivity
        // is the host and throws otherwise.
        super.onResume()
        (activity as MainActivity).setDrawerLocked(true)
    }

    override fun onPause() {
        (activity as MainActivity).setDrawerLocked(false)
        super.onPause()
    }

    override fun onStop() {
        // cancel is called only on a showing dialog. Unlike dismiss, it also fires any cancel
        // listener.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.cancel()
        }
        super.onStop()
    }
}
