/*
 * Runs lookUpChat for a view model and a chat name on the IO dispatcher. LoadChatCoroutine is the
 * launch block that starts it.
 */
package app.recovery

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ChatMessagesViewModel.loadChat(name: String) {
    // withContext suspends the caller until lookUpChat returns, so the lookup stays off the
    // caller's thread.
    withContext(Dispatchers.IO) {
        lookUpChat(this@loadChat, name)
    }
}

// The launch block Java builds as `new LoadChatCoroutine(viewModel, name, null)`.
class LoadChatCoroutine(private val viewModel: ChatMessagesViewModel, private val name: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadChat(name)
}
