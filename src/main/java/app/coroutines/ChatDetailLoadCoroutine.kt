package app.coroutines

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ChatDetailFragment

suspend fun ChatDetailLoadCoroutine(fragment: ChatDetailFragment) {
    // Call only while the fragment has a view; viewLifecycleOwner throws otherwise.
    androidx.lifecycle.W_2.k(
        fragment.viewLifecycleOwner
    ) {
        ChatDetailCoroutine(fragment, null).invoke(this, null)
    }
}
