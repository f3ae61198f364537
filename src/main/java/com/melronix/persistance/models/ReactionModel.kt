/*
 * Adapts a stored Reaction row to IReaction: plain properties read and write the wrapped row,
 * while user and message are looked up through the database repositories by their stored ids.
 * Setters only change the in-memory row; nothing is saved until update or store runs the DAO call
 * inside a database transaction.
 */
package com.melronix.persistance.models

import com.melronix.core.entities.IReaction
import com.melronix.core.entities.ITextMessage
import com.melronix.core.entities.IUser
import com.melronix.persistance.MelronixDatabase
import java.util.Date

class ReactionModel(
    private val wrappedReaction: Reaction,
    val database: MelronixDatabase,
) : IReaction {

    override var id: String
        get() = wrappedReaction.id
        set(id) {
            wrappedReaction.id = id
        }

    override var emoji: String?
        get() = wrappedReaction.emoji
        set(emoji) {
            wrappedReaction.emoji = emoji
        }

    override var action: String
        get() = wrappedReaction.action
        set(action) {
            wrappedReaction.action = action
        }

    override var user: IUser?
        get() = database.usersRepository?.getUserById(wrappedReaction.userId)
        set(user) {
            // Only the user's id is kept; passing null throws, although the property type is
            // nullable.
            wrappedReaction.userId = user!!.userId
        }

    override var message: ITextMessage?
        get() = database.chatsRepository.getMessageById(wrappedReaction.messageId) as ITextMessage?
        set(message) {
            wrappedReaction.messageId = message!!.messageId
        }

    override var reaction: String
        get() = wrappedReaction.reaction
        set(reaction) {
            wrappedReaction.reaction = reaction
        }

    override var timestamp: Date
        get() = Date(wrappedReaction.timestamp)
        set(timestamp) {
            wrappedReaction.timestamp = timestamp.getTime()
        }

    override fun update() {
        database.runInTransaction(Runnable { database.reactionDao().updateReaction(wrappedReaction) })
    }

    override fun store() {
        database.runInTransaction(Runnable { database.reactionDao().insertReaction(wrappedReaction) })
    }

    /**
     * Get the wrapped [Reaction]
     *
     * @return the wrapped reaction
     */
    fun getWrappedReaction(): Reaction {
        return wrappedReaction
    }
}
