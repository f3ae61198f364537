package unnamed

/** The roles fetched from the backend, with the ETag the response carried (null when it had none). */
data class RolesResult(val roles: List<CachedRole>, val etag: String?)
