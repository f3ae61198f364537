/*
 * Runs an initial sync of roles followed by lists, with no retry: an exception from syncRoles
 * skips syncLists and surfaces from invoke. startAsync wraps invoke in a job on the injected scope
 * and records it in currentJob. It passes the outcome to the callback only if that job is still
 * the latest one started.
 */
package com.melronix.sync.domain.usecase

import com.melronix.core.utils.Logger
import com.melronix.sync.data.repository.ListsSyncRepository
import com.melronix.sync.data.repository.RolesSyncRepository
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class InitialSyncUseCase(
    private val rolesSyncRepository: RolesSyncRepository,
    private val listsSyncRepository: ListsSyncRepository,
    private val scope: CoroutineScope,
) {

    companion object {
        private const val TAG = "InitialSyncUseCase"
    }

    private val currentJob = AtomicReference<Job?>(null)

    /**
     * Suspend version for use within coroutine scopes.
     */
    suspend operator fun invoke() {
        // coroutineScope waits for the launched child, so invoke returns only after both syncs
        // finish, and a failure in the child is rethrown here.
        coroutineScope {
            launch {
                rolesSyncRepository.syncRoles()
                listsSyncRepository.syncLists()
            }
        }
    }

    /**
     * Async version for use from Java or non-suspend context.
     */
    fun startAsync(callback: Consumer<Boolean>?) {
        lateinit var newJob: Job
        newJob = scope.launch {
            var success = true
            try {
                invoke()
            } catch (e: CancellationException) {
                success = false
                // Rethrowing keeps cancellation propagating; finally still runs, so a job that is
                // still current reports false when cancelled.
                throw e
            } catch (e: Exception) {
                success = false
                Logger.error(TAG, "TW-ERROR: Initial sync failed: %s", e.message)
            } finally {
                // Only the most recently started job reports its result.
                if (currentJob.get() === newJob) {
                    callback?.accept(success)
                }
            }
        }
        currentJob.set(newJob)
    }
}
