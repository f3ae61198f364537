package unnamed

/*
 * What a chat bubble reports through its onEvent callback (BubbleLayouts, MessageUtils.renderMessage
 * and the content composables they call); the chat screen turns each into a ChatViewModel intent or
 * a screen action. A long press is MessageClicked.
 */

/** A tap on the sender's avatar or name of a received bubble. */
class SenderClicked(@JvmField val message: ChatMessage)

/** A double tap on a bubble's content. */
class MessageDoubleClicked(@JvmField val message: ChatMessage)

/** A tap on a bubble's attachment: photo, video, file, location, live location or calendar event. */
class AttachmentClicked(@JvmField val message: ChatMessage)

/**
 * A bubble whose attachment needs loading came on screen: a photo, video or voice message, or a
 * poll whose question or choices are not known yet.
 */
class AttachmentShown(@JvmField val message: ChatMessage)

/** A tap on a voice message's play/pause button. */
class SoundClicked(@JvmField val message: ChatMessage)

/** A tap on "stop sharing" under the user's own live location. */
class StopLiveLocationClicked(@JvmField val message: ChatMessage)

/** A tap on a poll bubble (its results). */
class PollClicked(@JvmField val message: ChatMessage)

/** A tap on a poll choice; choice is the PollChoice tapped. */
class PollOptionClicked(@JvmField val message: ChatMessage, @JvmField val poll: PollData, @JvmField val choice: Any?)

/** A tap on a mention chip in a message text (a UserMention or a ChatRange). */
class MentionClicked(@JvmField val mention: Any?)

/** A tap on a link, e-mail address or phone number found in a message text. */
class LinkClicked(@JvmField val link: LinkMatch)

/** A tap on a bubble's link preview card. */
class LinkPreviewClicked(@JvmField val preview: LinkPreviewData)

/** A link preview that holds only its address came on screen: its title and image are to be fetched. */
class LinkPreviewRequested(@JvmField val messageId: String, @JvmField val url: String)

/** A tap on the quoted message above a reply. */
class ReplyPreviewClicked(@JvmField val message: ChatMessage)

/** A tap on a reaction chip under a message. */
class ReactionClicked(@JvmField val message: ChatMessage, @JvmField val emoji: Emoji)

/** A long press on the reactions under a message (who reacted). */
class ReactionsLongClicked(@JvmField val message: ChatMessage)

/** A link, e-mail address or phone number found in a message text, from start to end (TextLinkDetector). */
class LinkMatch(
    @JvmField val start: Int,
    @JvmField val end: Int,
    @JvmField val type: com.melronix.utils.LinkDetector.LinkType,
    @JvmField val url: String,
)

/** A tap on a poll bubble's status row (the poll's results, where its sender can end it). */
class PollDetailsClicked(@JvmField val message: ChatMessage, @JvmField val poll: PollData)
