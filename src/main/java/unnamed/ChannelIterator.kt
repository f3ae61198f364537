/*
 * Implements the suspending hasNext and next pair of an iterator over a segmented channel.
 * hasNextSuspend leaves either a received element or the CHANNEL_CLOSED marker in result and
 * reports whether an element is there. When no element is ready, it parks the caller in
 * continuation and passes the iterator itself as the waiter argument of channel.T. next hands out
 * result and resets it to NO_RECEIVE_RESULT, so every next must follow its own hasNextSuspend.
 * While a continuation is parked, invokeOnCancellation forwards the segment and cell to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ChannelIterator : SegmentWaiter {
    // Element fetched by hasNextSuspend(), or one of the ChannelConstants markers
    @JvmField
    var result: Any? = null

    // Continuation parked while waiting for the next element
    @JvmField
    var continuation: ReusableContinuation? = null

    @JvmField
    var channel: kotlinx.coroutines.channels.a? = null

    /**
     * Does nothing when no continuation is parked.
     */
    override fun invokeOnCancellation(segment: IndexedSegment, index: Int) {
        val continuation = this.continuation
        if (continuation != null) {
            continuation.invokeOnCancellation(segment, index)
        }
    }

    /**
     * When result already holds an element that next has not consumed, returns true at once
     * without touching the channel. NO_RECEIVE_RESULT and CHANNEL_CLOSED both lead to a new check
     * against the channel. The method returns true, false, or waiter.getResult() when it had to
     * park.
     */
    fun hasNextSuspend(impl: ContinuationImpl): Any? {
        val result = this.result
        val noResult = ChannelConstants.NO_RECEIVE_RESULT
        var hasElement = true
        if (result === noResult || result === ChannelConstants.CHANNEL_CLOSED) {
            val channel = this.channel!!
            var segment = kotlinx.coroutines.channels.a.i.get(channel) as ChannelSegment
            // Each pass claims one receive index. A null segment lookup or a FAILED cell abandons
            // that index, and the next pass claims another.
            while (true) {
                if (channel.E()) {
                    this.result = ChannelConstants.CHANNEL_CLOSED
                    val cause = channel.v()
                    // A close with a cause rethrows that cause; a close without one makes the
                    // method return false and leaves CHANNEL_CLOSED in result.
                    if (cause != null) {
                        val recoverStackTraces = StackTraceRecovery.ENABLED
                        throw cause
                    }
                    hasElement = false
                    break
                }
                // Claim the next receive cell and locate its segment
                val index = kotlinx.coroutines.channels.a.e.getAndIncrement(channel)
                // The global index splits into a segment id and a cell within it; for example, if
                // SEGMENT_SIZE were 32, index 70 would be cell 6 of segment 2.
                val segmentSize = ChannelConstants.SEGMENT_SIZE.toLong()
                val segmentId = index / segmentSize
                val cell = (index % segmentSize).toInt()
                // channel.t is asked for the segment only when the cached one is not the one
                // holding this index.
                if (segment.id != segmentId) {
                    val found = channel.t(segmentId, segment) ?: continue
                    segment = found
                }
                val cellResult = channel.T(segment, cell, index, null)
                val suspend = ChannelConstants.SUSPEND
                if (cellResult !== suspend) {
                    val failed = ChannelConstants.FAILED
                    // Before retrying, segment.cleanPrev() runs only when the index is below
                    // channel.y().
                    if (cellResult === failed) {
                        if (index < channel.y()) {
                            segment.cleanPrev()
                        }
                        continue
                    }
                    if (cellResult === ChannelConstants.SUSPEND_NO_WAITER) {
                        // No element yet: retry with this iterator registered as the waiter
                        val waiter = ContinuationSupport.getOrCreateCancellable(ContinuationIntrinsics.intercepted(impl))
                        try {
                            run suspended@{
                                this.continuation = waiter
                                val retried = channel.T(segment, cell, index, this)
                                val onUndelivered = channel.b_3
                                // SUSPEND leaves the waiter parked, and cancellation is registered
                                // for this segment and cell.
                                if (retried === suspend) {
                                    invokeOnCancellation(segment, cell)
                                    return@suspended
                                }
                                var element = retried
                                // A FAILED retry enters a second claim loop that mirrors the outer
                                // one, but here every outcome either parks the waiter or resumes
                                // it instead of returning.
                                if (retried === failed) {
                                    if (index < channel.y()) {
                                        segment.cleanPrev()
                                    }
                                    var nextSegment = kotlinx.coroutines.channels.a.i.get(channel) as ChannelSegment
                                    while (true) {
                                        // On close, the parked continuation is cleared before it
                                        // is resumed, with false or with the close cause.
                                        if (channel.E()) {
                                            val parked = this.continuation!!
                                            this.continuation = null
                                            this.result = ChannelConstants.CHANNEL_CLOSED
                                            val cause = channel.v()
                                            if (cause == null) {
                                                parked.resumeWith(Result.success(false))
                                                return@suspended
                                            }
                                            parked.resumeWith(Result.failure(cause))
                                            return@suspended
                                        }
                                        val nextIndex = kotlinx.coroutines.channels.a.e.getAndIncrement(channel)
                                        val nextSegmentSize = ChannelConstants.SEGMENT_SIZE.toLong()
                                        val nextSegmentId = nextIndex / nextSegmentSize
                                        val nextCell = (nextIndex % nextSegmentSize).toInt()
                                        if (nextSegment.id != nextSegmentId) {
                                            val found = channel.t(nextSegmentId, nextSegment) ?: continue
                                            nextSegment = found
                                        }
                                        val nextResult = channel.T(nextSegment, nextCell, nextIndex, this)
                                        if (nextResult === ChannelConstants.SUSPEND) {
                                            invokeOnCancellation(nextSegment, nextCell)
                                            return@suspended
                                        }
                                        if (nextResult === ChannelConstants.FAILED) {
                                            if (nextIndex < channel.y()) {
                                                nextSegment.cleanPrev()
                                            }
                                            continue
                                        }
                                        // This loop passes the iterator as the waiter, so
                                        // SUSPEND_NO_WAITER counts as impossible here and throws.
                                        if (nextResult === ChannelConstants.SUSPEND_NO_WAITER) {
                                            throw IllegalStateException("unexpected")
                                        }
                                        nextSegment.cleanPrev()
                                        element = nextResult
                                        break
                                    }
                                } else {
                                    segment.cleanPrev()
                                }
                                // The element is stored for next before the waiter is resumed with
                                // true. If channel.b_3 is non-null, the resume carries an
                                // ElementCancellationHandler that holds it and the element.
                                this.result = element
                                this.continuation = null
                                var onCancellation: ElementCancellationHandler? = null
                                if (onUndelivered != null) {
                                    onCancellation = ElementCancellationHandler(1)
                                    onCancellation.onUndelivered = onUndelivered
                                    onCancellation.element = element
                                }
                                waiter.resume(true, onCancellation)
                            }
                        } catch (e: Throwable) {
                            // Any exception releases the claimed reusable waiter before it is
                            // rethrown.
                            waiter.releaseClaimedReusable()
                            throw e
                        }
                        val suspended = COROUTINE_SUSPENDED
                        // The caller receives the waiter's own result rather than a Boolean from
                        // this method.
                        return waiter.getResult()
                    }
                    // An element available without waiting is stored directly, and the loop ends
                    // with hasElement still true.
                    segment.cleanPrev()
                    this.result = cellResult
                    break
                }
                // Reached only when channel.T returned SUSPEND for a call without a waiter, which
                // is reported as an illegal state.
                Preconditions.illegalState("unreachable")
                return null
            }
        }
        return hasElement
    }

    /**
     * Returns what hasNextSuspend left and resets it, so a second next without hasNext reaches the
     * illegal-state message. A stored CHANNEL_CLOSED throws the exception from channel.w() instead
     * of returning.
     */
    fun next(): Any? {
        val result = this.result
        val noResult = ChannelConstants.NO_RECEIVE_RESULT
        if (result !== noResult) {
            this.result = noResult
            if (result === ChannelConstants.CHANNEL_CLOSED) {
                val cause = channel!!.w()
                val recoverStackTraces = StackTraceRecovery.ENABLED
                throw cause
            }
            return result
        }
        Preconditions.illegalState("`hasNext()` has not been invoked")
        return null
    }
}
