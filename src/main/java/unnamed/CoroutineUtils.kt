/*
 * Starts a block at once on behalf of a scope coroutine and turns its outcome into that scope's
 * completion. runAndAwait runs the block and passes any non-suspended result to tryMakeCompleting.
 * It then suspends, returns or throws, depending on the resulting state. averageItemHeight
 * separately averages visible item sizes and adds trailing padding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException

fun runAndAwait(
    scopeCoroutine: ContinuationWrapper,
    isBlockingCall: Boolean,
    coroutine: ContinuationWrapper,
    block: (Any?, Any?) -> Any?
): Any? {
    val result: Any? = try {
        // Lambdas that are not BaseContinuationImpl go through UninterceptedStarts.start; others
        // are invoked directly with both wrappers.
        if (block !is BaseContinuationImpl) {
            UninterceptedStarts.start(block, coroutine, scopeCoroutine)
        } else {
            block.invoke(coroutine, scopeCoroutine)
        }
    } catch (exception: DispatchException) {
        // A dispatch failure completes the scope with its cause and is rethrown rather than
        // becoming a result.
        val cause = exception.cause
        scopeCoroutine.completeWithFailure(CompletionCause(cause, false))
        throw cause
    } catch (exception: Throwable) {
        // Any other throwable becomes a failed result that tryMakeCompleting then sees.
        CompletionCause(exception, false)
    }

    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = scopeCoroutine.tryMakeCompleting(result)
    // The scope cannot finish yet, so the caller sees suspension.
    if (state === JobStates.WAITING_MARKER) return COROUTINE_SUSPENDED
    scopeCoroutine.onCompletedUndispatched()
    if (state is CompletionCause) {
        if (!isBlockingCall) {
            val cause = state.cause
            if (cause is TimeoutCancellationException && cause.coroutine === scopeCoroutine) {
                // Our own timeout expired: report the block's own outcome instead of the timeout
                if (result is CompletionCause) throw result.cause
                return result
            }
        }
        throw state.cause
    }
    return JobStates.unboxState(state)
}

fun averageItemHeight(measureResult: VisibleItemsResult): Int {
    val visibleItems = measureResult.items
    if (visibleItems.isEmpty()) {
        return 0
    }
    var sum = 0
    for (i in visibleItems.indices) {
        sum += visibleItems[i].size
    }
    // Integer division truncates: sizes 10 and 11 give 21 / 2 = 10 before padding is added.
    val averageSize = sum / visibleItems.size
    return averageSize + measureResult.afterContentPadding
}
