/*
 * Bridges a coroutine's finish back to the continuation it was created with. Both completion hooks
 * turn the final state into a result and resume that continuation. The frame lookup exposes the
 * continuation as the caller frame when it implements CallerFrame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Coroutine whose completion resumes the wrapped continuation.
 */
public class ContinuationWrapper extends CoroutineBase implements CallerFrame {
    public final Continuation continuation;

    public ContinuationWrapper(Continuation continuation, ValueTransform context) {
        super(context, true);
        this.continuation = continuation;
    }

    @Override
    public final boolean isScoped() {
        return true;
    }

    public void onStart() {}

    @Override
    public void afterCompletion(Object state) {
        // Completion goes through the intercepted continuation and a dispatching resume, so the
        // caller continues on its own dispatcher.
        Continuation mydComplete = TextMeasurerFactory.intercepted(continuation);
        Object mycompletion = ResultUtils.toResult(state);
        CoroutineUtil.resumeWithDispatch(mydComplete, mycompletion);
    }

    @Override
    public void afterResume(Object state) {
        // Unlike afterCompletion, this resumes the continuation directly on the current thread,
        // without interception.
        continuation.resumeWith(ResultUtils.toResult(state));
    }

    @Override
    public final CallerFrame getCallerFrame() {
        Continuation callerFrame = this.continuation;
        // Returns null when the wrapped continuation is not itself a CallerFrame.
        return callerFrame instanceof CallerFrame ? (CallerFrame) callerFrame : null;
    }
}
