/*
 * Couples a coroutine job with a channel held in delegate: sends, receives, iteration and the send
 * clause go straight to the delegate, while the job's completion and cancellation callbacks close
 * or cancel that channel. delegate is lateinit and must be assigned before any of these members
 * run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.JobCancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Coroutine that forwards its channel operations to [delegate].
class ChannelWrapper(parentContext: CoroutineContext, active: Boolean) :
    CoroutineBase(parentContext, active), DuplexChannel, ProducerScope2 {
    lateinit var delegate: kotlinx.coroutines.channels.a

    override fun receiveCatching(lambda: SuspendLambda): Any? {
        val channel = delegate
        return kotlinx.coroutines.channels.a.K(channel, lambda)
    }

    override fun send(continuation: Continuation, element: Any?): Any? =
        delegate.d(continuation, element)

    override fun tryReceive(): Any? = delegate.l()

    override fun trySend(element: Any?): Any? = delegate.h(element)

    override fun onCancelled(e: Throwable?, handled: Boolean) {
        // The exception is passed to CoroutineExceptions.handleException with this context only
        // when delegate.n returns false and the failure was not already handled.
        if (!delegate.n(e, false) && !handled) {
            CoroutineExceptions.handleException(this.context, e)
        }
    }

    override fun onCompleted(value: Any?) {
        delegate.j(null)
    }

    override fun cancel(e: CancellationException?) {
        // An already cancelled job returns at once; a null cause is replaced by a
        // JobCancellationException built from this job.
        if (isCancelled) return
        cancelInternal(e ?: JobCancellationException(cancellationExceptionMessage(), null, this))
    }

    fun closeChannel(e: Throwable?): Boolean = delegate.n(e, false)

    override fun cancelInternal(e: CancellationException) {
        // The channel is cancelled first, with true as the second argument, and the coroutine
        // after it.
        delegate.n(e, true)
        cancelCoroutine(e)
    }

    override fun iterator(): ChannelIterator2 = delegate.iterator()

    override fun onSend(): SendClause = delegate.k()

    override fun receive(continuation: Continuation): Any? {
        val channel = delegate
        return kotlinx.coroutines.channels.a.L(channel, continuation as ContinuationImpl)
    }
}
