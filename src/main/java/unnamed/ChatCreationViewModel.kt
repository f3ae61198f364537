package unnamed

import com.melronix.core.ChatsHandler
import com.melronix.core.FeedSyncHandler
import com.melronix.core.UsersHandler
import com.melronix.core.entities.IGroup
import com.melronix.core.entities.IUser
import java.io.File
import kotlin.coroutines.suspendCoroutine

/**
 * Creates a group chat through ChatsHandler.createNewChat, as the view-based new-group screen
 * does (TaskRunnable4 case 5), and suspends until ChatCreateCallback2 resumes with the chat id or
 * the mapped ChatCreationException.
 */
class ChatCreationViewModel(
    @JvmField val errorMapper: ChatCreateErrorMapper,
    @JvmField val feedSyncHandler: Lazy<FeedSyncHandler>,
    private val chatsHandler: ChatsHandler,
    private val usersHandler: UsersHandler,
) {
    /**
     * The create-chat request has no description (CreateChatRequest: chatType, title, col,
     * allowSending, avatar, users, groups, admins, roles), so [description] is not sent; [isPrivate]
     * (the broadcast screen's flag, GroupScreen's create mode) lets no member but the admins send, as
     * the view-based screen sends allowSending false for a broadcast chat. The current user is member and only admin. [members] are circle or
     * list ids, [userIds] user ids; [avatar] is the cropped avatar file, or null.
     */
    suspend fun createGroupChat(isPrivate: Boolean, name: String, description: String, members: List<String>, userIds: List<String>, avatar: File?): String =
        suspendCoroutine { continuation ->
            val groups = ArrayList<IGroup>()
            members.mapNotNullTo(groups) { usersHandler.getGroup(it) }
            val thisUser = chatsHandler.getThisUser()
            val users = arrayListOf<IUser>(thisUser)
            // Selected contacts and bots are users; a list is expanded into its members, as the view-based screen does.
            userIds.mapNotNullTo(users) { usersHandler.getUser(it) }
            groups.filter { it.isList }.forEach { users.addAll(it.members); groups.remove(it) }
            val admins = arrayListOf<IUser>(thisUser)
            val callback = ChatCreateCallback2()
            callback.viewModel = this
            callback.continuation = continuation
            chatsHandler.createNewChat("group", chatsHandler.createNewChatSecret(), name, !isPrivate, false, groups, users, admins, avatar, callback)
        }
}
