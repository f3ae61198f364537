package unnamed

/*
 * The bubble a chat message is drawn as (ChatMessage.category), as the message mapper picks it:
 * an attention message (alert, announcement or note) is a DefaultBubbleStyle drawn by
 * BubbleLayouts.MessageBubble; the others are sent, received or system bubbles
 * (MessageUtils.renderMessage).
 */

/** An attention message's bubble (BubbleLayouts.MessageBubble); its colours follow the kind. */
abstract class DefaultBubbleStyle : MessageCategory

/** An attention message of alert type (or of no or unknown type). */
object AlertStyle : DefaultBubbleStyle()

/** An attention message of announcement type. */
object AnnouncementStyle : DefaultBubbleStyle()

/** An attention message of note type. */
object NoteStyle : DefaultBubbleStyle()

/** A message the current user sent. */
object SentBubbleStyle : MessageCategory

/** A message another user sent. */
object ReceivedBubbleStyle : MessageCategory

/** A system message (sender "sys"). */
object SystemBubbleStyle : MessageCategory
