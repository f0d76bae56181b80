package app.recovery

import android.media.MediaPlayer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dialog2.EmptyHolder
import app.dialog2.NullableHolder
import app.repository.AudioRepository
import app.repository.ChatRepository
import app.repository.DocumentRepository
import app.repository.GifRepository
import app.repository.ImageRepository
import app.repository.StickerRepository
import app.repository.VideoRepository
import app.repository.VoiceNoteRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The view model of every list screen; store is the repository of its kind of row. state is what
 * the screen collects: EmptyHolder while loading, then SimpleHolder(null) when there are no rows or
 * DefaultableHolder(rows), published by the loader that fits the store.
 */
class StateHolder(val store: Any) : ViewModel() {
    val state = MutableStateFlow<NullableHolder>(EmptyHolder())

    init {
        viewModelScope.launch(Dispatchers.IO) {
            when (store) {
                is ChatRepository -> ChatListLoader()
                is AudioRepository -> DeletedAudioLoader()
                is DocumentRepository -> DeletedDocumentsLoader()
                is GifRepository -> DeletedGifsLoader()
                is ImageRepository -> DeletedImagesLoader()
                is StickerRepository -> DeletedStickersLoader()
                is VideoRepository -> DeletedVideosLoader()
                is VoiceNoteRepository -> DeletedVoiceNotesLoader()
            }
        }
    }

    // The voice-note list plays a note in place: one player, replaced for each note.
    private var player: MediaPlayer? = null

    fun setDataSource(path: String) {
        player?.release()
        player = MediaPlayer().apply { setDataSource(path) }
    }

    // listener runs when the note has played to its end
    fun setAudioListener(listener: () -> Unit) {
        player?.setOnCompletionListener { listener() }
    }

    fun playAudio() {
        player?.apply {
            prepare()
            start()
        }
    }

    fun pauseLoadingAudio() {
        player?.let { if (it.isPlaying) it.pause() }
    }

    override fun onCleared() {
        player?.release()
        player = null
    }
}
