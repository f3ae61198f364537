package unnamed

import java.util.concurrent.CancellationException

/**
 * Job contract: children are attached through attachChild, and completion handlers can be
 * registered to run while cancelling or only on final completion.
 */
interface CoroutineJob : KeyedItem {
    val children: ChildrenSequence

    val isActive: Boolean

    val isCancelled: Boolean

    val cancellationException: CancellationException

    fun attachChild(child: kotlinx.coroutines.c): ChildHandle

    fun start(): Boolean

    fun cancel(cause: CancellationException?)

    suspend fun join()

    fun onCompletion(handler: Callback3): DisposableHandle

    fun invokeOnCompletion(
        onCancelling: Boolean,
        invokeImmediately: Boolean,
        handler: Callback3
    ): DisposableHandle
}
