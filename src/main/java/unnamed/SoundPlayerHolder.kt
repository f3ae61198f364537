package unnamed

import com.melronix.chat.data.framework.PlaybackState
import com.melronix.chat.data.framework.PlayerFramework
import kotlinx.coroutines.flow.StateFlow

/**
 * The one sound player the chat screen shares, and its playback state.
 */
class SoundPlayerHolder {
    lateinit var framework: PlayerFramework

    val player: PlayerFramework
        get() = framework

    val playbackState: StateFlow<PlaybackState?>
        get() = framework.progressState
}
