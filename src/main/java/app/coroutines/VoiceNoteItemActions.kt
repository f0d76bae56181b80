package app.coroutines

import app.dialogs.AdDialogBuilder
import app.functions.ShareHelper
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VoiceNoteFragment

/**
 * Shows VoiceNoteFragment's dialog for the given index.
 */
internal class ShowVoiceNoteDialog(private val fragment: VoiceNoteFragment) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val index = value as Int
        // Fails when the fragment is detached or hosted by another activity.
        val activity = fragment.activity as MainActivity
        // Needs dialog set beforehand, and the voice note view model takes the eighth slot
        // (voiceMedia), labelled "Voice".
        AdDialogBuilder(activity, fragment.layoutInflater).show(
            index, fragment.dialog!!, "Voice", null, null, null, null, fragment.voiceNoteViewModel, null
        )
        return Unit
    }
}

/**
 * Passes an item of VoiceNoteFragment to the activity as audio.
 */
internal class ShareVoiceNoteFile(private val fragment: VoiceNoteFragment) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val item = p1 as String
        // Voice notes are passed as "audio", the same kind as audio items.
        ShareHelper.shareFile(fragment.activity as MainActivity, item, "audio")
        return Unit
    }
}
