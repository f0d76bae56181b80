package app.recovery

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StateRepository.ChatCoroutineStarter(str: String) {
    // The lookup starts on IO; its result is handed over on Main.
    withContext(Dispatchers.IO) {
        UserChatLookupCoroutine(this@ChatCoroutineStarter, str)
    }
}

// The launch block Java builds as `new ChatCoroutineStarter(viewModel, name, null)`.
class ChatCoroutineStarter(private val repository: StateRepository, private val name: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.ChatCoroutineStarter(name)
}
