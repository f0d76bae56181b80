package app.recovery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StateRepository.ChatCoroutineStarter(str: String) {
    // The lookup starts on IO; its result is handed over on Main.
    withContext(Dispatchers.IO) {
        UserChatLookupCoroutine(this@ChatCoroutineStarter, str)
    }
}
