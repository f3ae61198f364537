package unnamed

/** Shows or hides the sync screen's loading state. */
data class LoadingAction(val isLoading: Boolean) : SyncAction()

/**
 * Moves the sync progress bar: percentFloat is the bar position (0..1), percent the same in whole
 * percent, message the text under the bar.
 */
data class ProgressAction(val percentFloat: Float, val message: String, val percent: Int) : SyncAction()

/** Loads the user's permissions and settings, signing in first when needed. */
object PermissionsAction : SyncAction()

/** Clears the previous sync counts. */
class ResetCountsAction : SyncAction()

/** Marks the sync as started. */
class ResetStateAction : SyncAction()
