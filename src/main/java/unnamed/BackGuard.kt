package unnamed

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Blocks the back key of the signup screens while set.
 */
object BackGuard {

    @JvmField
    val isBlocked = AtomicBoolean(false)
}
