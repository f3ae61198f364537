package unnamed

/**
 * A list with the ids of its members by kind, as the lists backend and the local list cache hold
 * it.
 */
data class ListRecord(
    val id: String,
    val name: String,
    val userIds: List<String>,
    val botIds: List<String>,
    val circleIds: List<String>,
    val roleIds: List<String>,
)
