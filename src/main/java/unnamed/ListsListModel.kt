package unnamed

import com.melronix.lists.presentation.addlistmembers.model.Tabs
import com.melronix.member.domain.model.MembersType as DomainMembersType
import com.melronix.lists.presentation.addlistmembers.model.MembersType as AddMembersType
import com.melronix.lists.presentation.editlistmembers.model.MembersType as EditMembersType

/**
 * Intents, states and mappers of the lists screen (lists ListsListViewModel and the Java
 * ListsListScreenKt / ListMembersComponentsKt that render its states).
 */

/** Intents of the lists overview (ListsListViewModel.onIntent(ListsIntent)). */
interface ListsIntent

data class ListClicked(val listId: String) : ListsIntent

data class ListMenuClicked(val listId: String) : ListsIntent

data object CreateListClicked : ListsIntent

data object RefreshLists : ListsIntent

data object DismissSnackbar : ListsIntent

data object RetryLoading : ListsIntent

/** Intents of the list modals (ListsListViewModel.onIntent(ListMembersIntent)). */
sealed interface ListMembersIntent

/** The add-members modal. */
sealed interface AddMembersIntent : ListMembersIntent

data class AddMembersSearchChanged(val query: String) : AddMembersIntent

data class AddMembersTabSelected(val tab: Tabs) : AddMembersIntent

/** Select or deselect [member], picked on [tab]. */
data class MemberSelectionToggled(val member: Member2, val tab: Tabs) : AddMembersIntent

/** Show the candidates of [membersType]. */
data class AddMembersTypeSelected(val membersType: AddMembersType) : AddMembersIntent

data object AddMembersConfirmed : AddMembersIntent

data object AddMembersClosed : AddMembersIntent

/** The list details sheet. */
sealed interface ListDetailsIntent : ListMembersIntent

data class ListDetailsOpened(val listId: String) : ListDetailsIntent

data object ListDetailsClosed : ListDetailsIntent

/** The edit-members modal (the lists overview's and a list's members screen's: ListMembersViewModel takes them as ListActions). */
sealed interface EditMembersIntent : ListMembersIntent, ListAction

/** Show the candidates of [membersType]. */
data class EditMembersTypeSelected(val membersType: EditMembersType) : EditMembersIntent

data class EditMemberToggled(val member: Member2) : EditMembersIntent

data class EditMembersSaved(val listId: String) : EditMembersIntent

/** The create/edit list form. */
sealed interface ListFormIntent : ListMembersIntent

data class ListNameChanged(val name: String) : ListFormIntent

data class ListDescriptionChanged(val description: String) : ListFormIntent

data class ListMembersChanged(val members: List<Member2>) : ListFormIntent

data class ListMemberRemoved(val member: Member2) : ListFormIntent

data class ListFormLoaded(val listId: String) : ListFormIntent

data object ListFormSubmitted : ListFormIntent

/** The list members view; SnackbarDismissed is one too. */
interface ListMembersViewIntent : ListMembersIntent

data class ListMembersLoaded(val listId: String) : ListMembersViewIntent

data class ListDeleteRequested(val listId: String) : ListMembersIntent

/** What the lists overview shows (ListsListViewModel.listsState). */
sealed interface ListsContent

data object ListsContentLoading : ListsContent

data class ListsContentLoaded(
    @JvmField val members: List<Any?>,
    @JvmField val searchQuery: String,
    @JvmField val isSearching: Boolean,
    @JvmField val message: SnackbarInfo?,
    /** A failed sync (the sync button then retries); the view model reports none yet. */
    @JvmField val syncError: Boolean = false,
) : ListsContent

/** No modal over the lists screen (ListsListViewModel.state before a modal opens). */
data object ChatSourceNone : ChatSource

/** The edit-members modal: candidates, selection, limits and progress. */
data class EditMembersState(
    @JvmField val members: List<Member2> = emptyList(),
    @JvmField val selectedMembers: List<Member2> = emptyList(),
    @JvmField val excludedMembers: List<Member2> = emptyList(),
    @JvmField val selectedCount: Int = 0,
    @JvmField val maxCount: Int = 0,
    @JvmField val loading: Boolean = false,
    @JvmField val saving: Boolean = false,
    @JvmField val snackbarInfo: SnackbarInfo? = null,
) : SnackbarInfoHolder, ChatSource

/**
 * The add-members modal of a list: the candidates of the shown type, the selection (each member
 * with the tab it was picked on), its count and limit, search results and a message.
 */
data class AddListMembersSource(
    @JvmField val canEdit: Boolean = true,
    @JvmField val currentMembers: List<Member2> = emptyList(),
    @JvmField val selectedMembers: List<Member2> = emptyList(),
    @JvmField val memberPairs: List<Pair<Member2, Tabs>> = emptyList(),
    @JvmField val searchResults: List<Member2> = emptyList(),
    @JvmField val selectedCount: Int = 0,
    @JvmField val maxCount: Int = 0,
    @JvmField val message: SnackbarInfo? = null,
) : ChatSource

/** The add-members modal's member type as the domain's (the constants share their names). */
class AddMembersTypeMapper {
    fun toDomain(type: AddMembersType): DomainMembersType = DomainMembersType.valueOf(type.name)
}

/** The edit-members modal's member type as the domain's (the constants share their names). */
class EditMembersTypeMapper {
    fun toDomain(type: EditMembersType): DomainMembersType = DomainMembersType.valueOf(type.name)
}
