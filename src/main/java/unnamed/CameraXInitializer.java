/*
 * Lazily starts one shared camera initialisation and returns a future for it. Under the state's
 * lock, the first caller builds a b instance and stores its r value as config. It then chains the
 * start step to run after the previous shutdownFuture, records that chain as initFuture and adds a
 * completion callback. Later callers reuse initFuture, and each caller's result is mapped through
 * MapLambda.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

public final class CameraXInitializer {
    public static ChainedFuture initialize(Context context) {
        CameraInitState state = CameraProviderHolder.INSTANCE.state;
        ListenableFutureCompat initFuture;
        // Holding the lock means the chain is created only once, even when several threads call at
        // the same time.
        synchronized (state.lock) {
            initFuture = state.initFuture;
            if (initFuture == null) {
                androidx.camera.core.b cameraX = new androidx.camera.core.b(context, null);
                state.config = cameraX.r;
                FutureSource source = FutureSource.of(state.shutdownFuture);
                CameraLambda cameraLambda = new CameraLambda(23);
                cameraLambda.target = cameraX;
                VarHandle.storeStoreFence();
                AsyncLambda asyncLambda = new AsyncLambda(12);
                asyncLambda.inner = cameraLambda;
                VarHandle.storeStoreFence();
                ChainedFuture chained = FutureUtils.transformAsync(source, asyncLambda, androidx.camera.core.impl.utils.executor.a.a());
                state.initFuture = chained;
                CallbackLambda callback = new CallbackLambda(24);
                callback.state = state;
                callback.camera = cameraX;
                callback.context = context;
                VarHandle.storeStoreFence();
                FutureUtils.addCallback(chained, callback, androidx.camera.core.impl.utils.executor.a.a());
                // Only the caller that created the chain gets this wrapper, so cancelling the
                // future it receives does not cancel the shared initialisation.
                initFuture = FutureUtils.nonCancellationPropagating(chained);
            }
        }
        MapLambda mapLambda = new MapLambda(6);
        VarHandle.storeStoreFence();
        return FutureUtils.transform(initFuture, mapLambda, androidx.camera.core.impl.utils.executor.a.a());
    }
}
