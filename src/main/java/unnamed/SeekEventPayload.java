/*
 * Fills a WritableMap with currentTime and seekTime in seconds by dividing the stored millisecond
 * values by 1000.0, so 2500 becomes 2.5; the map must be non-null.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SeekEventPayload implements Function1 {
    public long currentTimeMs;
    public long seekTimeMs;

    @Override
    public final Object invoke(Object obj) {
        long currentTimeMs = this.currentTimeMs;
        long seekTimeMs = this.seekTimeMs;
        WritableMap map = (WritableMap) obj;
        map.getClass();
        map.putDouble("currentTime", currentTimeMs / 1000.0);
        map.putDouble("seekTime", seekTimeMs / 1000.0);
        return Unit.INSTANCE;
    }
}
