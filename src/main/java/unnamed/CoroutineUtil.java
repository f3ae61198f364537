/*
 * Resumes a continuation with a result, either by handing it to a dispatcher or by running it on
 * the current thread's event loop. When the continuation is a DispatchedContinuation2,
 * resumeWithDispatch first calls isDispatchNeededSafely and, if that returns true, sends it
 * through dispatchSafely. Otherwise it either queues it on the thread's EventLoop2 or runs it
 * inline while the loop's use count is raised. Both dispatcher wrappers turn a dispatcher failure
 * into a DispatchException and pass it to rethrow, which throws it without a checked-exception
 * declaration.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import kotlinx.coroutines.DispatchException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class CoroutineUtil {
    public static final NamedKey UNDEFINED_MARKER = new NamedKey("UNDEFINED", 1);
    public static final NamedKey REUSABLE_CLAIMED_MARKER = new NamedKey("REUSABLE_CLAIMED", 1);

    public static final void resumeWithDispatch(Continuation $this$resumeWithDispatch, Object result) {
        if ($this$resumeWithDispatch instanceof DispatchedContinuation2) {
            DispatchedContinuation2 dispatched = (DispatchedContinuation2) $this$resumeWithDispatch;
            Dispatcher2 dispatcher = dispatched.dispatcher;
            Continuation continuation = dispatched.continuation;
            // A non-null value from Result.a is wrapped, with false, into CompletedExceptionally2;
            // otherwise the raw result becomes the stored state.
            Throwable exception = Result.a(result);
            Object state;
            if (exception == null) {
                state = result;
            } else {
                state = new CompletedExceptionally2(exception, false);
            }

            // State and resumeMode are written before the object is handed to the dispatcher as a
            // Runnable.
            if (isDispatchNeededSafely(dispatcher, continuation.getContext())) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                dispatchSafely(dispatcher, continuation.getContext(), dispatched);
                return;
            }

            EventLoop2 eventLoop = EventLoops.current();
            // A use count of at least 4294967296 (2^32) hands the resumption to dispatchUnconfined
            // on the current loop; any lower count runs it inline below.
            if (eventLoop.useCount >= 4294967296L) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatched);
            } else {
                // Every path below decrements the count exactly once: after normal completion,
                // after handleFatalException returns, or just before rethrowing if that handler
                // throws.
                eventLoop.incrementUseCount(true);

                try {
                    // An inactive Job2 in the context makes the continuation resume with a failure
                    // built from the job's cancellation exception instead of the result.
                    Job2 job = (Job2) continuation.getContext().get(Jobs.KEY);
                    if (job != null && !job.isActive()) {
                        dispatched.resumeWith(ResultKt.createFailure(job.getCancellationException()));
                    } else {
                        Object countOrElement = dispatched.countOrElement;
                        CoroutineContext context = continuation.getContext();
                        // The old thread context value is restored in finally unless a non-null
                        // completion returns false from clearThreadContext; NO_THREAD_ELEMENTS
                        // skips the completion lookup.
                        Object oldValue = ThreadContexts.updateThreadContext(context, countOrElement);
                        UndispatchedCompletion completion;
                        if (oldValue != ThreadContexts.NO_THREAD_ELEMENTS) {
                            completion = UndispatchedSupport.updateUndispatchedCompletion(continuation, context, oldValue);
                        } else {
                            completion = null;
                        }

                        try {
                            continuation.resumeWith(result);
                        } finally {
                            if (completion == null || completion.clearThreadContext()) {
                                ThreadContexts.restoreThreadContext(context, oldValue);
                            }
                        }
                    }

                    // Runs the loop's queued unconfined events until processUnconfinedEvent
                    // returns false.
                    while (eventLoop.processUnconfinedEvent()) {
                    }
                } catch (Throwable e) {
                    try {
                        dispatched.handleFatalException(e);
                    } catch (Throwable fatal) {
                        eventLoop.decrementUseCount(true);
                        throw fatal;
                    }
                }

                eventLoop.decrementUseCount(true);
            }

            return;
        }

        // Any other Continuation is resumed directly with the raw result, with no dispatch
        // decision.
        $this$resumeWithDispatch.resumeWith(result);
    }

    /**
     * A throwing dispatch is wrapped in a DispatchException that names the dispatcher and context;
     * the outer catch then rethrows that exception unchanged through rethrow.
     */
    public static final void dispatchSafely(Dispatcher2 $this$dispatchSafely, CoroutineContext context, Runnable block) {
        try {
            try {
                $this$dispatchSafely.dispatch(context, block);
            } catch (Throwable e) {
                throw new DispatchException(e, $this$dispatchSafely, context);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Uses the same wrapping as dispatchSafely: on failure no boolean is returned, and the
     * DispatchException propagates.
     */
    public static final boolean isDispatchNeededSafely(Dispatcher2 $this$isDispatchNeedSafely, CoroutineContext context) {
        try {
            try {
                return $this$isDispatchNeedSafely.isDispatchNeeded(context);
            } catch (Throwable e) {
                throw new DispatchException(e, $this$isDispatchNeedSafely, context);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // throws the given throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
