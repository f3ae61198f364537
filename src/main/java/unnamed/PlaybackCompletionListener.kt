package unnamed

import android.media.MediaPlayer
import com.melronix.chat.data.framework.PlayerFramework

/**
 * A sound finished playing: progress updates stop and the track is shown as stopped at its start.
 */
class PlaybackCompletionListener(private val framework: PlayerFramework) : MediaPlayer.OnCompletionListener {
    override fun onCompletion(mediaPlayer: MediaPlayer) {
        framework.progressJob?.cancel()
        framework.progressState.value = framework.progressState.value?.let {
            it.copy(isPlaying = false, isPaused = false, progress = 0f, position = it.duration)
        }
    }
}
