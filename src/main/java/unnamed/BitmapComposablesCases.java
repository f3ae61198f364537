// Case moved out of unnamed.BitmapComposables: a copy of kotlinx.coroutines' withContext internals (thread-context update and restore around a block) that nothing calls; it stays out of the build (README).
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

final class BitmapComposablesCases {
    /**
     * Runs the block with the thread context set to threadValue. The finally block restores the
     * previous value even if the block throws.
     */
    public static final Object runWithContext(ValueTransform context, Object receiver, Object threadValue, Function2 block,
                                              CoroutineContinuation continuation) {
        Object previousValue = ThreadContextKt.updateThreadContext(context, threadValue);
        Object result;
        try {
            ContinuationWrapper wrapper = new ContinuationWrapper();
            wrapper.continuation = continuation;
            wrapper.context = context;
            VarHandle.storeStoreFence();
            if (block == null) {
                result = TextMeasurerFactory.invokeFunction(block, receiver, wrapper);
            } else {
                InternalUtils.checkArity(2, block);
                result = block.invoke(receiver, wrapper);
            }
        } finally {
            ThreadContextKt.restoreThreadContext(context, previousValue);
        }
        // A suspended result is returned unchanged to the caller.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            continuation.getClass();
        }

        return result;
    }

}
