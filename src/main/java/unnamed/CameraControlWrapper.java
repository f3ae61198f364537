/*
 * Wraps a CameraControlApi delegate and forwards most calls to it unchanged. Flash, focus mode,
 * callbacks, session, lock and requestCapture calls always go to delegate. Zoom, torch and
 * focus-metering go to target only for variant 0, and to delegate for any other variant.
 * submitCaptures runs its own chain only for variant 1. For variant 0, target must hold a
 * CameraControlApi before those three calls, because it is cast on every call.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Variant 0 forwards zoom, torch and focus requests to target; variant 1 handles single still captures itself.
public final class CameraControlWrapper implements CameraControlApi {
    public final int variant;
    public final CameraControlApi delegate;
    /**
     * Cast on each variant 0 call: null throws NullPointerException, and a non-CameraControlApi
     * value throws ClassCastException.
     */
    public Object target;

    public CameraControlWrapper(CameraControlApi cameraControlApi, int variant) {
        this.variant = variant;
        this.delegate = cameraControlApi;
    }

    @Override
    public final void resetSession() {
        this.delegate.resetSession();
    }

    @Override
    public final void addCallback(SessionState sessionState) {
        this.delegate.addCallback(sessionState);
    }

    @Override
    public ListenableFuture2 setZoomRatio(float ratio) {
        switch (this.variant) {
            case 0:
                return ((CameraControlApi) this.target).setZoomRatio(ratio);
            default:
                return this.delegate.setZoomRatio(ratio);
        }
    }

    @Override
    public final void setFlashMode(int flashMode) {
        this.delegate.setFlashMode(flashMode);
    }

    @Override
    public final void setFocusMode(FocusMode focusMode) {
        this.delegate.setFocusMode(focusMode);
    }

    @Override
    public final void setCallback(CameraCallback cameraCallback) {
        this.delegate.setCallback(cameraCallback);
    }

    @Override
    public ListenableFuture2 enableTorch(boolean enabled) {
        switch (this.variant) {
            case 0:
                return ((CameraControlApi) this.target).enableTorch(enabled);
            default:
                return this.delegate.enableTorch(enabled);
        }
    }

    @Override
    public final SessionState getSessionConfig() {
        return this.delegate.getSessionConfig();
    }

    @Override
    public ListenableFuture2 startFocusAndMetering(FocusMeteringRequest action) {
        switch (this.variant) {
            case 0:
                return ((CameraControlApi) this.target).startFocusAndMetering(action);
            default:
                return this.delegate.startFocusAndMetering(action);
        }
    }

    @Override
    public final void unlock() {
        this.delegate.unlock();
    }

    @Override
    public final void lock() {
        this.delegate.lock();
    }

    @Override
    public ListenableFuture2 submitCaptures(ArrayList captureConfigs, int captureMode, int flashType) {
        int variant = this.variant;
        CameraControlApi cameraControlApi = this.delegate;
        switch (variant) {
            case 1:
                {
                    // Any list that does not hold exactly one config is rejected here with that
                    // message, before a capture is requested.
                    Checks.checkArgument(captureConfigs.size() == 1, "Only support one capture config.");
                    // The capture is requested first. Its future is captured by both the first and
                    // the last step of the chain below.
                    ListenableFuture2 captureFuture = cameraControlApi.requestCapture(captureMode);
                    FutureWrapper wrap = FutureWrapper.wrap(captureFuture);
                    // The first step, FutureFunction 2, holds the capture future and runs after
                    // the wrapped capture future.
                    FutureFunction futureFunction = new FutureFunction(2);
                    futureFunction.future = captureFuture;
                    // The fence orders the field writes above before the function object is handed
                    // to the chain.
                    VarHandle.storeStoreFence();
                    ChainedFuture started = FutureChains.transformAsync(wrap, futureFunction,
                            androidx.camera.core.impl.utils.executor.a.a());
                    // The middle step holds this wrapper and the config list, and runs only after
                    // the first step's future.
                    MultiTask multiTask = new MultiTask(13);
                    multiTask.target = this;
                    multiTask.argument = captureConfigs;
                    VarHandle.storeStoreFence();
                    ChainedFuture submitted = FutureChains.transformAsync(started, multiTask,
                            androidx.camera.core.impl.utils.executor.a.a());
                    // The last step, FutureFunction 3, again holds the same capture future and
                    // follows the middle step.
                    FutureFunction futureFunction2 = new FutureFunction(3);
                    futureFunction2.future = captureFuture;
                    VarHandle.storeStoreFence();
                    // Returns a one-element list future; allAsList fails the whole result when
                    // any step fails.
                    return FutureChains.allAsList((List) Collections.singletonList(FutureChains.transformAsync(
                            submitted, futureFunction2, androidx.camera.core.impl.utils.executor.a.a())));
                }
            default:
                // Every variant other than 1 passes all three arguments to delegate.
                return cameraControlApi.submitCaptures(captureConfigs, captureMode, flashType);
        }
    }

    @Override
    public final void finish() {
        this.delegate.finish();
    }

    @Override
    public final ListenableFuture2 requestCapture(int captureMode) {
        return this.delegate.requestCapture(captureMode);
    }
}
