package app.recovery

import app.database.dao.ChatDao
import com.ralnedor.recoverdeletedmessages.datarecovery.data.db.entities.Chat

suspend fun StateRepository.ChatByKeyCoroutine(str: String): Chat? {
    // Result may be null; the cast throws unless analytics.dao is a ChatDao.
    return (analytics.dao as ChatDao).getChatByName(str)
}
