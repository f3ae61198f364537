/*
 * Applies a batch of server sys messages to local chat, member, circle and role data, and writes
 * the readable sys lines shown in chats. processSysMessages handles each message fully before the
 * next: a first when, skipped when syncSilently is true, changes local state and fills queues
 * (state.pendingJoins, leftChatIds, changedChatIds, deferredActions, pendingChatIds and a local
 * list of member additions); a second when, keyed on the type string, writes the display text
 * unless a continue skipped it. After the loop the queues are settled in a fixed order: left chats
 * removed, pending joins flushed, changed chats notified, postponed member additions applied, feed
 * refreshed, then task and loading callbacks. The queues on state and pendingChatIds outlive one
 * call, so a paused roles update carries work into a later batch.
 */
package com.melronix.sync.data.repository

import com.melronix.core.FeedSyncHandler
import com.melronix.messenger.R
import unnamed.SyncSysChat
import unnamed.SyncSysChatMembers
import unnamed.SyncSysChats
import unnamed.CircleSync
import unnamed.SyncSysCircleUsers
import unnamed.SyncSysCircles
import javax.inject.Provider
import unnamed.MemberSync
import unnamed.DeferredChatAction
import unnamed.RoleSync
import unnamed.SyncSysRoleUsers
import unnamed.SyncSysRoles
import unnamed.SyncSysMessage
import unnamed.SyncSysTaskState
import java.util.HashSet
import java.util.LinkedHashSet

/**
 * Processes the sys messages received during feed sync.
 *
 * Unless the sync is silent, every message is first applied to the local data (chats, members,
 * circles and roles); afterwards the sys message shown in the chat is written for it.
 * Role joins and leaves are queued on the [ChatSyncCoordinator] and member additions to chats
 * that do not exist yet are applied once all messages were processed.
 */
public class SysMessagesRepositoryImp {

    /**
     * Every lateinit field must be assigned before processSysMessages runs, or reading it throws
     * UninitializedPropertyAccessException. This handler serves the chat-member events: existence
     * checks, member additions and removals, and the name and text helpers used for member-removed
     * and chat-created lines.
     */
    lateinit var chatRepository: ChatMembersMessageHandler
    lateinit var circleSync: CircleSync
    lateinit var roleSync: RoleSync
    /**
     * Used only for role.users.removed, both to change membership and to build its line; the
     * roles.* events go through roleSync.
     */
    lateinit var roleSyncSecondary: RoleSync
    lateinit var memberSync: MemberSync
    /**
     * Receives the end-of-batch callbacks for a completed roles update, for this user leaving
     * chats and for deleted roles.
     */
    lateinit var sysTaskStateHandler: SysTaskStateMessageHandler
    /**
     * Holds the queues and the paused flag read after the loop; their contents persist between
     * calls, which is how left chats and joins survive a paused batch.
     */
    lateinit var state: SysChatMessageHandler
    /**
     * Invoked as the last step of every call that does not throw, after all feed and loading
     * notifications.
     */
    var onCompleteCallback: (() -> Unit)? = null
    /**
     * Resolved with get() at each use, and only when a feed refresh or a loading notification is
     * actually sent.
     */
    lateinit var feedSyncHolder: Provider<FeedSyncHandler>

    /**
     * Chat ids whose roles were joined immediately and that still need a feed refresh; every
     * access here locks on the set itself, and it is drained only in a batch where state.paused is
     * false.
     */
    lateinit var pendingChatIds: LinkedHashSet<String>

    /**
     * Messages run in list order, so a chat.created earlier in the list makes the chat exist for
     * later member and role events of the same batch. The flags below are gathered over the whole
     * list and decide which callbacks fire once at the end. An unknown message class in a
     * non-silent call throws through error() and ends the call before the post-loop steps and
     * onCompleteCallback.
     */
    suspend fun processSysMessages(messages: List<SyncSysMessage>, syncSilently: Boolean) {
        var shouldSendLoadingCompleted = false
        var shouldSendLoadingStarted = false
        // Set by member removals that changed a chat, and after the loop by any left chat that was
        // actually removed.
        var shouldUpdateFeed = false
        var shouldHandleRolesDeleted = false
        // Member additions whose chat is missing locally; they are replayed after the loop, when a
        // chat.created later in this same batch has built the chat.
        val chatMembersAdded = mutableListOf<SyncSysChatMembers>()
        for (sysMessage in messages) {
            // In silent mode no local data changes and no queues fill; only the second pass runs,
            // so circles.deleted and chat.members.added reach their display handlers there
            // instead.
            if (!syncSilently) {
                when (sysMessage) {
                    is SyncSysChat -> {
                        when (sysMessage.type) {
                            "chat.created" -> {
                                // The chat is built locally right away, with circles and groups
                                // merged into one list (a null list counts as empty), so later
                                // messages in this batch find it via getChat.
                                state.chatsHandler.createLocalChat(
                                    sysMessage.chatVersion,
                                    sysMessage.tid,
                                    sysMessage.col,
                                    sysMessage.ts.toLong(),
                                    sysMessage.threadInfo.title,
                                    sysMessage.threadInfo.type,
                                    sysMessage.threadInfo.allowSending,
                                    sysMessage.threadInfo.isPublic,
                                    sysMessage.threadInfo.closed,
                                    sysMessage.threadInfo.hasAvatar,
                                    sysMessage.threadInfo.status,
                                    sysMessage.threadInfo.avatarModifiedAt.toLong(),
                                    sysMessage.threadInfo.allowMuteNotifications,
                                    sysMessage.members.users,
                                    (sysMessage.members.circles ?: listOf()).plus(
                                        sysMessage.members.groups ?: listOf()
                                    ),
                                    sysMessage.members.roles,
                                    sysMessage.threadInfo.adminIds
                                )
                                // Marking the chat as pending makes a later roles.joined for it
                                // defer its work, and keeps it out of removedChatIds if a
                                // chats.leave for it also arrives.
                                state.pendingJoins.add(sysMessage.tid)
                            }
                        }
                    }
                    is SyncSysChats -> {
                        when (sysMessage.type) {
                            "chats.join" -> {
                                // Joined chat ids are only queued here; they are handled by
                                // state.flushPendingJoins after the loop.
                                state.pendingJoins.addAll(sysMessage.chats)
                            }
                            "chats.leave" -> {
                                // Each left chat is also marked changed, so it gets a collection
                                // notification unless the flush returns it as synced.
                                sysMessage.chats.forEach { chatId ->
                                    state.leftChatIds.add(chatId)
                                    state.changedChatIds.add(chatId)
                                }
                            }
                        }
                    }
                    is SyncSysChatMembers -> {
                        when (sysMessage.type) {
                            "chat.members.added" -> {
                                // A chat created earlier in this batch already exists here,
                                // because chat.created builds it immediately.
                                if (chatRepository.chatsHandler.getChat(sysMessage.tid) != null) {
                                    chatRepository.addMembersToChat(sysMessage)
                                } else {
                                    /* The chat does not exist yet, the members are added after all messages */
                                    chatMembersAdded.add(sysMessage)
                                    // Skips the second pass, so neither the member update nor its
                                    // line happens now; both come later from chatMembersAdded.
                                    continue
                                }
                            }
                            "chat.members.removed" -> {
                                // A non-null id means the removal changed a local chat; it is then
                                // notified as changed, and the batch ends with
                                // onCurrentUserLeftChats unless a roles update completed in it.
                                val changedChatId = chatRepository.handleChatMembersRemoved(sysMessage)
                                if (changedChatId != null) {
                                    state.changedChatIds.add(changedChatId)
                                    shouldUpdateFeed = true
                                }
                            }
                        }
                    }
                    is SyncSysCircles -> {
                        when (sysMessage.type) {
                            "circles.deleted" -> {
                                // handleCirclesDeleted runs once per message: here in a normal
                                // batch, since the continue below skips the second pass, and in
                                // the second pass for a silent batch.
                                memberSync.handleCirclesDeleted(sysMessage)
                                // Circle and group ids are merged into one list, which is removed
                                // from the chat's membership (users and roles untouched by the
                                // empty lists) and then dropped one by one as local groups.
                                val removedCircleIds = memberSync.circleIdMerger.mergeCircleIds(
                                    sysMessage.circles ?: listOf(),
                                    sysMessage.groups ?: listOf()
                                )
                                memberSync.chatsHandler.value.removeMembersFromChat(
                                    sysMessage.tid,
                                    listOf(),
                                    removedCircleIds,
                                    listOf()
                                )
                                removedCircleIds.forEach { circleId ->
                                    memberSync.usersHandler.value.removeLocalGroup(circleId)
                                }
                                continue
                            }
                        }
                    }
                    is SyncSysCircleUsers -> {
                        when (sysMessage.type) {
                            "circle.users.added" -> {
                                // The circle is resolved from whichever of circle or group the
                                // message carries; removal below resolves it the same way.
                                val imuChatId = circleSync.resolveCircleId(
                                    sysMessage.circle,
                                    sysMessage.group
                                )
                                circleSync.addUsersToCircle(imuChatId, sysMessage.users)
                            }
                            "circle.users.removed" -> {
                                val imuChatId = circleSync.resolveCircleId(
                                    sysMessage.circle,
                                    sysMessage.group
                                )
                                circleSync.removeUsersFromCircle(imuChatId, sysMessage.users)
                            }
                        }
                    }
                    is SyncSysRoleUsers -> {
                        when (sysMessage.type) {
                            "role.users.removed" -> {
                                // Each listed user loses the role locally; if this user is among
                                // them, the role is also stored as no longer held by this user.
                                sysMessage.users.forEach { userId ->
                                    roleSyncSecondary.getUsersHandler()
                                        .removeUserFromRole(userId, sysMessage.role)
                                }
                                if (sysMessage.users.contains(
                                        roleSyncSecondary.getUsersHandler().getThisUser()
                                            .getUserId()
                                    )
                                ) {
                                    roleSyncSecondary.rolesHandlerHolder.dao
                                        .updateIsUserRole(sysMessage.role, false)
                                }
                            }
                        }
                    }
                    is SyncSysTaskState -> {
                        // Only the roles.update task is handled: start pauses the state and the
                        // end-of-batch cleanup, complete unpauses it. With both in one batch,
                        // paused ends false and both loading notifications fire.
                        when (sysMessage.taskType) {
                            "roles.update" -> {
                                when (sysMessage.state) {
                                    "start" -> {
                                        shouldSendLoadingStarted = true
                                        state.paused = true
                                    }
                                    "complete" -> {
                                        state.paused = false
                                        shouldSendLoadingCompleted = true
                                    }
                                }
                            }
                        }
                    }
                    is SyncSysRoles -> {
                        when (sysMessage.type) {
                            "roles.joined" -> {
                                val chatId = sysMessage.tid
                                // The join is applied now only when the chat exists locally and is
                                // not pending in this batch. Example: tid added to pendingJoins by
                                // an earlier chat.created goes to the deferred branch, as does a
                                // tid unknown locally; a known, non-pending tid is applied here
                                // and its line written in the second pass.
                                val chatFound = chatId in state.pendingJoins
                                val chatExists = chatRepository.chatsHandler
                                    .getChat(sysMessage.tid) != null

                                if (!chatFound && chatExists) {
                                    roleSync.applyRolesJoined(sysMessage)
                                    // Locked because the same set is read and cleared under this
                                    // lock after the loop.
                                    synchronized(pendingChatIds) {
                                        pendingChatIds.add(sysMessage.tid)
                                    }
                                } else {
                                    /* The chat is created in this sync, the join runs once it exists */
                                    val bufferChat = DeferredChatAction(
                                        chatId = chatId,
                                        operation = {
                                            roleSync.applyRolesJoined(sysMessage)
                                            roleSync.createRolesMessage(
                                                sysMessage,
                                                roleSync.formatRolesMessage(
                                                    sysMessage,
                                                    roleSync.nameResolver.resolveNames(
                                                        listOf(),
                                                        listOf(),
                                                        sysMessage.roles
                                                    ),
                                                    R.string.sys_message_added_to_role_you,
                                                    R.string.sys_message_added_to_role_you_plural,
                                                    R.string.sys_message_added_to_role_other,
                                                    R.string.sys_message_added_to_role_other_plural
                                                )
                                            )
                                        }
                                    )
                                    // The deferred action both applies the join and writes the
                                    // line, so the continue keeps the second pass from writing the
                                    // line now as well.
                                    state.deferredActions.add(bufferChat)
                                    continue
                                }
                            }

                            "roles.left" -> {
                                // Role removal needs a named user; the leave line is queued even
                                // when the message carries none.
                                val roleUserId = sysMessage.user
                                if (roleUserId != null) {
                                    val reference = roleSync
                                    val roleIdsWithoutNewRole = sysMessage.roles
                                    roleIdsWithoutNewRole.forEach {
                                        reference.getUsersHandler()
                                            .removeUserFromRole(roleUserId, it)
                                    }
                                    // When the leaving user is this user, each role is also stored
                                    // as no longer held by this user.
                                    if (roleUserId ==
                                        reference.getUsersHandler().getThisUser().getUserId()
                                    ) {
                                        roleIdsWithoutNewRole.forEach {
                                            reference.rolesHandlerHolder.dao
                                                .updateIsUserRole(it, false)
                                        }
                                    }
                                }

                                // Unlike roles.joined, the leave line is always deferred in a
                                // normal batch and written when the deferred action for its chat
                                // runs.
                                val roleLeftBufferChat = DeferredChatAction(
                                    chatId = sysMessage.tid,
                                    operation = {
                                        roleSync.createRolesMessage(
                                            sysMessage,
                                            roleSync.formatRolesMessage(
                                                sysMessage,
                                                roleSync.nameResolver.resolveNames(
                                                    listOf(),
                                                    listOf(),
                                                    sysMessage.roles
                                                ),
                                                R.string.sys_message_leave_role_you,
                                                R.string.sys_message_leave_role_you_plural,
                                                R.string.sys_message_leave_role,
                                                R.string.sys_message_leave_role_plural
                                            )
                                        )
                                    }
                                )
                                state.deferredActions.add(roleLeftBufferChat)
                                continue
                            }

                            "roles.deleted" -> {
                                // Deleted roles are removed from the chat's role members only; the
                                // flag leads to onRolesDeleted at the end unless shouldUpdateFeed
                                // was set or a roles update completed in this batch.
                                roleSync.chatsHandler.value.removeMembersFromChat(
                                    sysMessage.tid,
                                    listOf(),
                                    listOf(),
                                    sysMessage.roles
                                )
                                shouldHandleRolesDeleted = true
                            }
                        }
                    }
                    else -> {
                        // Reached only for a message class not listed above; a known class with an
                        // unmatched type string passes without error.
                        error("Unknown sys message type: ${sysMessage.type}")
                    }
                }
            }

            /* Write the sys message shown in the chat */
            when (sysMessage.type) {
                "roles.left" -> {
                    // Reached only in silent mode, because the first pass ends roles.left with
                    // continue; here the line is written immediately instead of deferred.
                    val rolesLeft = sysMessage as SyncSysRoles
                    roleSync.createRolesMessage(
                        rolesLeft,
                        roleSync.formatRolesMessage(
                            rolesLeft,
                            roleSync.nameResolver.resolveNames(listOf(), listOf(), rolesLeft.roles),
                            R.string.sys_message_leave_role_you,
                            R.string.sys_message_leave_role_you_plural,
                            R.string.sys_message_leave_role,
                            R.string.sys_message_leave_role_plural
                        )
                    )
                }
                "chat.members.removed" -> {
                    // One removal can write up to three lines, for users, circles and roles, with
                    // ids suffixed _u, _c and _r so they stay distinct; each part is skipped when
                    // its id list is empty or the acting user is not found locally.
                    val membersRemoved = sysMessage as SyncSysChatMembers
                    val nameResolver = chatRepository.nameFormatter
                    val context = chatRepository.context
                    // A null user list counts as empty, which skips the user line.
                    val removedUserIds = membersRemoved.users ?: listOf()
                    val timestamp = membersRemoved.ts
                    val messageId = membersRemoved.mid
                    val actorId = membersRemoved.editor
                    if (removedUserIds.isNotEmpty()) {
                        val thisUser = chatRepository.usersHandler.getThisUser()
                        // The chat is looked up only when this user is among the removed;
                        // otherwise chat stays null and the regular wording below is used.
                        val chat = if (removedUserIds.contains(thisUser.getUserId())) {
                            chatRepository.chatsHandler.getChat(membersRemoved.tid)
                        } else {
                            null
                        }
                        /* This user stays in the chat through one of its roles or circles */
                        if (chat != null && (chat.isUserInChatRole(thisUser) || chat.isUserInChatCircle(thisUser))) {
                            // The actor's name fills a dedicated string for a removal that leaves
                            // this user in the chat.
                            val user = chatRepository.usersHandler.getUser(actorId)
                            if (user != null) {
                                chatRepository.chatsHandler.createSysMessage(
                                    membersRemoved.tid,
                                    messageId + "_u",
                                    timestamp.toLong(),
                                    membersRemoved.from,
                                    context.getString(
                                        R.string.sys_message_user_removed_individual,
                                        user.getFullName()
                                    ),
                                    membersRemoved.type
                                )
                            }
                        } else {
                            val user = chatRepository.usersHandler.getUser(actorId)
                            if (user != null) {
                                // Example: actor X removes X gives a has-left line, worded as you
                                // left when X is this user; actor X removes Y and Z gives the
                                // built members text with both names.
                                val text = if (removedUserIds.contains(actorId)) {
                                    if (user.getUserId() == thisUser.getUserId()) {
                                        context.getString(R.string.snackbar_you_left_chat)
                                    } else {
                                        user.getFullName() + " " +
                                            context.getString(R.string.has_left_the_conversation)
                                    }
                                } else {
                                    chatRepository.buildMembersMessageText(
                                        nameResolver.resolveNames(removedUserIds, listOf(), listOf()),
                                        user,
                                        R.string.sys_message_you_removed_user,
                                        R.string.sys_message_you_removed_user_plural,
                                        R.string.sys_message_user_removed,
                                        R.string.sys_message_user_removed_plural
                                    )
                                }
                                chatRepository.chatsHandler.createSysMessage(
                                    membersRemoved.tid,
                                    messageId + "_u",
                                    timestamp.toLong(),
                                    membersRemoved.from,
                                    text,
                                    membersRemoved.type
                                )
                            }
                        }
                    }
                    // Circle and group ids are merged before naming, as in the first pass.
                    val removedCircleIds = chatRepository.memberDiffer.mergeCircleIds(
                        membersRemoved.circles ?: listOf(),
                        membersRemoved.groups ?: listOf()
                    )
                    if (removedCircleIds.isNotEmpty()) {
                        val circleNames = nameResolver.resolveNames(listOf(), removedCircleIds, listOf())
                        val deletedCircle = context.getString(R.string.deleted_circle)
                        // Deleted-circle placeholders are dropped when a real name remains.
                        // Example: [Design, placeholder] shows [Design]; [placeholder,
                        // placeholder] keeps both, so the line still names something.
                        val namedCircles = circleNames.filter { it != deletedCircle }
                        val shownCircleNames = if (namedCircles.isEmpty()) circleNames else namedCircles
                        val user = chatRepository.usersHandler.getUser(actorId)
                        if (user != null) {
                            val text = chatRepository.buildMembersMessageText(
                                shownCircleNames,
                                user,
                                R.string.sys_message_you_removed_circle,
                                R.string.sys_message_you_removed_circle_plural,
                                R.string.sys_message_circle_removed,
                                R.string.sys_message_circle_removed_plural
                            )
                            chatRepository.chatsHandler.createSysMessage(
                                membersRemoved.tid,
                                messageId + "_c",
                                timestamp.toLong(),
                                membersRemoved.from,
                                text,
                                membersRemoved.type
                            )
                        }
                    }
                    // Role names go into the text unfiltered, unlike circle names above.
                    val removedRoleIds = membersRemoved.roles ?: listOf()
                    if (removedRoleIds.isNotEmpty()) {
                        val roleNames = nameResolver.resolveNames(listOf(), listOf(), removedRoleIds)
                        val user = chatRepository.usersHandler.getUser(actorId)
                        if (user != null) {
                            val text = chatRepository.buildMembersMessageText(
                                roleNames,
                                user,
                                R.string.sys_message_remove_role_you,
                                R.string.sys_message_remove_role_you_plural,
                                R.string.sys_message_remove_role_other,
                                R.string.sys_message_remove_role_other_plural
                            )
                            chatRepository.chatsHandler.createSysMessage(
                                membersRemoved.tid,
                                messageId + "_r",
                                timestamp.toLong(),
                                membersRemoved.from,
                                text,
                                membersRemoved.type
                            )
                        }
                    }
                }
                "circle.users.added" -> {
                    // The circle helper picks among the four string variants; this and
                    // circle.users.removed differ only in the ids passed.
                    circleSync.createCircleUsersMessage(
                        sysMessage as SyncSysCircleUsers,
                        R.string.sys_message_added_to_circle_you,
                        R.string.sys_message_added_to_circle_you_plural,
                        R.string.sys_message_added_to_circle_other,
                        R.string.sys_message_added_to_circle_other_plural
                    )
                }
                "chat.members.added" -> {
                    // Reached for chats that already existed, or in silent mode; missing chats
                    // were parked in chatMembersAdded and skipped this pass.
                    chatRepository.handleChatMembersAdded(sysMessage as SyncSysChatMembers)
                }
                "chat.created" -> {
                    val chatCreated = sysMessage as SyncSysChat
                    val messageId = chatCreated.mid
                    val members = chatCreated.members
                    val timestamp = chatCreated.ts
                    // The editor, when present, is the actor; otherwise the sender is.
                    val actorId = chatCreated.editor ?: chatCreated.from
                    // When this user is the actor, only the joined line is written, under the
                    // unsuffixed message id; the three blocks below each require a different
                    // actor.
                    if (actorId == state.settingsHandlerLazy.value.getThisUser().getUserId()) {
                        state.chatsHandler.createSysMessage(
                            chatCreated.tid,
                            chatCreated.mid,
                            timestamp.toLong(),
                            chatCreated.from,
                            state.context.getString(R.string.you_joined_the_conversation),
                            chatCreated.type
                        )
                    }
                    if (actorId != chatRepository.usersHandler.getThisUser().getUserId()) {
                        // The you-were-added line is written only if this user is among the added
                        // users.
                        val addedUserIds = members.users
                        if (addedUserIds.isNotEmpty() &&
                            addedUserIds.contains(chatRepository.usersHandler.getThisUser().getUserId())
                        ) {
                            val user = chatRepository.usersHandler.getUser(actorId)
                            if (user != null) {
                                val text = chatRepository.context.getString(
                                    R.string.sys_message_you_added,
                                    user.getFullName()
                                )
                                chatRepository.chatsHandler.createSysMessage(
                                    chatCreated.tid,
                                    messageId + "_u",
                                    timestamp.toLong(),
                                    chatCreated.from,
                                    text,
                                    chatCreated.type
                                )
                            }
                        }
                    }
                    if (actorId != chatRepository.usersHandler.getThisUser().getUserId()) {
                        val addedCircleIds = chatRepository.memberDiffer.mergeCircleIds(
                            members.circles ?: listOf(),
                            members.groups ?: listOf()
                        )
                        if (addedCircleIds.isNotEmpty()) {
                            val circleNames =
                                chatRepository.nameFormatter.resolveNames(listOf(), addedCircleIds, listOf())
                            val deletedCircle = chatRepository.context.getString(R.string.deleted_circle)
                            var shownCircleNames = circleNames.filter { it != deletedCircle }
                            if (shownCircleNames.isEmpty()) {
                                shownCircleNames = circleNames
                            }
                            // Guards the case that resolveNames returns an empty list for
                            // non-empty ids.
                            if (shownCircleNames.isNotEmpty()) {
                                val user = chatRepository.usersHandler.getUser(actorId)
                                if (user != null) {
                                    val text = chatRepository.buildMembersMessageText(
                                        shownCircleNames,
                                        user,
                                        R.string.sys_message_you_added_circle,
                                        R.string.sys_message_you_added_circle_plural,
                                        R.string.sys_message_circle_added,
                                        R.string.sys_message_circle_added_plural
                                    )
                                    // Timestamps ts, ts + 1 and ts + 2 give the user, circle and
                                    // role lines of one creation distinct, increasing values.
                                    chatRepository.chatsHandler.createSysMessage(
                                        chatCreated.tid,
                                        messageId + "_c",
                                        timestamp.toLong() + 1L,
                                        chatCreated.from,
                                        text,
                                        chatCreated.type
                                    )
                                }
                            }
                        }
                    }
                    if (actorId != chatRepository.usersHandler.getThisUser().getUserId()) {
                        // Role additions go through a helper that receives the raw message id and
                        // ts + 2.
                        chatRepository.sendRolesAddedMessage(
                            members.roles ?: listOf(),
                            actorId,
                            chatCreated.tid,
                            chatCreated.mid,
                            timestamp.toLong() + 2L,
                            chatCreated.from,
                            chatCreated.type
                        )
                    }
                }
                "role.users.removed" -> {
                    val roleUsersRemoved = sysMessage as SyncSysRoleUsers
                    val context = roleSyncSecondary.context
                    val nameResolver = roleSyncSecondary.nameResolver
                    val removedUserIds = roleUsersRemoved.users
                    // All removed names serve the wording without this user; the others-only list
                    // serves the wording that names this user separately as you.
                    val userNames = nameResolver.resolveNames(removedUserIds, listOf(), listOf())
                    val roleName = roleSyncSecondary.getUsersHandler().getRole(roleUsersRemoved.role)?.name
                        ?: context.getString(R.string.deleted_role)
                    val containsThisUser = removedUserIds.contains(
                        roleSyncSecondary.getUsersHandler().getThisUser().getUserId()
                    )
                    val otherUserIds = removedUserIds.filter {
                        it != roleSyncSecondary.getUsersHandler().getThisUser().getUserId()
                    }
                    val otherUserNames = nameResolver.resolveNames(otherUserIds, listOf(), listOf())
                    // Example with this user removed along with A, B and C: the third branch
                    // passes A, B joined by a comma and C separately. Without this user and names
                    // A and B, the last branch passes A and B. The role name falls back to the
                    // deleted-role string when the role is unknown locally.
                    val text = when {
                        containsThisUser && otherUserNames.isEmpty() ->
                            context.getString(R.string.sys_message_leave_role_you, roleName)
                        containsThisUser && otherUserNames.size == 1 ->
                            context.getString(
                                R.string.sys_message_leave_role_restrict_plural,
                                context.getString(R.string.you),
                                otherUserNames.first(),
                                roleName
                            )
                        containsThisUser ->
                            context.getString(
                                R.string.sys_message_leave_role_you_restrict_plural,
                                otherUserNames.dropLast(1).joinToString(", "),
                                otherUserNames.last(),
                                roleName
                            )
                        userNames.size == 1 ->
                            context.getString(R.string.sys_message_leave_role, userNames.first(), roleName)
                        else ->
                            context.getString(
                                R.string.sys_message_leave_role_restrict_plural,
                                userNames.dropLast(1).joinToString(", "),
                                userNames.last(),
                                roleName
                            )
                    }
                    // Written under the message's own id, without suffix.
                    roleSyncSecondary.chatsHandler.value.createSysMessage(
                        roleUsersRemoved.tid,
                        roleUsersRemoved.mid,
                        roleUsersRemoved.ts.toLong(),
                        roleUsersRemoved.from,
                        text,
                        roleUsersRemoved.type
                    )
                }
                "roles.deleted" -> {
                    val rolesDeleted = sysMessage as SyncSysRoles
                    val roleNames = roleSync.nameResolver.resolveNames(listOf(), listOf(), rolesDeleted.roles)
                    val context = roleSync.context
                    // If any resolved name is the deleted-role placeholder, the nameless wording
                    // is used, singular only when exactly one name resolved; otherwise names are
                    // listed with all but the last joined by commas.
                    val containsDeletedRole = roleNames.contains(context.getString(R.string.deleted_role))
                    val text = if (containsDeletedRole && roleNames.size == 1) {
                        context.getString(R.string.sys_message_role_deleted_no_name)
                    } else if (containsDeletedRole && roleNames.size > 1) {
                        context.getString(R.string.sys_message_role_deleted_no_name_plural)
                    } else if (roleNames.size == 1) {
                        context.getString(R.string.sys_message_role_deleted_with_name, roleNames.first())
                    } else {
                        context.getString(
                            R.string.sys_message_role_deleted_with_name_plural,
                            roleNames.dropLast(1).joinToString(", "),
                            roleNames.last()
                        )
                    }
                    roleSync.createRolesMessage(rolesDeleted, text)
                }
                "circle.users.removed" -> {
                    circleSync.createCircleUsersMessage(
                        sysMessage as SyncSysCircleUsers,
                        R.string.sys_message_remove_you_circle,
                        R.string.sys_message_remove_you_circle_plural,
                        R.string.sys_message_remove_user_circle,
                        R.string.sys_message_remove_user_circle_plural
                    )
                }
                "circles.deleted" -> {
                    // Runs only in silent mode; in a normal batch the first pass handled it and
                    // skipped this pass.
                    memberSync.handleCirclesDeleted(sysMessage as SyncSysCircles)
                }
                "roles.joined" -> {
                    // In a normal batch this runs only for joins applied immediately; deferred
                    // joins write their own line when their action runs.
                    val rolesJoined = sysMessage as SyncSysRoles
                    roleSync.createRolesMessage(
                        rolesJoined,
                        roleSync.formatRolesMessage(
                            rolesJoined,
                            roleSync.nameResolver.resolveNames(listOf(), listOf(), rolesJoined.roles),
                            R.string.sys_message_added_to_role_you,
                            R.string.sys_message_added_to_role_you_plural,
                            R.string.sys_message_added_to_role_other,
                            R.string.sys_message_added_to_role_other_plural
                        )
                    )
                }
                /* No sys message is shown for these */
                "chats.join", "chats.leave", "task.state" -> {}
                else -> {}
            }
        }

        /* Remove this user from the chats that were left and not joined again */
        val removedChatIds: Set<String>
        // While a roles update is paused, left chats stay in leftChatIds for a later batch and
        // nothing is removed now.
        if (state.paused) {
            removedChatIds = emptySet()
        } else {
            // Chats joined again in this batch are subtracted. Example: left {A, B}, pendingJoins
            // {B} removes this user from A only. The difference is a new set, so clearing
            // leftChatIds next leaves it intact.
            removedChatIds = state.leftChatIds - state.pendingJoins
            removedChatIds.forEach { state.chatsHandler.removeThisUserFromChat(it) }
            state.leftChatIds.clear()
        }
        if (removedChatIds.isNotEmpty()) {
            shouldUpdateFeed = true
        }

        /* Run the queued chat operations */
        val syncedChatIds = state.flushPendingJoins(shouldSendLoadingStarted)
        val changedChatIds = state.changedChatIds
        // Chats the flush synced are dropped from the changed set, so they get no separate
        // collection notification; the set is then cleared for the next batch.
        changedChatIds.removeAll(syncedChatIds.toSet())
        changedChatIds.forEach { state.chatsHandler.notifyChatsCollectionChanged(it) }
        changedChatIds.clear()

        /* Apply chat members added */
        chatMembersAdded.forEach {
            // Runs after the loop and the flush, so a chat built by chat.created in this batch
            // exists; the member update and its line run back to back.
            chatRepository.addMembersToChat(it)
            chatRepository.handleChatMembersAdded(it)
        }

        /* Refresh feed */
        val accumulatedChatIds = HashSet(syncedChatIds)
        // pendingChatIds is drained only when not paused; while paused its ids wait for a later
        // batch.
        if (!state.paused) {
            synchronized(pendingChatIds) {
                accumulatedChatIds.addAll(pendingChatIds)
                pendingChatIds.clear()
            }
        }

        // Chats this user was just removed from are not refreshed. Example: synced {A}, pending
        // {B, C}, removed {C} posts {A, B}.
        accumulatedChatIds.removeAll(removedChatIds)
        if (accumulatedChatIds.isNotEmpty()) {
            feedSyncHolder.get().postFeedSyncSuccess(accumulatedChatIds)
        }

        // The flag is set only by a complete task state in the first pass.
        if (shouldSendLoadingCompleted && !syncSilently) {
            sysTaskStateHandler.onRolesUpdateCompleted()
        }
        // At most one follow-up fires, the left-chats one taking precedence, and neither fires
        // when a roles update completed in this batch.
        if ((shouldUpdateFeed || shouldHandleRolesDeleted) &&
            !shouldSendLoadingCompleted
        ) {
            if (shouldUpdateFeed) {
                sysTaskStateHandler.onCurrentUserLeftChats()
            } else {
                sysTaskStateHandler.onRolesDeleted()
            }
        }
        // Start is sent before complete, so a batch holding both reports them in that order.
        if (shouldSendLoadingStarted) {
            feedSyncHolder.get().notifyLoadingStart()
        }
        if (shouldSendLoadingCompleted) {
            feedSyncHolder.get().notifyLoadingComplete()
        }

        onCompleteCallback?.invoke()
    }

    companion object
}
