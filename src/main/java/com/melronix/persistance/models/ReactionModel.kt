package com.melronix.persistance.models

import com.melronix.core.entities.IReaction
import com.melronix.core.entities.ITextMessage
import com.melronix.core.entities.IUser
import com.melronix.persistance.MelronixDatabase
import java.util.Date

/**
 * Adapter that exposes a Room Reaction row as IReaction; setters only change the wrapped row until
 * update() or store() is called.
 */
class ReactionModel(
    private val reaction: Reaction,
    val database: MelronixDatabase,
) : IReaction {

    override fun getId(): String? {
        return reaction.id
    }

    override fun getEmoji(): String? {
        return reaction.emoji
    }

    override fun getAction(): String? {
        return reaction.action
    }

    override fun getUser(): IUser? {
        // Only the user id is stored, so the user is looked up on every call and is null when the
        // repository or the user is missing.
        return database.usersRepository?.getUserById(reaction.userId)
    }

    override fun getMessage(): ITextMessage? {
        return database.chatsRepository.getMessageById(reaction.messageId) as ITextMessage?
    }

    override fun getReaction(): String? {
        return reaction.reaction
    }

    override fun getTimestamp(): Date? {
        // A Date is always returned, even when no timestamp was set.
        return Date(reaction.timestamp)
    }

    override fun setId(id: String) {
        reaction.id = id
    }

    override fun setEmoji(emoji: String?) {
        reaction.emoji = emoji
    }

    override fun setAction(action: String) {
        reaction.action = action
    }

    override fun setUser(user: IUser) {
        reaction.userId = user.userId
    }

    override fun setMessage(message: ITextMessage) {
        reaction.messageId = message.messageId
    }

    override fun setReaction(reaction: String) {
        this.reaction.reaction = reaction
    }

    override fun setTimestamp(timestamp: Date) {
        reaction.timestamp = timestamp.getTime()
    }

    override fun update() {
        // Writes the wrapped row inside a Room transaction so it is applied as one unit.
        database.runInTransaction(Runnable { database.reactionDao().updateReaction(reaction) })
    }

    override fun store() {
        database.runInTransaction(Runnable { database.reactionDao().insertReaction(reaction) })
    }

    /**
     * Get the wrapped [Reaction]
     *
     * @return the wrapped reaction
     */
    fun getWrappedReaction(): Reaction {
        return reaction
    }
}
