package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics

object BubbleModifiers {
    /**
     * The gestures of a whole chat bubble: a long press (by touch or by the accessibility action)
     * plays the long-press haptic and reports MessageClicked for the message, unless it was deleted
     * (MultiCaseLambda's long-press case). The content's own taps are its children's.
     */
    @JvmStatic
    @Composable
    fun bubbleModifier(modifier: Modifier, message: ChatMessage, onEvent: (Any?) -> Any?): Modifier {
        val current = rememberUpdatedState(message)
        val onLongPress = MultiCaseLambda(28).apply {
            captureOne = LocalHapticFeedback.current
            captureTwo = onEvent
            captureThree = current
        }
        return modifier
            .pointerInput(message.messageId) { detectTapGestures(onLongPress = { onLongPress(it) }) }
            .semantics { onLongClick { onLongPress(null); true } }
    }
}
