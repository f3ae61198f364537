/*
 * Stores chats, messages, reactions, attachments, live-location statuses and active calls in
 * MelronixDatabase, and hands them back as model objects that wrap the database rows. Rows are
 * read through the DAOs and wrapped by ModelWrapper or a model constructor; changes go either
 * through a model setter followed by store() or straight to a DAO. Two weak-reference caches,
 * keyed by chat id and by message id, let repeated lookups return the same live model instance.
 * Multi-step writes such as chat deletion, live-location replacement and message deletion run
 * inside runInTransaction. After clearInstance nulls the database, members that use ?. fall back
 * to 0, null or an empty list, while members that use !! throw.
 */
package com.melronix.persistance.models

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectReader
import com.melronix.core.ChatsHandler
import com.melronix.core.IChatsLocalStore
import com.melronix.core.backend.ILinkPreview
import com.melronix.core.backend.IMentionsList
import com.melronix.core.backend.IPreferencesResponse
import com.melronix.core.backend.chat.IChatIdModel
import com.melronix.core.backend.chat.IChatType
import com.melronix.core.entities.IActiveCall
import com.melronix.core.entities.IAttachment
import com.melronix.core.entities.IAttachment.AttachmentType
import com.melronix.core.entities.IAttachmentAsset
import com.melronix.core.entities.IAttachmentAsset.AttachmentStatus
import com.melronix.core.entities.IAttachmentCalendar
import com.melronix.core.entities.IAttachmentFile
import com.melronix.core.entities.IAttachmentLiveLocation
import com.melronix.core.entities.IAttachmentLocation
import com.melronix.core.entities.IAttachmentPoll
import com.melronix.core.entities.IAttachmentVisual
import com.melronix.core.entities.IChat
import com.melronix.core.entities.IEncryptedLiveLocation
import com.melronix.core.entities.ILiveLocationStatus
import com.melronix.core.entities.ILocation
import com.melronix.core.entities.IMessage
import com.melronix.core.entities.IPollChoice
import com.melronix.core.entities.IReaction
import com.melronix.core.entities.ISysMessage
import com.melronix.core.entities.ITextMessage
import com.melronix.core.entities.IUser
import com.melronix.core.utils.IPlatformStrings
import com.melronix.core.utils.Logger
import com.melronix.persistance.MelronixDatabase
import com.melronix.persistance.mapper.LegacyReactionEmoji
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import com.google.gson.Gson

class ChatsLocalStore(
    private var mDatabase: MelronixDatabase?,
    private var platformStrings: IPlatformStrings,
) : IChatsLocalStore {

    /**
     * Maps chat id to a weak reference to its model. Entries whose referent has been collected are
     * dropped lazily by getCachedChat. cacheChat never overwrites a live entry, so the first model
     * cached for an id is the one later lookups return.
     */
    private val mChatsCache: ConcurrentHashMap<String, WeakReference<IChat>>
    /**
     * Maps message id to a weak reference to its model, with the same lazy purge. Only
     * updateCachedMessage replaces an entry that is still live; cacheMessage only fills empty or
     * collected slots.
     */
    private val mMessagesCache: ConcurrentHashMap<String, WeakReference<IMessage>>

    /**
     * Falls back to 0 instead of throwing once clearInstance has set mDatabase to null.
     */
    override val activeChatsCount: Int
        /**
         * Fetches a number of active chats from DB
         * @return int Number of active chats from DB
         */
        get() = mDatabase?.chatsDao()?.countActiveChats() ?: 0

    /**
     * Replaces the cached reference only when a live entry already exists for the id. A message
     * that was never cached, or whose referent was collected, is not added here; cacheMessage
     * covers that case.
     */
    override fun updateCachedMessage(message: IMessage?) {
        if (message != null && getCachedMessage(message.messageId) != null) {
            mMessagesCache[message.messageId] = WeakReference(message)
        }
    }

    // Read on each access, so it follows later pin changes and is 0 when there is no database.
    override val pinnedChatsCount: Int
        get() = mDatabase?.chatsDao()?.countPinnedChats() ?: 0

    /**
     * Both caches start empty for each store instance and are emptied again only by clearInstance
     * or onLocalDataCleared.
     */
    init {
        mMessagesCache = ConcurrentHashMap()
        mChatsCache = ConcurrentHashMap()
    }

    /**
     * Converts the Date to epoch milliseconds and passes an empty type string to
     * createNewLocalChat, which does all of the work.
     */
    override fun createNewChat(
        chatVersion: Long,
        chatId: String,
        userIds: List<String>?,
        circleIds: List<String>?,
        roleIds: List<String>?,
        botIds: List<String>?,
        title: String?,
        date: Date,
        encryptionSecret: String,
        status: String?,
    ): IChat {
        return createNewLocalChat(
            chatVersion,
            chatId,
            userIds,
            circleIds,
            roleIds,
            botIds,
            title,
            "",
            date.time,
            encryptionSecret,
            status
        )
    }

    /**
     * Inserts the chat row first, then one membership row per requested user, circle, role and bot
     * id whose parent row already exists. Ids without a parent row are skipped and counted in the
     * log. The result is wrapped in a ChatModel and cached. For example, userIds [a, b, c] with
     * only a and c stored logs a count of 1 and inserts members a and c. Requires a non-null
     * mDatabase because every DAO access uses !!.
     */
    override fun createNewLocalChat(
        chatVersion: Long,
        chatId: String,
        userIds: List<String>?,
        circleIds: List<String>?,
        roleIds: List<String>?,
        botIds: List<String>?,
        title: String?,
        type: String,
        timestamp: Long,
        encryptionSecret: String,
        status: String?,
    ): IChat {
        // The chat counts as one-to-one only when IChatType.normalize turns the given type into
        // exactly "1to1"; any other result leaves the flag false.
        val isOneToOne = "1to1" == IChatType.normalize(type)
        val chat = Chat(
            chatVersion,
            chatId,
            encryptionSecret,
            isOneToOneChat = isOneToOne,
            timestamp = timestamp,
            status = status,
        )
        // A null or empty title keeps whatever default the Chat constructor set, and isUserTitled
        // stays unset. Only a non-empty title marks the chat as titled by the user.
        if (title != null && !title.isEmpty()) {
            chat.title = title
            chat.isUserTitled = true
        }

        // The chat row is written before any membership row, so every membership inserted below
        // refers to a chat that is already stored.
        mDatabase!!.chatsDao().insertChat(chat)

        if (!userIds.isNullOrEmpty()) {
            // Each id is looked up in the user table, and the result is turned into a set so the
            // filter below does constant-time lookups.
            val existingMemberIds = mDatabase!!.userDao().getExistingUserIds(userIds).toSet()
            logDroppedMembers(chatId, "user", userIds, existingMemberIds)
            val chatMembers = userIds
                .filter { existingMemberIds.contains(it) }
                .map { ChatUserMember(chatId, it) }
            if (chatMembers.isNotEmpty()) {
                mDatabase!!.chatsDao().insertChatUserMembers(chatMembers)
            }
        }
        if (!circleIds.isNullOrEmpty()) {
            // Circles are matched on the circleId of the loaded circle rows, not on the requested
            // ids themselves.
            val existingCircleIds = mDatabase!!.circleDao().getByCircleIds(circleIds).map { it.circleId }.toSet()
            logDroppedMembers(chatId, "circle", circleIds, existingCircleIds)
            val chatCircles = circleIds
                .filter { existingCircleIds.contains(it) }
                .map { ChatCircleMember(chatId, it) }
            if (chatCircles.isNotEmpty()) {
                mDatabase!!.chatsDao().insertChatCircleMembers(chatCircles)
            }
        }
        if (!roleIds.isNullOrEmpty()) {
            // Roles are checked with the role DAO and inserted as ChatRoleMember rows, following
            // the same filter-then-insert pattern as users.
            val existingRoleIds = mDatabase!!.roleDao().getExistingRoleIds(roleIds).toSet()
            logDroppedMembers(chatId, "role", roleIds, existingRoleIds)
            val chatRoles = roleIds
                .filter { existingRoleIds.contains(it) }
                .map { ChatRoleMember(chatId, it) }
            if (chatRoles.isNotEmpty()) {
                mDatabase!!.chatsDao().insertChatRoleMembers(chatRoles)
            }
        }
        // Bot ids are checked against the user table, like users, but are stored as ChatBotMember
        // rows.
        if (!botIds.isNullOrEmpty()) {
            val existingBotIds = mDatabase!!.userDao().getExistingUserIds(botIds).toSet()
            logDroppedMembers(chatId, "bot", botIds, existingBotIds)
            val chatBots = botIds
                .filter { existingBotIds.contains(it) }
                .map { ChatBotMember(chatId, it) }
            if (chatBots.isNotEmpty()) {
                mDatabase!!.chatsDao().insertChatBotMembers(chatBots)
            }
        }

        // The new model is cached. If a live model with the same chat id is already in the cache,
        // that older instance stays there and getChatById keeps returning it.
        val chatModel = ChatModel(chat, mDatabase, platformStrings)
        cacheChat(chatModel)

        return chatModel
    }

    /**
     * Drops the cache entry first, so the chat leaves the cache even when the database is null or
     * the transaction fails. The group removal and the chat row deletion then share one
     * transaction, so either both happen or neither does.
     */
    override fun deleteChat(chat: IChat) {
        removeCachedChat(chat.chatId)
        // Copied into a local value so the transaction lambda works with one non-null reference
        // even if clearInstance runs at the same time.
        val database = mDatabase
        if (database != null) {
            try {
                database.runInTransaction(Runnable {
                    // A group is only removed together with the chat that carries its id
                    val group = chat.group
                    val normalizedGroup = group?.takeIf { it.groupId == chat.chatId }
                    normalizedGroup?.let { database.getUsersRepository().removeGroupById(it.groupId) }
                    database.chatsDao().deleteChatById(chat.chatId)
                })
            } catch (t: Throwable) {
                Logger.error(
                    TAG,
                    "Chat deletion rolled back chat=%s exception=%s message=%s",
                    chat.chatId,
                    t.javaClass.name,
                    t.message
                )
                // Rethrown after logging so the caller sees the failure. Because the cache entry
                // is already gone, the next lookup reloads the surviving row from the database.
                throw t
            }
        }
    }

    /**
     * Logs how many requested membership ids had no stored parent row. Duplicate ids are counted
     * each time they appear: requested [a, a, b] with existing {b} logs a count of 2. Nothing is
     * logged when logging is disabled, when the list is empty, or when nothing was dropped.
     */
    private fun logDroppedMembers(
        chatId: String,
        type: String,
        requestedIds: List<String>,
        existingIds: Set<String>
    ) {
        if (!Logger.isEnabled() || requestedIds.isEmpty()) {
            return
        }
        val droppedCount = requestedIds.count { !existingIds.contains(it) }
        if (droppedCount > 0) {
            Logger.error(
                TAG,
                "Chat dropped memberships because parents are not stored chat=%s kind=%s count=%s",
                chatId,
                type,
                droppedCount
            )
        }
    }

    /**
     * Treats retentionPeriod as a cutoff timestamp compared against the chat's latest active
     * message time. With a cutoff of 1000, a chat whose latest message is at 900 is deleted, and
     * one at 1000 or later is kept. A chat with no such message (null) is never deleted here.
     */
    override fun deleteChatIfNeeded(
        chat: IChat,
        retentionPeriod: Long,
    ) {
        val chatId = chat.chatId
        val latestMessageDate = getLatestActiveMessageTimestampFromChat(chatId)
        if (latestMessageDate != null && retentionPeriod > latestMessageDate) {
            deleteChat(chat)
        }
    }

    /**
     * Reads and wraps every chat row on each access, without using or filling the chat cache, so
     * the instances returned can differ from the cached ones. Returns an empty list when there is
     * no database.
     */
    override val allChats: List<IChat>
        get() {
            if (mDatabase != null) {
                val wrapper = ModelWrapper.getInstance(mDatabase)
                val chats = wrapper.wrapChats(mDatabase!!.chatsDao().allChats, platformStrings)

                return chats
            }
            return emptyList()
        }

    /**
     * Synchronized on this store and run as a single transaction, so concurrent callers do not
     * interleave their chat.store() calls. Throws if mDatabase is null.
     */
    @Synchronized
    override fun storeChats(chats: List<IChat>) {
        mDatabase!!.runInTransaction(Runnable {
            for (chat in chats) {
                chat.store()
            }
        })
    }

    /**
     * Wrapped chats are added to the cache, but live entries already present are kept. The
     * returned objects may therefore differ from what getChatById later returns for the same ids.
     */
    override fun getChats(
        showArchived: Boolean,
        offset: Int,
        limit: Int,
    ): List<IChat> {
        val wrapper = ModelWrapper.getInstance(mDatabase)
        val chats = wrapper
            .wrapChats(mDatabase?.chatsDao()?.getChats(showArchived, offset, limit), platformStrings)

        cacheChats(chats)

        return chats
    }

    /**
     * Uses the cached model when there is one, so in-memory holders of that chat also see
     * unread=false. Falls back to a new ChatModel over the row otherwise. Only updatePreferences
     * calls this, before it applies the server's unread list.
     */
    private fun resetAllUnreadChats() {
        val unreadChats = mDatabase!!.chatsDao().chatsMarkedAsUnread
        for (unreadChat in unreadChats) {
            val chat = getCachedChat(unreadChat.chatId) ?: ChatModel(unreadChat, mDatabase, platformStrings)
            chat.setUnread(false)
            chat.store()
        }
    }

    /**
     * The list passed to cacheChats is not filtered yet; cacheChat ignores null entries, and only
     * the returned list has nulls removed.
     */
    override fun getChats(
        offset: Int,
        limit: Int,
    ): List<IChat> {
        val wrapper = ModelWrapper.getInstance(mDatabase)
        val chats = wrapper.wrapChats(mDatabase!!.chatsDao().getChats(offset, limit), platformStrings)

        cacheChats(chats)

        return chats.filterNotNull()
    }

    /**
     * The return type is nullable, but the value returned is whatever wrapChats produced, after
     * those chats have been cached.
     */
    override fun getFavouriteChats(
        offset: Int,
        limit: Int,
    ): List<IChat>? {
        val wrapper = ModelWrapper.getInstance(mDatabase)
        val chats =
            wrapper.wrapChats(
                mDatabase!!.chatsDao().getFavouriteChats(offset, limit), platformStrings,
            )

        cacheChats(chats)

        return chats
    }

    /**
     * Passes null to wrapChats when there is no database, instead of throwing as the
     * favourite-chats query does.
     */
    override fun getActiveChats(
        offset: Int,
        limit: Int,
    ): List<IChat> {
        val wrapper = ModelWrapper.getInstance(mDatabase)
        val chats =
            wrapper.wrapChats(
                mDatabase?.chatsDao()?.getActiveChats(offset, limit),
                platformStrings
            )

        cacheChats(chats)

        return chats
    }

    override fun getUnreadChats(
        offset: Int,
        limit: Int,
    ): List<IChat> {
        val wrapper = ModelWrapper.getInstance(mDatabase)
        val chats =
            wrapper.wrapChats(
                mDatabase?.chatsDao()?.getUnreadChats(offset, limit), platformStrings
            )

        cacheChats(chats)

        return chats
    }

    /**
     * Formats the text with Helper.wrapSearchText before the DAO query. Results are neither read
     * from nor added to the chat cache.
     */
    override fun searchChats(searchText: String): List<IChat> {
        val wrapper = ModelWrapper.getInstance(mDatabase)
        return wrapper.wrapChats(
            mDatabase!!.chatsDao().searchChats(wrapSearchText(searchText)),
            platformStrings,
        ).filterNotNull()
    }

    /**
     * Adds pinnedPosition to each pinned chat's stored position and stores it. With the variable
     * at 1, a chat stored at position 3 becomes 4. New ChatModel instances are built here, so
     * cached models for these chats keep their old in-memory position.
     */
    override fun updatePinnedChatsPositions() {
        mDatabase?.let {
            val pinnedChats = it.chatsDao().allPinnedChats
            var pinnedPosition = 1
            for (pinnedChat in pinnedChats) {
                val chat = ChatModel(pinnedChat, it, platformStrings)
                chat.setPinnedPosition(pinnedChat.pinnedPosition + pinnedPosition)
                chat.store()
            }
        }
    }

    /**
     * Returns null when the chat is unknown. Every message's isPinned must be non-null, because
     * the !! throws on the first null.
     */
    override fun getPinnedMessagesForChatId(chatId: String): List<IMessage>? {
        val chat = getChatById(chatId)
        return chat?.messages?.filter { it.isPinned!! }
    }

    /**
     * Uses the same search-text formatting as searchChats. The result has nulls removed, and no
     * message cache is involved.
     */
    override fun searchMessages(searchText: String?): List<ITextMessage>? {
        val wrapper = ModelWrapper.getInstance(mDatabase)
        val messages =
            wrapper.wrapTextMessages(
                mDatabase!!.messagesDao().searchMessages(wrapSearchText(searchText))
            )
        return messages?.filterNotNull()
    }

    /**
     * Goes through getChatById so a cached instance is changed in place. Marking a chat as read
     * also calls resetUnread before storing. Unknown chat ids are ignored silently.
     */
    override fun updateChatUnreadState(
        chatId: String,
        unread: Boolean,
    ) {
        val chat = getChatById(chatId)
        if (chat != null) {
            chat.setUnread(unread)
            if (!unread) {
                chat.resetUnread()
            }
            chat.store()
        }
    }

    /**
     * Sets the flag on the cached or loaded model and stores it; does nothing when the chat id is
     * unknown.
     */
    override fun updateChatFavouriteState(
        chatId: String,
        favourite: Boolean,
    ) {
        val chat = getChatById(chatId)
        if (chat != null) {
            chat.setFavourite(favourite)
            chat.store()
        }
    }

    /**
     * The position is written even when pinned is false, so unpinning also overwrites the stored
     * position with the value passed in.
     */
    override fun updateChatPinnedState(
        chatId: String,
        pinned: Boolean,
        position: Int,
    ) {
        val chat = getChatById(chatId)
        if (chat != null) {
            chat.setPinned(pinned)
            chat.setPinnedPosition(position)
            chat.store()
        }
    }

    /**
     * Same lookup, set and store pattern as the other state updates; an unknown chat id is a
     * no-op.
     */
    override fun updateChatMutedState(
        chatId: String,
        muted: Boolean,
    ) {
        val chat = getChatById(chatId)
        if (chat != null) {
            chat.setIsMuted(muted)
            chat.store()
        }
    }

    /**
     * Sets the archived-by-user flag; an unknown chat id is a no-op.
     */
    override fun updateArchivedChatState(
        chatId: String,
        archived: Boolean,
    ) {
        val chat = getChatById(chatId)
        if (chat != null) {
            chat.setIsUserArchived(archived)
            chat.store()
        }
    }

    /**
     * Takes the first element of getChatsByGroupIds, which lists cached chats before database
     * chats. When several chats map to the group, the one returned follows that order.
     */
    override fun getChatByGroupId(groupId: String): IChat? {
        val chats = getChatsByGroupIds(listOf(groupId))

        return chats.firstOrNull()
    }

    /**
     * Resolves group ids to chat ids first, then loads those chats through the cache-first path.
     */
    override fun getChatsByGroupIds(groupIds: List<String>): List<IChat> {
        val chatIds = getChatIdsByGroupIds(groupIds)

        return getChatsByIds(chatIds).filterNotNull()
    }

    /**
     * Returns cached chats first, in input order, followed by the remaining ids as the DAO returns
     * them. For ids [a, b, c] with only b cached, the result starts with b. Ids found in neither
     * place are left out. Chats loaded from the database here are not added to the cache.
     */
    override fun getChatsByIds(chatIds: List<String>): List<IChat> {
        val chatIdsToFetchFromDatabase = java.util.ArrayList<String>()
        val chats = java.util.ArrayList<IChat>()
        var cachedChat: IChat?

        for (chatId in chatIds) {
            // The also block assigns cachedChat as a side effect of the null check, so the !! on
            // the next line reads the value that was just checked.
            if ((getCachedChat(chatId).also { cachedChat = it }) != null) {
                chats.add(cachedChat!!)
            } else {
                chatIdsToFetchFromDatabase.add(chatId)
            }
        }
        // Skips the query entirely when every id was a cache hit.
        if (0 < chatIdsToFetchFromDatabase.size) {
            val wrapper = ModelWrapper.getInstance(mDatabase)
            val databaseChats =
                wrapper.wrapChats(mDatabase!!.chatsDao().getChatsByIds(chatIdsToFetchFromDatabase), platformStrings)

            chats.addAll(databaseChats)
        }
        return chats
    }

    /**
     * An empty input returns at once, without querying; a null database also gives an empty list.
     */
    override fun getChatIdsByGroupIds(groupIds: List<String>): List<String> {
        if (groupIds.isEmpty()) {
            return emptyList()
        }
        return mDatabase?.chatsDao()?.getChatIdsByGroupIds(groupIds)
            ?: emptyList()
    }

    /**
     * Paging is delegated to the chat model; null entries are removed from its result.
     */
    override fun getMessagesForChat(
        chat: IChat,
        offset: Int,
        limit: Int,
    ): List<IMessage> {
        val messages = chat.getMessages(offset, limit)

        return messages.filterNotNull()
    }

    /**
     * Returns null when the chat has no message list, and the list with nulls removed otherwise.
     */
    override fun getMessagesForChat(chat: IChat): List<IMessage>? {
        return chat.messages?.filterNotNull()
    }

    override fun createNewMessage(
        message: ITextMessage,
        messageId: String,
        status: IMessage.MessageStatus?,
        timestamp: Long?,
    ): ITextMessage {
        return createNewLocalMessage(message, messageId, status, timestamp)
    }

    /**
     * Copies the content of an existing text message into a new row under the given id and chat.
     * Both timestamp and status must be non-null, because the !! throws otherwise. Unlike the
     * other text-message builder, this one copies mapOverlay from the source and does not pull
     * MAP_OVERLAY entries out of the attachment list. The new model is cached.
     */
    private fun createNewLocalMessage(
        message: ITextMessage,
        messageId: String,
        status: IMessage.MessageStatus?,
        timestamp: Long?,
    ): TextMessageModel {
        val messageWithAttachments = MessageWithAttachments()
        messageWithAttachments.chatId = message.chat.chatId
        messageWithAttachments.messageId = messageId
        messageWithAttachments.fromUserId = message.fromUser.userId
        messageWithAttachments.timestamp = timestamp!!
        messageWithAttachments.text = message.text
        messageWithAttachments.uuid = message.uuid
        messageWithAttachments.notificationText = message.notificationText
        messageWithAttachments.status = status!!
        messageWithAttachments.isAttentionMessage = message.isAttentionMessage
        messageWithAttachments.replyToMessageId =
            if (message.replyToMessage == null)
                null
            else
                message.replyToMessage?.messageId
        messageWithAttachments.senderDisplayName = message.senderDisplayName
        messageWithAttachments.isDeleted = message.isDeleted
        messageWithAttachments.alertType = message.alertType
        messageWithAttachments.forwarded = message.isForwarded
        messageWithAttachments.linkPreview = message.linkPreview
        messageWithAttachments.mapOverlay = message.mapOverlay
        messageWithAttachments.mentionsLists = message.mentionsList
        val senderRoleNames = message.senderRoleNames
        messageWithAttachments.senderRoles =
            if (senderRoleNames.isNotEmpty()) {
                // Sender role names are stored as a Gson JSON array, so the names R1 and R2 become
                // the text ["R1","R2"]. An empty list is stored as null instead of as [].
                Gson().toJson(senderRoleNames)
            } else {
                null
            }
        val messageModel = TextMessageModel(messageWithAttachments, mDatabase)

        messageModel.addAttachments(message.attachments)
        cacheMessage(messageModel)

        return messageModel
    }

    /**
     * Copies the attachment list into a new ArrayList because createNewLocalMessage removes the
     * map-overlay entry from the list it receives. The copy keeps the caller's list unchanged.
     * senderRoles is passed as null here.
     */
    override fun createNewMessage(
        chat: IChat,
        messageId: String,
        fromUserId: String,
        senderDisplayName: String?,
        date: Date,
        text: String?,
        uuid: String?,
        notificationText: String?,
        attachments: List<IAttachment>?,
        replyToMessage: IMessage?,
        isAlert: Boolean,
        isDeleted: Boolean,
        alertType: String?,
        forwarded: Boolean,
        linkPreview: ILinkPreview?,
        mentionsList: IMentionsList?,
    ): ITextMessage {
        return createNewLocalMessage(
            chat.chatId,
            messageId,
            fromUserId,
            senderDisplayName,
            date.time,
            text,
            uuid,
            notificationText,
            attachments?.let { ArrayList(it) },
            replyToMessage?.messageId,
            isAlert,
            isDeleted,
            alertType,
            forwarded,
            linkPreview,
            mentionsList,
            null,
        )
    }

    /**
     * Same as the overload above but also forwards senderRoles and messageType, which are stored
     * on the row as given.
     */
    override fun createNewMessage(
        chat: IChat,
        messageId: String,
        fromUserId: String,
        senderDisplayName: String?,
        date: Date,
        text: String?,
        uuid: String?,
        notificationText: String?,
        attachments: List<IAttachment>?,
        replyToMessage: IMessage?,
        isAlert: Boolean,
        isDeleted: Boolean,
        alertType: String?,
        forwarded: Boolean,
        linkPreview: ILinkPreview?,
        mentionsList: IMentionsList?,
        senderRoles: String?,
        messageType: String?,
    ): ITextMessage {
        return createNewLocalMessage(
            chat.chatId,
            messageId,
            fromUserId,
            senderDisplayName,
            date.time,
            text,
            uuid,
            notificationText,
            attachments?.let { ArrayList(it) },
            replyToMessage?.messageId,
            isAlert,
            isDeleted,
            alertType,
            forwarded,
            linkPreview,
            mentionsList,
            senderRoles,
            messageType,
        )
    }

    /**
     * Filters by the enum ordinal when a type is given and returns every attachment message when
     * it is null. The ordinal is what reaches the DAO, so changing the order of AttachmentType
     * changes which rows match. Throws if mDatabase is null.
     */
    override fun getAttachmentsForChat(
        chat: IChat,
        attachmentType: AttachmentType?,
        offset: Int,
        limit: Int,
    ): List<ITextMessage>? {
        val attachments: MutableList<MessageWithAttachments>
        if (attachmentType != null) {
            attachments =
                mDatabase!!.messagesDao()
                    .getAttachmentsByType(
                        chat.chatId,
                        attachmentType.ordinal,
                        offset,
                        limit
                    ).toMutableList()
        } else {
            attachments = mDatabase!!.messagesDao().getAttachments(chat.chatId, offset, limit).toMutableList()
        }
        // Reverses the DAO page in place, so each page comes back in the opposite order to the
        // query's.
        attachments.reverse()

        val wrapper = ModelWrapper.getInstance(mDatabase)

        return wrapper
            .wrapTextMessages(attachments)?.filterNotNull()
    }

    /**
     * Returns an empty list instead of throwing when there is no database. The file, photo and
     * video variants below follow the same pattern.
     */
    override fun getAllVisualAttachmentsForChat(chatId: String): List<ITextMessage>? {
        return if (mDatabase == null) {
            emptyList()
        } else {
            val messages =
                mDatabase!!.messagesDao().getVisualAttachmentsForChat(
                    chatId
                )

            val wrapper = ModelWrapper.getInstance(mDatabase)

            wrapper
                .wrapTextMessages(messages)?.filterNotNull()
        }
    }

    override fun getAllFileAttachmentsForChat(chatId: String): List<ITextMessage>? {
        return if (mDatabase == null) {
            emptyList()
        } else {
            val messages =
                mDatabase!!.messagesDao().getFileAttachmentsForChat(
                    chatId
                )

            val wrapper = ModelWrapper.getInstance(mDatabase)

            wrapper
                .wrapTextMessages(messages)?.filterNotNull()
        }
    }

    override fun getAllPhotoAttachmentsForChat(chatId: String): List<ITextMessage>? {
        return if (mDatabase == null) {
            emptyList()
        } else {
            val messages =
                mDatabase!!.messagesDao().getPhotoAttachmentsForChat(
                    chatId
                )

            val wrapper = ModelWrapper.getInstance(mDatabase)

            wrapper
                .wrapTextMessages(messages)?.filterNotNull()
        }
    }

    override fun getAllVideoAttachmentsForChat(chatId: String): List<ITextMessage>? {
        return if (mDatabase == null) {
            emptyList()
        } else {
            val messages =
                mDatabase!!.messagesDao().getVideoAttachmentsForChat(
                    chatId
                )

            val wrapper = ModelWrapper.getInstance(mDatabase)

            wrapper
                .wrapTextMessages(messages)?.filterNotNull()
        }
    }

    /**
     * Wraps the DAO's page of attention messages of the given type in this chat and removes nulls.
     * Throws if mDatabase is null.
     */
    override fun getAttentionMessagesForChatPerType(
        chat: IChat,
        offset: Int,
        limit: Int,
        type: String?,
    ): List<IMessage>? {
        val wrapper = ModelWrapper.getInstance(mDatabase)

        return wrapper
            .wrapTextMessages(
                mDatabase!!.messagesDao()
                    .getAttentionMessagesForChatPerType(
                        chat.chatId,
                        offset,
                        limit,
                        type
                    )
            )?.filterNotNull()
    }

    /**
     * Same as above but restricted by userId through the DAO query.
     */
    override fun getMyAttentionMessagesForChat(
        chat: IChat,
        userId: String,
        offset: Int,
        limit: Int,
    ): List<IMessage>? {
        val wrapper = ModelWrapper.getInstance(mDatabase)

        return wrapper
            .wrapTextMessages(
                mDatabase!!.messagesDao()
                    .getMyAttentionMessagesForChat(
                        chat.chatId,
                        userId,
                        offset,
                        limit
                    )
            )?.filterNotNull()
    }

    /**
     * Answered by the database alone; the message cache is not consulted.
     */
    override fun hasMessage(messageId: String?): Boolean {
        return mDatabase!!.messagesDao().hasMessage(messageId)
    }

    /**
     * Clears the whole PTT chat table and then inserts one row per chat. A null list just empties
     * the table. Each chat must have a non-null chatId.
     */
    override fun setPttChats(chats: List<IChat>?) {
        mDatabase!!.pttChatDao().deleteAllPttChats()
        for (iChat in chats ?: emptyList()) {
            mDatabase!!.pttChatDao().insertPttChat(PttChat(iChat.chatId!!))
        }
    }

    /**
     * Wraps the stored PTT chat rows on each read, with nulls removed; these chats are not cached.
     */
    override val pttChats: List<IChat>
        get() {
            val wrapper = ModelWrapper.getInstance(mDatabase)

            val pttChats = wrapper.wrapChats(mDatabase?.pttChatDao()?.getPttChats(), platformStrings)

            return pttChats.filterNotNull()
        }

    /**
     * Passes the member ids straight to the DAO query; throws if mDatabase is null.
     */
    override fun getChatIdsWithMembersWithNoTitle(memberIds: List<String>): List<String> {
        return mDatabase!!.chatsDao().getChatIdsWithMembersWithNoTitle(memberIds)
    }

    /**
     * Looks up one-to-one chats by the recipient's user id; the results are not cached.
     */
    override fun getOneToOneChats(recipient: IUser): List<IChat> {
        val wrapper = ModelWrapper.getInstance(mDatabase)

        return wrapper.wrapChats(
            mDatabase!!.chatsDao().getOneToOneChatsForUser(recipient.userId),
            platformStrings,
        )
    }

    /**
     * Throws if mDatabase is null, unlike numberOfUnreadArchivedChats, which falls back to 0.
     */
    override val numberOfChats: Int
        get() {
            return mDatabase!!.chatsDao().getNumberOfChats()
        }

    override val numberOfUnreadArchivedChats: Int
        get() = mDatabase?.chatsDao()?.getNumberOfUnreadArchivedChats() ?: 0

    /**
     * Uses the unread, non-archived count query and throws if mDatabase is null.
     */
    override val numberOfUnreadChats: Int
        get() {
            return mDatabase!!.chatsDao().getNumberOfUnreadUnArchivedChats()
        }

    /**
     * Picks the archived or non-archived unread query. With no database, null is passed to
     * wrapChats. Results are not cached.
     */
    override fun getUnreadChats(archived: Boolean): List<IChat?> {
        val wrapper = ModelWrapper.getInstance(mDatabase)
        var unread: List<Chat>? = null

        if (archived && mDatabase != null) {
            unread = mDatabase?.chatsDao()?.getUnreadArchivedChats()
        } else if (!archived && mDatabase != null) {
            unread = mDatabase?.chatsDao()?.getUnreadUnarchivedChat()
        }

        return wrapper.wrapChats(unread, platformStrings)
    }

    override val numberOfUnreadFavouriteChats: Int
        get() = if (mDatabase != null) {
            mDatabase?.chatsDao()?.getNumberOfUnreadUnArchivedFavouriteChats() ?: 0
        } else {
            0
        }

    /**
     * Falls back to 0L when the database or the DAO result is null.
     */
    override val numberOfUnreadMessages: Long
        get() = mDatabase?.chatsDao()?.getNumberOfUnreadMessages() ?: 0L

    /**
     * When mDatabase is null, the block is not run at all and no error is raised, so callers
     * cannot tell that their work was skipped.
     */
    override fun runInTransaction(block: Runnable) {
        mDatabase?.runInTransaction(block)
    }

    /**
     * Does nothing when the database is null; cached message models are not updated by this call.
     */
    override fun updateNotificationText(
        messageId: String?,
        notificationText: String?,
        isEncrypted: Boolean,
    ) {
        val messagesDao = mDatabase?.messagesDao()
        messagesDao?.updateNotificationText(messageId, notificationText, isEncrypted)
    }

    /**
     * True when the unread flag is set or the count is positive. The flag covers chats that were
     * marked unread and have no unread messages.
     */
    override fun chatHasUnreadMessages(chat: IChat): Boolean {
        return chat.unread ||
                chat.getUnreadCount() > 0L
    }

    /**
     * Counts through the DAO with the given lastRead bound and userId; returns 0 without a
     * database.
     */
    override fun getUnreadCountForChat(
        chatId: String,
        lastRead: Long?,
        userId: String,
    ): Int {
        return mDatabase?.messagesDao()?.getUnreadCountForChat(
            chatId, lastRead, userId
        ) ?: 0
    }

    /**
     * Each chat from the allChats snapshot is checked and, if due, deleted in its own transaction,
     * so one failing deletion does not roll back the earlier ones.
     */
    override fun deleteInactiveChats(retentionPeriod: Long) {
        for (chat in allChats) {
            deleteChatIfNeeded(chat, retentionPeriod)
        }
    }

    /**
     * Skips reactions without a message or user, because createNewLocalReaction dereferences both
     * with !!.
     */
    override fun insertReaction(reaction: IReaction) {
        if (reaction.message != null && reaction.user != null) {
            val reactionModel = createNewLocalReaction(reaction)
            reactionModel.store()
        }
    }

    /**
     * The action must be non-null, because the !! throws before the DAO is reached.
     */
    override fun updateActionFromReaction(
        reactionId: String,
        action: String?,
    ) {
        mDatabase!!.reactionDao().updateActionField(reactionId, action!!)
    }

    override fun deleteMessageReactions(messageId: String) {
        mDatabase!!.reactionDao().deleteMessageReactions(messageId)
    }

    /**
     * Returns silently when the message, reacting user, message author or author id is missing, or
     * when the chat does not currently show a reaction teaser. Otherwise clears the teaser only
     * when the current user is the one reacting or the author of the message.
     */
    override fun clearReactionTeaserIfRelevant(
        reaction: IReaction,
        currentUserId: String,
    ) {
        val message = reaction.message ?: return
        val userReacting = reaction.user ?: return
        val messageRecipient = message.fromUser ?: return
        val recipientId = messageRecipient.userId ?: return
        val chat = message.chat
        if (chat == null || !chat.isReactionTeaser) {
            return
        }
        val reactingSelf = userReacting.userId == currentUserId
        val reactingOwn = recipientId == currentUserId
        if (reactingSelf || reactingOwn) {
            chat.setTeaser(null)
            chat.store()
        }
    }

    /**
     * Acts only on reactions whose action is exactly "React" and whose message is neither deleted
     * nor incompatible. The teaser is written only when the current user is the reactor or the
     * author of the message. Missing users or author ids end the method without changes.
     */
    override fun updateReactionTeaserIfRelevant(
        reaction: IReaction,
        currentUserId: String,
        markUnreadReaction: Boolean,
    ) {
        val reactionState = reaction.action

        if (reactionState == ACTION_REACT) {
            val message = reaction.message
            if (message == null || message.isDeleted || message.isIncompatible) {
                return
            }
            val userReacting = reaction.user
            val messageRecipient = message.fromUser
            if (userReacting == null || messageRecipient == null) {
                return
            }
            val recipientId = messageRecipient.userId
            if (recipientId == null) {
                return
            }
            val chat = message.chat

            if (chat != null) {
                // The reaction must be at least as recent as the chat's last update. With
                // lastUpdated at 1000 ms, a reaction at 1000 ms updates the teaser and one at 999
                // ms is ignored.
                if (reaction.timestamp.time >= chat.lastUpdated.time) {
                    val reactingUser = userReacting
                    val emoji = previewEmoji(reaction)
                    // A reacting user without a first name is shown with the platform's
                    // deleted-contact string; its length is used below as well.
                    val firstName =
                        reactingUser.firstName ?: platformStrings.getDeletedContactString()
                    val reactingSelf = reactingUser.userId == currentUserId
                    val reactingOwn = recipientId == currentUserId

                    if (reactingSelf || reactingOwn) {
                        // Text-only messages use the text preview. Messages with attachments or a
                        // link preview use the media form of the preview instead.
                        var previewLine = if (!message.hasAttachments() && !message.hasLinkPreview()) {
                            val preview = message.textPreview
                            if (reactingSelf) {
                                platformStrings.generateOwnReactionInboxPreview(emoji, preview)
                            } else {
                                platformStrings.generateReactionInboxPreview(reactingUser, emoji, preview)
                            }
                        } else {
                            val preview =
                                if (message.hasAttachments()) {
                                    // Uses the first attachment's emoji, trimmed, or an empty
                                    // string when there are no attachments or no emoji.
                                    message.attachments?.firstOrNull()?.toEmoji()?.trim()?.toString() ?: ""
                                } else {
                                    "\uD83D\uDD17"
                                }
                            if (reactingSelf) {
                                platformStrings.generateOwnReactionInboxPreviewMedia(emoji, preview)
                            } else {
                                platformStrings.generateReactionInboxPreviewMedia(reactingUser, emoji, preview)
                            }
                        }

                        // Only the other-user case passes the character count of the name shown; a
                        // four-letter name passes 4.
                        if (!reactingSelf) {
                            chat.setReactionTeaser(previewLine, firstName.length)
                        } else {
                            chat.setReactionTeaser(previewLine)
                        }
                        // Both flags are set only when the caller asks for it; the teaser text is
                        // stored either way.
                        if (markUnreadReaction) {
                            chat.setHasUnseenReactions(true)
                            chat.setHasNewReactions(true)
                        }
                        chat.store()
                    }
                }
            }
        }
    }

    /**
     * Wraps each DAO row in a ReactionModel. The !! inside the loop is reached only when rows were
     * returned, so a null database gives an empty list.
     */
    override fun getActivityReactionsForOwnMessagesInChat(
        chatId: String,
        userId: String,
        limit: Int,
    ): java.util.ArrayList<IReaction> {
        val reactions = mDatabase?.reactionDao()?.getActivityReactionsForOwnMessagesInChat(
            chatId, userId, limit
        ) ?: emptyList()

        val localReactionData = java.util.ArrayList<IReaction>()
        for (reaction in reactions) {
            localReactionData.add(
                ReactionModel(reaction, mDatabase!!),
            )
        }
        return localReactionData
    }

    /**
     * Same wrapping as above for the reactions of the given message ids; returns an empty list
     * without a database.
     */
    override fun getReactionsFromMessageIds(messageIds: List<String>): List<IReaction> {
        val reactions = mDatabase?.reactionDao()?.getReactionsForMessageIds(messageIds) ?: emptyList()

        val localReactionData = java.util.ArrayList<IReaction>()
        for (reaction in reactions) {
            localReactionData.add(ReactionModel(reaction, mDatabase!!))
        }
        return localReactionData
    }

    /**
     * Rebuilds each row field by field through createNewLocalReaction, rather than wrapping the
     * row directly as the two methods above do.
     */
    override fun getUnreadReactionsForChat(
        lastChatRead: Long,
        chatId: String,
        userId: String,
    ): java.util.ArrayList<IReaction> {
        val reactions = mDatabase?.reactionDao()
            ?.getUnreadReactionsForChat(lastChatRead, chatId, userId) ?: emptyList()

        val localReactionData = java.util.ArrayList<IReaction>()
        for (reaction in reactions) {
            localReactionData.add(
                createNewLocalReaction(
                    reaction.id, reaction.messageId, reaction.userId,
                    reaction.reaction, reaction.action, reaction.timestamp
                )
            )
        }
        return localReactionData
    }

    override fun getDeletedMessageIds(): List<String> {
        val deletedMessageIds = mDatabase?.messagesDao()?.getDeletedMessageIds()
        return deletedMessageIds ?: listOf("")
    }

    /**
     * Checks the cache first, then the database. A message loaded from the database is wrapped and
     * cached, so later calls return the same instance while it is referenced. Returns null when no
     * row exists.
     */
    override fun getMessageById(messageId: String?): IMessage? {
        val cachedMessage = getCachedMessage(messageId)
        if (cachedMessage != null) {
            return cachedMessage
        }

        val messageWithAttachments = mDatabase!!.messagesDao().getMessageById(messageId)
        if (messageWithAttachments != null) {
            val message = ModelWrapper.getInstance(mDatabase).wrapMessage(messageWithAttachments)
            cacheMessage(message)
            return message
        }
        return null
    }

    /**
     * Always goes to the database and does not cache the result, unlike lookups by id.
     */
    override fun getMessageByUuid(uuid: String?): IMessage? {
        val messageWithAttachments = mDatabase!!.messagesDao().getMessageByUuid(uuid)
        return if (messageWithAttachments != null) {
            ModelWrapper.getInstance(mDatabase).wrapMessage(messageWithAttachments)
        } else null
    }

    /**
     * Returns null when there is no database or no last message; the result is not cached.
     */
    override fun getLastMessageForChat(chatId: String): ITextMessage? {
        if (mDatabase == null) return null

        val messageWithAttachments = mDatabase!!.messagesDao().getLastMessageForChat(chatId)
        return if (messageWithAttachments != null) {
            ModelWrapper.getInstance(mDatabase).wrapTextMessage(messageWithAttachments)
        } else null
    }

    /**
     * A cache hit returns the cached message's getMessageWithAttachments() result. Otherwise the
     * DAO row is wrapped without a null check, and the result is not cached.
     */
    override fun getTextMessageById(messageId: String): ITextMessage? {
        val cachedMessage = getCachedMessage(messageId)
        if (cachedMessage != null) {
            return cachedMessage.getMessageWithAttachments()
        }

        val dao = mDatabase!!.messagesDao()
        val messageWithAttachments = dao.getMessageById(messageId)
        return ModelWrapper.getInstance(mDatabase).wrapTextMessage(messageWithAttachments)
    }

    /**
     * Loads the messages that reply to the given message's id and removes null entries.
     */
    override fun getLastReplyToMessages(message: IMessage): List<ITextMessage>? {
        val wrapper = ModelWrapper.getInstance(mDatabase)

        return wrapper
            .wrapTextMessages(
                mDatabase!!.messagesDao().getLastReplyToMessages(message.messageId)
            )?.filterNotNull()
    }

    override fun updateLiveLocationStatus(
        status: ILiveLocationStatus,
        messageId: String,
        lastActive: Long,
    ) {
        // The old row is deleted and the new one inserted in the same transaction, and only when
        // the message exists. If the message is missing, the old status is left untouched.
        val newStatus = getDbObject(status)
        // The delete runs before messageId and lastActive are overwritten, so it is given the
        // status exactly as it was passed in. The new row is then inserted with the new values.
        mDatabase!!.runInTransaction(Runnable {
            if (getMessageById(messageId) != null) {
                mDatabase!!.liveLocationStatusDao().deleteLiveLocationStatus(newStatus)
                newStatus.messageId = messageId
                newStatus.lastActive = Date(lastActive)
                mDatabase!!.liveLocationStatusDao().insertLiveLocationStatus(newStatus)
                // Afterwards, only the newest active status per user is left in the chat; chatId
                // must be non-null.
                keepOnlyLatestActiveLiveLocationPerUser(newStatus.chatId!!)
            } else {
                Logger.error(TAG, "updateLiveLocationStatus message is null for messageId=%s", messageId)
            }
        })
    }

    /**
     * Inside one transaction, writes the status only when its message exists. Inactive statuses
     * also mark the message's live-location attachments as ended, and per-user duplicates are then
     * reduced to the newest one. A missing message is only logged.
     */
    override fun storeLiveLocationStatus(status: ILiveLocationStatus) {
        val liveLocationStatus = getDbObject(status)
        mDatabase!!.runInTransaction(Runnable {
            if (getMessageById(liveLocationStatus.messageId) != null) {
                mDatabase!!.liveLocationStatusDao().insertLiveLocationStatus(liveLocationStatus)
                // The insert and then the update are both issued for the same status.
                mDatabase!!.liveLocationStatusDao().updateLiveLocationStatus(liveLocationStatus)
                handleLiveLocationStatus(liveLocationStatus)
                keepOnlyLatestActiveLiveLocationPerUser(liveLocationStatus.chatId!!)
            } else {
                Logger.error(
                    TAG,
                    "storeLiveLocationStatus message is null for messageId=%s",
                    liveLocationStatus.messageId
                )
            }
        })
    }

    /**
     * Replaces all stored statuses of every chat named in the list. For example, if chat C has
     * active statuses on m1 and m2 stored and the report holds only m2, then m1 is ended, C's rows
     * are deleted and m2 is inserted again. An empty list changes nothing.
     */
    override fun updateLiveLocationStatusesForChat(
        statuses: List<ILiveLocationStatus>,
    ) {
        val liveLocationStatuses = java.util.ArrayList<LiveLocationStatus>()
        val chatIds = java.util.ArrayList<String>()
        for (liveLocationStatus in statuses) {
            chatIds.add(liveLocationStatus.chatId)
            liveLocationStatuses.add(getDbObject(liveLocationStatus))
            // Inactive reported statuses end their message attachments before the transaction
            // opens, so that part is not rolled back if the transaction fails.
            handleLiveLocationStatus(liveLocationStatus)
        }
        mDatabase!!.runInTransaction(Runnable {
            // End stored active statuses that are no longer reported, then replace the chats' statuses
            val messageIdsByChat = statuses.groupBy({ it.chatId }, { it.messageId })
            for (chatId in chatIds.distinct()) {
                val reportedMessageIds = (messageIdsByChat[chatId] ?: emptyList()).toSet()
                mDatabase!!.liveLocationStatusDao()
                    .getLiveLocationStatusesForChat(chatId)
                    .filter { it.active && !reportedMessageIds.contains(it.messageId) }
                    .forEach { endLiveLocationStatus(it) }
            }
            // The delete-then-insert order matters: reversing it would remove the freshly inserted
            // rows.
            mDatabase!!.liveLocationStatusDao().deleteLiveLocationStatusesForChats(chatIds)
            mDatabase!!.liveLocationStatusDao().insertLiveLocationStatuses(liveLocationStatuses)
            for (chatId in chatIds.distinct()) {
                keepOnlyLatestActiveLiveLocationPerUser(chatId)
            }
        })
    }

    /**
     * Returns a new list copy of the DAO rows, so callers can change it without affecting what the
     * DAO returned.
     */
    override fun getLiveLocationStatusesForChat(chat: IChat): List<ILiveLocationStatus> {
        val liveLocationStatuses =
            mDatabase!!.liveLocationStatusDao()
                .getLiveLocationStatusesForChat(chat.chatId)
        return java.util.ArrayList<ILiveLocationStatus>(liveLocationStatuses)
    }

    /**
     * For every active status of the user in the chat, deletes the row and marks the live-location
     * attachments of its message as ended. The message is stored once per attachment. A missing
     * database or message skips that status.
     */
    override fun setUserLiveLocationAsEnded(
        chat: IChat,
        userId: String,
    ) {
        getLiveLocationStatusesForChat(chat).forEach { status ->
            if (status.userId == userId && status.active) {
                val liveLocationStatusDao = mDatabase?.liveLocationStatusDao() ?: return@forEach
                liveLocationStatusDao.deleteLiveLocationStatus(getDbObject(status))
                val liveLocationMessage = getMessageById(status.messageId) as? ITextMessage
                if (liveLocationMessage == null) {
                    Logger.warn(
                        TAG,
                        "setUserLiveLocationAsEnded message not found for messageId=%s",
                        status.messageId
                    )
                    return@forEach
                }
                liveLocationMessage.getAttachmentsByType(AttachmentType.LIVE_LOCATION)
                    .forEach { attachment ->
                        if (attachment is IAttachmentLiveLocation) {
                            attachment.setEnded()
                            liveLocationMessage.store()
                        }
                    }
            }
        }
    }

    /**
     * A null locationData leaves the model unparsed, with only its type set.
     */
    override fun createNewLocationAttachment(locationData: String?): IAttachmentLocation {
        val attachment = Attachment()

        attachment.attachmentType = AttachmentType.LOCATION

        val locationAttachment =
            LocationAttachmentModel(attachment, mDatabase, MelronixDatabase.getObjectMapper())

        if (locationData != null) {
            locationAttachment.parse(locationData)
        }

        return locationAttachment
    }

    /**
     * Reads the JSON into a Location with the shared Jackson mapper. Malformed JSON is logged and
     * returns null instead of throwing.
     */
    override fun parseLiveLocation(liveLocationResponse: String): ILocation? {
        val mapper = MelronixDatabase.getObjectMapper()
        val reader = mapper.readerFor(Location::class.java)

        return try {
            reader.readValue<ILocation>(liveLocationResponse)
        } catch (e: JsonProcessingException) {
            Logger.error(TAG, "Cannot parse live location data %s", e.message.toString())
            null
        }
    }

    /**
     * Same approach as parseLiveLocation, for the encrypted live-location form.
     */
    override fun parseLiveLocationAttachment(liveLocationResponse: String): IEncryptedLiveLocation? {
        val mapper = MelronixDatabase.getObjectMapper()
        val reader = mapper.readerFor(EncryptedLiveLocation::class.java)

        return try {
            reader.readValue<IEncryptedLiveLocation?>(liveLocationResponse)
        } catch (e: JsonProcessingException) {
            Logger.error(TAG, "Cannot parse live location data %s", e.message.toString())
            null
        }
    }

    /**
     * Parses calendarData even when it is null; how null is treated is left to
     * CalendarAttachmentModel.parse.
     */
    override fun createNewCalendarAttachment(calendarData: String?): IAttachmentCalendar {
        val attachment = Attachment()

        attachment.attachmentType = AttachmentType.CALENDAR

        val calendarAttachment =
            CalendarAttachmentModel(
                attachment, mDatabase!!,
                MelronixDatabase.getObjectMapper()
            )

        calendarAttachment.parse(calendarData)

        return calendarAttachment
    }

    /**
     * Blank input and JSON read errors both give an empty list. A null pollId throws, and that
     * exception is not caught, because the catch only handles IOException.
     */
    override fun parsePollAttachments(pollJson: String): List<IAttachmentPoll> {
        if (pollJson.isBlank()) return emptyList()

        val objectMapper = MelronixDatabase.getObjectMapper()
        try {
            val pollArray = objectMapper.readerFor(SerializablePollAttachmentArray::class.java)
                .readValue<SerializablePollAttachmentArray>(pollJson)
            val pollAttachments = java.util.ArrayList<IAttachmentPoll>()
            for (pollAttachmentModel in pollArray) {
                // pollId must be non-null.
                pollAttachments.add(
                    createNewPollAttachment(
                        pollAttachmentModel.pollId!!,
                        pollAttachmentModel.createdAt,
                        pollAttachmentModel.question, pollAttachmentModel.duration,
                        java.util.ArrayList(pollAttachmentModel.choices),
                        pollAttachmentModel.myChoice
                    )
                )
            }
            return pollAttachments
        } catch (e: IOException) {
            Logger.error(TAG, "Cannot parse poll attachments %s", e.message.toString())
        }
        return java.util.ArrayList<IAttachmentPoll>()
    }

    /**
     * Builds an INTERACTIVE attachment whose poll fields come from parsing the given JSON.
     */
    override fun createNewPollAttachment(pollJsonData: String): IAttachmentPoll {
        val attachment = Attachment()

        attachment.attachmentType = AttachmentType.INTERACTIVE

        val pollAttachment =
            PollAttachmentModel(
                attachment, mDatabase!!,
                MelronixDatabase.getObjectMapper()
            )

        pollAttachment.parse(pollJsonData)

        return pollAttachment
    }

    /**
     * Builds an INTERACTIVE attachment from individual fields instead of JSON; choices and
     * myChoice are passed to the setters as given.
     */
    override fun createNewPollAttachment(
        pollId: String,
        createdAt: Date?,
        question: String?,
        duration: Int,
        choices: List<IPollChoice>?,
        myChoice: Int?,
    ): IAttachmentPoll {
        val attachment = Attachment()

        attachment.attachmentType = AttachmentType.INTERACTIVE

        val pollAttachment =
            PollAttachmentModel(
                attachment, mDatabase!!,
                MelronixDatabase.getObjectMapper()
            )

        pollAttachment.setPollId(pollId)
        pollAttachment.setCreatedAt(createdAt)
        pollAttachment.setQuestion(question)
        pollAttachment.setDuration(duration)
        pollAttachment.setChoices(choices)
        pollAttachment.setMyChoice(myChoice)

        return pollAttachment
    }

    /**
     * Entries whose isValid is false are skipped, and the rest become file attachments with the
     * given status. A JSON read error is logged and gives an empty list.
     */
    override fun parseFileAttachments(
        fileJson: String,
        attachmentStatus: AttachmentStatus?,
    ): MutableList<IAttachmentFile> {
        val objectMapper = MelronixDatabase.getObjectMapper()
        val fileDataWrapper: ObjectReader
        try {
            fileDataWrapper = objectMapper.readerFor(SerializableFileAttachmentArray::class.java)
            val fileAttachmentModels = fileDataWrapper.readValue<SerializableFileAttachmentArray>(fileJson)
            val fileAttachments: MutableList<IAttachmentFile> = java.util.ArrayList<IAttachmentFile>()
            for (fileAttachmentModel in fileAttachmentModels) {
                if (fileAttachmentModel.isValid) {
                    fileAttachments.add(
                        createNewFileAttachment(
                            fileAttachmentModel.assetId!!,
                            fileAttachmentModel.name!!,
                            fileAttachmentModel.extension!!,
                            fileAttachmentModel.origin!!,
                            fileAttachmentModel.size!!.toInt(),
                            attachmentStatus
                        )
                    )
                }
            }
            return fileAttachments
        } catch (e: IOException) {
            Logger.error(TAG, "Cannot parse file attachments %s", e.message.toString())
        }
        return java.util.ArrayList<IAttachmentFile>()
    }

    /**
     * Empty input returns null, while a JSON error returns an empty list, so callers can tell the
     * two cases apart. Each array entry is used as an asset id, and a null entry throws.
     */
    override fun parsePhotoAttachments(
        photosData: String,
        attachmentStatus: AttachmentStatus?,
    ): List<IAttachmentVisual>? {
        if (photosData.isEmpty()) {
            return null
        }

        val objectMapper = MelronixDatabase.getObjectMapper()
        try {
            val photoDataWrapper = objectMapper.readerFor(SerializableAssetAttachmentArray::class.java)
            val photoIds = photoDataWrapper.readValue<SerializableAssetAttachmentArray>(photosData)
            val photoAttachments: MutableList<IAttachmentVisual> = java.util.ArrayList<IAttachmentVisual>()
            for (photoId: String? in photoIds) {
                photoAttachments.add(
                    createNewPhotoAttachment(
                        photoId!!, attachmentStatus
                    )
                )
            }
            return photoAttachments
        } catch (e: IOException) {
            Logger.error(TAG, "Cannot parse photo attachments %s", e.message.toString())
        }
        return java.util.ArrayList<IAttachmentVisual>()
    }

    /**
     * The asset id is kept in attachmentDataOrUrl; the photo, video and map-overlay builders below
     * use the same field.
     */
    override fun createNewSoundAttachment(
        assetId: String,
        attachmentStatus: AttachmentStatus?,
    ): IAttachmentAsset {
        val attachment = Attachment()

        attachment.attachmentDataOrUrl = assetId
        attachment.attachmentType = AttachmentType.SOUND
        attachment.attachmentStatus = attachmentStatus

        return SoundAttachmentModel(attachment, mDatabase, MelronixDatabase.getObjectMapper())
    }

    override fun createNewPhotoAttachment(
        assetId: String,
        attachmentStatus: AttachmentStatus?,
    ): IAttachmentVisual {
        val attachment = Attachment()

        attachment.attachmentDataOrUrl = assetId
        attachment.attachmentType = AttachmentType.PHOTO
        attachment.attachmentStatus = attachmentStatus

        return PhotoAttachmentModel(attachment, mDatabase, MelronixDatabase.getObjectMapper())
    }

    /**
     * Same as the photo builder above, with the size set on the model afterwards.
     */
    override fun createNewPhotoAttachment(
        assetId: String,
        size: Long,
        attachmentStatus: AttachmentStatus?,
    ): IAttachmentVisual {
        val attachment = Attachment()

        attachment.attachmentDataOrUrl = assetId
        attachment.attachmentType = AttachmentType.PHOTO
        attachment.attachmentStatus = attachmentStatus

        val photoAttachment =
            PhotoAttachmentModel(attachment, mDatabase, MelronixDatabase.getObjectMapper())
        photoAttachment.size = size

        return photoAttachment
    }

    override fun createNewVideoAttachment(
        assetId: String,
        attachmentStatus: AttachmentStatus?,
    ): IAttachmentVisual {
        val attachment = Attachment()

        attachment.attachmentDataOrUrl = assetId
        attachment.attachmentType = AttachmentType.VIDEO
        attachment.attachmentStatus = attachmentStatus

        return VideoAttachmentModel(attachment, mDatabase, MelronixDatabase.getObjectMapper())
    }

    /**
     * Unlike the overload without a size, this one requires a non-null database because of the !!.
     */
    override fun createNewVideoAttachment(
        assetId: String,
        size: Long,
        attachmentStatus: AttachmentStatus?,
    ): IAttachmentVisual {
        val attachment = Attachment()

        attachment.attachmentDataOrUrl = assetId
        attachment.attachmentType = AttachmentType.VIDEO
        attachment.attachmentStatus = attachmentStatus

        val videoAttachment =
            VideoAttachmentModel(
                attachment, mDatabase!!,
                MelronixDatabase.getObjectMapper()
            )
        videoAttachment.size = size
        return videoAttachment
    }

    override fun createNewMapOverlayAttachment(
        assetId: String,
        attachmentStatus: AttachmentStatus?,
    ): IAttachmentAsset {
        val attachment = Attachment()

        attachment.attachmentDataOrUrl = assetId
        attachment.attachmentType = AttachmentType.MAP_OVERLAY
        attachment.attachmentStatus = attachmentStatus

        return MapOverlayAttachmentModel(attachment, mDatabase!!, MelronixDatabase.getObjectMapper())
    }

    /**
     * Sets the asset id, name, extension, origin and size through the model's setters instead of
     * writing attachmentDataOrUrl directly.
     */
    override fun createNewFileAttachment(
        assetId: String,
        name: String,
        extension: String,
        origin: String,
        size: Int,
        attachmentStatus: AttachmentStatus?,
    ): IAttachmentFile {
        val attachment = Attachment()

        attachment.attachmentType = AttachmentType.FILE
        attachment.attachmentStatus = attachmentStatus

        val fileAttachment =
            FileAttachmentModel(attachment, mDatabase, MelronixDatabase.getObjectMapper())

        fileAttachment.setAssetId(assetId)
        fileAttachment.setName(name)
        fileAttachment.setExtension(extension)
        fileAttachment.setOrigin(origin)
        fileAttachment.setSize(size)

        return fileAttachment
    }

    /**
     * Keeps the raw file data string in attachmentDataOrUrl for FileAttachmentModel to interpret.
     */
    override fun createNewFileAttachment(
        fileData: String,
        attachmentStatus: AttachmentStatus?,
    ): IAttachmentFile {
        val attachment = Attachment()

        attachment.attachmentType = AttachmentType.FILE
        attachment.attachmentDataOrUrl = fileData
        attachment.attachmentStatus = attachmentStatus

        return FileAttachmentModel(attachment, mDatabase, MelronixDatabase.getObjectMapper())
    }

    /**
     * Uses Gson instead of the Jackson mapper used for the attachments.
     */
    override fun createNewLinkPreview(json: String): ILinkPreview =
        Gson().fromJson(json, LinkPreviewModel::class.java) as ILinkPreview

    override fun createNewLiveLocationAttachment(jsonString: String): IAttachmentLiveLocation {
        val attachment = Attachment()

        attachment.attachmentType = AttachmentType.LIVE_LOCATION

        val attachmentModel =
            LiveLocationAttachmentModel(attachment, mDatabase!!, MelronixDatabase.getObjectMapper())

        attachmentModel.parse(jsonString)

        return attachmentModel
    }

    /**
     * Uses "SYS" as the message type.
     */
    override fun createNewSysMessage(
        chat: IChat,
        messageId: String,
        date: Date?,
        text: String?,
    ): ISysMessage {
        return createNewSysMessage(chat, messageId, date, text, "SYS")
    }

    /**
     * A null date throws here because of the !! on date.
     */
    override fun createNewSysMessage(
        chat: IChat,
        messageId: String,
        date: Date?,
        text: String?,
        messageType: String?,
    ): ISysMessage {
        return createNewSysLocalMessage(chat.chatId, messageId, date!!.time, text, messageType)
    }

    /**
     * A null date gives a null timestamp, which createNewSysLocalMessage then rejects with its own
     * !!.
     */
    override fun createNewSysMessage(
        chat: IChat,
        messageId: String,
        date: Date?,
        text: String?,
        messageType: String?,
        initiatorId: String?,
    ): ISysMessage {
        return createNewSysLocalMessage(chat.chatId, messageId, date?.time, text, messageType, initiatorId)
    }

    /**
     * Takes the reply as a message id, and the message is always created with isDeleted false.
     */
    override fun createNewMessage(
        chat: IChat,
        messageId: String,
        fromUser: IUser,
        senderDisplayName: String?,
        date: Date,
        text: String,
        uuid: String,
        notificationText: String?,
        attachments: List<IAttachment>?,
        replyTo: String?,
        isAlert: Boolean,
        alertType: String?,
        forwarded: Boolean,
        linkPreview: ILinkPreview?,
        mentionsList: IMentionsList?,
    ): ITextMessage {
        val currentMessage =
            createNewLocalMessage(
                chat.chatId,
                messageId,
                fromUser.userId,
                senderDisplayName,
                date.time,
                text,
                uuid,
                notificationText,
                attachments?.let { ArrayList(it) },
                replyTo,
                isAlert,
                false,
                alertType,
                forwarded,
                linkPreview,
                mentionsList,
            )

        return currentMessage
    }

    /**
     * Creates a plain MessageModel from the message's chat, id, sender, date, text, uuid,
     * notification text and forwarded flag. Attachments, replies and the other fields are not
     * copied.
     */
    override fun createMessage(message: IMessage): IMessage {
        return createNewLocalMessage(message)
    }

    /**
     * Only SOUND and MAP_OVERLAY produce an attachment; any other type, or null, returns null.
     */
    override fun createNewAssetAttachment(
        assetId: String,
        attachmentType: AttachmentType?,
        attachmentStatus: AttachmentStatus?,
    ): IAttachmentAsset? {
        when (attachmentType) {
            AttachmentType.SOUND -> return createNewSoundAttachment(
                assetId,
                attachmentStatus
            )

            AttachmentType.MAP_OVERLAY -> return createNewMapOverlayAttachment(
                assetId,
                attachmentStatus
            )

            else -> return null
        }
    }

    /**
     * Latitude and longitude must be non-null, because the !! throws before they are converted to
     * Double.
     */
    override fun createNewLiveLocationAttachment(
        duration: Int,
        liveLocation: ILocation,
    ): IAttachment {
        val attachment = Attachment()

        attachment.attachmentType = AttachmentType.LIVE_LOCATION

        val liveLocationModel =
            LiveLocationAttachmentModel(
                attachment, mDatabase!!,
                MelronixDatabase.getObjectMapper()
            )

        liveLocationModel.setDuration(duration)
        liveLocationModel.setLatitude(liveLocation.lat!!.toDouble())
        liveLocationModel.setLongitude(liveLocation.lng!!.toDouble())

        return liveLocationModel
    }

    /**
     * Clears every unread mark before applying the server's list, so only chats listed there
     * remain unread. Muted, archived, pinned and favourite flags are only ever set to true here.
     * Chats missing from those lists keep their current state.
     */
    override fun updatePreferences(response: IPreferencesResponse?) {
        if (response != null) {
            resetAllUnreadChats()

            if (response.unreadChats != null) {
                for (model in response.unreadChats!!) {
                    val chatId = model.chatId
                    if (chatId != null) {
                        updateChatUnreadState(chatId, true)
                    }
                }
            }
            if (response.mutedChats != null) {
                for (model in response.mutedChats!!) {
                    val chatId = model.chatId
                    if (chatId != null) {
                        updateChatMutedState(chatId, true)
                    }
                }
            }
            if (response.archivedChats != null) {
                for (model in response.archivedChats!!) {
                    val chatId = model.chatId
                    if (chatId != null) {
                        updateArchivedChatState(chatId, true)
                    }
                }
            }
            val pinnedChatsList: List<IChatIdModel>? = response.pinnedChats
            if (pinnedChatsList != null) {
                // The list index becomes the pin position, starting at 0. Entries without a chat
                // id still use up an index: for [x, no id, z], z is pinned at 2.
                pinnedChatsList.forEachIndexed { i, model ->
                    val chatId = model.chatId
                    if (chatId != null) {
                        updateChatPinnedState(chatId, true, i)
                    }
                }
            }
            if (response.favouriteChats != null) {
                for (model in response.favouriteChats!!) {
                    val chatId = model.chatId
                    if (chatId != null) {
                        updateChatFavouriteState(chatId, true)
                    }
                }
            }
        }
    }

    /**
     * Returns null without a database. A null input is queried as an empty list.
     */
    override fun getExistingUserIds(userIds: List<String>?): List<String>? {
        val entry = mDatabase?.userDao()
        return entry?.getExistingUserIds(userIds.orEmpty())
    }

    /**
     * Throws when messageIds or mDatabase is null.
     */
    override fun getExistingMessageIds(messageIds: List<String>?): List<String> {
        return mDatabase!!.messagesDao()
            .getExistingMessageIds(messageIds!!)
    }

    override fun getExistingUuids(uuids: List<String>): List<String> {
        return mDatabase!!.messagesDao()
            .getExistingUuids(uuids)
    }

    /**
     * The DAO row must exist, because the !! throws otherwise. The change is written to the row
     * directly, and a model already in mMessagesCache keeps its previous overlay.
     */
    override fun updateMapOverlay(
        messageId: String,
        mapOverlay: String?,
    ) {
        val message = mDatabase!!.messagesDao().getMessageById(messageId)!!
        message.mapOverlay = mapOverlay
        mDatabase!!.messagesDao().updateMessage(message)
    }

    /**
     * Same as updateMapOverlay, with the overlay cleared.
     */
    override fun deleteMapOverlay(messageId: String) {
        val message = mDatabase!!.messagesDao().getMessageById(messageId)!!
        message.mapOverlay = null
        mDatabase!!.messagesDao().updateMessage(message)
    }

    /**
     * Removes the message through its chat without calling store(), unlike deleteMessages.
     */
    override fun deleteMessage(message: ITextMessage) {
        val chat = message.chat
        chat?.removeMessage(message)
    }

    /**
     * Removes each message through its chat and then stores every affected chat once, in one
     * transaction, through storeChats. The LinkedHashSet removes duplicate chats and keeps the
     * order in which they were first seen. Null messages and messages without a chat are skipped.
     */
    override fun deleteMessages(messages: List<IMessage?>?) {
        val chats = LinkedHashSet<IChat>()

        for (message in messages.orEmpty()) {
            if (message == null) {
                continue
            }

            message.chat?.let { chat ->
                chat.removeMessage(message)
                chats.add(chat)
            }
        }

        if (chats.isNotEmpty()) {
            storeChats(chats.toList())
        }
    }

    /**
     * Does nothing when there is no database.
     */
    override fun updateTokenForActiveCall(
        callId: String,
        token: String,
    ) {
        mDatabase?.activeCallDao()?.updateTokenForActiveCall(callId, token)
    }

    override fun updateActiveCallJoined(joined: Boolean) {
        mDatabase?.activeCallDao()?.updateActiveCallJoined(joined)
    }

    override fun deleteActiveCallByCallId(callId: String) {
        mDatabase!!.activeCallDao().deleteCallByCallId(callId)
    }

    override fun deleteActiveCallForChat(chatId: String) {
        mDatabase?.activeCallDao()?.deleteCallByChatId(chatId)
    }

    /**
     * Builds the ActiveCall object and wraps it; no DAO insert happens in this method.
     */
    override fun createActiveCall(
        callId: String,
        chatId: String,
        callMode: ChatsHandler.CallMode,
        token: String?,
        callerId: String,
        joined: Boolean,
    ): ActiveCallModel {
        return ActiveCallModel(ActiveCall(chatId, callId, callMode, token, callerId, joined), mDatabase)
    }

    /**
     * Returns null when there is no database or no call with that id.
     */
    override fun getActiveCallByCallId(callId: String): IActiveCall? {
        val activeCall = mDatabase?.activeCallDao()?.getCall(callId)
        mDatabase?.activeCallDao()?.getAllActiveCalls()

        return activeCall?.let {
            ActiveCallModel(activeCall, mDatabase!!)
        }
    }

    /**
     * Throws when mDatabase is null; returns null when the chat has no active call.
     */
    override fun getActiveCallForChat(chatId: String): IActiveCall? {
        val activeCalls = mDatabase!!.activeCallDao().getActiveCallForChat(chatId)

        return activeCalls?.let {
            ActiveCallModel(activeCalls, mDatabase!!)
        }
    }

    /**
     * True exactly when getActiveCallByCallId finds a row.
     */
    override fun isExistActiveCall(callId: String): Boolean {
        val activeCalls = getActiveCallByCallId(callId)

        return activeCalls != null
    }

    override fun hasActiveCall(): Boolean {
        return mDatabase!!.activeCallDao().hasActiveCall()
    }

    override fun hasActiveCallOnChat(chatId: String): Boolean {
        return mDatabase!!.activeCallDao().hasActiveCallOnChat(chatId)
    }

    /**
     * Read, change and write back; an unknown call id or a missing database leaves everything
     * unchanged.
     */
    override fun setCallAsNotified(callId: String) {
        val activeCall = mDatabase?.activeCallDao()?.getCall(callId)

        if (activeCall != null) {
            activeCall.notified = true

            mDatabase?.activeCallDao()?.updateCall(activeCall)
        }
    }

    override fun hasNotifiedCall(callId: String): Boolean {
        return mDatabase?.activeCallDao()?.hasNotifiedCall(callId) ?: false
    }

    /**
     * Wraps a new Reaction row built from the given fields; nothing is stored here.
     */
    override fun createNewLocalReaction(
        id: String,
        messageId: String,
        userId: String,
        reactionStr: String,
        action: String,
        timestamp: Long,
    ): ReactionModel {
        val reactionModel =
            ReactionModel(
                Reaction(id, messageId, userId, reactionStr, action, timestamp),
                mDatabase!!
            )
        return reactionModel
    }

    /**
     * Requires a message with a messageId and a user with a userId, because each access uses !!.
     * insertReaction checks the message and user before calling this.
     */
    fun createNewLocalReaction(iReaction: IReaction): ReactionModel {
        val reactionModel =
            ReactionModel(
                Reaction(
                    iReaction.id,
                    iReaction.message!!.messageId!!,
                    iReaction.user!!.userId!!,
                    iReaction.reaction,
                    iReaction.action,
                    iReaction.timestamp.time
                ),
                mDatabase!!
            )
        return reactionModel
    }

    /**
     * Builds an in-memory location; nothing is stored.
     */
    override fun createLocationData(lat: Double, lng: Double): ILocation {
        val loc = Location()
        loc.setLat(lat)
        loc.setLng(lng)
        return loc
    }

    /**
     * Builds a LiveLocationStatus entity that is not yet stored. Latitude and longitude of the
     * input must be non-null, and lastActive is converted from epoch milliseconds to a Date.
     */
    override fun createLiveLocationStatus(
        chatId: String,
        messageId: String,
        userId: String,
        liveLocation: ILocation,
        active: Boolean,
        lastActive: Long,
        mapOverlay: String?,
    ): ILiveLocationStatus {
        val liveLocationStatus = LiveLocationStatus()
        liveLocationStatus.chatId = chatId
        liveLocationStatus.messageId = messageId
        liveLocationStatus.userId = userId
        val location = Location()
        liveLocationStatus.location = location
        location.setLat(liveLocation.lat!!.toDouble())
        liveLocationStatus.location.setLng(liveLocation.lng!!.toDouble())
        liveLocationStatus.active = active
        liveLocationStatus.lastActive = Date(lastActive)
        liveLocationStatus.mapOverlay = mapOverlay
        return liveLocationStatus
    }

    /**
     * Checks the cache first, then loads the row, wraps it in a ChatModel and caches it. Returns
     * null when there is no row or no database.
     */
    override fun getChatById(chatId: String): IChat? {
        val cachedChat = getCachedChat(chatId)
        if (cachedChat != null) {
            return cachedChat
        }

        val chat = mDatabase?.chatsDao()?.getChatById(chatId)
        if (chat != null) {
            val chatModel = ChatModel(chat, mDatabase, platformStrings)
            cacheChat(chatModel)
            return chatModel
        }

        return null
    }

    /**
     * Builds a CREATED text message row and model. The first MAP_OVERLAY attachment is moved onto
     * the message's mapOverlay field, and the remaining attachments are added to the model. The
     * model is cached. This helper changes the attachment list it receives, which is why the
     * public overloads pass it a copy.
     */
    private fun createNewLocalMessage(
        chatId: String,
        messageId: String,
        fromUserId: String?,
        senderDisplayName: String?,
        timestamp: Long,
        text: String?,
        uuid: String?,
        notificationText: String?,
        attachments: MutableList<IAttachment>?,
        replyToMessageId: String?,
        isAttentionMessage: Boolean,
        isDeleted: Boolean,
        alertType: String?,
        forwarded: Boolean,
        linkPreview: ILinkPreview?,
        mentionsList: IMentionsList?,
        senderRoles: String? = null,
        messageType: String? = null,
    ): TextMessageModel {
        val messageWithAttachments = MessageWithAttachments()
        messageWithAttachments.chatId = chatId
        messageWithAttachments.messageId = messageId
        messageWithAttachments.fromUserId = fromUserId
        messageWithAttachments.timestamp = timestamp
        messageWithAttachments.text = text
        messageWithAttachments.uuid = uuid
        messageWithAttachments.notificationText = notificationText
        messageWithAttachments.status = IMessage.MessageStatus.CREATED
        messageWithAttachments.isAttentionMessage = isAttentionMessage
        messageWithAttachments.replyToMessageId = replyToMessageId
        messageWithAttachments.senderDisplayName = senderDisplayName
        messageWithAttachments.isDeleted = isDeleted
        messageWithAttachments.alertType = alertType
        messageWithAttachments.forwarded = forwarded
        messageWithAttachments.linkPreview = linkPreview
        messageWithAttachments.mentionsLists = mentionsList
        messageWithAttachments.senderRoles = senderRoles
        messageWithAttachments.messageType = messageType
        val messageModel = TextMessageModel(messageWithAttachments, mDatabase)
        if (attachments != null) {
            // A map overlay is kept on the message itself rather than as an attachment
            for (attachment in attachments) {
                if (attachment.attachmentType == AttachmentType.MAP_OVERLAY) {
                    // Any MAP_OVERLAY attachment must implement IAttachmentAsset, or the cast
                    // throws.
                    val mapOverlayAttachment = attachment as IAttachmentAsset
                    messageWithAttachments.mapOverlay = mapOverlayAttachment.assetId
                    attachments.remove(attachment)
                    // The break stops the iteration right after the remove, so the iterator is
                    // never advanced over the changed list. For [photo, overlay1, overlay2],
                    // overlay1 becomes mapOverlay and overlay2 stays an attachment.
                    break
                }
            }
            messageModel.addAttachments(attachments)
        }

        cacheMessage(messageModel)

        return messageModel
    }

    /**
     * The message must be non-null, because the !! throws otherwise; only the fields listed below
     * are carried over.
     */
    private fun createNewLocalMessage(message: IMessage?): MessageModel {
        return createNewLocalMessage(
            message!!.chat.chatId,
            message.messageId,
            message.fromUser?.userId,
            message.date.time,
            message.text,
            message.uuid,
            message.notificationText,
            message.isForwarded
        )
    }

    /**
     * Builds a CREATED message without attachments, replies or flags, wraps it in a MessageModel
     * and caches it.
     */
    private fun createNewLocalMessage(
        chatId: String,
        messageId: String,
        fromUserId: String?,
        timestamp: Long,
        text: String,
        uuid: String,
        notificationText: String,
        forwarded: Boolean,
    ): MessageModel {
        val messageWithAttachments = MessageWithAttachments()
        messageWithAttachments.chatId = chatId
        messageWithAttachments.messageId = messageId
        messageWithAttachments.fromUserId = fromUserId
        messageWithAttachments.timestamp = timestamp
        messageWithAttachments.text = text
        messageWithAttachments.uuid = uuid
        messageWithAttachments.notificationText = notificationText
        messageWithAttachments.status = IMessage.MessageStatus.CREATED
        messageWithAttachments.forwarded = forwarded
        val messageModel = MessageModel(messageWithAttachments, mDatabase)

        cacheMessage(messageModel)

        return messageModel
    }

    /**
     * System messages are attributed to the fixed sender id "sys" and marked RECEIVED. Both chatId
     * and timestamp must be non-null. Unlike text messages, they are not cached.
     */
    private fun createNewSysLocalMessage(
        chatId: String?,
        messageId: String,
        timestamp: Long?,
        text: String?,
        messageType: String?,
        initiatorId: String? = null,
    ): ISysMessage {
        val messageWithAttachments = MessageWithAttachments()
        messageWithAttachments.chatId = chatId!!
        messageWithAttachments.messageId = messageId
        messageWithAttachments.fromUserId = "sys"
        messageWithAttachments.timestamp = timestamp!!
        messageWithAttachments.text = text
        messageWithAttachments.status = IMessage.MessageStatus.RECEIVED
        messageWithAttachments.messageType = messageType
        messageWithAttachments.initiatorId = initiatorId
        val messageModel = SysMessageModel(messageWithAttachments, mDatabase)

        return messageModel
    }

    /**
     * Passes the time bound and chat id to the DAO; with no database, null is handed to
     * wrapTextMessages.
     */
    override fun getAllUnreadMessagesForChat(
        time: Long, chatId: String?,
    ): List<ITextMessage>? {
        val messages = mDatabase?.messagesDao()?.getAllUnreadMessagesForChat(time, chatId)

        val wrapper = ModelWrapper.getInstance(mDatabase)

        return wrapper
            .wrapTextMessages(messages)?.filterNotNull()
    }

    /**
     * Same as above, with the DAO limiting the number of rows.
     */
    override fun getUnreadMessagesForChatWithLimit(
        time: Long, chatId: String, limit: Int,
    ): List<ITextMessage>? {
        val messages =
            mDatabase?.messagesDao()?.getUnreadMessagesForChat(time, chatId, limit)

        val wrapper = ModelWrapper.getInstance(mDatabase)

        return wrapper
            .wrapTextMessages(messages)?.filterNotNull()
    }

    /**
     * A null date is logged and returns an empty list; a missing database also returns an empty
     * list.
     */
    override fun getAllMessagesUntil(untilDate: Date?): List<IMessage> {
        if (untilDate == null) {
            Logger.warn(TAG, "Until date is null")
            return emptyList()
        }
        return mDatabase?.let {
            val messages = it.messagesDao().getAllMessagesUntil(untilDate.time)
            ModelWrapper
                .getInstance(it)
                .wrapMessages(messages)?.filterNotNull()
        } ?: emptyList()
    }

    /**
     * Does nothing without a database. Deleted messages stay in mMessagesCache until their
     * references are collected.
     */
    override fun deleteMessagesByRetentionPeriod(retentionPeriod: Long) {
        mDatabase?.let {
            it
                .messagesDao().deleteMessagesByRetentionPeriod(retentionPeriod)
        }
    }

    override fun getLatestActiveMessageTimestampFromChat(chatId: String): Long? {
        return mDatabase?.messagesDao()?.getLatestActiveMessageTimestampFromChat(chatId)
    }

    /**
     * Marks the message as deleted and removes its attachments in one transaction, so neither
     * change is kept without the other.
     */
    override fun markMessageAsDeleted(messageId: String, editorId: String?) {
        mDatabase!!.runInTransaction(Runnable {
            mDatabase!!.messagesDao().markMessageAsDeleted(messageId, editorId)
            mDatabase!!.attachmentsDao().deleteAttachmentsForMessage(messageId)
        })
    }

    /**
     * Adds the message only when no live entry exists for its id, so the first cached instance is
     * kept.
     */
    private fun cacheMessage(message: IMessage?) {
        if (message != null && getCachedMessage(message.messageId) == null) {
            mMessagesCache[message.messageId] = WeakReference<IMessage>(message)
        }
    }

    /**
     * Only inactive statuses change anything. Each live-location attachment on the message is
     * marked ended, and the message is stored after each one.
     */
    private fun handleLiveLocationStatus(locationStatus: ILiveLocationStatus) {
        if (!locationStatus.active) {
            val message = getMessageById(locationStatus.messageId)
            if (message is ITextMessage) {
                val liveLocationAttachments = message.getAttachmentsByType(AttachmentType.LIVE_LOCATION)

                if (liveLocationAttachments.isNotEmpty()) {
                    for (liveLocationAttachment in liveLocationAttachments) {
                        (liveLocationAttachment as IAttachmentLiveLocation).setEnded()
                        message.store()
                    }
                }
            }
        }
    }

    /**
     * Returns null for a null id or an unknown id. A reference whose message has been collected is
     * removed on the way.
     */
    private fun getCachedMessage(messageId: String?): IMessage? {
        if (messageId == null) {
            return null
        }

        var message: IMessage? = null
        val messageReference: WeakReference<IMessage>? = mMessagesCache[messageId]

        if (messageReference != null) {
            message = messageReference.get()

            if (message == null) {
                removeCachedMessage(messageId)
            }
        }
        return message
    }

    /**
     * Caches each chat in turn; null entries and ids that already have a live entry are left as
     * they are.
     */
    private fun cacheChats(chats: List<IChat>) {
        for (chat in chats) {
            cacheChat(chat)
        }
    }

    /**
     * Adds the chat only when no live entry exists for its id, so the first cached instance is
     * kept.
     */
    private fun cacheChat(chat: IChat?) {
        if (chat != null && getCachedChat(chat.chatId) == null) {
            mChatsCache.put(chat.chatId, WeakReference<IChat>(chat))
        }
    }

    /**
     * Returns the live cached chat, or null. A collected referent is removed from the map before
     * null is returned.
     */
    private fun getCachedChat(id: String?): IChat? {
        if (id != null) {
            val chatReference = mChatsCache[id]

            if (chatReference != null) {
                val chat = chatReference.get()

                if (chat == null) {
                    removeCachedChat(id)
                }
                return chat
            }
        }
        return null
    }

    private fun removeCachedMessage(messageId: String) {
        mMessagesCache.remove(messageId)
    }

    private fun removeCachedChat(id: String) {
        mChatsCache.remove(id)
    }

    /**
     * Collects only the chats whose references are still live; collected entries are skipped but
     * not removed.
     */
    private fun getCachedChats(): List<IChat> {
        val chats: MutableList<IChat> = java.util.ArrayList<IChat>()
        for (reference in mChatsCache.values) {
            val chat = reference.get()
            if (chat != null) {
                chats.add(chat)
            }
        }

        return chats
    }

    /**
     * Returns the same object when it is already the database entity. Otherwise builds a new one,
     * which requires chatId, messageId, userId and location to be non-null.
     */
    private fun getDbObject(status: ILiveLocationStatus): LiveLocationStatus {
        if (status is LiveLocationStatus) {
            return status
        }

        return createLiveLocationStatus(
            status.chatId!!, status.messageId!!,
            status.userId!!, status.location!!,
            status.active, status.lastActive.time, status.mapOverlay
        ) as LiveLocationStatus
    }

    /**
     * Among active statuses in the chat, keeps one per user and ends the rest. The one kept is the
     * status whose message has the latest date; a missing message counts as 0. For example,
     * statuses on m1 (100), m2 (200) and a missing m3 keep m2 and end m1 and m3.
     */
    private fun keepOnlyLatestActiveLiveLocationPerUser(chatId: String) {
        val activeStatuses = mDatabase!!.liveLocationStatusDao()
            .getLiveLocationStatusesForChat(chatId)
            .filter { it.active }

        activeStatuses
            .groupBy { it.userId }
            .values
            .filter { it.size > 1 }
            .forEach { statusesForUser ->
                var newestStatus = statusesForUser.first()
                var newestDate = getMessageById(newestStatus.messageId)?.date?.time ?: 0L

                statusesForUser.drop(1).forEach { currentStatus ->
                    val currentDate = getMessageById(currentStatus.messageId)?.date?.time ?: 0L
                    // The comparison is strict, so on equal dates the status that came first in
                    // the DAO list is kept.
                    if (newestDate < currentDate) {
                        newestStatus = currentStatus
                        newestDate = currentDate
                    }
                }

                statusesForUser.forEach { statusToEnd ->
                    if (statusToEnd.messageId != newestStatus.messageId) {
                        endLiveLocationStatus(statusToEnd)
                    }
                }
            }
    }

    /**
     * Deletes the row first, so the status is removed even when its message cannot be found. If
     * the message is found, all its live-location attachments are marked ended and it is stored
     * once.
     */
    private fun endLiveLocationStatus(status: LiveLocationStatus) {
        mDatabase!!.liveLocationStatusDao().deleteLiveLocationStatus(status)
        val liveLocationMessage: ITextMessage? = getMessageById(status.messageId) as? ITextMessage
        if (liveLocationMessage == null) {
            Logger.warn(
                TAG,
                "endLiveLocationStatus message not found for messageId=%s",
                status.messageId
            )
            return
        }
        liveLocationMessage.getAttachmentsByType(AttachmentType.LIVE_LOCATION).forEach { attachment ->
            (attachment as? IAttachmentLiveLocation)?.setEnded()
        }
        liveLocationMessage.store()
    }

    /**
     * After this call the database is null: members that use !! throw, and those that use ?.
     * return their fallbacks. Both caches and the shared ModelWrapper instance are cleared as
     * well.
     */
    fun clearInstance() {
        mDatabase = null
        mChatsCache.clear()
        mMessagesCache.clear()
        ModelWrapper.clearInstance()
    }

    private fun wrapSearchText(searchText: String?): String {
        return Helper.wrapSearchText(searchText)
    }

    /**
     * Emoji shown in the chat-list reaction teaser, falling back to the legacy reaction mapping.
     */
    private fun previewEmoji(reaction: IReaction): String {
        // A null or blank emoji falls back to the legacy mapping of the reaction string, and a
        // null mapping gives an empty string.
        val resolved = reaction.emoji?.takeIf { it.isNotBlank() } ?: LegacyReactionEmoji.toEmoji(reaction.reaction)
        return resolved ?: ""
    }

    /**
     * Clears the same caches and wrapper as clearInstance but keeps the database reference, so the
     * store stays usable.
     */
    fun onLocalDataCleared() {
        mChatsCache.clear()
        mMessagesCache.clear()
        ModelWrapper.clearInstance()
    }

    companion object {
        /**
         * Compared with reaction.action by exact, case-sensitive string equality.
         */
        private const val ACTION_REACT = "React"
        private const val TAG = "ChatsLocalStore"
    }
}
