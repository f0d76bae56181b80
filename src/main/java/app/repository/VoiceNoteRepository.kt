/*
 * Wraps the voice-note DAO; StateHolder picks its loader by this type.
 */
package app.repository

import app.database.dao.VoiceNoteDao

class VoiceNoteRepository(val voiceNoteDao: VoiceNoteDao)
