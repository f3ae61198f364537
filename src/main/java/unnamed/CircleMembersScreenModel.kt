package unnamed

/**
 * What the circle members screen shows (CircleMembersScreenKt reads CircleMembersViewModel.state as
 * one of these): loading, or the circle's option row and its members.
 */
interface MembersUiState

data object MembersLoading : MembersUiState

data class MembersLoaded(
    @JvmField val option: SelectableOption,
    @JvmField val members: List<Any?>,
) : MembersUiState
