/*
 * Looks up a chat by name through the view model, logs the name found, then passes the result,
 * which may be null, to showChat.
 */
package app.recovery

import android.util.Log
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.lookUpChat(viewModel: ChatMessagesViewModel, name: String) {
    // Await suspends here until findChat returns, so the log and showChat always see the finished
    // lookup.
    val user: Chat? = async { 
        viewModel.findChat(name)
    }.await()
    
    // A null user logs as "user found : null".
    Log.d("User", "user found : ${user?.name}")

    // showChat always runs on Main, including when user is null.
    withContext(Dispatchers.Main) {
        viewModel.showChat(user)
    }
}
