/*
 * Declares a job contract that is also a KeyedItem and has the shape of the kotlinx.coroutines Job
 * API: state flags, child attachment, start, cancel, join and completion handlers. The file
 * annotations let it use internal coroutine types such as ChildHandle; behaviour is left to
 * implementations.
 */
@file:Suppress("DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

interface CoroutineJob : KeyedItem {
    val children: Sequence<Job>

    val isActive: Boolean

    val isCancelled: Boolean

    val cancellationException: CancellationException

    fun attachChild(child: Job): ChildHandle

    fun start(): Boolean

    fun cancel(cause: CancellationException?)

    suspend fun join()

    fun onCompletion(handler: (Any?) -> Any?): DisposableHandle

    fun invokeOnCompletion(
        onCancelling: Boolean,
        invokeImmediately: Boolean,
        handler: (Any?) -> Any?
    ): DisposableHandle
}
