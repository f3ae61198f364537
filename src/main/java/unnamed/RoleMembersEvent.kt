package unnamed

/**
 * One-off events of the role members view model, handled by its router (RouterEventCollector
 * case 14).
 */
interface RoleMembersEvent

/** Profile is the event that opens a member's profile. */
interface ProfileItem : RoleMembersEvent

/** Closes the role members screen. */
data object CloseRoleMembersEvent : RoleMembersEvent

/** Side effects of the role members view model that the screen renders once. */
interface RoleMembersSideEffect
