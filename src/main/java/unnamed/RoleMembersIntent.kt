package unnamed

/**
 * What the role members screens (lists and roles) ask of their view models.
 */
interface RoleMembersIntent

/** Intent kind of InitializeEvent. */
interface UiEvent : RoleMembersIntent

/** Intent kind of InitEvent, RoleClick and ViewRoleMembers. */
interface RoleEvent : RoleMembersIntent

/** Asks the list role members router to refresh. */
data object RefreshRequest : RoleMembersIntent

/** Filters the loaded role members by [query]. */
data class SearchEvent(val query: String) : RoleMembersIntent

/** The search field of a member or role screen changed to [query]. */
data class SearchQueryChanged(val query: String) : RoleMembersIntent, ListsIntent

/** The member [memberId] was tapped. */
data class MemberSelected(val memberId: String) : RoleMembersIntent

data object BackPressed : RoleMembersIntent

/** Sent to the list role members router when a refresh is requested. */
data object RefreshSignal
