/*
 * Runs a batch of system sync messages through the repository and makes sure the caller's
 * completion callback fires exactly once. invokeAsync serves callers outside coroutines: it
 * launches on the injected scope, serializes batches with the shared mutex, and calls invoke.
 * invoke installs the callback on the repository and then processes the batch.
 */
package com.melronix.sync.domain.usecase

import com.melronix.core.utils.Logger
import com.melronix.sync.data.repository.SysMessagesRepositoryImp
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.SyncSysMessage

class ProcessSysMessagesUseCase(
    private val scope: CoroutineScope,
    private val repository: SysMessagesRepositoryImp,
    private val mutex: Mutex,
) {
    /**
     * coroutineScope waits for the launched child, so this returns only after processSysMessages
     * finishes, and any failure in the child is rethrown to invokeAsync's catch.
     */
    suspend operator fun invoke(
        messages: List<SyncSysMessage>,
        forceRefresh: Boolean,
        onComplete: () -> Unit,
    ) = coroutineScope {
        launch {
            // The callback is set before processing starts, and the mutex keeps another batch from
            // replacing it mid-run.
            repository.onCompleteCallback = onComplete
            repository.processSysMessages(messages, forceRefresh)
        }
    }

    fun invokeAsync(
        messages: ArrayList<SyncSysMessage>,
        forceRefresh: Boolean,
        onComplete: Runnable,
    ) {
        scope.launch {
            mutex.withLock {
                // This flag lets the finally block tell whether the callback already ran, so
                // onComplete fires once whether processing succeeds or throws.
                var callbackInvoked = false
                // Records that the repository delivered the callback itself
                val wrappedCallback = Runnable {
                    callbackInvoked = true
                    onComplete.run()
                }
                try {
                    invoke(messages, forceRefresh, wrappedCallback::run)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown rather than logged so the coroutine stops, and the
                    // finally block still runs.
                    throw e
                } catch (exception: Exception) {
                    Logger.error(
                        TAG,
                        "TW-ERROR: processSysMessages failed: %s",
                        exception.message,
                    )
                } finally {
                    // For example, if processing throws before the callback runs, the flag stays
                    // false and onComplete runs here instead.
                    if (!callbackInvoked) {
                        onComplete.run()
                    }
                }
            }
        }
    }

    private companion object {
        const val TAG = "ProcessSysMessagesUseCase"
    }
}
