package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.melronix.chat.data.framework.PlaybackState
import com.melronix.components.utils.AvatarUtils
import com.melronix.core.entities.IMessage
import kotlinx.coroutines.flow.Flow

/**
 * A flow that the chat screen's host hands the screen (ChatScreenContent's effectStream: the message
 * ids to scroll to; its contentStream: the chat's list updates).
 */
class EventStream<T>(flow: Flow<T>) : Flow<T> by flow

/**
 * What the pinned bar asked for: nothing, or the actions menu of one pinned message
 * (PinnedItemSelected). A dismissed menu reports Singleton.instance (MessagePinnedActionsDismiss),
 * which ScreenController.onPinnedAction turns into None.
 */
sealed interface PinnedActionsEvent {
    object None : PinnedActionsEvent
}

/** The pinned bar's message whose actions menu is open. */
class PinnedItemSelected(@JvmField val item: IMessage) : PinnedActionsEvent

/**
 * The chat screen's own state, shared by its content (ChatScreenComponents.ContentStateSwitch) and its
 * sheets (ChatScreenComponents.renderMessage): the message whose actions menu is open, the message the
 * emoji picker reacts to, the pinned bar's choice, the max-pinned notice, the chat's last failure (the
 * connection snackbar), how many messages are pinned
 * against how many the organisation allows, and what the bubbles draw with (avatars, the voice
 * message player's progress).
 */
class ScreenController {
    var menuMessage: ChatMessage? by mutableStateOf(null)
    var emojiMessage: ChatMessage? by mutableStateOf(null)
    var avatarUtils: AvatarUtils? = null
    var playback: PlaybackState? by mutableStateOf(null)
    var pinnedActions: PinnedActionsEvent by mutableStateOf(PinnedActionsEvent.None)
    var maxPin: MaxPinEvent? by mutableStateOf(null)
    var error: String? by mutableStateOf(null)
    var pinnedCount: Int by mutableIntStateOf(0)
    var maxPinned: Int by mutableIntStateOf(0)

    /** The pinned bar's events (ChatScreenContent's onAction): any other value closes its menu. */
    fun onPinnedAction(event: Any?) {
        pinnedActions = event as? PinnedActionsEvent ?: PinnedActionsEvent.None
    }
}
