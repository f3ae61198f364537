/*
 * Holds the map view, coordinate array, x, y and wrapAround flag in public fields. A later call()
 * passes all five to w.y and returns its result, so the fields are read only when call runs.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

public final class MapProjectionTask implements Callable {
    public boolean wrapAround;

    public double x;

    public double y;

    public double[] coordinates;

    public com.esri.arcgisruntime.internal.mapping.view.w mapView;

    @Override
    public final Object call() throws InterruptedException, ExecutionException {
        return com.esri.arcgisruntime.internal.mapping.view.w.y(
                this.mapView, this.coordinates, this.x, this.y, this.wrapAround);
    }
}
