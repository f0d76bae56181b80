/*
 * Collects the voice-note view model's state into a FragmentStateCollector tagged 7.
 */
package app.coroutines

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.VoiceNoteFragment

suspend fun VoiceNoteCollectCoroutine(fragment: VoiceNoteFragment) {
    val vm = fragment.voiceNoteViewModel
    vm.state.collect(FragmentStateCollector(fragment, 7))
}
