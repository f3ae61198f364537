package unnamed

/**
 * Work that runs as a suspending call with a TaskScope receiver and returns any result.
 */
interface SuspendTask {
    suspend fun TaskScope.perform(): Any?
}
