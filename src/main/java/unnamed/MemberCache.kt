package unnamed

import com.melronix.core.entities.IUser

/**
 * In-memory cache of the member repository: members seen in a chat that the users handler doesn't
 * hold (kept by chat id), newest write wins.
 */
class MemberCache {
    private val chatMembers = HashMap<String, List<IUser>>()

    /** Keeps [members] as the cached members of [chatId]. */
    @Synchronized
    fun putChatMembers(chatId: String, members: List<IUser>) {
        chatMembers[chatId] = members
    }

    /** The cached members of [chatId]; none when nothing was cached for it. */
    @Synchronized
    fun getChatMembers(chatId: String): List<IUser> = chatMembers[chatId].orEmpty()

    /** The members recently seen in any cached chat, each once (PlaceOwner.loadMembers, RECENTS). */
    @Synchronized
    fun loadRecents(): List<IUser> = chatMembers.values.flatten().distinctBy { it.userId }
}
