package unnamed

/**
 * The shared "go back" event of the Compose screens' view models.
 */
data object NavigateBack : SendingNavigation
