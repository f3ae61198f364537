package unnamed

/**
 * Screen state of the list circle members view model.
 */
sealed interface ListCircleMembersState {
    data object Loading : ListCircleMembersState

    /** The circle's [title] and its (possibly filtered) [members]. */
    data class SearchState(val title: String, val members: List<MemberUiModel>) : ListCircleMembersState
}
