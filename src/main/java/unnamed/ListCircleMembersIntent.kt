package unnamed

/**
 * What the list circle members screen asks of its view model.
 */
sealed interface ListCircleMembersIntent {
    /** Loads the members of the circle with id [query]. */
    data class SearchMembers(val query: String) : ListCircleMembersIntent

    /** Narrows the loaded members to those matching every word of [query]. */
    data class FilterMembers(val query: String) : ListCircleMembersIntent

    data object OnBackClicked : ListCircleMembersIntent
}
