package com.melronix.inbox.presentation.onetoone.model

import com.melronix.member.domain.model.MembersType as DomainMembersType
import unnamed.MemberUiModel
import unnamed.OneToOneAction

// Intents (besides unnamed.SelectTabAction), events and collaborators of the one-to-one chat
// screen as OneToOneChatViewModel uses them.

/** Search in the members of the pager page [page]; a null or empty query reloads the page. */
data class SearchState(val query: String?, val page: Int) : OneToOneAction

/** Open the chat with [chatPartnerId] (contacts) or the member's details (other tabs). */
data class OpenChatAction(val tab: MembersType, val chatPartnerId: String) : OneToOneAction

data object CloseAction : OneToOneAction

data object TabChangedEvent

data class OpenMemberEvent(val chatPartnerId: String, val tab: MembersType)

/** A direct chat was started (or failed with [throwable]). */
data class ChatStartedEvent(
    val chatName: String,
    val chatId: String,
    val messageModel2: Any?,
    val throwable: Throwable?,
)

data class ChatNotFoundEvent(val chatId: String)

/** Maps a pager position to the members type shown there. */
fun interface MembersTypeMapper {
    fun fromPosition(position: Int): MembersType
}

/** Starts a direct chat between the two users; returns the chat's member ids. */
interface ChatRepository {
    suspend fun startDirectGroupChat(myId: String, userId: String): MutableList<String>
}

/** The members the new 1:1 chat can be started with, by type, and one member by id. */
interface MembersRepository {
    fun getMembers(type: DomainMembersType): List<Any?>
    fun getMember(id: String): MemberUiModel?
}

/** The signed-in user's public id. */
interface UserRepository {
    suspend fun getPublicId(): String
}

/** Maps a domain member to the row the member list shows. */
fun interface MemberModelMapper {
    fun toMemberModel(member: Any?): MemberUiModel
}
