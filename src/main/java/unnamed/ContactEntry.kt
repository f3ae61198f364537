package unnamed

/**
 * One contact row of a member list (MemberListItemContent variant 3): the ids and texts that
 * MemberComponents.memberItem shows; the row's click hands it with the selected tab to the
 * screen's contact callback (TypeResolver). Empty caption/detail/extraInfo mean "not shown".
 */
data class ContactEntry(
    val id: String,
    val name: String,
    val caption: String,
    val detail: String,
    val extraInfo: String,
)
