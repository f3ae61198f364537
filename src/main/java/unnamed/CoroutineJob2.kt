/*
 * Declares a channel contract for waiting on completion, reading the completed value, cancelling
 * with an optional cause and iterating elements; the companion's KEY is ChannelFactory.DEFAULT.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.CancellationException

import kotlin.coroutines.jvm.internal.SuspendLambda

interface CoroutineJob2: NavigationChannel {
    val completionHandle: ReceiveClause
    fun awaitWith(block: SuspendLambda): Any?
    fun joinSuspend(continuation: CoroutineContinuation): Any?
    val completedValue: Any?
    fun cancel(cause: CancellationException?)
    fun iterator(): ElementIterator

    companion object {
        val KEY: ChannelFactory = ChannelFactory.DEFAULT
    }
}
