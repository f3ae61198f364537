/*
 * Image analyzer that takes the newest image from the reader and runs analyzeImage on it. It then
 * attaches a PlaceOwner callback holding the image to the result through
 * ImageGestureUtils.addCallbackWithExecutor. onReset keeps no state, so it does nothing.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ResultDeliverer extends AnalysisAnalyzer {
    @Override
    public final ImageProxy createRequest(ImageReaderProxy reader) {
        return reader.acquireLatestImage();
    }

    @Override
    public final void onReset() {
    }

    @Override
    public final void deliverResult(ImageProxy imageProxy) {
        ListenableFuture2 detectionTask = analyzeImage(imageProxy);
        PlaceOwner callback = new PlaceOwner(21);
        callback.target = imageProxy;
        VarHandle.storeStoreFence();
        ImageGestureUtils.addCallbackWithExecutor(detectionTask, callback, androidx.camera.core.impl.utils.executor.a.a());
    }
}
