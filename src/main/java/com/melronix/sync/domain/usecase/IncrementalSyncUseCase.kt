/*
 * Runs an incremental sync of roles and then lists, retrying when the failure counts as an I/O
 * error. invoke suspends until the sync finishes or fails for good. startAsync launches the same
 * work in the injected scope and reports true or false through an optional callback. currentJob
 * holds the most recently started job, and only that job's completion reaches the callback.
 */
package com.melronix.sync.domain.usecase

import com.melronix.core.utils.Logger
import com.melronix.core.utils.isIoException
import com.melronix.core.utils.retryWithBackoff
import com.melronix.sync.data.repository.ListsSyncRepository
import com.melronix.sync.data.repository.RolesSyncRepository
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class IncrementalSyncUseCase(
    private val rolesSyncRepository: RolesSyncRepository,
    private val listsSyncRepository: ListsSyncRepository,
    private val scope: CoroutineScope,
) {

    companion object {
        private const val TAG = "IncrementalSyncUseCase"
    }

    @JvmField val currentJob = AtomicReference<Job?>(null)

    /**
     * Suspend version for use within coroutine scopes.
     */
    open suspend operator fun invoke() {
        coroutineScope {
            launch {
                // The whole block is retried, so a retry after syncLists fails runs syncRoles
                // again; whether to retry is decided by isIoException on the thrown error.
                retryWithBackoff(tag = TAG, shouldRetry = { it.isIoException() }) {
                    rolesSyncRepository.syncRoles()
                    listsSyncRepository.syncLists()
                }
            }
        }
    }

    /**
     * Async version for use from Java or non-suspend context.
     */
    open fun startAsync(callback: Consumer<Boolean>?) {
        // lateinit lets the launched block refer to its own Job, which exists only once launch
        // returns.
        lateinit var newJob: Job
        newJob = scope.launch {
            var success = true
            try {
                invoke()
            } catch (e: CancellationException) {
                success = false
                throw e
            } catch (e: Exception) {
                success = false
                Logger.error(TAG, "TW-ERROR: Incremental sync failed: %s", e.message)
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
