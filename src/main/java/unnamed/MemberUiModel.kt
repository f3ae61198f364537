package unnamed

/**
 * A member as the member lists show it: names, position and tags for display and filtering.
 */
data class MemberUiModel(
    val id: String,
    val firstName: String,
    val lastName: String,
    val position: String = "",
    val email: String = "",
    val tags: List<String> = emptyList(),
    val hasAvatar: Boolean = false,
) {
    /** The full name, as shown and sorted on. */
    val name: String
        get() = "$firstName $lastName".trim()
}
