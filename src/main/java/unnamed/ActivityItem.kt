package unnamed

import com.melronix.messenger.reactions.activity.viewmodel.ActivityReaction

/**
 * One row of the reactions activity screen as ActivityComponentsKt.ActivityReactionRow reads it,
 * built from the view model's [ActivityReaction]: the reactor's avatar (its user id is the avatar
 * key, its name the title), the emoji, the message's type label / preview line / attachment icon /
 * link flag, and whether the reaction is new since the screen was last seen (new rows are drawn
 * highlighted and make up the "reacted" part of the list).
 */
class ActivityItem(reaction: ActivityReaction) {
    @JvmField
    val id: String = reaction.reactionId

    /** The reacted-to message (a tap opens the chat at it). */
    @JvmField
    val messageId: String = reaction.messageId

    /** The reacting user's id: the row loads its avatar by it (AvatarUtils.getAvatarById). */
    @JvmField
    val avatarKey: String = reaction.userId

    /** The reacting user's name ("you" for the own user). */
    @JvmField
    val title: String = reaction.userName

    @JvmField
    val timestamp: Long = reaction.timestamp

    /** The emoji, formatted into R.string.reactions_activity_screen. */
    @JvmField
    val reactions: String = reaction.emoji

    /** The message's alert type ("note", "alert", "announcement" get a label), or null. */
    @JvmField
    val messageType: String? = reaction.alertType

    @JvmField
    val messageText: String = reaction.previewText

    @JvmField
    val thumbnail: AttachmentIcon? = reaction.attachmentIcon

    @JvmField
    val hasLink: Boolean = reaction.hasLinkPreview

    /** New since the screen was last seen (the only such flag ActivityReaction has). */
    @JvmField
    val reacted: Boolean = reaction.isNew

    fun isHighlighted(): Boolean = reacted
}
