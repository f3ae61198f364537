package com.melronix.persistance.models

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert

/**
 * Data access for the emoji reactions on messages.
 */
@Dao
interface ReactionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReaction(reaction: Reaction)

    /**
     * Unlike insertReaction, an existing row is updated in place rather than deleted and
     * re-inserted.
     */
    @Upsert
    fun upsertReaction(reaction: Reaction)

    @Update
    fun updateReaction(reaction: Reaction)

    @Query("SELECT * FROM `reaction` WHERE `id` = :reactionId")
    fun getReactionById(reactionId: String): Reaction?

    @Query("UPDATE `reaction` SET `action` = :action WHERE `id` = :reactionId")
    fun updateActionField(reactionId: String, action: String)

    @Query("DELETE FROM `reaction` WHERE `id` = :reactionId")
    fun deleteReaction(reactionId: String)

    @Query("DELETE FROM `reaction` WHERE `message_id` = :messageId AND `user_id` = :userId")
    fun deleteReactionsForUserAndMessage(messageId: String, userId: String)

    @Query("DELETE FROM `reaction` WHERE `message_id` = :messageId")
    fun deleteMessageReactions(messageId: String)

    /**
     * The stored row with reactionId gives way to reaction; both writes run in one transaction.
     */
    @Transaction
    fun replaceReaction(reactionId: String, reaction: Reaction) {
        deleteReaction(reactionId)
        insertReaction(reaction)
    }

    @Query("SELECT * FROM `reaction` WHERE `message_id` IN (:messageIds) ORDER BY `timestamp` ASC")
    fun getReactionsForMessageIds(messageIds: List<String>): List<Reaction>

    /**
     * Reactions of other users on the messages userId sent in the chat, newest first.
     */
    @Query("SELECT `reaction`.* FROM `reaction` INNER JOIN `message` ON `reaction`.`message_id` = `message`.`message_id` WHERE `message`.`chat_id` = :chatId AND `message`.`from_user_id` = :userId AND `reaction`.`user_id` != :userId ORDER BY `reaction`.`timestamp` DESC LIMIT :limit")
    fun getActivityReactionsForOwnMessagesInChat(chatId: String, userId: String, limit: Int): List<Reaction>

    /**
     * Reactions of other users on the messages userId sent in the chat that came after
     * lastChatRead.
     */
    @Query("SELECT `reaction`.* FROM `reaction` INNER JOIN `message` ON `reaction`.`message_id` = `message`.`message_id` WHERE `message`.`chat_id` = :chatId AND `message`.`from_user_id` = :userId AND `reaction`.`user_id` != :userId AND `reaction`.`timestamp` > :lastChatRead ORDER BY `reaction`.`timestamp` ASC")
    fun getUnreadReactionsForChat(lastChatRead: Long, chatId: String, userId: String): List<Reaction>
}
