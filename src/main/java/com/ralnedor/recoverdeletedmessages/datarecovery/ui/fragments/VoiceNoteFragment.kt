/*
 * Shows the voice-note tab. Its view checks match the video screen except for the recycler id, and
 * onViewCreated selects the voice-notes tab, wires navigation for the other tabs and attaches an
 * AudioListAdapter with item spacing. It then launches a loading coroutine. Unlike the video
 * screen, it plays audio in place: a path reported by the adapter goes to playbackHelper, which
 * plays while dialog is shown. The dialog closes when playbackHelper calls the audio listener, and
 * cancelling the dialog pauses playback. onStop cancels a showing dialog, so leaving the screen
 * also pauses audio, and onDestroyView releases the per-view objects.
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
import app.ui.fragments.AudioListAdapter
import com.ralnedor.recoverdeletedmessages.datarecovery.R
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.VoiceNote
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity
import databinding.FragmentBinding
import fragment.FragmentInjection
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import databinding.NativeAdCardBinding
import app.coroutines.FragmentMenuProvider
import app.recovery.StateHolder
import app.coroutines.ShowVoiceNoteDialog
import app.coroutines.VoiceNoteLoadCoroutine
import tabstyle.deselectTab
import tabstyle.selectTab
import app.decoration.ItemSpacingDecoration
import databinding.ToolbarLayoutBinding

class VoiceNoteFragment : Fragment() {

    companion object {
        /**
         * Held in a static JVM field, so a stored VoiceNote is shared by every instance and
         * outlives any single view.
         */
        @JvmField var currentVoiceNote: VoiceNote? = null
    }

    /**
     * Non-null only between a successful onCreateView and onDestroyView.
     */
    var binding: FragmentBinding? = null

    var menu: Menu? = null
    /**
     * Created per view in onViewCreated and nulled in onDestroyView, so its listeners never
     * outlive the view they were set for.
     */
    var audioAdapter: AudioListAdapter? = null
    /**
     * Uninitialized when the host is not a MainActivity; every use below checks isInitialized
     * first.
     */
    lateinit var dialog: Dialog
    /**
     * onPathListener checks this for null and skips playback when it is null, while
     * voiceNoteViewModel reads it with !! and throws instead.
     */
    var playbackHelper: StateHolder? = null
    // the view model injected into playbackHelper
    val voiceNoteViewModel: StateHolder get() = playbackHelper!!


    // Inflates the layout and checks that every required child view is present.
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_voice_note, group, false)
        // id always holds the id being checked next, so a failed lookup leaves the failing view's
        // id here for the exception message.
        var id = 2131296394
        if ((ViewBindings.findChildViewById(view, 2131296394) as ConstraintLayout?) != null) {
            id = 2131296405
            val frame = ViewBindings.findChildViewById(view, 2131296405) as FrameLayout?
            if (frame != null) {
                id = 2131296410
                val firstInclude = ViewBindings.findChildViewById(view, 2131296410) as View?
                if (firstInclude != null) {
                    // Bound only so the ad card include is checked for presence; its result is not
                    // kept.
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
                                        // This recycler id differs from the one the video screen
                                        // checks, because each layout supplies its own list view.
                                        id = 2131296862
                                        val recycler = ViewBindings.findChildViewById(view, 2131296862) as RecyclerView?
                                        if (recycler != null) {
                                            id = 2131296915
                                            val secondInclude = ViewBindings.findChildViewById(view, 2131296915) as View?
                                            if (secondInclude != null) {
                                                ToolbarLayoutBinding.bind(secondInclude)
                                                id = 2131297005
                                                if ((ViewBindings.findChildViewById(view, 2131297005) as TextView?) != null) {
                                                    // Unchecked cast: the layout root must be a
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
        // Reached only after a null lookup; getResourceName converts the saved id into a readable
        // name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (getActivity() as MainActivity?)?.run {
            // Created before the adapter and before the readiness check, so the playback dialog
            // exists even when the tab setup below is skipped.
            dialog = Dialog(this)

            audioAdapter = AudioListAdapter(1)

            if (isBindingReady()) {
                val photos = mainBinding.mediaTabs.photosTitle
                val videos = mainBinding.mediaTabs.videosTitle
                val audios = mainBinding.mediaTabs.audiosTitle
                val voiceNotes = mainBinding.mediaTabs.voiceTitle
                val documents = mainBinding.mediaTabs.documentsTitle
                val stickers = mainBinding.mediaTabs.stickersTitle
                val gifs = mainBinding.mediaTabs.gifsTitle

                // The activity's tab strip is shared by all media fragments, so this screen
                // re-selects its own tab and deselects the rest on each view creation.
                voiceNotes.selectTab(this)
                photos.deselectTab(this)
                videos.deselectTab(this)
                audios.deselectTab(this)
                documents.deselectTab(this)
                stickers.deselectTab(this)
                gifs.deselectTab(this)

                // Tapping the current tab navigates to voiceNoteFragment again, using the
                // navController captured from this activity.
                voiceNotes.setOnClickListener {
                    voiceNotes.selectTab(this)

                    navController.run {
                        navigate(R.id.voiceNoteFragment)
                    }
                }

                // The activity is looked up again when the click arrives; the cast throws if the
                // fragment has been detached by then.
                photos.setOnClickListener {
                    (this@VoiceNoteFragment.getActivity() as MainActivity).navController.run {
                        navigate(R.id.photosFragment)
                    }
                }

                videos.setOnClickListener {
                    (this@VoiceNoteFragment.getActivity() as MainActivity).navController.run {
                        navigate(R.id.videoFragment)
                    }
                }

                audios.setOnClickListener {
                    (this@VoiceNoteFragment.getActivity() as MainActivity).navController.run {
                        navigate(R.id.audioFragment)
                    }
                }

                documents.setOnClickListener {
                    (this@VoiceNoteFragment.getActivity() as MainActivity).navController.run {
                        navigate(R.id.documentFragment)
                    }
                }

                stickers.setOnClickListener {
                    (this@VoiceNoteFragment.getActivity() as MainActivity).navController.run {
                        navigate(R.id.stickerFragment)
                    }
                }

                gifs.setOnClickListener {
                    (this@VoiceNoteFragment.getActivity() as MainActivity).navController.run {
                        navigate(R.id.gifFragment)
                    }
                }

                // binding must be non-null here. onDestroyView clears it, after which these !! accesses throw.
                binding!!.recyclerView.adapter = audioAdapter
                // addItemDecoration appends, but the recycler is freshly inflated for each view,
                // so decorations do not pile up when the view is recreated.
                binding!!.recyclerView.addItemDecoration(ItemSpacingDecoration(this))

                // Tied to the view lifecycle scope, so the load is cancelled when the view
                // lifecycle is destroyed.
                with(this@VoiceNoteFragment.getViewLifecycleOwner().lifecycleScope) {
                    launch {
                        // The voice-note view model's states reach the list through
                        // FragmentStateCollector 7, as in the other media lists.
                        VoiceNoteLoadCoroutine(this@VoiceNoteFragment)
                    }
                }

                // A tapped row's VoiceNote opens in the viewer (every third tap after an ad).
                audioAdapter?.onDeleteListener = IndexedLambda(this, 7, this@VoiceNoteFragment)

                // The argument arrives as Any? and is cast to String, so a null or non-String
                // value throws; a blank path skips playback entirely.
                audioAdapter?.onPathListener = { p1: Any? ->
                    val path = p1 as String
                    Log.e("signatureShareTAG", "onPathListener: $path")
                    Log.e("signatureShareTAG", "dialog isInitialized: ${::dialog.isInitialized}")

                    if (path.isNotBlank()) {
                        // When playbackHelper is null the tap has no visible effect, and no dialog
                        // is shown.
                        if (playbackHelper != null) {
                            // Order matters: the source is set and the listener attached before
                            // playback starts, and the dialog is shown only after playAudio has
                            // been called.
                            playbackHelper!!.setDataSource(path)
                            // This listener closes the dialog with dismiss, which does not fire
                            // the cancel listener, so it does not trigger pauseLoadingAudio.
                            playbackHelper!!.setAudioListener {
                                if (::dialog.isInitialized) {
                                    dialog.dismiss()
                                }
                            }
                            playbackHelper!!.playAudio()

                            if (::dialog.isInitialized) {
                                dialog.show()
                            }

                            // Each tap replaces the dialog's cancel listener, so only the most
                            // recent handler remains.
                            if (::dialog.isInitialized) {
                                // Cancelling the dialog pauses playback, whether by back press or
                                // by onStop. dismiss does not run this listener.
                                dialog.setOnCancelListener {
                                    playbackHelper!!.pauseLoadingAudio()
                                }
                            }
                        }
                    }
                    Unit
                }

                // As on the audio rows, the id opens the delete dialog for that voice note.
                audioAdapter?.onIdListener = ShowVoiceNoteDialog(this@VoiceNoteFragment)
            }
        }

        // Registered even when the block above was skipped. It is skipped only when getActivity() is null.
        getActivity()?.addMenuProvider(
            FragmentMenuProvider(8, this),
            getViewLifecycleOwner()
        )
    }

    /**
     * Injection runs before super.onAttach, so whatever it assigns is ready before onCreateView
     * and onViewCreated.
     */
    override fun onAttach(context: Context) {
        FragmentInjection.inject(this)
        super.onAttach(context)
    }

    override fun onStop() {
        // Cancelling here fires the cancel listener set in onPathListener, which pauses a voice
        // note that is still playing when the screen stops.
        if (::dialog.isInitialized) {
            if (dialog.isShowing) {
                dialog.cancel()
            }
        }

        super.onStop()
    }

    override fun onResume() {
        // getActivity() must be a MainActivity here, or the cast throws.
        super.onResume()
        (getActivity() as MainActivity).setDrawerLocked(true)
    }

    override fun onPause() {
        (getActivity() as MainActivity).setDrawerLocked(false)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        menu = null
        audioAdapter = null
        // onStop has already cancelled a showing dialog; this dismiss does not run the cancel
        // listener again.
        if (::dialog.isInitialized) {
            dialog.dismiss()
        }

        // Cleared after the adapter and dialog, so no field still refers to the destroyed views.
        binding = null
    }
}
