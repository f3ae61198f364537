package unnamed

import android.media.MediaPlayer
import com.melronix.chat.data.framework.PlayerFramework

/**
 * A sound could not be played: the player is released and no track is shown as playing.
 */
class PlaybackErrorListener(private val framework: PlayerFramework) : MediaPlayer.OnErrorListener {
    override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
        framework.progressJob?.cancel()
        framework.mediaPlayer?.release()
        framework.mediaPlayer = null
        framework.progressState.value = null
        return true
    }
}
