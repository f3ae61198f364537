package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.melronix.messenger.R

// The media viewer's video controls (OpenMediaComposables.TransitionOverlay / PlaybackControls). The first commit's
// bodies are lost; these are the plainest ones, with the app's play/pause drawables.

/** The big play button in the middle of a paused video whose controls are hidden; a tap plays. */
object PlayButtonOverlay {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun centerButton(onPlayPause: Function0<Any?>, isPlaying: Function0<Any?>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                IconButton(onClick = { onPlayPause() }, modifier = Modifier.size(64.dp)) {
                    Icon(painterResource(R.drawable.ic_play), contentDescription = null, tint = Color.White, modifier = Modifier.size(48.dp))
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/** The control bar's play/pause button: pause icon while [isPlaying] reads true, else play; a tap toggles. */
object PlayPauseButton {
    @JvmStatic
    fun show(
        modifier: Modifier,
        iconModifier: Modifier,
        isPlaying: Function0<Any?>,
        onPlayPause: Function0<Any?>,
        enabled: Boolean,
        composer: Composer,
        changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            IconButton(onClick = { onPlayPause() }, modifier = modifier, enabled = enabled) {
                val icon = if (isPlaying() == true) R.drawable.ic_pause else R.drawable.ic_play
                Icon(painterResource(icon), contentDescription = null, tint = Color.White, modifier = iconModifier)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/**
 * The playback-speed sheet: one row per speed (0.5x to 2x), the current one marked; choosing a speed hands it to
 * [onSpeedSelected] and closes the sheet.
 */
object SpeedSheet {
    private val speeds = listOf(0.5f, 1.0f, 1.5f, 2.0f)

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun show(sheetState: SheetState, currentSpeed: Float, onSpeedSelected: Function1<Any?, Any?>, onDismiss: Function0<Any?>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            ModalBottomSheet(onDismissRequest = { onDismiss() }, sheetState = sheetState) {
                Column(Modifier.fillMaxWidth().padding(bottom = 24.dp)) {
                    for (speed in speeds) {
                        val label = (if (speed == currentSpeed) "✓ " else "") + "${speed}x"
                        Text(label, modifier = Modifier.fillMaxWidth().clickable {
                            onSpeedSelected(speed)
                            onDismiss()
                        }.padding(horizontal = 24.dp, vertical = 12.dp))
                    }
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

/** The time bar slider's thumb (OpenMediaComposables.PlaybackTimeBar, label 2): a small white dot. */
@OptIn(ExperimentalMaterial3Api::class)
class ThumbContent(@JvmField val label: Int) : Function3<androidx.compose.material3.SliderState, Composer, Int, Unit> {
    @JvmField var progress: Float = 0f

    override fun invoke(state: androidx.compose.material3.SliderState, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Box(Modifier.size(12.dp).background(Color.White, CircleShape))
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
