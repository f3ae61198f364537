package unnamed

import kotlinx.coroutines.flow.Flow

// States, events and use cases of the roles list screen (RolesListViewModel, RolesListScreenKt).

/** What the roles list shows; RolesListScreenKt draws RolesListContent or RolesListLoading. */
sealed interface RolesListState

object RolesListLoading : RolesListState

class RolesListContent(@JvmField val query: String, @JvmField val roles: List<Any?>) : RolesListState

/** The role members sheet. */
sealed interface MembersSheetState

object MembersSheetHidden : MembersSheetState

class MembersSheetShown(val role: Any) : MembersSheetState

sealed interface MembersSheetIntent

class ShowRoleMembers(val role: Any) : MembersSheetIntent

sealed interface MembersSheetAction : MembersSheetIntent

class MemberClicked(val member: Any) : MembersSheetAction

class MemberLongClicked(val member: Any) : MembersSheetAction

object MembersSheetDismissed : MembersSheetAction

object MembersSheetConfirmed : MembersSheetAction

/** Navigation events of the roles list, handled by RolesListScreenRouter.navigate. */
sealed class RolesListEvent {
    class OpenRole(val role: Any) : RolesListEvent()

    class OpenMember(val member: Any) : RolesListEvent()

    object Close : RolesListEvent()
}

/** A use case that gives a flow (the roles list's source of roles). */
fun interface RolesFlowUseCase {
    operator fun invoke(): Flow<Any?>
}

/** A roles use case (load the roles, load the users by role). */
fun interface RolesListUseCase {
    suspend operator fun invoke(param: Any?): Any?
}

/** Filters the roles by the search query into the list state. */
fun interface RoleFilter {
    operator fun invoke(roles: Any?, query: String): RolesListState
}
