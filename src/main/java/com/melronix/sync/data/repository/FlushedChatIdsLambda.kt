package com.melronix.sync.data.repository

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Used by flushPendingJoins.
 * Calls syncChats on the feed sync handler and suspends until the callback fires.
 */
class FlushedChatIdsLambda(
    private val owner: SysChatMessageHandler,
    private val pendingChats: List<String>,
    private val isFull: Boolean
) {
    /**
     * Cancelling stops the wait but not syncChats, and a later callback resume is ignored. A
     * second callback invocation would throw.
     */
    suspend operator fun invoke() = suspendCancellableCoroutine<Unit> { cont ->
        val callback = Runnable { cont.resume(Unit) }
        // If syncChats never invokes the callback, this suspends until cancelled.
        owner.userHandlerLazy.value.syncChats(pendingChats, isFull, callback)
    }
}
