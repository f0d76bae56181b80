/*
 * Two function objects adapt AudioFragment's untyped item callbacks: one casts its argument to an
 * index and opens the ad dialog, the other casts it to a string and shares it as audio through the
 * hosting MainActivity.
 */
package app.coroutines

import app.dialogs.AdDialogBuilder
import app.functions.ShareHelper
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.activities.MainActivity
import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.AudioFragment

/**
 * Shows AudioFragment's dialog for the given index.
 */
internal class ShowAudioDialog(private val fragment: AudioFragment) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val index = value as Int
        val activity = fragment.activity as MainActivity
        // Requires fragment.dialog to be set beforehand; the audio view model fills the seventh
        // slot, labelled "Audio".
        AdDialogBuilder(activity, fragment.layoutInflater).show(
            index, fragment.dialog!!, "Audio", null, null, null, fragment.audioViewModel, null, null
        )
        return Unit
    }
}

/**
 * Passes an item of AudioFragment to the activity as audio.
 */
internal class ShareAudioFile(private val fragment: AudioFragment) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val item = p1 as String
        ShareHelper.shareFile(fragment.activity as MainActivity, item, "audio")
        return Unit
    }
}
