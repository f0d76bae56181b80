package app.coroutines

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ChatDetailFragment

suspend fun ChatDetailSecondFlowCoroutine(fragment: ChatDetailFragment) {
    val vm = fragment.chatDetailViewModel
    // Same observer type as primaryFlow, told apart by 1 instead of 0.
    vm.secondaryFlow.collect(ChatDetailStateObserver(fragment, 1))
}
