/*
 * Exercises the recovery database through its DAOs, the repositories, the StateHolder clear and
 * delete extensions, and the Clear*Coroutine classes. Each test takes the database from
 * DatabaseProvider.getDatabase. The @After method closes it and clears
 * WhatsAppRecoveryDb.instance, so that closed database does not stay in the static field for the
 * next test. Two helpers carry most of the checks: count reads a table's row count with raw SQL,
 * and io runs blocking DAO calls on Dispatchers.IO from the test thread. The tests cover saving a
 * chat twice by name, moving a media row to a new path, and clearing each media table on its own.
 */
package app.database

import app.recovery.clearAudio
import app.recovery.deleteAudio
import app.recovery.clearDocuments
import app.recovery.clearChats
import app.recovery.ClearStickersCoroutine
import app.recovery.ClearGifsCoroutine
import app.recovery.ClearImagesCoroutine
import app.recovery.StateHolder
import app.recovery.ClearVideosCoroutine
import app.recovery.ClearVoiceNotesCoroutine
import app.repository.AudioRepository
import app.repository.ChatRepository
import app.repository.DocumentRepository
import app.repository.GifRepository
import app.repository.ImageRepository
import app.repository.StickerRepository
import app.repository.VideoRepository
import app.repository.VoiceNoteRepository
import app.database.DatabaseProvider
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.WhatsAppRecoveryDb
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Audio
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Conversation
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Document
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Gif
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Image
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Sticker
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Video
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.VoiceNote
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RecoveryDbTest {
    private val db: WhatsAppRecoveryDb = DatabaseProvider.getDatabase(RuntimeEnvironment.getApplication())

    @After
    fun closeDb() {
        db.close()
        // The database is closed first and the field cleared after, so nothing can take the closed
        // instance from the field between the two steps.
        WhatsAppRecoveryDb.instance = null
    }

    /**
     * Reads the one row and one column that COUNT(*) returns, and use closes the cursor even if
     * reading throws; an empty table gives 0.
     */
    private fun count(table: String): Int = db.query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }

    // Blocking DAO calls, as the media services make them, off the main thread.
    private fun <T> io(block: () -> T): T = runBlocking { withContext(Dispatchers.IO) { block() } }

    @Test
    fun chatSavedTwiceByNameKeepsOneRowWithItsHistory() = runBlocking {
        val repository = ChatRepository(db.chatDao())
        val first = arrayListOf(Conversation("hi", 1))
        repository.saveChat(Chat("Ann", first, 1, "hi", byteArrayOf(1), 7))
        // a later notification of the same chat may come under another notification id
        repository.saveChat(Chat("Ann", arrayListOf(Conversation("hi", 1), Conversation("bye", 2)), 2, "bye", byteArrayOf(1), 8))

        val chat = db.chatDao().getChatByName("Ann")!!
        assertEquals(1, io { count("chat") })
        assertEquals(listOf("hi", "bye"), chat.allChats.map { it.message })
        // An id of 8, not 7, shows that the stored row now carries the second save's values.
        assertEquals(8, chat.id)
    }

    @Test
    fun rowFoundByPathIsRepointedAndDeletedById() {
        val dao = db.audioDao()
        // The row starts at the media path with isDelete false, and its id is read back through
        // getByPath.
        io { dao.insertBlocking(Audio("a.opus", "/media/a.opus", 5, false)) }
        val imported = io { dao.getByPath("/media/a.opus") }!!

        // updatePath takes the new path first and the old path second; after it the old path finds
        // nothing and the new one finds the same id.
        io { dao.updatePath("/recovered/a.opus", "/media/a.opus") }
        assertNull(io { dao.getByPath("/media/a.opus") })
        val recovered = io { dao.getByPath("/recovered/a.opus") }!!
        assertEquals(imported.id, recovered.id)
        // The flag was inserted as false, so repointing the row to the recovered path is what
        // leaves it reading true here.
        assertTrue(recovered.isDelete)

        // deleteAudio suspends and works by id, so it runs in runBlocking and removes the row
        // found under the recovered path.
        runBlocking { StateHolder(AudioRepository(dao)).deleteAudio(recovered.id) }
        assertNull(io { dao.getByPath("/recovered/a.opus") })
    }

    @Test
    fun eachClearActionEmptiesOnlyItsOwnTable() {
        // One row goes into each media table before any action runs, so every count starts at 1.
        io {
            db.audioDao().insertBlocking(Audio("a", "/a", 1, false))
            db.documentDao().insertBlocking(Document("d", "/d", 1, false))
            db.gifDao().insertBlocking(Gif("g", "/g", 1, false))
            db.imageDao().insertBlocking(Image("i", "/i", byteArrayOf(1), 1, false))
            db.stickerDao().insertBlocking(Sticker("s", "/s", 1, false))
            db.videoDao().insertBlocking(Video("v", "/v", 1, false))
            db.voiceNoteDao().insertBlocking(VoiceNote("n", "/n", 1, false))
        }
        // The chat table is filled through ChatRepository.saveChat, with an empty history, instead
        // of a blocking insert.
        runBlocking { ChatRepository(db.chatDao()).saveChat(Chat("Ann", arrayListOf(), 1, "hi", byteArrayOf(1), 7)) }
        // Each entry pairs a table name with a suspend lambda on CoroutineScope; the
        // Clear*Coroutine objects are invoked with that scope as the receiver.
        val actions: List<Pair<String, suspend CoroutineScope.() -> Unit>> = listOf(
            "audio" to { StateHolder(AudioRepository(db.audioDao())).clearAudio() },
            "chat" to { StateHolder(ChatRepository(db.chatDao())).clearChats() },
            "document" to { StateHolder(DocumentRepository(db.documentDao())).clearDocuments() },
            "gif" to { ClearGifsCoroutine(StateHolder(GifRepository(db.gifDao())), null).invoke(this) },
            "image" to { ClearImagesCoroutine(StateHolder(ImageRepository(db.imageDao())), null).invoke(this) },
            "sticker" to { ClearStickersCoroutine(StateHolder(StickerRepository(db.stickerDao())), null).invoke(this) },
            "video" to { ClearVideosCoroutine(StateHolder(VideoRepository(db.videoDao())), null).invoke(this) },
            "voicenote" to { ClearVoiceNotesCoroutine(StateHolder(VoiceNoteRepository(db.voiceNoteDao())), null).invoke(this) },
        )
        // After action i runs, its own table must count 0 and every later table must still count
        // 1; earlier tables were emptied by earlier steps. For i = 2 (document), audio and chat
        // are already 0, and gif through voicenote must still be 1. The table name is the
        // assertion message, so a failure names the table.
        actions.forEachIndexed { i, (table, action) ->
            runBlocking { action() }
            assertEquals(table, 0, io { count(table) })
            actions.drop(i + 1).forEach { (other, _) -> assertEquals(other, 1, io { count(other) }) }
        }
    }
}
