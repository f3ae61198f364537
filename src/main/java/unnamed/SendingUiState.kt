package unnamed

import android.graphics.Bitmap

// State of the sending (media editor) screen as SendingDataSource.onSendingScreenInit builds it; the
// compiled Java (MediaEditActions) reads SendingUiState.items.

data class SendingUiState(
    val chatId: String,
    val selectedIndex: Int,
    val isRecording: Boolean,
    @JvmField val items: List<EditRequest>,
    val isLimitReached: Boolean,
    val isGroupChat: Boolean,
    val chatAvatar: Bitmap?,
    val users: List<RoundedUser>,
    val brush: BrushSettings,
    val toolbar: SendingToolbarState,
    val overlay: OverlayState,
    val controls: ControlsState,
    val channels: List<NavigationChannel>,
    val background: SendingBackground = SendingBackground(android.graphics.Color.BLACK, 1f),
    val editorVisibility: EditorVisibility = EditorVisibility(false),
) : SendingState

/** A chat member the caption's mention list offers. */
data class RoundedUser(val userId: String, val name: String, val avatar: Bitmap?)

/** The chat the media are sent to, with its title. */
data class NavigationChannel(val chatId: String, val title: String)

/** Drawing brush: stroke width, colour (ARGB) and whether drawing is on. */
data class BrushSettings(val width: Float, val color: Int, val isEnabled: Boolean)

/** Whether the editor's toolbar is shown. */
data class SendingToolbarState(val isVisible: Boolean)

/** Whether an overlay (sheet) is shown over the editor. */
data class OverlayState(val isVisible: Boolean)

/** The two flags of the editor's controls, both off at start. */
data class ControlsState(val first: Boolean, val second: Boolean)
