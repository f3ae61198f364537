package unnamed

/**
 * One incremental roles sync answer: the changes in order, the new sync token (ETag) and the
 * server's force-resync mark; a non-null force makes the syncer fetch all roles instead.
 */
data class IncrementalRolesResult(val changes: List<RoleChange>, val etag: String?, val force: Double?)
