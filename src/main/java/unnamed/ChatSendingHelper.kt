package unnamed

import com.melronix.core.entities.IChat
import com.melronix.persistance.MelronixDatabase
import com.melronix.twandroid.Melronix

/**
 * What a message sent to a chat carries besides its content: the names of this user's roles
 * through which the user belongs to the chat, sent as the message's sender roles (shown above an
 * attention message). Null when the user is in the chat through no role, as a resend sends an
 * empty list.
 */
object ChatSendingHelper {
    @JvmStatic
    fun sendSettingsFor(chat: IChat?): List<String>? {
        if (chat == null) {
            return null
        }
        val userId: String = Melronix.getThisUserId() ?: return null
        val chatRoleIds = chat.roleSubscriberIds
        val database = Melronix.getDatabase() as MelronixDatabase
        val roleNames = database.roleDao().getRolesByMember(userId)
            .filter { chatRoleIds.contains(it.id) }
            .map { it.name }
        return roleNames.ifEmpty { null }
    }
}
