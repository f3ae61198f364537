package unnamed

import com.melronix.lists.presentation.editlistmembers.model.MembersType

/**
 * Intents and states of the list-members view model (lists ListMembersViewModel): the screen
 * intents it takes through onIntent(ListAction), the member-list, row, menu and dialog intents it
 * takes through onIntent(MembersScreenIntent), and the state it keeps in uiState.
 */

/** Show the members of [membersType]. */
data class LoadMembersIntent(val membersType: MembersType) : ListAction

/** Load the list [listId] and its members. */
data class LoadListIntent(val listId: String) : ListAction

/** A member row was clicked; passed on to the router as an event. */
data class MemberClickedIntent(val member: Member2) : ListAction

/** Open the chat with [member]; passed on to the router as an event. */
data class OpenChatIntent(val member: Member2) : ListAction

/** The snackbar was shown and is cleared from the state. */
data object SnackbarShownIntent : ListAction

/** Undo the last removal (the list is reloaded). */
data object UndoRemovalIntent : ListAction

/** Edit the list's title (the header's rename button). */
data object EditTitleIntent : ListAction

/** Close the screen. */
data object CloseIntent : ListAction, MediaIntent

/** The snackbar went away; the removal can no longer be undone. */
data object SnackbarDismissedIntent : ListAction

/** Intents of the member list, its rows, their menu and the confirmation dialog. */
sealed interface MembersScreenIntent

sealed interface MemberListIntent : MembersScreenIntent

data class ShowMembersIntent(val membersType: MembersType) : MemberListIntent

data class SearchIntent(val query: String) : MemberListIntent

data class SelectIntent(val member: Member2) : MemberListIntent

data class OpenMemberIntent(val member: Member2) : MemberListIntent

/** Reload the list [listId]. */
data class SyncIntent(val listId: String) : MemberListIntent

data object ClearSearchIntent : MemberListIntent

sealed interface MemberRowIntent : MembersScreenIntent

data class RowClickedIntent(val member: Member2) : MemberRowIntent

data class RowLongClickedIntent(val member: Member2) : MemberRowIntent

/** Remove [member] from the list [listId]. */
data class RowRemoveIntent(val listId: String, val member: Member2) : MemberRowIntent

sealed interface MemberMenuIntent : MembersScreenIntent

data class MenuChatIntent(val member: Member2) : MemberMenuIntent

data class MenuProfileIntent(val member: Member2) : MemberMenuIntent

/** Remove [member] from the list [listId]. */
data class MenuRemoveIntent(val listId: String, val member: Member2) : MemberMenuIntent

sealed interface MemberDialogIntent : MembersScreenIntent

/** The dialog was confirmed; the list [listId] is reloaded. */
data class DialogConfirmIntent(val listId: String) : MemberDialogIntent

data object DialogDismissIntent : MemberDialogIntent

/**
 * A screen's UI state: the list-members screen's (ListMembersViewModel.driverEmail, as the Java screen
 * reads it); the media camera's states (MediaCameraUiState.kt) implement it too.
 */
interface UiState

/**
 * The modal over the members screen (ListMembersViewModel.uiState): hidden, loading, the options
 * of a person or of a circle/role, editing members or the title, searching.
 */
interface SnackbarInfoHolder

/** No modal shown. */
data object ModalHidden : SnackbarInfoHolder

/** A progress indicator over the screen. */
data object ModalLoading : SnackbarInfoHolder

/** The action sheet of a circle or role [member]. */
data class GroupOptions(@JvmField val member: Member2) : SnackbarInfoHolder

/** Searching members: the shown and selected members, an open dialog, the member being removed. */
data class ListMembersSearchState(
    val members: List<Member2> = emptyList(),
    val selectedMembers: List<Any> = emptyList(),
    val dialog: Any? = null,
    val removingMember: Member2? = null,
) : SnackbarInfoHolder
