/*
 * Room data access for the message table: reads of a chat's messages joined with their
 * attachments, whole, paged, or filtered by attachment type or attention flag, plus unread counts,
 * alert checks, text search, inserts, updates, soft and hard deletes. Most reads splice in
 * NOT_INCOMPATIBLE so messages typed INCOMPATIBLE stay hidden. Paged queries differ in what they
 * page: those that apply LIMIT inside the all_messages CTE page whole messages before the
 * attachment join, while the rest page the joined rows. A LEFT JOIN yields one row per message and
 * attachment pair, and a message without attachments gives one row with null attachment columns.
 */
package com.melronix.persistance.models

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Relation
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

/**
 * Kept as a SQL fragment spliced into queries; IFNULL lets rows with a null message_type pass,
 * since comparing NULL with <> would give unknown and drop them.
 */
private const val NOT_INCOMPATIBLE = "IFNULL(`message_type`, '') <> 'INCOMPATIBLE'"

@Dao
interface MessagesDao {

    /**
     * Returns a Flow that Room re-runs whenever the queried tables change; unlike the other chat
     * reads, it joins reply_message instead of attachment and applies no INCOMPATIBLE filter.
     */
    @Query(
        """
        SELECT * FROM  `message` 
        LEFT JOIN `reply_message` 
        on `message`.id = `reply_message`.reference_id 
        WHERE parent_id = :chatId 
    """
    )
    fun getMessagesSubscription(chatId: String?): Flow<List<MessageWithAttachments>>

    /**
     * Every compatible message of the chat with its attachments; there is no ORDER BY, so row
     * order is left to SQLite.
     */
    @Query(
        """
        SELECT * FROM  `message`
        LEFT JOIN `attachment`
        ON `attachment`.message_id = `message`.id
        WHERE parent_id = :chatId 
        AND $NOT_INCOMPATIBLE
    """
    )
    fun getMessagesForChat(chatId: String?): List<MessageWithAttachments>?

    @Query(
        """
        WITH all_messages AS (
            SELECT id FROM `message` WHERE parent_id = :chatId 
        )
        SELECT * FROM `message` 
        LEFT JOIN `attachment` 
        ON `message`.id = `attachment`.message_id
        INNER JOIN all_messages 
        ON `message`.id = all_messages.id
        WHERE `message`.parent_id = :chatId
        AND $NOT_INCOMPATIBLE
        ORDER BY `message`.date ASC
        LIMIT :limit OFFSET :offset
    """
    )
    /**
     * LIMIT and OFFSET apply to the joined rows, since the CTE only repeats the parent_id filter,
     * so a message with two attachments takes two slots: limit 20 can return fewer than 20
     * distinct messages.
     */
    fun getMessagesForChat(
        chatId: String?,
        offset: Int,
        limit: Int
    ): List<MessageWithAttachments>?

    @Query(
        """ WITH all_messages AS ( 
            SELECT id FROM `message` 
            WHERE parent_id = :chatId 
            AND $NOT_INCOMPATIBLE 
            ORDER BY `message`.date ASC
        )
        SELECT * FROM `message`
        LEFT JOIN `attachment` 
        ON `attachment`.message_id = `message`.id 
        INNER JOIN all_messages ON all_messages.id = `message`.id
        ORDER BY `message`.date ASC
    """
    )
    /**
     * Returns every compatible message of the chat with any attachments, oldest first; no
     * attachment type is filtered.
     */
    fun getVisualAttachmentsForChat(chatId: String?): List<MessageWithAttachments>?

    @Query(
        """ WITH all_messages AS ( 
            SELECT id FROM `message` 
            WHERE parent_id = :chatId 
            AND $NOT_INCOMPATIBLE 
            ORDER BY `message`.date ASC
            LIMIT :limit OFFSET :offset
        )
        SELECT * FROM `message`
        LEFT JOIN `attachment` 
        ON `attachment`.message_id = `message`.id 
        INNER JOIN all_messages ON all_messages.id = `message`.id
        ORDER BY `message`.date ASC
    """
    )
    /**
     * Pages whole messages: the CTE picks limit compatible message ids after offset, oldest first,
     * and only then joins attachments, so offset 20 with limit 10 gives the 21st to 30th messages
     * with all their attachments.
     */
    fun getAttachments(chatId: String?, offset: Int, limit: Int): List<MessageWithAttachments>

    @Query(
        """ WITH all_messages AS ( 
            SELECT id FROM `message` 
            WHERE parent_id = :chatId 
            AND $NOT_INCOMPATIBLE 
            ORDER BY `message`.date ASC
            LIMIT :limit OFFSET :offset
        )
        SELECT * FROM `message`
        LEFT JOIN `attachment` 
        ON `attachment`.message_id = `message`.id 
        WHERE `attachment`.attachment_type = :attachmentType
        AND `attachment`.message_id in (select id from `all_messages`)
        ORDER BY `message`.date ASC
    """
    )
    /**
     * Pages messages first as getAttachments does, then keeps only rows whose attachment_type
     * equals attachmentType, so a page can hold fewer than limit messages, or none; the WHERE on
     * the attachment column makes the LEFT JOIN act as an inner join.
     */
    fun getAttachmentsByType(chatId: String, attachmentType: Int, offset: Int, limit: Int): List<MessageWithAttachments>

    @Query(
        """
        SELECT * FROM `message` 
        LEFT JOIN `attachment` ON `attachment`.message_id = `message`.id 
        WHERE `attachment`.attachment_type  = :type
        AND parent_id = :chatId 
        AND $NOT_INCOMPATIBLE
        ORDER BY `message`.date ASC LIMIT :limit OFFSET :offset
    """
    )
    /**
     * type is a String compared with attachment_type, and LIMIT and OFFSET page the joined rows
     * left after that filter.
     */
    fun getAttentionMessagesForChatPerType(
        chatId: String?,
        offset: Int,
        limit: Int,
        type: String?
    ): List<MessageWithAttachments>?

    @Query(
        """
        SELECT * FROM `message` 
        LEFT JOIN `attachment` ON `attachment`.message_id = `message`.id 
        WHERE `attachment`.attachment_type  = -2147483648 
        AND parent_id = :chatId
        AND $NOT_INCOMPATIBLE
        ORDER BY `message`.date ASC
    """
    )
    /**
     * Keeps only rows whose attachment type equals -2147483648, oldest first; messages without
     * attachments drop out because the WHERE tests the attachment column.
     */
    fun getPhotoAttachmentsForChat(chatId: String): List<MessageWithAttachments>?

    @Query(
        """
        SELECT * FROM `message` 
        LEFT JOIN `attachment` ON `attachment`.message_id = `message`.id 
        WHERE `attachment`.attachment_type != -2147483648 
        AND `attachment`.attachment_type != 1073741824 
        AND `attachment`.attachment_type != 805306368 
        AND `attachment`.attachment_type != 536870912 
        AND `attachment`.attachment_type != 134217728
        AND parent_id = :chatId
        AND $NOT_INCOMPATIBLE
        ORDER BY `message`.date ASC
    """
    )
    /**
     * Excludes five attachment type values; comparing a NULL type fails each test, so messages
     * with no attachment row are excluded too.
     */
    fun getFileAttachmentsForChat(chatId: String): List<MessageWithAttachments>?

    @Query(
        """
        SELECT * FROM `message` 
        LEFT JOIN `attachment` ON `attachment`.message_id = `message`.id 
        WHERE `attachment`.attachment_type == 1610612736
        AND parent_id = :chatId 
        AND $NOT_INCOMPATIBLE
        ORDER BY `message`.date ASC
    """
    )
    /**
     * Same shape as getPhotoAttachmentsForChat, matching the attachment type 1610612736 instead.
     */
    fun getVideoAttachmentsForChat(chatId: String): List<MessageWithAttachments>?

    @Query(
        """WITH all_messages AS ( 
            SELECT id FROM `message` 
            WHERE parent_id = :chatId 
            AND attention_messages = :userId 
            AND $NOT_INCOMPATIBLE 
            ORDER BY `message`.date ASC
            LIMIT :limit OFFSET :offset)
        SELECT * FROM `message` 
        LEFT JOIN `attachment` 
        ON `attachment`.message_id = `message`.id 
        INNER JOIN all_messages ON all_messages.id = `message`.id
        ORDER BY `message`.date ASC
    """
    )
    /**
     * Pages whole messages as getAttachments does, but only messages whose attention_messages
     * column equals userId.
     */
    fun getMyAttentionMessagesForChat(
        chatId: String,
        userId: String,
        offset: Int,
        limit: Int
    ): List<MessageWithAttachments>?

    @Relation(entity = Message::class, parentColumn = "id", entityColumn = "reply_to")
    @Transaction
    @Query(
        """
        select * from `reply_message` 
        left join `message` on `message`.id = `reply_message`.reference_id 
        where `message`.id = :messageId
    """
    )
    fun getLastReplyToMessages(messageId: String?): List<MessageWithAttachments>?

    @Query(
        """
        SELECT MAX(`message`.date) 
        FROM `message` 
        WHERE `message`.parent_id = :chatId 
        AND `message`.remove_date = -1
    """
    )
    /**
     * Returns the newest date among the chat's messages whose remove_date is -1, or null if there
     * are none.
     */
    fun getLatestActiveMessageTimestampFromChat(chatId: String?): Long?

    @Query(
        """
        SELECT * 
        FROM `message` 
        LEFT JOIN `attachment` ON `attachment`.message_id = `message`.id 
        WHERE `message`.parent_id = :chatId
        AND $NOT_INCOMPATIBLE
        ORDER BY `message`.date DESC LIMIT 1
    """
    )
    /**
     * Returns the newest compatible message of the chat.
     */
    fun getLastMessageForChat(chatId: String?): MessageWithAttachments?

    @Query(
        """
        SELECT * 
        FROM `message` 
        LEFT JOIN `attachment` ON `attachment`.message_id = `message`.id 
        WHERE `message`.parent_id = :chatId
        AND $NOT_INCOMPATIBLE
        ORDER BY `message`.date DESC LIMIT 1
    """
    )
    /**
     * LIMIT 1 applies after the attachment join, so a single joined row of the newest compatible
     * message is read.
     */
    fun getLastMessageForChat(
        chatId: String?,
        lastDeletedMessageId: String?
    ): MessageWithAttachments?

    @Query(
        """
        SELECT `message`.id, `message`.parent_id, `message`.sender_id, 
        `message`.from_id, `message`.type, `message`.date, `message`.text, 
        `message`.state, `message`.corrupt, `message`.notification_text, 
        `message`.remove_date, `message`.sync_state, `message`.originating_device, 
        `message`.replica_id, `message`.attention_messages, `message`.mentions_list, 
        `message`.notification_encrypted, `message`.original_chat, `message`.scheduled, 
        `message`.pinned_timestamp, `message`.gif_meta, `message`.sender_is_bot, 
        `message`.bots_notification_text, attachment.* 
        FROM `message` 
        LEFT JOIN `attachment` ON `attachment`.message_id = `message`.id 
        WHERE `message`.parent_id = :chatId 
        AND sync_state == 3
        AND $NOT_INCOMPATIBLE
        ORDER BY `message`.date DESC LIMIT 1
    """
    )
    /**
     * Lists the message columns explicitly plus attachment.*, keeps rows with sync_state 3 and
     * returns only the newest one.
     */
    fun getLastSysMessageForChat(
        chatId: String?,
        lastDeletedMessageId: String?
    ): MessageWithAttachments?

    @Query("SELECT replica_id FROM `deleted_message`")
    fun getDeletedMessageIds(): List<String>?

    @Query(
        """
            SELECT * 
            FROM `message` 
            WHERE `message`.parent_id 
            IN (select id from `reference` where reference.remove_date = 0) 
            ORDER BY `message`.date asc
    """
    )
    /**
     * Spans every chat whose reference row has remove_date 0, oldest first, with no attachment
     * join and no INCOMPATIBLE filter.
     */
    fun getAllMessages(): List<MessageWithAttachments>?

    @Query(
        """
            SELECT * 
            FROM `message` 
            LEFT JOIN `attachment` ON `attachment`.message_id = `message`.id 
            WHERE `message`.sent_date <= :timestamp
            AND $NOT_INCOMPATIBLE
            ORDER BY `message`.date asc
    """
    )
    /**
     * Spans all chats and filters on sent_date, but sorts by date.
     */
    fun getAllMessagesUntil(timestamp: Long): List<MessageWithAttachments?>?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMessage(message: Message)

    /**
     * IGNORE keeps an existing row, so the rows that cascade on a message delete, such as
     * reactions, stay; MessageModel.store follows the insert with an update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMessages(vararg messages: Message)

    /**
     * The list form uses the same IGNORE rule as the vararg form, so an existing row keeps its
     * values.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMessages(messages: List<Message>)

    /**
     * Matches the row by primary key; when no row matches, nothing is written, so a new message
     * needs an insert first.
     */
    @Update
    fun updateMessage(message: Message)

    /**
     * A hard delete by primary key; Reaction rows reference message with a cascading foreign key,
     * so they are deleted with it.
     */
    @Delete
    fun deleteMessage(message: Message)

    @Delete
    fun deleteMessages(messages: List<Message>)

    @Delete
    fun deleteMessages(vararg messages: Message)

    @Query(
        """SELECT * FROM `message` 
        WHERE parent_id = :chatId 
        AND date > :timestamp
        AND $NOT_INCOMPATIBLE
        ORDER BY `message`.date asc LIMIT :limit
    """
    )
    /**
     * Only messages dated after timestamp are returned, oldest first, up to limit.
     */
    fun getUnreadMessagesForChat(
        timestamp: Long,
        chatId: String?,
        limit: Int
    ): List<MessageWithAttachments>?

    @Query(
        """SELECT * FROM `message` 
        WHERE parent_id = :chatId
        AND date > :timestamp 
        AND $NOT_INCOMPATIBLE
        ORDER BY `message`.date asc 
        LIMIT 101
    """
    )
    /**
     * Capped at 101 rows, oldest first, so a result of exactly 101 means more unread messages may
     * exist.
     */
    fun getAllUnreadMessagesForChat(
        timestamp: Long,
        chatId: String?
    ): List<MessageWithAttachments>?

    @Query(
        """SELECT * FROM `message`
        LEFT JOIN `attachment` 
        ON `attachment`.message_id = `message`.id 
        WHERE `attachment`.attachment_type != -1 
        AND `message`.remove_date = -1 
        AND TRIM(`message`.text) LIKE :searchText 
        AND `message`.parent_id IN (select id from `reference` where reference.remove_date = 0)
        AND $NOT_INCOMPATIBLE
        ORDER BY `message`.date DESC
    """
    )
    /**
     * searchText goes straight into LIKE, so the caller supplies any % wildcards. Only messages
     * with remove_date -1 in chats whose reference has remove_date 0 are searched, and the test on
     * attachment_type drops messages without an attachment row.
     */
    fun searchMessages(searchText: String?): List<MessageWithAttachments>?

    @Query(
        """SELECT * FROM `message`
        LEFT JOIN `attachment` 
        ON `attachment`.message_id = `message`.id 
        WHERE `attachment`.attachment_type != -1 
        AND `message`.remove_date = -1 
        AND TRIM(`message`.text) LIKE :searchText 
        AND `message`.parent_id IN (select id from `reference` where reference.remove_date = 0)
        AND $NOT_INCOMPATIBLE
        ORDER BY `message`.date DESC LIMIT :limit OFFSET :offset
    """
    )
    /**
     * Same filters as the one-argument search, with LIMIT and OFFSET paging the joined rows newest
     * first.
     */
    fun searchMessages(searchText: String?, offset: Int, limit: Int): List<MessageWithAttachments?>?

    @Query(
        """SELECT EXISTS (SELECT 1 FROM `message` 
        WHERE parent_id = :chatId 
        AND attention_messages IS NOT NULL 
        AND IFNULL(sender_id, '') != :thisUserId 
        AND date > :timestamp 
        AND date <= :currentTime)
    """
    )
    /**
     * True when a message with a non-null attention_messages from another sender falls in the
     * range (timestamp, currentTime]; IFNULL counts a null sender_id as someone else, and a null
     * thisUserId makes the comparison unknown, so the result is false.
     */
    fun hasUnrespondedAlertMessagesForChat(
        chatId: String?,
        thisUserId: String?,
        timestamp: Long,
        currentTime: Long
    ): Boolean

    /**
     * A null lastRead becomes '0', so every message dated after 0 counts; a null sender_id, or a
     * null userId, makes the != test unknown and leaves that message uncounted.
     */
    @Query(
        """SELECT count() from `message` 
        WHERE parent_id = :chatId 
        AND date > IFNULL(:lastRead, '0') 
        AND sender_id != :userId
        AND $NOT_INCOMPATIBLE
    """
    )
    fun getUnreadCountForChat(chatId: String?, lastRead: Long?, userId: String?): Int

    /**
     * Counts the same rows as getUnreadCountForChat but takes non-null arguments and returns a
     * Long.
     */
    @Query(
        """SELECT count(`message`.id) FROM `message`
        WHERE `message`.date > IFNULL(:timestamp, '0')
        AND `message`.parent_id = :chatId 
        AND `message`.sender_id != :thisUserId
        AND $NOT_INCOMPATIBLE
    """
    )
    fun countUnreadMessagesForChat(chatId: String, thisUserId: String, timestamp: Long): Long

    /**
     * Removes messages dated strictly before timestamp in every chat; rows that reference a
     * message with a cascading foreign key, such as reactions, go with them.
     */
    @Query(
        """DELETE FROM `message` 
        WHERE date < :timestamp
    """
    )
    fun deleteMessagesByRetentionPeriod(timestamp: Long)

    /**
     * Returns the subset of messageIds already stored, so a caller can tell which ids are new.
     */
    @Query(
        """ SELECT DISTINCT id FROM `message` 
        WHERE `message`.id IN (:messageIds) 
    """
    )
    fun getExistingMessageIds(messageIds: List<String>): List<String>

    /**
     * Looks in deleted_message by its message column, not in the message table.
     */
    @Query(
        """ SELECT DISTINCT message FROM `deleted_message` 
        WHERE `deleted_message`.message IN (:uuids) 
    """
    )
    fun getExistingUuids(
        uuids: List<String>
    ): List<String>

    @Query(
        """ SELECT EXISTS (
        SELECT 1 FROM `message` WHERE id = :messageId
        ) 
    """
    )
    fun hasMessage(messageId: String?): Boolean

    /**
     * No ORDER BY, so order is up to SQLite; DISTINCT only merges joined rows that are identical
     * in every column.
     */
    @Query(
        """ SELECT DISTINCT * FROM `message`
        LEFT JOIN `attachment` ON `message`.id = `attachment`.message_id
        WHERE `message`.id IN (:messageIds)
        AND $NOT_INCOMPATIBLE
    """
    )
    fun getMessagesByIds(messageIds: List<String>): List<MessageWithAttachments>?

    @Query(
        """ SELECT DISTINCT * FROM `message`
        LEFT JOIN `attachment` ON `message`.id = `attachment`.message_id
        WHERE `message`.id IN (:messageIds)
        AND $NOT_INCOMPATIBLE
        LIMIT :limit OFFSET :offset
    """
    )
    /**
     * LIMIT and OFFSET page the joined rows here, not distinct messages.
     */
    fun getMessagesByIds(messageIds: List<String>, offset: Int, limit: Int): List<MessageWithAttachments>?

    @Query(
        """
            SELECT * 
            FROM `message` 
            WHERE `message`.uuid = :uuid
    """
    )
    /**
     * Reads the message table alone, matching on uuid with no INCOMPATIBLE filter.
     */
    fun getMessageByUuid(uuid: String?): MessageWithAttachments?

    @Query(
        """
            SELECT * 
            FROM `message`
            LEFT JOIN `attachment` ON `message`.id = `attachment`.message_id
            WHERE `message`.id  = :messageId
    """
    )
    /**
     * Returns the message even when its type is INCOMPATIBLE, since this query has no such filter.
     */
    fun getMessageById(messageId: String?): MessageWithAttachments?

    @Query("update `message` set notification_text = :notificationText, notification_encrypted = :isEncrypted where id = :messageId")
    fun updateNotificationText(
        messageId: String?,
        notificationText: String?,
        isEncrypted: Boolean
    )

    /**
     * A null pinnedTimestamp stores NULL in the column.
     */
    @Query("update `message` set pinned_timestamp = :pinnedTimestamp where id = :messageId")
    fun updatePinnedState(messageId: String?, pinnedTimestamp: Long?)

    /**
     * Soft delete: the row stays, remove_date becomes the current Unix time in milliseconds, whole
     * seconds times 1000, the text columns are blanked and notification_text holds editorId; reads
     * that require remove_date -1 then skip it.
     */
    @Query("update `message` set remove_date = strftime('%s', 'now') * 1000, text = '', bots_notification_text = '', gif_meta = '',  notification_text = :editorId where id = :messageId")
    fun markMessageAsDeleted(
        messageId: String?,
        editorId: String?
    )

    /**
     * The link preview is stored in the gif_meta column.
     */
    @Query("UPDATE `message` SET gif_meta = :linkPreview where id = :messageId")
    fun updateLinkPreview(messageId: String?, linkPreview: String?)

    /**
     * trim means a text of only spaces does not count, and a NULL text fails IS NOT NULL; no
     * INCOMPATIBLE filter applies.
     */
    @Query(
        """
            SELECT EXISTS (
                SELECT 1 
                FROM `message` 
                WHERE parent_id = :chatId AND type = 'text' AND text IS NOT NULL AND trim(text) <> ''
            )
        """
    )
    fun hasTextMessages(chatId: String): Boolean

}
