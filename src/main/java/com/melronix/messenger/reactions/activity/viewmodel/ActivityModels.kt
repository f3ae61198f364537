package com.melronix.messenger.reactions.activity.viewmodel

import com.melronix.core.entities.IReaction
import com.melronix.core.entities.ITextMessage
import com.melronix.core.entities.IUser
import unnamed.AttachmentIcon

/**
 * One row of the activity screen: a reaction of [userName] to one of the user's own messages, with
 * the message's preview line / attachment icon and whether it arrived since the screen was last
 * seen.
 */
data class ActivityReaction(
    val reactionId: String,
    val messageId: String,
    val userId: String,
    val userName: String,
    val emoji: String,
    val timestamp: Long,
    val isNew: Boolean,
    val alertType: String?,
    val previewText: String,
    val attachmentIcon: AttachmentIcon?,
    val hasLinkPreview: Boolean,
)

/** Load state of the activity list: nothing loaded yet, nothing to show, or the rows. */
sealed class Status<out T> {
    object Nought : Status<Nothing>()

    object Empty : Status<Nothing>()

    data class Success<T>(val data: T) : Status<T>()
}

/** Told of each reaction posted to one of the user's messages (with that message and its reactor). */
interface ActivityReactionListener {
    fun onReactionReceived(reaction: IReaction, message: ITextMessage, user: IUser)
}
