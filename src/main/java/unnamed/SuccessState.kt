package unnamed

/**
 * A screen state that a member screen renders: LoadingState until its data is there, then the
 * screen's own result (GroupSuccess, ...).
 */
interface SuccessState
