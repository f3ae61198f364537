package unnamed

/**
 * One-off effects of the list circle members view model, handled by its router.
 */
sealed interface ListCircleMembersEvent {
    data object NavigateBack : ListCircleMembersEvent
}
