package unnamed

import org.jitsi.meet.sdk.log.JitsiMeetBaseLogHandler

object JitsiLogRegistry {
    /** Sentinel handler that may not be planted into the registry. */
    @JvmField
    val noopHandler = TreeForwarder()

    /** Planted handlers; also the lock guarding updates of [handlersArray]. */
    @JvmField
    val plantedHandlers = mutableListOf<LogTree>()

    /**
     * Snapshot of all planted handlers, readable without locking.
     * Only mutated while synchronized on [plantedHandlers].
     */
    @JvmField
    @Volatile
    var handlersArray = emptyArray<LogTree>()

    /** Add a new logging handler to the registry.  */
    fun plant(handler: LogTree) {
        // Compared by identity, so only the exact sentinel instance is refused.
        if (handler === noopHandler) {
            throw IllegalArgumentException("Cannot plant Timber into itself.")
        }

        synchronized(plantedHandlers) {
            // Duplicates are kept: planting a handler twice lists it twice, and each uproot
            // removes one occurrence.
            plantedHandlers += handler
            handlersArray = plantedHandlers.toTypedArray()
        }
    }

    /** Remove a planted handler. */
    fun uproot(handler: LogTree) {
        synchronized(plantedHandlers) {
            // Throws IllegalArgumentException when the handler is absent; the snapshot is then
            // left unchanged.
            require(plantedHandlers.remove(handler)) {
                "Cannot uproot tree which is not planted: $handler"
            }
            handlersArray = plantedHandlers.toTypedArray()
        }
    }
}
