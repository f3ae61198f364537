package com.melronix.sync.domain.usecase

import com.melronix.sync.data.repository.ListsSyncRepository
import com.melronix.sync.data.repository.RolesSyncRepository
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.DispatcherSource

class InitialSyncUseCase(
    private val repository: RolesSyncRepository,
    private val cache: ListsSyncRepository,
    private val scope: DispatcherSource,
) {
    private val currentJob: AtomicReference<Job?> = AtomicReference()

    /**
     * Suspend version for use within coroutine scopes.
     */
    suspend operator fun invoke() {
        coroutineScope {
            // Initial sync: Always force update roles
            repository.syncRoles(forceUpdate = true)

            // Initial sync: Always sync lists
            cache.syncList(forceUpdate = true)
        }
    }

    /**
     * Async version for use from Java or non-suspend context.
     * Cancels any in-flight initial sync before starting a new one.
     * Callback is delivered with `true` after syncing.
     */
    fun invokeAsync(onStarted: Consumer<Boolean>?) {
        lateinit var newJob: Job
        // Started lazily so the job is stored in currentJob before its body can run and clear the
        // slot.
        newJob = CoroutineScope(scope).launch(start = CoroutineStart.LAZY) {
            try {
                invoke()
                // Skipped when invoke throws or the job is cancelled, so the callback fires only
                // after both syncs finish.
                onStarted?.accept(true)
            } finally {
                // Clears the slot only when it still holds this job, so a newer job's entry is
                // never erased.
                currentJob.compareAndSet(newJob, null)
            }
        }
        // Cancels the previous job after this one is stored, so only the newest request stays
        // active.
        currentJob.getAndSet(newJob)?.cancel()
        newJob.start()
    }
}
