/*
 * Base for a runnable that resumes a wrapped continuation with an outcome stored by a subclass.
 * run unwraps the delegate, installs the coroutine's thread context and takes the state. It then
 * resumes with a cancellation, the state's exception or the plain value, and restores the thread
 * context afterwards. Subclasses supply the delegate and the state. Dispatch errors go to the
 * context's exception handler, and any other throwable is reported as a fatal internal error.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CoroutinesInternalError;
import kotlinx.coroutines.DispatchException;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Base class for tasks that resume their delegate continuation when run.
 */
public abstract class DispatchedTask extends SchedulerTask {
    /**
     * Read in run: modes 1 and 2 make run look up the job and check it for cancellation before
     * resuming.
     */
    public int resumeMode;

    public DispatchedTask(int resumeMode) {
        super(0L, false);
        this.resumeMode = resumeMode;
    }

    /**
     * Called when the task finds its job cancelled before resuming.
     */
    public void onCancellation(CancellationException cause) {}

    public abstract Continuation getDelegate();

    /**
     * A state counts as exceptional only when it is a CompletionCause, whose cause is returned;
     * any other state gives null, which run treats as success.
     */
    public Throwable getExceptionalResult(Object state) {
        CompletionCause completionCause;
        if (state instanceof CompletionCause) {
            completionCause = (CompletionCause) state;
        } else {
            completionCause = null;
        }
        if (completionCause != null) {
            return completionCause.cause;
        }
        return null;
    }

    public Object getSuccessfulResult(Object state) {
        return state;
    }

    /**
     * Wraps the throwable in an internal error that names this task and reports it to the delegate
     * context's exception handler instead of rethrowing it.
     */
    public final void handleFatalException(Throwable exception) {
        CoroutinesInternalError reason = new CoroutinesInternalError("Fatal exception in coroutines machinery for " + this
                + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
        CoroutineExceptionHandlerKt.handleCoroutineException(getDelegate().getContext(), reason);
    }

    /**
     * Supplies the outcome to resume with; run calls it once per run.
     */
    public abstract Object takeState();

    @Override
    public final void run() {
        try {
            // Lets the checked DispatchException be caught below.
            if (false) {
                throw (DispatchException) null;
            }
            Continuation delegate = getDelegate();
            delegate.getClass();
            // The cast expects a DispatchedContinuation; any other delegate throws
            // ClassCastException, which ends in handleFatalException.
            DispatchedContinuation dispatched = (DispatchedContinuation) delegate;
            Continuation continuation = dispatched.continuation;
            Object countOrElement = dispatched.countOrElement;
            ValueTransform context = continuation.getContext();
            // The returned old value is kept so the thread context can be restored after resuming.
            Object oldValue = ThreadContexts.updateThreadContext(context, countOrElement);
            Symbol noThreadElements = ThreadContexts.NO_THREAD_ELEMENTS;
            CoroutineJob job = null;
            UndispatchedCoroutine undispatched;
            // When thread elements were installed, an undispatched coroutine may be returned; its
            // clearThreadContext then decides whether this method restores the context.
            if (oldValue != noThreadElements) {
                undispatched = CoroutineContexts.updateUndispatchedCompletion(continuation, context, oldValue);
            } else {
                undispatched = null;
            }
            try {
                ValueTransform continuationContext = continuation.getContext();
                Object state = takeState();
                Throwable exception = getExceptionalResult(state);
                if (exception == null) {
                    int mode = this.resumeMode;
                    // Only cancellable resume modes look up the job.
                    if (mode == 1 || mode == 2) {
                        job = (CoroutineJob) continuationContext.get(JobKeyHolder.KEY);
                    }
                }
                // A job that is no longer active overrides a successful state. An exceptional
                // state never looks up the job, so it resumes with its own exception.
                if (job != null && !job.isActive()) {
                    CancellationException cause = job.getCancellationException();
                    onCancellation(cause);
                    continuation.resumeWith(kotlin.b.a(cause));
                } else if (exception != null) {
                    continuation.resumeWith(kotlin.b.a(exception));
                } else {
                    continuation.resumeWith(getSuccessfulResult(state));
                }
            } catch (Throwable e) {
                // Restores the thread context even when resuming throws, then rethrows to the
                // outer handlers.
                if (undispatched == null || undispatched.clearThreadContext()) {
                    ThreadContexts.restoreThreadContext(context, oldValue);
                }
                throw e;
            }
            if (undispatched == null || undispatched.clearThreadContext()) {
                ThreadContexts.restoreThreadContext(context, oldValue);
                return;
            }
        } catch (DispatchException e) {
            CoroutineExceptionHandlerKt.handleCoroutineException(getDelegate().getContext(), e.a);
        } catch (Throwable e) {
            handleFatalException(e);
        }
    }
}
