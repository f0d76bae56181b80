package app.coroutines

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ChatDetailFragment

suspend fun ChatDetailSecondFlowCoroutine(fragment: ChatDetailFragment) {
    val vm = fragment.chatDetailViewModel
    // Same observer type as loading, told apart by 1 instead of 0.
    vm.messages.collect(ChatDetailStateObserver(fragment, 1))
}
