/*
 * Turns a callback-based admin change on a chat into a suspend call, and reads the chat's admin
 * user ids, both through the ChatMembersDataSource in datasource.target. The mode fixed at
 * construction picks removal or addition, and datasource must be assigned before either method
 * runs.
 */
package unnamed

import com.melronix.chat.data.chatmembers.datasource.ChatMembersDataSource
import com.melronix.core.entities.IUser
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class AdminUpdater(@JvmField val mode: Int) {
    /**
     * Reading it before assignment throws, and its target must be a ChatMembersDataSource or the
     * casts below throw.
     */
    lateinit var datasource: MultiTypeHolder

    /** Removes the user from the chat admins for [REMOVE_ADMIN_TYPE], adds the user as admin for any other mode. */
    suspend fun updateChatAdmin(userId: String) = suspendCoroutine<Unit> { continuation ->
        val target = datasource.target as ChatMembersDataSource
        val user: IUser = target.usersHandler.getUser(userId)
            ?: return@suspendCoroutine continuation.resumeWithException(Exception("User not found"))
        val chat = target.chat ?: return@suspendCoroutine continuation.resumeWithException(Exception("Chat not found"))
        val chatsHandler = target.chatsHandler
            when (mode) {
                REMOVE_ADMIN_TYPE -> {
                    // The callback holds the continuation, so the caller stays suspended until
                    // that continuation is resumed.
                    chatsHandler.removeChatAdmin(chat, user, RemoveAdminCallback().also { it.continuation = continuation })
                }
                else -> {
                    chatsHandler.addChatAdmin(chat, user, AddAdminCallback().also { it.continuation = continuation })
                }
            }
    }

    fun getAdminUserIds(): List<String> {
        val chat = (datasource.target as ChatMembersDataSource).chat ?: return emptyList()
        // A null chat or null admin list gives an empty list, and admins without a userId are
        // dropped.
        return chat.admins?.mapNotNull { it.userId } ?: emptyList()
    }

    companion object {
        const val REMOVE_ADMIN_TYPE = 0
    }
}
