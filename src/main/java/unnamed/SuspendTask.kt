package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Work that runs as a suspending call with a CoroutineScope receiver and returns any result.
 */
interface SuspendTask {
    suspend fun CoroutineScope.perform(): Any?
}
