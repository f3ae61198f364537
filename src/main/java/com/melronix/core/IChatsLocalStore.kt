package com.melronix.core

import com.melronix.core.ChatsHandler.CallMode
import com.melronix.core.backend.ILinkPreview
import com.melronix.core.backend.IMentionsList
import com.melronix.core.backend.IPreferencesResponse
import com.melronix.core.entities.IActiveCall
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IAttachmentAsset
import com.melronix.core.entities.IAttachmentAsset.AttachmentStatus
import com.melronix.core.entities.IAttachmentCalendar
import com.melronix.core.entities.IAttachmentFile
import com.melronix.core.entities.IAttachmentLocation
import com.melronix.core.entities.IAttachmentPoll
import com.melronix.core.entities.IAttachmentVisual
import com.melronix.core.entities.IChat
import com.melronix.core.entities.IEncryptedLiveLocation
import com.melronix.core.entities.ILiveLocationStatus
import com.melronix.core.entities.ILocation
import com.melronix.core.entities.IMessage
import com.melronix.core.entities.IMessage.MessageStatus
import com.melronix.core.entities.IPollChoice
import com.melronix.core.entities.IReaction
import com.melronix.core.entities.ISysMessage
import com.melronix.core.entities.ITextMessage
import com.melronix.core.entities.IUser
import java.util.Date

/**
 * Local persistence contract for chats, messages, attachments, reactions, live locations and
 * active calls. Every member is abstract, so whether a read returns a cached or a freshly loaded
 * object depends on the implementation.
 */
interface IChatsLocalStore {

    /**
     * Returns true if chat contains at least one message that was not yet read
     */
    fun chatHasUnreadMessages(chat: IChat): Boolean

    /**
     * Builds a live location status in memory for one user's location in one message of a chat.
     * Nothing in this signature says it is stored; storeLiveLocationStatus takes the result.
     */
    fun createLiveLocationStatus(
        chatId: String,
        messageId: String,
        userId: String,
        location: ILocation,
        status: Boolean,
        timestamp: Long,
        mapOverlay: String?
    ): ILiveLocationStatus

    /**
     * Persists a status obtained from createLiveLocationStatus or from
     * getLiveLocationStatusesForChat.
     */
    fun storeLiveLocationStatus(liveLocationStatus: ILiveLocationStatus)

    /**
     * Points an existing status at a newer message id and timestamp, so one user keeps a single
     * status per chat as their location messages arrive.
     */
    fun updateLiveLocationStatus(liveLocationStatus: ILiveLocationStatus, messageId: String, timestamp: Long)

    /**
     * Reads back the live location statuses of one chat; a chat with none yields an empty list
     * rather than null, since the return type is not nullable.
     */
    fun getLiveLocationStatusesForChat(chat: IChat): List<ILiveLocationStatus>

    /**
     * Removes chats with no activity within retentionPeriod. The unit of retentionPeriod is set by
     * the implementation and must match what callers pass.
     */
    fun deleteInactiveChats(retentionPeriod: Long)

    /**
     * Single-chat form of deleteInactiveChats. It deletes only when the chat falls outside the
     * retention period, hence "IfNeeded".
     */
    fun deleteChatIfNeeded(chat: IChat, retentionPeriod: Long)

    /**
     * Writes back a batch of statuses, usually ones read with getLiveLocationStatusesForChat and
     * then changed.
     */
    fun updateLiveLocationStatusesForChat(liveLocationStatuses: List<ILiveLocationStatus>)

    /**
     * Marks the live location of userId in the given chat as no longer active.
     */
    fun setUserLiveLocationAsEnded(chat: IChat, userId: String)

    /**
     * Returns the {@ITextMessage} that represent last message with {@InputMessage.TYPE_VALUE_TEXT} type in
     * the provided IChat
     *
     * @param chatId The id of the chat the last message is required from.
     * @return latest {@ITextMessage} for given chat or nulls if no messages exists.
     */
    fun getLastMessageForChat(chatId: String): ITextMessage?

    /**
     * Get [List] of [IMessage] for provided [IChat]
     *
     * @param chat chat from which you want to retrieve messages.
     * @return list of [IMessage] for given [chat] or empty list if no exist.
     */
    fun getMessagesForChat(chat: IChat): List<IMessage>?

    /**
     * Get [List] of [IMessage] for provided [IChat] and limited result by limit
     *
     * @param chat chat from which you want to retrieve messages.
     * @param limit maximum messages to retrieve.
     * @return list of [IMessage] for given [chat] or empty list if no exist.
     */
    fun getMessagesForChat(chat: IChat, offset: Int, limit: Int): List<IMessage>

    /**
     * Get [List] of [IMessage] that contains @ mention of current user [userId]
     * for provided [IChat] and limited result by limit
     *
     * @param chat chat from which you want to retrieve messages.
     * @param userId receiver user id.
     * @param limit maximum messages to retrieve.
     * @return list of [IMessage] for given [chat] or empty list if no exist.
     */
    fun getMyAttentionMessagesForChat(chat: IChat, userId: String, offset: Int, limit: Int): List<IMessage>?

    /**
     * Get [List] of [IMessage] that contains @ mention of all [type]
     * for provided [IChat] and limited result by limit
     *
     * @param chat chat from which you want to retrieve messages.
     * @param limit maximum messages to retrieve.
     * @return list of [IMessage] for given [chat] or empty list if no exist.
     */
    fun getAttentionMessagesForChatPerType(chat: IChat, offset: Int, limit: Int, type: String?): List<IMessage>?

    /**
     * Pinned messages are looked up by chat id, so no IChat instance needs to be loaded first.
     */
    fun getPinnedMessagesForChatId(chatId: String): List<IMessage>?

    /**
     * Creates in the client storage the {@IMessage} previously constructed by the app.
     *
     * @param message the message to create
     */
    fun createMessage(message: IMessage): IMessage

    /**
     * Creates new System Message in database
     *
     * @param chat        the corresponding chat
     * @param messageUuid message UUID
     * @param timestamp   message timestamp
     * @param text        message text
     */
    fun createNewSysMessage(chat: IChat, messageUuid: String, timestamp: Date?, text: String?): ISysMessage

    /**
     * Creates new System Message in database
     *
     * @param chat        the corresponding chat
     * @param messageUuid message UUID
     * @param timestamp   message timestamp
     * @param text        message text
     * @param messageType the type of the system message, the value from [SyncService#MessageType] enum
     */
    fun createNewSysMessage(
        chat: IChat,
        messageUuid: String,
        timestamp: Date?,
        text: String?,
        messageType: String?
    ): ISysMessage

    /**
     * Creates new System Message in database
     *
     * @param chat        the corresponding chat
     * @param messageUuid message UUID
     * @param timestamp   message timestamp
     * @param text        message text
     * @param messageType the type of the system message, the value from [SyncService#MessageType] enum
     * @param initiatorId the user id who initiates the action
     */
    fun createNewSysMessage(
        chat: IChat,
        messageUuid: String,
        timestamp: Date?,
        text: String?,
        messageType: String?,
        initiatorId: String?
    ): ISysMessage

    /**
     * Creates new TextMessage in database
     *
     * @param chat              the corresponding chat
     * @param messageUuid       message UUID
     * @param user              the corresponding user
     * @param userNickname      user nickname
     * @param timestamp         message timestamp
     * @param originalMessage   the text of the message
     * @param notificationText  the text of the push notification corresponding to this message
     * @param forwarded         if this is a forwarded message
     */
    fun createNewMessage(
        chat: IChat,
        messageUuid: String,
        user: IUser,
        userNickname: String?,
        timestamp: Date,
        originalMessage: String,
        uuid: String,
        notificationText: String?,
        attachments: List<IAttachment>?,
        replyTo: String?,
        isAlert: Boolean,
        alertType: String?,
        forwarded: Boolean,
        linkPreview: ILinkPreview?,
        mentions: IMentionsList?
    ): ITextMessage

    /**
     * Creates new TextMessage in database
     *
     * @param message the message to copy
     * @param messageId message uuid
     * @param status message status
     * @param timestamp message timestamp
     */
    fun createNewMessage(
        message: ITextMessage,
        messageId: String,
        status: IMessage.MessageStatus?,
        timestamp: Long?
    ): ITextMessage

    /**
     * Creates new TextMessage in database
     *
     * @param chat        the corresponding chat
     * @param messageUuid message UUID
     * @param user        the corresponding user
     * @param userNickname user nickname
     * @param timestamp   message timestamp
     * @param originalMessage the text of the message
     * @param notificationText the text of the push notification corresponding to this message
     * @param replyToMessage the replyToMessage object
     * @param forwarded if this is a forwarded message
     */
    fun createNewMessage(
        chat: IChat,
        messageUuid: String,
        user: String,
        userNickname: String?,
        timestamp: Date,
        originalMessage: String?,
        uuid: String?,
        notificationText: String?,
        attachments: List<IAttachment>?,
        replyToMessage: IMessage?,
        isAlert: Boolean,
        isDeleted: Boolean,
        alertType: String?,
        forwarded: Boolean,
        linkPreview: ILinkPreview?,
        mentions: IMentionsList?
    ): ITextMessage

    /**
     * Creates new TextMessage in database
     *
     * @param chat              the corresponding chat
     * @param messageUuid       message UUID
     * @param user              the corresponding user
     * @param userNickname      user nickname
     * @param timestamp         message timestamp
     * @param originalMessage   the text of the message
     * @param notificationText  the text of the push notification corresponding to this message
     * @param replyToMessage    the replyToMessage object
     * @param forwarded         if this is a forwarded message
     * @param senderRoles       This is the role of User
     */
    fun createNewMessage(
        chat: IChat,
        messageUuid: String,
        user: String,
        userNickname: String?,
        timestamp: Date,
        originalMessage: String?,
        uuid: String?,
        notificationText: String?,
        attachments: List<IAttachment>?,
        replyToMessage: IMessage?,
        isAlert: Boolean,
        isDeleted: Boolean,
        alertType: String?,
        forwarded: Boolean,
        linkPreview: ILinkPreview?,
        mentions: IMentionsList?,
        senderRoles: String?,
        messageType: String?,
    ): ITextMessage

    /**
     * Marks the message as deleted instead of removing its row, and records editorId as the user
     * who did it. Compare deleteMessage, which takes the message object.
     */
    fun markMessageAsDeleted(messageId: String, editorId: String?)

    /**
     * Retrieves the number of unread messages
     *
     * @return the number of unread messages
     */
    abstract val numberOfUnreadMessages: Long

    /**
     * Retrieves all the messages created before the given date.
     *
     * @param date date
     * @return list of messages
     */
    fun getAllMessagesUntil(date: Date?): List<IMessage>

    /**
     * Removes a single text message from storage.
     */
    fun deleteMessage(message: ITextMessage)

    /**
     * Removes a batch of messages of any type, for example the result of getAllMessagesUntil.
     */
    fun deleteMessages(items: List<IMessage?>?)

    /**
     * Deletes the messages that fall outside the retention window at timestamp; this is the
     * message-level counterpart of deleteInactiveChats.
     */
    fun deleteMessagesByRetentionPeriod(timestamp: Long)

    /**
     * Retrieves the [IMessage] object with the corresponding UUID
     *
     * @param id UUID
     * @return IMessage instance
     */
    fun getMessageById(id: String?): IMessage?

    /**
     * Retrieves the [IMessage] object with the corresponding UUID
     *
     * @param uuid UUID
     * @return IMessage instance
     */
    fun getMessageByUuid(uuid: String?): IMessage?

    fun hasMessage(messageId: String?): Boolean

    /**
     * Replaces the in-memory copy of a message, so later reads see the change.
     */
    fun updateCachedMessage(message: IMessage?)

    /**
     * Same lookup as getMessageById, but returns null when the id exists only as a non-text
     * message.
     */
    fun getTextMessageById(id: String): ITextMessage?

    /**
     * Retrieves all the unread messages kept on storage for
     * the given chat
     *
     * @param timeBefore the time to compare the messages against
     * @param chatId the id of the chat
     * @return the list with unread messages.
     */
    fun getAllUnreadMessagesForChat(timeBefore: Long, chatId: String?): List<ITextMessage>?

    /**
     * Limited version of getAllUnreadMessagesForChat. Messages newer than timeBefore count as
     * unread, and limit caps how many are returned.
     */
    fun getUnreadMessagesForChatWithLimit(
        timeBefore: Long,
        chatId: String,
        limit: Int
    ): List<ITextMessage>?

    /**
     * Get all unread [IReaction] of the chat.
     *
     * @param lastChatRead the timestamp of last seen message/reaction
     * @param chatId the id of the chat
     * @param userId the id of the user
     * @return The list of [IReaction]
     */
    fun getUnreadReactionsForChat(
        lastChatRead: Long,
        chatId: String,
        userId: String
    ): ArrayList<IReaction>

    /**
     * Get list of [IReaction] based on list of message ids
     *
     * @param messageIds list of message ids
     */
    fun getReactionsFromMessageIds(messageIds: List<String>): List<IReaction>

    /**
     * Get the activity reactions on the user's own messages in the chat
     *
     * @param chatId the id of the chat
     * @param userId the id of the user
     * @param limit maximum reactions to retrieve
     */
    fun getActivityReactionsForOwnMessagesInChat(
        chatId: String,
        userId: String,
        limit: Int
    ): ArrayList<IReaction>

    /**
     * Returns the text messages that reply to the given message.
     */
    fun getLastReplyToMessages(message: IMessage): List<ITextMessage>?

    val pinnedChatsCount: Int

    fun getChatsByIds(chatIds: List<String>): List<IChat>

    fun getChatIdsByGroupIds(groupIds: List<String>): List<String>

    /**
     * Retrieves the chats stored in the database.
     * @return the list of chats
     */
    fun getChats(offset: Int, limit: Int): List<IChat>
    /**
     * Retrieves the chats stored in the database.
     * @return the list of chats
     */
    val allChats: List<IChat>



    /**
     * Retrieves the chats stored in the database.
     * @return the list of chats
     */
    fun getChats(isArchived: Boolean, offset: Int, limit: Int): List<IChat>

    /**
     * Retrieves the chat by corresponding id
     *
     * @param id the id of chat we want to retrieve
     */
    fun getChatById(id: String): IChat?

    /**
     * Retrieves the chat by corresponding group id
     *
     * @param groupId the group id of a chat we want to retrieve
     */
    fun getChatByGroupId(groupId: String): IChat?

    fun getChatsByGroupIds(groupIds: List<String>): List<IChat>

    /**
     * Retrieves the latest timestamp of a message sent or received by the current user
     *
     * @param chatId of the chat room from which we are retrieving messages
     * @return a long representing the latest timestamp of the user's message
     */
    fun getLatestActiveMessageTimestampFromChat(chatId: String): Long?

    /**
     * Creates new [IChat]
     *
     * @param timestamp
     * @param chatId
     * @param userIds
     * @param circleIds
     * @param title
     * @param encryptionSecret
     * @return created chat
     */
    fun createNewChat(
        timestamp: Long,
        chatId: String,
        userIds: List<String>?,
        circleIds: List<String>?,
        roleIds: List<String>?,
        botIds: List<String>?,
        title: String?,
        createdAt: Date,
        encryptionSecret: String,
        groupType: String?
    ): IChat

    /**
     * Creates new [IChat]
     *
     * @param timestamp
     * @param chatId
     * @param userIds
     * @param circleIds
     * @param title
     * @param encryptionSecret
     * @return created chat
     */
    fun createNewLocalChat(
        timestamp: Long,
        chatId: String,
        userIds: List<String>?,
        circleIds: List<String>?,
        roleIds: List<String>?,
        botIds: List<String>?,
        title: String?,
        type: String,
        createdAt: Long,
        encryptionSecret: String,
        groupType: String?
    ): IChat

    /**
     * position orders the chats among the pinned ones; updatePinnedChatsPositions keeps that
     * ordering compact.
     */
    fun updateChatPinnedState(chatId: String, isPinned: Boolean, position: Int)

    /**
     * recipientUser is nullable, and so is the result, so callers must handle both.
     */
    fun getOneToOneChats(recipientUser: IUser): List<IChat>?

    fun searchChats(searchPattern: String): List<IChat>

    /**
     * Full-text match over text messages across all chats.
     */
    fun searchMessages(searchText: String?): List<ITextMessage>?

    /**
     * Removes the chat itself; whether its messages are removed too is up to the implementation.
     */
    fun deleteChat(chat: IChat)

    /**
     * Each of these four updates sets one flag on the chat by id and leaves the other state as it
     * was.
     */
    fun updateChatMutedState(chatId: String, isMuted: Boolean)

    fun updateChatUnreadState(chatId: String, isUnread: Boolean)

    fun updateChatFavouriteState(chatId: String, isFavourite: Boolean)

    fun updateArchivedChatState(chatId: String, isArchived: Boolean)

    /**
     * Both messageUuid and text may be null. isEncrypted tells whether text is still ciphertext.
     */
    fun updateNotificationText(messageUuid: String?, text: String?, isEncrypted: Boolean)

    /**
     * Ids of messages flagged through markMessageAsDeleted.
     */
    fun getDeletedMessageIds(): List<String>

    /**
     * Each of these returns the text messages of the chat that carry attachments of that kind.
     * "Visual" covers both the photo and the video variants.
     */
    fun getAllVisualAttachmentsForChat(chatId: String): List<ITextMessage>?

    fun getAllFileAttachmentsForChat(chatId: String): List<ITextMessage>?

    fun getAllPhotoAttachmentsForChat(chatId: String): List<ITextMessage>?

    fun getAllVideoAttachmentsForChat(chatId: String): List<ITextMessage>?

    /**
     * Paged form of the per-type queries above; offset and limit work as in getMessagesForChat.
     */
    fun getAttachmentsForChat(
        chat: IChat, attachmentType: IAttachment.AttachmentType?,
        offset: Int, limit: Int
    ): List<ITextMessage>?

    /**
     * Inserts a new [IReaction] into local database
     *
     * @param reaction the reaction to insert
     */
    fun insertReaction(reaction: IReaction)

    /**
     * timestamp is nullable, so the implementation chooses the time when none is given.
     */
    fun createNewLocalReaction(
        id: String,
        messageId: String,
        userId: String,
        reactionStr: String,
        action: String,
        timestamp: Long
    ): IReaction

    /**
     * Creates an [ILocation] from the given coordinates
     */
    fun createLocationData(latitude: Double, longitude: Double): ILocation

    /**
     * Turns a live location payload string into its encrypted form. Use parseLiveLocation to get a
     * plain location.
     */
    fun parseLiveLocationAttachment(liveLocationResponse: String): IEncryptedLiveLocation?

    /**
     * Both overloads build a live location attachment, one from a JSON string and one from
     * duration plus the current location.
     */
    fun createNewLiveLocationAttachment(jsonString: String): IAttachment

    fun createNewLiveLocationAttachment(duration: Int, liveLocation: ILocation): IAttachment

    /**
     * A single JSON string can describe several photos, so this returns a list.
     * createNewPhotoAttachment builds just one.
     */
    fun parsePhotoAttachments(photosJson: String, status: AttachmentStatus?): List<IAttachmentVisual>?

    /**
     * photosJsonEncSize carries the size of the encrypted asset, so it can be shown before the
     * download.
     */
    fun createNewPhotoAttachment(
        photosJson: String,
        photosJsonEncSize: Long,
        status: AttachmentStatus?
    ): IAttachmentVisual

    /**
     * Same as the overload above, but without an encrypted size.
     */
    fun createNewPhotoAttachment(photosJson: String, status: AttachmentStatus?): IAttachmentVisual

    /**
     * Returns null when the location data cannot be turned into an attachment.
     */
    fun createNewLocationAttachment(locationData: String?): IAttachmentLocation?

    fun parseLiveLocation(liveLocationResponse: String): ILocation?

    /**
     * Parses JSON that may hold several files; the other factories below build one attachment
     * each.
     */
    fun parseFileAttachments(fileJson: String, status: AttachmentStatus?): List<IAttachmentFile>

    /**
     * Builds one file attachment from its JSON description.
     */
    fun createNewFileAttachment(
        jsonFileData: String,
        status: AttachmentStatus?
    ): IAttachmentFile

    /**
     * Builds a file attachment directly from its fields, without JSON.
     */
    fun createNewFileAttachment(
        assetId: String,
        name: String,
        extension: String,
        origin: String,
        size: Int,
        status: AttachmentStatus?
    ): IAttachmentFile

    /**
     * visualSize is given as a Long here, while the file factory takes its size as an Int.
     */
    fun createNewVideoAttachment(
        assetId: String,
        visualSize: Long,
        status: AttachmentStatus?
    ): IAttachmentVisual

    /**
     * Same as above, but without a size.
     */
    fun createNewVideoAttachment(assetId: String, status: AttachmentStatus?): IAttachmentVisual

    /**
     * Builds a calendar attachment from its serialized data.
     */
    fun createNewCalendarAttachment(
        calendarData: String?
    ): IAttachmentCalendar

    /**
     * Generic asset-backed attachment for a type that has no dedicated factory.
     */
    fun createNewAssetAttachment(
        assetId: String, type: IAttachment.AttachmentType?,
        status: AttachmentStatus?
    ): IAttachmentAsset?

    /**
     * Returns null when the JSON does not produce a preview.
     */
    fun createNewLinkPreview(jsonObject: String): ILinkPreview?

    fun parsePollAttachments(pollJson: String): List<IAttachmentPoll>

    /**
     * Builds one poll from serialized data; parsePollAttachments handles JSON that holds several
     * polls.
     */
    fun createNewPollAttachment(pollData: String): IAttachmentPoll

    /**
     * latestVoteId is nullable, so a poll with no votes yet passes null.
     */
    fun createNewPollAttachment(
        id: String,
        timestamp: Date?,
        title: String?,
        duration: Int,
        choices: List<IPollChoice>?,
        latestVoteId: Int?
    ): IAttachmentPoll

    /**
     * Sound and map overlay attachments are referenced only by asset id and status.
     */
    fun createNewSoundAttachment(assetId: String, status: AttachmentStatus?): IAttachmentAsset

    /**
     * Builds the asset attachment for a map overlay from its asset id and status.
     */
    fun createNewMapOverlayAttachment(assetId: String, status: AttachmentStatus?): IAttachmentAsset

    /**
     * token is stored with the call and can later be replaced through updateTokenForActiveCall.
     * joined records whether this device has entered the call.
     */
    fun createActiveCall(
        callId: String,
        chatId: String,
        callMode: CallMode,
        token: String?,
        callerId: String,
        joined: Boolean
    ): IActiveCall

    /**
     * Looks up the active call by chat; getActiveCallByCallId looks it up by call id instead.
     */
    fun getActiveCallForChat(chatId: String): IActiveCall?

    fun getActiveCallByCallId(callId: String): IActiveCall?

    /**
     * Checks if an active call with the given id exists
     *
     * @return true if an active call exists, false otherwise
     */
    fun isExistActiveCall(callId: String): Boolean

    /**
     * Runs runnable as one transaction, so several store changes commit or fail together.
     */
    fun runInTransaction(runnable: Runnable)

    /**
     * Removes the active call with this id; deleteActiveCallForChat does the same by chat id.
     */
    fun deleteActiveCallByCallId(id: String)

    /**
     * Updates whether the call was joined
     *
     * @param isJoined State of the call
     */
    fun updateActiveCallJoined(isJoined: Boolean)

    /**
     * Replaces the token kept with the active call given by callId.
     */
    fun updateTokenForActiveCall(callId: String, token: String)

    /**
     * Removes the active call that belongs to this chat.
     */
    fun deleteActiveCallForChat(chatId: String)

    /**
     * True when any active call is stored; hasActiveCallOnChat narrows this to one chat.
     */
    fun hasActiveCall(): Boolean

    /**
     * True only when the active call is stored for this chat.
     */
    fun hasActiveCallOnChat(chatId: String): Boolean

    /**
     * Applies server-side preferences to the local store.
     */
    fun updatePreferences(preferenceResponse: IPreferencesResponse?)

    /**
     * readTime is nullable; senderId lets the count leave out the given sender's own messages.
     */
    fun getUnreadCountForChat(chatId: String, readTime: Long?, senderId: String): Int

    /**
     * Recomputes the stored positions of pinned chats after one is pinned, unpinned or moved.
     */
    fun updatePinnedChatsPositions()

    /**
     * These three counts cover all chats, archived chats and favourite chats, each as a number of
     * chats rather than of messages.
     */
    val numberOfUnreadChats: Int

    val numberOfUnreadArchivedChats: Int

    /**
     * Reads the set of chats last stored with setPttChats.
     */
    val pttChats: List<IChat>

    /**
     * Number of favourite chats that hold unread content.
     */
    val numberOfUnreadFavouriteChats: Int

    /**
     * Stores the given list as the set of PTT chats.
     */
    fun setPttChats(chats: List<IChat>?)

    /**
     * Stores chats
     */
    fun storeChats(chats: List<IChat>)

    /**
     * Total number of chats in storage.
     */
    val numberOfChats: Int

    /**
     * Count of chats that getActiveChats pages through.
     */
    val activeChatsCount: Int

    /**
     * Paged by pageNumber and limit, whereas getFavouriteChats and getChats take an offset.
     */
    fun getActiveChats(pageNumber: Int, limit: Int): List<IChat>

    /**
     * Paged unread chats; the overload below filters by archived state without paging.
     */
    fun getUnreadChats(pageNumber: Int, limit: Int): List<IChat>

    /**
     * Unread chats, filtered to archived or not archived ones.
     */
    fun getUnreadChats(archived: Boolean): List<IChat?>

    /**
     * Paged favourite chats.
     */
    fun getFavouriteChats(offset: Int, limit: Int): List<IChat>?

    /**
     * Together with setCallAsNotified, this records that a notification was already shown for a
     * call, so the same call id is not announced twice.
     */
    fun hasNotifiedCall(callId: String): Boolean

    /**
     * Records that a notification for this call id has been shown.
     */
    fun setCallAsNotified(callId: String)

    /**
     * Removes every reaction attached to the message.
     */
    fun deleteMessageReactions(messageId: String)

    /**
     * Finds chats without a title that include any of these members, so their displayed titles can
     * be rebuilt when members change.
     */
    fun getChatIdsWithMembersWithNoTitle(memberIds: List<String>): List<String>

    /**
     * These three lookups accept nullable lists and elements, and return only the ids or uuids
     * that are already stored.
     */
    fun getExistingMessageIds(messageIds: List<String>?): List<String>

    fun getExistingUserIds(userIds: List<String>?): List<String>?

    fun getExistingUuids(uuids: List<String>): List<String>

    /**
     * Updates the chat's reaction teaser only when the reaction is relevant to userId.
     * markUnreadReaction also flags the chat as having an unread reaction.
     */
    fun updateReactionTeaserIfRelevant(
        reaction: IReaction,
        userId: String,
        markUnreadReaction: Boolean
    )

    /**
     * Clears the teaser that updateReactionTeaserIfRelevant set, for example when a reaction is
     * removed.
     */
    fun clearReactionTeaserIfRelevant(reaction: IReaction, userId: String)

    /**
     * Changes the stored action of the reaction with this id.
     */
    fun updateActionFromReaction(reactionID: String, action: String?)

    /**
     * Removes the map overlay linked to the message; updateMapOverlay replaces it.
     */
    fun deleteMapOverlay(messageId: String)

    /**
     * Replaces the map overlay linked to the message.
     */
    fun updateMapOverlay(messageId: String, mapOverlay: String?)

}
