package unnamed

/**
 * A role as the roles sync and screens handle it: the stored role row (RoleMapper.toRole/fromRole) with the ids of
 * its user members. restricted roles are those whose visibility is RESTRICTED; organisationId is "" when unset.
 */
data class CachedRole(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val memberIds: List<String>,
    @JvmField val restricted: Boolean,
    @JvmField val allowedToJoin: Boolean,
    @JvmField val organisationId: String,
    @JvmField val isUserRole: Boolean,
)
