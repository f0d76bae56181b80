package app.coroutines

import com.ralnedor.recoverdeletedmessages.datarecovery.ui.fragments.ChatDetailFragment

suspend fun ChatDetailFirstFlowCoroutine(fragment: ChatDetailFragment) {
    val vm = fragment.chatDetailViewModel
    // Tag 0 marks loading updates; the secondary flow uses 1.
    vm.loading.collect(ChatDetailStateObserver(fragment, 0))
}
