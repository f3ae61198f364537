package com.melronix.inbox.presentation.onetoone.model

import com.melronix.core.ChatsHandler
import com.melronix.core.UsersHandler
import com.melronix.core.backend.IBackend
import com.melronix.core.data.DataStore
import com.melronix.core.entities.IChat
import com.melronix.core.entities.IUser
import com.melronix.core.entities.SortByCriteria
import com.melronix.inbox.presentation.onetoone.viewmodel.MemberOrgAdmins
import com.melronix.inbox.presentation.onetoone.viewmodel.NotFoundException
import com.melronix.member.domain.model.MembersType as DomainMembersType
import javax.inject.Provider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.MemberUiModel

/**
 * The one-to-one chat picker's members, direct chats and signed-in user, served by the core
 * handlers: contacts and bots from the UsersHandler, direct chats from the ChatsHandler (an
 * existing one is reused, a new one is created as CallLauncher does), the public id from the
 * DataStore.
 */
class DirectChatRepository(
    private val usersHandler: Provider<UsersHandler>,
    private val chatsHandler: Provider<ChatsHandler>,
    private val dataStore: Provider<DataStore>,
) : MembersRepository, ChatRepository, UserRepository, MemberModelMapper {

    /** The contacts (every user but this one, bots left out) or the bots, by first name. */
    override fun getMembers(type: DomainMembersType): List<Any?> = when (type) {
        DomainMembersType.CONTACTS -> usersHandler.get().getUsersExceptThisUser(false, SortByCriteria.FIRST_NAME)
        DomainMembersType.BOTS -> usersHandler.get().bots
        else -> throw IllegalArgumentException("Unsupported MembersType: $type")
    }

    override fun getMember(id: String): MemberUiModel? = usersHandler.get().getUser(id)?.let { toMemberModel(it) }

    /** A user or bot as the member rows show it. */
    override fun toMemberModel(member: Any?): MemberUiModel {
        val user = member as IUser
        return MemberUiModel(
            id = user.userId,
            firstName = user.firstName.orEmpty(),
            lastName = user.lastName.orEmpty(),
            hasAvatar = user.hasAvatar() == true,
            type = if (user.type == IUser.Type.BOT) MemberOrgAdmins.Bot() else MemberOrgAdmins.User(),
        )
    }

    /**
     * The direct chat with [userId], created when there is none yet. The list holds the chat's id:
     * the view model adds [myId] and opens the chat by the list's first id (DirectChatMapper).
     */
    override suspend fun startDirectGroupChat(myId: String, userId: String): MutableList<String> {
        val handler = chatsHandler.get()
        val user = usersHandler.get().getUser(userId) ?: throw NotFoundException(userId)
        val chat = handler.getExistingOneToOneChat(user) ?: suspendCancellableCoroutine<IChat> { continuation ->
            val members = arrayListOf(user)
            handler.createNewChat("1to1", handler.createNewChatSecret(), null, true, false, null, members, members, null,
                object : ChatsHandler.IChatCreateCallback {
                    override fun chatCreated(chat: IChat) = continuation.resume(chat)

                    override fun chatCreateFailed(reason: IBackend.ChatCreateFailureReason?) =
                        continuation.resumeWithException(IllegalStateException("createNewChat: $reason"))
                })
        }
        return mutableListOf(chat.chatId)
    }

    override suspend fun getPublicId(): String = dataStore.get().publicId
}
