/*
 * Wraps the audio DAO; StateHolder picks the audio loader by this type.
 */
package app.repository

import app.database.dao.AudioDao

class AudioRepository(val audioDao: AudioDao)
