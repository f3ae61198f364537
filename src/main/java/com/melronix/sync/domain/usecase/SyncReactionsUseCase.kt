/*
 * Starts a reaction sync in the injected scope and cancels whatever sync a previous call left
 * running, so only the newest job is tracked. onDone receives true whenever the sync block ends.
 */
package com.melronix.sync.domain.usecase

import android.util.Log
import com.melronix.sync.data.repository.EmojiReactionsSyncRepositoryImp
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Syncs emoji reactions through [EmojiReactionsSyncRepositoryImp].
 */
class SyncReactionsUseCase(
    private val repository: EmojiReactionsSyncRepositoryImp,
    private val scope: CoroutineScope,
) {
    /**
     * Holds the most recently launched job; getAndSet lets concurrent calls each cancel exactly
     * the job they replaced.
     */
    private val runningJob = AtomicReference<Job>()

    fun invoke(onDone: Consumer<Boolean>?) {
        val newJob = scope.launch {
            try {
                repository.syncReactions()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Failure is only logged; the callback still fires below.
                Log.w(
                    TAG,
                    "Reactions sync failed after feed — will retry on next foreground: ${e.message}",
                )
            } finally {
                // This reports true even after a logged failure, or after cancellation by a newer
                // call, as long as the block had started.
                onDone?.accept(true)
            }
        }
        // The new job is launched before the swap, so the old one is cancelled only once its
        // replacement exists; on the first call the previous value is null and nothing is
        // cancelled.
        runningJob.getAndSet(newJob)?.cancel()
    }

    private companion object {
        const val TAG = "SyncReactionsUseCase"
    }
}
