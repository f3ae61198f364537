package unnamed

/**
 * One event of the incremental roles sync (RolesDataSource.getIncrementalRoles), applied to the
 * local roles cache in the order received.
 */
abstract class RoleChange

data class RoleCreatedChange(val id: String, val ts: Double, val role: RoleCreatedData) : RoleChange()

data class RolesCreatedChange(val id: String, val ts: Double, val roles: List<RoleCreatedData>) : RoleChange()

data class RolesDeletedChange(val id: String, val ts: Double, val roleIds: List<String>) : RoleChange()

data class RoleVisibilityAddedChange(val id: String, val ts: Double, val roleId: String) : RoleChange()

data class RoleVisibilityRemovedChange(val id: String, val ts: Double, val roleId: String) : RoleChange()

/** Builds the Java event with the names the sync code passes. */
fun RoleUpdatedEvent(id: String, ts: Double, roleId: String, name: String?, restricted: Boolean?): RoleUpdatedEvent {
    val event = RoleUpdatedEvent()
    event.id = id
    event.timestamp = ts
    event.roleId = roleId
    event.name = name
    event.restricted = restricted
    return event
}

/** Builds the Java event with the names the sync code passes. */
fun RolesJoinedUpdatedChange(id: String, ts: Double, userId: String, roleIds: List<String>): RolesJoinedUpdatedChange {
    val change = RolesJoinedUpdatedChange()
    change.id = id
    change.timestamp = ts
    change.userId = userId
    change.roleIds = roleIds
    return change
}

/** The Java role data's fields under the names the sync code reads. */
val RoleCreatedData.id: String get() = roleId

val RoleCreatedData.name: String get() = roleName

val RoleCreatedData.visibility: Boolean get() = isRestricted
