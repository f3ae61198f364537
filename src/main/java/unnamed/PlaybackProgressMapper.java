/*
 * Fills a React Native WritableMap with playback progress, converting the three millisecond fields
 * to seconds while currentPlaybackTime is written unchanged.
 */
package unnamed;

import com.facebook.react.bridge.WritableMap;
import kotlin.jvm.functions.Function1;

public final class PlaybackProgressMapper implements Function1 {
    public long currentTimeMs;
    public long playableDurationMs;
    public long seekableDurationMs;
    public double currentPlaybackTime;

    @Override
    public final Object invoke(Object obj) {
        WritableMap map = (WritableMap) obj;
        // Floating division keeps fractions: 1500 ms becomes 1.5, not 1.
        map.putDouble("currentTime", currentTimeMs / 1000.0);
        map.putDouble("playableDuration", playableDurationMs / 1000.0);
        map.putDouble("seekableDuration", seekableDurationMs / 1000.0);
        map.putDouble("currentPlaybackTime", currentPlaybackTime);
        return VoidResult.INSTANCE;
    }
}
