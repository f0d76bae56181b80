package app.coroutines

import app.dialogs.AdDialogBuilder
import app.utils.handleMediaItem
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VoiceNoteFragment

/**
 * Shows VoiceNoteFragment's dialog for the given index.
 */
internal class VoiceNoteFragmentLambda(private val fragment: VoiceNoteFragment) :
    ((Int) -> Unit) {
    override fun invoke(index: Int) {
        // Fails when the fragment is detached or hosted by another activity.
        val activity = fragment.activity as MainActivity
        // Needs dialog set beforehand, and the voice note view model takes the eighth slot
        // (voiceMedia), labelled "Voice".
        AdDialogBuilder(activity, fragment.layoutInflater).show(
            index, fragment.dialog!!, "Voice", null, null, null, null, fragment.voiceNoteViewModel, null
        )
    }
}

/**
 * Passes an item of VoiceNoteFragment to the activity as audio.
 */
internal class VoiceNoteItemLambda(private val fragment: VoiceNoteFragment) :
    ((String) -> Unit) {
    override fun invoke(item: String) {
        // Voice notes are passed as "audio", the same kind as audio items.
        handleMediaItem(fragment.activity as MainActivity, item, "audio")
    }
}
