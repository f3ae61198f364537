package unnamed

import kotlinx.coroutines.CoroutineScope as TaskScope

/**
 * Work that runs as a suspending call with a TaskScope receiver and returns any result.
 */
interface SuspendTask {
    suspend fun TaskScope.perform(): Any?
}
