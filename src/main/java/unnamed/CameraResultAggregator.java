/*
 * Fans each capture-source call out to every child in children.items. Combining a capture result
 * collects one future per child, merges them with successfulAsList, and transforms that list on
 * the executor returned by androidx.camera.core.impl.utils.executor.a.a(). The activity check is
 * true when any child is active. Release is passed on to each child.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;

import java.util.ArrayList;
import java.util.Iterator;

public final class CameraResultAggregator implements CaptureResultSource {
    public CaptureAggregatorState children;

    @Override
    public final ListenableFuture2 combineResults(final TotalCaptureResult totalCaptureResult) {
        final ArrayList list = new ArrayList<>();
        final Iterator<CaptureResultSource> iterator = ((ArrayList<CaptureResultSource>) this.children.items).iterator();
        while (iterator.hasNext()) {
            list.add(iterator.next().combineResults(totalCaptureResult));
        }
        return ImageGestureUtils.transformFuture(ImageGestureUtils.successfulAsList(list), new DispatchAdapter(9), androidx.camera.core.impl.utils.executor.a.a());
    }

    @Override
    public final boolean hasAnyActive() {
        final Iterator<CaptureResultSource> iterator = ((ArrayList<CaptureResultSource>) this.children.items).iterator();
        while (iterator.hasNext()) {
            // Stops at the first active child, so an empty child list gives false.
            if (iterator.next().hasAnyActive()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void releaseAll() {
        final Iterator<CaptureResultSource> iterator = ((ArrayList<CaptureResultSource>) this.children.items).iterator();
        while (iterator.hasNext()) {
            iterator.next().releaseAll();
        }
    }
}
