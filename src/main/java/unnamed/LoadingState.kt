package unnamed

/**
 * The shared "still loading" state of the Compose screens.
 */
data object LoadingState : SuccessState, ScreenState, UiState
