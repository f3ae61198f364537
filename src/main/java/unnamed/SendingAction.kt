package unnamed

// Effects of the sending (media editor) screen, collected by its router (SendingScreenRouterInit1 ->
// MappingCollector(3)): send the files to the chosen chats, or leave the screen.

// SendMediaRequest (Java, "SendMedia(mediaList, chatsList)") is the send effect: its mediaList holds SendingFile items.
interface SendingAction

/**
 * One file to send: its path, the video trim (null when not trimmed), its caption with the caption's mentions, and
 * the id of the message it replies to (null when it replies to none).
 */
data class SendingFile(
    val path: String,
    val trimRange: TrimRange?,
    val caption: String,
    val mentions: List<SendingMention>,
    val referenceId: String?,
)

/** Trimmed part of a video in milliseconds; 0 for both means not trimmed. */
data class TrimRange(val startMs: Long, val endMs: Long)

/** A mention typed into a caption: where it starts and the name shown after the "@". */
sealed interface SendingMention {
    val position: Int
    val name: String
}

/** Mention of the whole chat. */
data class ChatMention(override val position: Int, override val name: String) : SendingMention

/** Mention of one user. */
data class SendingUserMention(override val position: Int, override val name: String, val userId: String) : SendingMention

/** Back pressed on the sending screen. */
data object SendingBackPressed : SendingAction

/** Close tapped on the sending screen. */
data object ClosePressed : SendingAction

/** Cancel tapped on the sending screen. */
data object CancelPressed : SendingAction

/** Leave the sending screen and its activity. */
data object ExitPressed : SendingAction
