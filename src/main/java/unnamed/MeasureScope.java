/*
 * Measure scope whose single abstract method, loadImage, takes a size, an options map, an optional
 * start callback and a load listener. The default and static helpers fill the missing arguments
 * with an empty map and a null start callback.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.IntrinsicMeasureScope;

public interface MeasureScope extends IntrinsicMeasureScope {
    /**
     * Supplies kotlin.collections.MapsKt.emptyMap() as the options and no start callback.
     */
    public static MeasureResult loadImageDefault(
            MeasureScope measureScope,
            int width,
            int height,
            Function1 loadListener) {
        return measureScope.loadImageWithOptions(width, height, kotlin.collections.MapsKt.emptyMap(), loadListener);
    }

    public static MeasureResult loadImageDefaultWithCallbacks(
            MeasureScope measureScope,
            int width,
            int height,
            Function1 startCallback,
            Function1 loadListener) {
        // Calls loadImage directly, so an override of loadImageWithOptions does not affect this
        // path.
        return measureScope.loadImage(width, height, kotlin.collections.MapsKt.emptyMap(), startCallback, loadListener);
    }

    public default MeasureResult loadImageWithOptions(int width, int height, Map loadOptions, Function1 loadListener) {
        // Passes null as the start callback, so implementations of loadImage must accept a null
        // there.
        return this.loadImage(width, height, loadOptions, null, loadListener);
    }

    public MeasureResult loadImage(int width, int height, Map loadOptions, Function1 startCallback, Function1 loadListener);
}
