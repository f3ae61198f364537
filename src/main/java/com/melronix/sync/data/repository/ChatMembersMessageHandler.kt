/*
 * Posts localized system messages when members, circles, groups or roles are added to a chat, and
 * updates membership when they are removed. The chat and user handlers come lazily from the two
 * providers, and every message text is built through buildMembersMessageText, which picks self or
 * other wording and singular or plural wording. Removal checks whether the current user really
 * lost access. It first checks local data, then refreshes roles through RolesSyncRepository and
 * checks again before dropping the chat.
 */
package com.melronix.sync.data.repository

import android.content.Context
import androidx.annotation.StringRes
import com.melronix.core.ChatsHandler
import com.melronix.core.UsersHandler
import com.melronix.core.entities.IUser
import com.melronix.core.utils.Logger
import com.melronix.messenger.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.SyncProviderHelper
import unnamed.SyncContextHelper
import unnamed.MelronixProvider
import unnamed.SyncSysChatMembers

class ChatMembersMessageHandler(
    val context: Context,
    val chatStore: MelronixProvider,
    val userStore: MelronixProvider,
    val nameFormatter: SyncContextHelper,
    val memberDiffer: SyncProviderHelper,
    val rolesSyncRepository: RolesSyncRepository,
) {
    private val TAG = "SysChatMembersMessageHandler"

    /**
     * Resolved on first access by casting what chatStore.get() returns, so a provider of another
     * type fails with ClassCastException at that point; usersHandler below works the same way.
     */
    val chatsHandler: ChatsHandler by lazy {
        chatStore.get() as ChatsHandler
    }

    val usersHandler: UsersHandler by lazy {
        userStore.get() as UsersHandler
    }

    /**
     * Handle a sysChatMembers "added" event:
     *  1. Insert a "users added" system message.
     *  2. Insert a circle/group-members-added system message.
     *  3. Insert a "roles added" system message.
     */
    suspend fun handleChatMembersAdded(sysMessage: SyncSysChatMembers) {
        // Steps run in this order, and each returns on its own when it has nothing to show or its
        // editor can't be found, so the later steps still run.
        handleChatMembersUsersAdded(sysMessage)
        handleChatMembersCirclesAdded(sysMessage)
        // Unlike the users and circles steps, the roles step falls back to from when editor is
        // null.
        sendRolesAddedMessage(
            sysMessage.roles.orEmpty(),
            sysMessage.editor ?: sysMessage.from,
            sysMessage.tid,
            sysMessage.mid,
            sysMessage.ts.toLong(),
            sysMessage.from,
            sysMessage.type,
        )
    }

    private suspend fun handleChatMembersCirclesAdded(sysMessage: SyncSysChatMembers) {
        // Circle and group ids go through memberDiffer into one list, and nothing is posted when
        // that list is empty.
        val cgIds = memberDiffer.mergeCircleIds(sysMessage.circles.orEmpty(), sysMessage.groups.orEmpty())
        if (cgIds.isEmpty()) return

        val cgNames = nameFormatter.resolveNames(listOf(), cgIds, listOf())
        val deletedStr = context.getString(R.string.deleted_circle)
        // Deleted-circle placeholders are dropped unless nothing else is left: names [A, deleted]
        // become [A], but [deleted] stays [deleted].
        val filteredCgNames = cgNames.filterNot { it == deletedStr }.ifEmpty { cgNames }

        val editor = usersHandler.getUser(sysMessage.editor) ?: return
        val callCircleGroupAdded = buildMembersMessageText(
            names = filteredCgNames,
            editor = editor,
            selfSingularId = R.string.sys_message_you_added_circle,
            selfPluralId = R.string.sys_message_you_added_circle_plural,
            otherSingularId = R.string.sys_message_circle_added,
            otherPluralId = R.string.sys_message_circle_added_plural,
        )
        chatsHandler.createSysMessage(
            sysMessage.tid,
            "${sysMessage.mid}_c",
            sysMessage.ts.toLong(),
            sysMessage.from,
            callCircleGroupAdded,
            sysMessage.type,
        )
    }

    suspend fun handleChatMembersUsersAdded(sysMessage: SyncSysChatMembers) {
        val internalUserIds = sysMessage.users ?: listOf()
        if (internalUserIds.isEmpty()) return

        val editor = usersHandler.getUser(sysMessage.editor) ?: return
        internalUserIds.forEach { userId ->
            if (usersHandler.getUser(userId) == null) {
                // Suspends until the continuation handed to UserInfoCallback resumes, so missing
                // users are fetched one at a time, in order.
                suspendCancellableCoroutine<Unit> { cont ->
                    usersHandler.getUserInfo(userId, UserInfoCallback(usersHandler, cont))
                }
            }
        }

        // Runs after the fetch loop, so users missing locally have already been requested before
        // their names are resolved.
        val formattedUserIds = formatNames(internalUserIds, listOf(), listOf())
        val callUserAdded = buildMembersMessageText(
            names = formattedUserIds,
            editor = editor,
            selfSingularId = R.string.sys_message_you_added_user,
            selfPluralId = R.string.sys_message_you_added_user_plural,
            otherSingularId = R.string.sys_message_user_added,
            otherPluralId = R.string.sys_message_user_added_plural,
        )
        chatsHandler.createSysMessage(
            sysMessage.tid,
            "${sysMessage.mid}_u",
            sysMessage.ts.toLong(),
            sysMessage.from,
            callUserAdded,
            sysMessage.type,
        )
    }

    /**
     * Handle a sysChatMembers "removed" event. Returns `tid` when the current
     * user was removed from the chat, null otherwise.
     */
    suspend fun handleChatMembersRemoved(sysMessage: SyncSysChatMembers): String? {
        val removedUserIds = sysMessage.users
        val tid = sysMessage.tid
        // Circle and group ids are passed for removal only when the event names no users;
        // otherwise an empty list is sent.
        val removedChatIds = if (removedUserIds.isNullOrEmpty()) {
            sysMessage.circles.orEmpty() + sysMessage.groups.orEmpty()
        } else {
            listOf()
        }

        chatsHandler.removeMembersFromChat(
            tid,
            removedUserIds,
            removedChatIds,
            sysMessage.roles,
        )

        val thisUser = usersHandler.getThisUser()

        // Removals that don't include the current user need no further check.
        if (thisUser.userId !in removedUserIds.orEmpty()) {
            return null
        }

        val chat = chatsHandler.getChat(tid)
        // The user may still reach the chat through a role or circle, in which case the chat is
        // kept.
        if (chat != null && (chat.isUserInChatRole(thisUser) || chat.isUserInChatCircle(thisUser))) {
            return null
        }

        // Refresh roles so the membership check below sees current role assignments
        try {
            rolesSyncRepository.syncRolesSource()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine still stops; any other failure only logs
            // and the check uses local data.
            throw e
        } catch (e: Exception) {
            Logger.warn(
                TAG,
                "TW-WARN: roles refresh before chat-removal check failed: %s \u2014 proceeding with local data",
                e.message,
            )
        }

        // Re-reads the chat so the membership check uses the refreshed role assignments.
        val updatedChat = chatsHandler.getChat(tid)
        val isStillMember = updatedChat != null &&
            (updatedChat.isUserInChatRole(thisUser) || updatedChat.isUserInChatCircle(thisUser))
        if (isStillMember) return null

        // Read again only to report its state in the log line.
        val currentChat = chatsHandler.getChat(tid)
        Logger.warn(
            TAG,
            "TW-WARN: removing chat %s for current user \u2014 chat=%s isUserInChatRole=%s isUserInChatCircle=%s",
            tid,
            currentChat != null,
            currentChat?.isUserInChatRole(thisUser),
            currentChat?.isUserInChatCircle(thisUser),
        )
        // The returned tid tells the caller the current user left this chat.
        chatsHandler.removeThisUserFromChat(tid)
        return tid
    }

    fun buildMembersMessageText(
        names: List<String>,
        editor: IUser,
        @StringRes selfSingularId: Int,
        @StringRes selfPluralId: Int,
        @StringRes otherSingularId: Int,
        @StringRes otherPluralId: Int,
    ): String {
        // Self wording is chosen when the current user is the editor, and the editor's name is
        // appended only for others.
        return if (editor.userId == usersHandler.getThisUser().userId) {
            // Names must be non-empty. For [A, B, C] the plural text gets "A, B" and "C" as
            // separate arguments.
            if (names.size == 1) context.getString(selfSingularId, names.first())
            else context.getString(selfPluralId, names.dropLast(1).joinToString(", "), names.last())
        } else {
            if (names.size == 1) context.getString(otherSingularId, names.first(), editor.fullName)
            else context.getString(otherPluralId, names.dropLast(1).joinToString(", "), names.last(), editor.fullName)
        }
    }

    fun addMembersToChat(sysMessage: SyncSysChatMembers) {
        // Circles and groups are sent together as one list, as in the removal path.
        chatsHandler.addMembersToChat(
            sysMessage.tid,
            sysMessage.users,
            sysMessage.circles.orEmpty() + sysMessage.groups.orEmpty(),
            sysMessage.roles,
        )
    }

    /**
     * The arguments are passed positionally as members, circles, roles, and callers fill only the
     * list they need.
     */
    private fun formatNames(members: List<String>, circles: List<String>, roles: List<String>) =
        nameFormatter.resolveNames(members, circles, roles)

    fun sendRolesAddedMessage(
        rolesIds: List<String>,
        editorId: String,
        tid: String,
        mid: String,
        timestamp: Long,
        from: String,
        type: String,
    ) {
        // Nothing is posted when there are no role ids or none resolve to names.
        if (rolesIds.isEmpty()) return
        val formattedRoleIds = formatNames(listOf(), listOf(), rolesIds)
        if (formattedRoleIds.isEmpty()) return

        // Without a resolvable editor, no roles message is created.
        val editor = usersHandler.getUser(editorId) ?: return
        val callRoleAdded = buildMembersMessageText(
            names = formattedRoleIds,
            editor = editor,
            selfSingularId = R.string.sys_message_you_added_role,
            selfPluralId = R.string.sys_message_you_added_role_plural,
            otherSingularId = R.string.sys_message_role_added,
            otherPluralId = R.string.sys_message_role_added_plural,
        )
        chatsHandler.createSysMessage(
            tid,
            "${mid}_r",
            timestamp,
            from,
            callRoleAdded,
            type,
        )
    }
}
