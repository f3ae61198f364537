package unnamed

/**
 * The about screens' close events (RouterEventCollector cases 0 and 1) and the about screen's
 * back action.
 */
data object AboutEvent

data object AboutBackAction
