/*
 * Saves a chat named Ann through ChatRepository, loads it with ChatMessagesViewModel.loadChat, and
 * checks the loading flag and the message list it exposes. The load is launched on Dispatchers.IO
 * while the test thread keeps running the paused main looper. The test reads the values only after
 * the job completes.
 */
package app.recovery

import android.os.Looper
import app.repository.ChatRepository
import app.database.DatabaseProvider
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.WhatsAppRecoveryDb
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Conversation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatMessagesViewModelTest {
    private val db: WhatsAppRecoveryDb = DatabaseProvider.getDatabase(RuntimeEnvironment.getApplication())
    private val chats = ChatRepository(db.chatDao())

    @After
    fun closeDb() {
        db.close()
        WhatsAppRecoveryDb.instance = null
    }

    // The lookup runs on IO and hands its result over on Main, so the main looper is run meanwhile.
    private fun open(repository: ChatMessagesViewModel, name: String) {
        // The load is launched in its own scope, not in runBlocking, so the test thread stays free
        // to run the main looper while it waits.
        val job = CoroutineScope(Dispatchers.IO).launch { repository.loadChat(name) }
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            // Each round drains the main looper, then sleeps 5 ms; the loop ends as soon as the
            // job reports completion.
            Thread.sleep(5)
        }
    }

    @Test
    fun chatDetailShowsTheNamedChatsMessages() {
        // The second message is flagged deleted by its true third argument, yet both must be
        // listed, so deleted messages are shown with the rest.
        runBlocking { chats.saveChat(Chat("Ann", arrayListOf(Conversation("hi", 1), Conversation("gone", 2, true)), 2, "gone", byteArrayOf(1), 7)) }
        val repository = ChatMessagesViewModel(chats)

        open(repository, "Ann")

        // loading must be false again once the load has finished.
        assertFalse(repository.loading.value)
        assertEquals(listOf("hi", "gone"), repository.messages.value!!.map { it.message })
    }
}
