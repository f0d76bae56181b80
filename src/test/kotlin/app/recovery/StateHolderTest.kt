/*
 * Inserts three audio rows, repoints two of them to recovered paths with updatePath, and reads the
 * list that StateHolder publishes. state can emit other kinds of state first, so the test waits
 * for the first DefaultableHolder. Only the repointed rows may appear, newest first by the third
 * constructor argument: new.opus (3) before old.opus (1). kept.opus (2) was never repointed and
 * stays out.
 */
package app.recovery

import app.dialog2.DefaultableHolder
import app.repository.AudioRepository
import app.database.DatabaseProvider
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.WhatsAppRecoveryDb
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Audio
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StateHolderTest {
    private val db: WhatsAppRecoveryDb = DatabaseProvider.getDatabase(RuntimeEnvironment.getApplication())

    @After
    fun closeDb() {
        db.close()
        WhatsAppRecoveryDb.instance = null
    }

    @Test
    fun deletedMediaAreListedNewestFirstAndOthersNot() = runBlocking {
        val dao = db.audioDao()
        // Blocking inserts and updates run on IO inside the test's runBlocking, and all of them
        // finish before the holder is built.
        withContext(Dispatchers.IO) {
            dao.insertBlocking(Audio("old.opus", "/media/old.opus", 1, false))
            dao.insertBlocking(Audio("new.opus", "/media/new.opus", 3, false))
            dao.insertBlocking(Audio("kept.opus", "/media/kept.opus", 2, false))
            // the originals of two were deleted: their rows now point at the recovered copies
            dao.updatePath("/recovered/old.opus", "/media/old.opus")
            dao.updatePath("/recovered/new.opus", "/media/new.opus")
        }
        val holder = StateHolder(AudioRepository(dao))

        // withTimeout fails the test after 10 s instead of hanging if no DefaultableHolder
        // arrives; the value is read as List<*> and each item is cast to Audio.
        val shown = withTimeout(10_000) { holder.state.first { it is DefaultableHolder } }.value as List<*>
        assertEquals(listOf("new.opus", "old.opus"), shown.map { (it as Audio).name })
    }
}
