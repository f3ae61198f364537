package com.melronix.chat.presentation.chatgroupmembers.model

import com.melronix.chat.domain.chatgroupmembers.model.GroupType
import unnamed.ChatGroupMembersUiState

// Intents, events and states of the chat group members screen (ChatGroupMembersViewModel); the compiled
// screen names ChatGroupMembersIntent and ModalIntent of this package.

sealed interface ChatGroupMembersIntent

class LoadGroupMembersIntent(val groupId: String, val groupType: GroupType) : ChatGroupMembersIntent

object LoadMoreMembersIntent : ChatGroupMembersIntent

/** Also sent as the side effect that closes the screen. */
object BackIntent : ChatGroupMembersIntent

/** A member's row was tapped. */
class MemberActionIntent : ChatGroupMembersIntent

/** An item of the screen's menu was tapped. */
class ClickedMenuIntent : ChatGroupMembersIntent

class RemoveMemberIntent : ChatGroupMembersIntent

/** Events of the members list and of the group, handed to the view model's second onIntent. */
sealed interface ModalIntent

sealed interface MembersListEvent : ModalIntent

class GroupMembersLoaded : MembersListEvent

class MemberAdded : MembersListEvent

object GroupClosed : MembersListEvent

sealed interface GroupUpdateEvent : ModalIntent

class GroupNameUpdated : GroupUpdateEvent

class GroupFlagUpdated : GroupUpdateEvent

/** Screen state before the members are loaded. */
object ChatGroupMembersInitialState : ChatGroupMembersUiState

/** List state before any members-list event. */
object MembersListInitialState

/** Loads the members of a group or chat. */
fun interface MemberUseCase {
    suspend operator fun invoke(groupId: String, groupType: GroupType): List<Any?>
}

/** Adds or removes a member: by id (addMember/removeMember), or from the intent or event that asks for it. */
interface MemberChangeUseCase {
    suspend fun execute(memberId: String)

    suspend operator fun invoke(change: Any)
}

/** Repository of the group's members. */
interface MembersRepository

/** A flow the screen's view model listens to (members, group, events). */
interface FlowSource

/** Gives the screen's strings. */
interface ResourceProvider
