package unnamed

import androidx.lifecycle.SavedStateHandle
import com.melronix.chat.data.chatmembers.datasource.ChatMembersDataSource
import com.melronix.chat.presentation.chatmembers.activity.ChatMembersActivity
import com.melronix.chat.presentation.chatmembers.model.ChatInfo
import com.melronix.chat.presentation.chatmembers.model.ChatInfoUseCase
import com.melronix.chat.presentation.chatmembers.model.ChatItemsProvider
import com.melronix.chat.presentation.chatmembers.model.ChatMembersTypeMapper
import com.melronix.chat.presentation.chatmembers.model.ChatRole
import com.melronix.chat.presentation.chatmembers.model.ChatRoleSubscribers
import com.melronix.chat.presentation.chatmembers.model.ChatUseCase
import com.melronix.chat.presentation.chatmembers.model.FeatureFlag
import com.melronix.chat.presentation.chatmembers.model.GroupRepository
import com.melronix.chat.presentation.chatmembers.model.ListMemberRef
import com.melronix.chat.presentation.chatmembers.model.MemberListsUseCase
import com.melronix.chat.presentation.chatmembers.model.MemberUiMapper
import com.melronix.chat.presentation.chatmembers.model.MembersByTypeUseCase
import com.melronix.chat.presentation.chatmembers.model.MembersProvider
import com.melronix.chat.presentation.chatmembers.model.RoleNamesSource
import com.melronix.chat.presentation.chatmembers.model.RoleUiMapper
import com.melronix.chat.presentation.chatmembers.model.RolesUseCase
import com.melronix.chat.presentation.chatmembers.model.SelectableItem
import com.melronix.chat.presentation.chatmembers.model.SuspendUseCase
import com.melronix.chat.presentation.chatmembers.model.TabsSource
import com.melronix.chat.presentation.chatmembers.model.UserRolesUseCase
import com.melronix.core.ChatsHandler
import com.melronix.core.UsersHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.entities.IChat
import com.melronix.core.entities.IGroup
import com.melronix.core.entities.IUser
import com.melronix.core.entities.SortByCriteria
import com.melronix.inbox.presentation.onetoone.viewmodel.MemberOrgAdmins
import com.melronix.member.domain.model.MembersType as DomainMembersType
import com.melronix.persistance.MelronixDatabase
import javax.inject.Provider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The chat members screen's collaborators (ChatMembersViewModel), served by the core handlers as the new group
 * screen's GroupRecipientsSource is: the chat (ChatMembersActivity's CHAT_ID in the saved state) and its users,
 * circles, admins and role subscribers from the ChatsHandler, contacts, bots, circles and lists from the
 * UsersHandler, roles and their members from the local role table. A member is removed through the chat members
 * data source (GroupChatRemover), leaving goes through the ChatsHandler.
 */
class ChatMembersSource(
    savedStateHandle: SavedStateHandle,
    private val chatsHandler: Provider<ChatsHandler>,
    private val usersHandler: Provider<UsersHandler>,
    private val database: Provider<MelronixDatabase>,
    private val memberLimit: () -> Int,
    private val rolesEnabled: () -> Boolean,
    private val dataSource: ChatMembersDataSource,
) : MembersProvider, MemberListsUseCase, ChatInfoUseCase, MembersByTypeUseCase, ChatItemsProvider, ChatUseCase,
    SuspendUseCase, RolesUseCase, UserRolesUseCase, FeatureFlag, MemberUiMapper, RoleUiMapper, GroupRepository,
    TabsSource, ChatMembersTypeMapper, RoleNamesSource {

    private val chatId: String = savedStateHandle.get<String>(ChatMembersActivity.BUNDLE_CHAT).orEmpty()

    private fun chat(id: String = chatId): IChat? = chatsHandler.get().getChat(id)

    override suspend fun getMemberLimit(): Int = memberLimit()

    /** The chat's users (bots among them) and circles; roles are listed on their own tab. */
    override suspend fun getChatMembers(chatId: String): List<Any> {
        val chat = chat(chatId) ?: return emptyList()
        return chat.subscribers.orEmpty() + chat.bots.orEmpty().filter { bot -> chat.subscribers.none { it.userId == bot.userId } } +
            chat.groupSubscribers.orEmpty()
    }

    override suspend fun getCurrentUser(): Any = usersHandler.get().thisUser

    /** A user counts one, a circle or list its members. */
    override fun countMembers(members: List<Any>): Int = members.sumOf { if (it is IGroup) it.allMembers.orEmpty().size else 1 }

    override fun getListMembers(listId: String): List<ListMemberRef> =
        usersHandler.get().getGroup(listId)?.memberIds.orEmpty().map { ListMemberRef(it) }

    override suspend fun getChatInfo(chatId: String): ChatInfo {
        val chat = chat(chatId)
        val thisUser = usersHandler.get().thisUser
        return ChatInfo(chat?.title.orEmpty(), chat?.isFederated == true, chat?.canUserLeaveChat(thisUser) == true,
            chat?.isAdmin(thisUser) == true)
    }

    override fun getMembers(type: DomainMembersType): List<Any> = when (type) {
        DomainMembersType.CONTACTS -> usersHandler.get().getUsersExceptThisUser(false, SortByCriteria.FIRST_NAME)
        DomainMembersType.BOTS -> usersHandler.get().bots
        // a federated chat holds federated circles too
        DomainMembersType.CIRCLES -> usersHandler.get().getCircles(chat()?.isFederated == true)
        DomainMembersType.LISTS -> usersHandler.get().lists
        else -> throw IllegalArgumentException("Unsupported MembersType: $type")
    }

    /** The chat's admin ids. */
    override suspend fun getItems(): List<String> = chat()?.adminIds.orEmpty()

    override fun currentChat(): ChatRoleSubscribers? = chat()?.let { ChatRoleSubscribers(it.roleSubscriberIds.orEmpty()) }

    /** Removes the user from the chat on the server and locally; answers the user's name. */
    override suspend fun removeUser(userId: String): String {
        dataSource.chat = chat()
        val remover = GroupChatRemover()
        remover.holder = MultiTypeHolder(dataSource, 0)
        return remover.removeUserFromChat(userId) as String
    }

    /** Makes the user an admin of the chat or dismisses it on the server and locally (AdminUpdater). */
    override suspend fun updateAdmin(userId: String, admin: Boolean) {
        dataSource.chat = chat()
        val updater = AdminUpdater(if (admin) 1 else AdminUpdater.REMOVE_ADMIN_TYPE)
        updater.datasource = MultiTypeHolder(dataSource, 0)
        updater.updateChatAdmin(userId)
    }

    /**
     * Adds users, circles and roles to the chat: the server gets the chat's whole new membership (as
     * ChatsHandler.removeUserFromGroupChat sends it), then the stored chat links them; a failure throws.
     */
    override suspend fun addMembers(userIds: List<String>, circleIds: List<String>, roleIds: List<String>) {
        val chat = chat() ?: throw IllegalStateException("Chat not found")
        val users = (chat.subscribers.orEmpty().map { it.userId } + chat.bots.orEmpty().map { it.userId } + userIds).distinct()
        val circles = (chat.groupSubscribers.orEmpty().map { it.groupId } + circleIds).distinct()
        val roles = (chat.roleSubscriberIds.orEmpty() + roleIds).distinct()
        suspendCoroutine { continuation ->
            chatsHandler.get().updateGroupChatMembers(chat, users, circles, roles, object : ChatsHandler.IGroupChatSubscribeCallback {
                override fun subscribeSucceeded() = continuation.resume(Unit)

                override fun subscribeFailed(reason: IBackend.SubscribeFailureReason?) =
                    continuation.resumeWithException(IllegalStateException("Adding the members failed: $reason"))
            })
        }
        chatsHandler.get().addMembersToChat(chat.chatId, userIds, circleIds, roleIds)
    }

    /** Leaves the chat (this user unsubscribes on the server); a failure throws. */
    override suspend fun execute() {
        val chat = chat() ?: throw IllegalStateException("Chat not found")
        suspendCoroutine { continuation ->
            chatsHandler.get().unsubscribeThisUserFromGroupChat(chat, object : ChatsHandler.IGroupChatUnsubscribeCallback {
                override fun unsubscribeSucceeded() = continuation.resume(Unit)

                override fun unsubscribeFailed(reason: IBackend.UnsubscribeFailureReason?) =
                    continuation.resumeWithException(IllegalStateException("Leaving the chat failed: $reason"))
            })
        }
    }

    /** Every stored role (an empty search matches all), with its member count. */
    override fun getRoles(): List<ChatRole> =
        database.get().roleDao().searchRoles("").map { ChatRole(it.id, it.name, getRoleMemberIds(it.id).size) }

    override fun getRoleMemberIds(roleId: String): List<String> = database.get().roleDao().getMemberIds(roleId)

    /** The chat's roles the user holds. */
    override suspend fun getUserRolesInChat(userId: String, chatId: String): List<ChatRole> {
        val roleIds = chat(chatId)?.roleSubscriberIds.orEmpty()
        return getRoles().filter { it.id in roleIds && userId in getRoleMemberIds(it.id) }
    }

    override fun isEnabled(): Boolean = rolesEnabled()

    /** A user, or a circle or list by its title. */
    override fun toUiModel(member: Any): MemberUiModel = when (member) {
        is IGroup -> MemberUiModel(member.groupId, member.title.orEmpty(), "")
        is IUser -> MemberUiModel(member.userId, member.firstName.orEmpty(), member.lastName.orEmpty(),
            type = if (member.type == IUser.Type.BOT) MemberOrgAdmins.Bot() else MemberOrgAdmins.User())
        is SelectableItem -> MemberUiModel(member.id, member.name, "")
        else -> throw IllegalArgumentException("Not a member: $member")
    }

    /** The user or group an item stands for (the item itself when neither is known). */
    override fun toDomainModel(item: SelectableItem): Any =
        usersHandler.get().getUser(item.id) ?: usersHandler.get().getGroup(item.id) ?: item

    override fun toUiModel(role: ChatRole, memberCounts: Map<String, Int>): MemberUiModel = MemberUiModel(role.id, role.name, "")
}
