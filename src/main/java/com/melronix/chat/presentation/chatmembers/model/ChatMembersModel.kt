package com.melronix.chat.presentation.chatmembers.model

import androidx.annotation.StringRes
import com.melronix.chat.domain.chatgroupmembers.model.GroupType
import com.melronix.chat.presentation.addmembers.model.Tabs as AddMembersTab
import com.melronix.components.SnackbarType
import com.melronix.member.domain.model.MembersType as DomainMembersType
import com.melronix.chat.presentation.addmembers.model.MembersType as AddMembersType
import unnamed.MemberUiModel
import unnamed.ActionPayload
import unnamed.ChatMembersUiState

// Model of the chat members screen and its add-members modal as ChatMembersViewModel uses it
// (the Java screen's bound onIntent names this package's ChatMembersIntent).

/** An entry the members lists and the add-members modal show and select: its id and name. */
interface SelectableItem {
    val id: String
    val name: String
}

/** A list entry: selecting it adds the list's members. */
interface ListItem : SelectableItem {
    val listId: String
}

/** A role entry: selecting it adds the role's subscribers. */
interface RoleItem : SelectableItem {
    val roleId: String
}

/** A bot entry. */
interface BotItem : SelectableItem

/** A chat member that is a role (domain side); hidden while roles are disabled. */
interface RoleMember

// Intents of the members screen.
sealed interface ChatMembersIntent

data class LoadChatMembers(val chatId: String) : ChatMembersIntent
data class RemoveChatMember(val content: ChatMembersContent, val userId: String) : ChatMembersIntent
data object LeaveChat : ChatMembersIntent
data class OpenGroup(val groupId: String, val groupType: GroupType) : ChatMembersIntent
data class ShowMembersOfType(val type: MembersType) : ChatMembersIntent
data class SelectTab(val tab: Tabs) : ChatMembersIntent
data object ShowRoleSubscribers : ChatMembersIntent
data class OpenAddMembers(val content: ChatMembersContent) : ChatMembersIntent
data object DismissSnackbar : ChatMembersIntent
data object ShowAllMembers : ChatMembersIntent
/** A member row was tapped: its options sheet opens (the first commit's popup intent). */
data class ShowMemberOptions(val member: MemberUiModel) : ChatMembersIntent

// Intents of the add-members modal, in three groups.
sealed interface AddMembersIntent : ModalIntent

sealed interface AddMembersTabIntent : AddMembersIntent
data class FilterAddableMembers(val query: String) : AddMembersTabIntent
data object ShowAddableRoleSubscribers : AddMembersTabIntent
data class ShowAddableMembersOfType(val type: MembersType) : AddMembersTabIntent
data object ShowChatMembers : AddMembersTabIntent
data object RecomputeDisabledItems : AddMembersTabIntent

sealed interface AddMembersSelectionIntent : AddMembersIntent
data class SelectItem(val item: SelectableItem, val tab: AddMembersTab?) : AddMembersSelectionIntent
data class DeselectItem(val itemId: String) : AddMembersSelectionIntent
data object ClearSelection : AddMembersSelectionIntent
data object ClearSearchResults : AddMembersSelectionIntent
data object ReconcileSelection : AddMembersSelectionIntent

sealed interface AddMembersModalIntent : AddMembersIntent
data object ReloadAddMembersModal : AddMembersModalIntent
data class SelectMembersType(val type: AddMembersType) : AddMembersModalIntent
data object ShowRoles : AddMembersModalIntent
data class OpenGroupFromAddMembers(val groupId: String, val groupType: GroupType) : AddMembersModalIntent
data object RefreshRoleCounts : AddMembersModalIntent
data object CloseAddMembersModal : AddMembersModalIntent
/** The sheet's confirm: the selected members are added to the chat (IntentDispatchLambda 16). */
data object AddSelectedMembers : AddMembersModalIntent

// States.
data object ChatMembersLoading : ChatMembersUiState

/** A snackbar message: its text, look and whether the user can dismiss it. */
data class SnackbarMessage(
    @StringRes val messageRes: Int,
    val type: SnackbarType,
    val isDismissible: Boolean,
)

data class ChatMembersContent(
    val title: String,
    val chatId: String,
    val currentUser: MemberUiModel,
    val admins: List<String>,
    val allowLeaveConversation: Boolean,
    val allowInviteMembers: Boolean,
    val members: List<MemberUiModel>,
    val memberCount: Int,
    val selectedTab: Tabs,
    val rolesEnabled: Boolean,
    val snackbar: SnackbarMessage?,
) : ChatMembersUiState

data object AddMembersModalHidden

data class AddMembersModalState(
    val chatId: String,
    val currentUser: MemberUiModel,
    val availableMembers: List<SelectableItem>,
    val memberLimit: Int,
    val memberCount: Int,
    val searchResults: List<SelectableItem>,
    val selectedItems: List<Pair<SelectableItem, AddMembersTab?>>,
    val isLoading: Boolean,
    val snackbar: SnackbarMessage?,
    val showRolesTab: Boolean,
    val disabledItemIds: Set<String>,
    val lockedMemberIds: Set<String>,
)

/** The removed user still takes part through these lists and roles. */
data class MemberStillInGroupsState(
    val userName: String,
    val listNames: List<String>,
    val roleNames: List<String>,
) : ActionPayload

// One-off events.
data object ChatLeftEvent
data class OpenGroupEvent(val groupId: String, val groupType: GroupType)

// What the view model reads from the domain side.
data class ChatInfo(
    val title: String,
    val isFederated: Boolean,
    val allowLeaveConversation: Boolean,
    val allowInviteMembers: Boolean,
)

data class ChatRole(val id: String, val name: String, val memberCount: Int)

data class ListMemberRef(val userId: String)

data class ChatRoleSubscribers(val roleSubscriberIds: List<String>)

// Use cases and mappers.
interface MembersProvider {
    suspend fun getMemberLimit(): Int
    suspend fun getChatMembers(chatId: String): List<Any>
    suspend fun getCurrentUser(): Any
}

interface MemberListsUseCase {
    fun countMembers(members: List<Any>): Int
    suspend fun getChatMembers(chatId: String): List<Any>
    fun getListMembers(listId: String): List<ListMemberRef>
}

interface ChatInfoUseCase {
    suspend fun getChatInfo(chatId: String): ChatInfo
}

interface MembersByTypeUseCase {
    fun getMembers(type: DomainMembersType): List<Any>
}

interface ChatItemsProvider {
    suspend fun getItems(): List<String>
}

interface ChatUseCase {
    fun currentChat(): ChatRoleSubscribers?
    suspend fun removeUser(userId: String): String
    /** Makes the member an admin of the chat ([admin]) or dismisses it as one. */
    suspend fun updateAdmin(userId: String, admin: Boolean)
    /** Adds users (bots among them), circles and roles to the chat. */
    suspend fun addMembers(userIds: List<String>, circleIds: List<String>, roleIds: List<String>)
}

interface SuspendUseCase {
    suspend fun execute()
}

interface RolesUseCase {
    fun getRoles(): List<ChatRole>
    fun getRoleMemberIds(roleId: String): List<String>
}

interface UserRolesUseCase {
    suspend fun getUserRolesInChat(userId: String, chatId: String): List<ChatRole>
}

interface FeatureFlag {
    fun isEnabled(): Boolean
}

interface MemberUiMapper {
    fun toUiModel(member: Any): MemberUiModel
    fun toDomainModel(item: SelectableItem): Any
}

interface RoleUiMapper {
    fun toUiModel(role: ChatRole, memberCounts: Map<String, Int>): MemberUiModel
}

/** Collaborators the view model is handed but does not call. */
interface GroupRepository
interface TabsSource
interface ChatMembersTypeMapper
interface RoleNamesSource
