/*
 * Reads list scroll-position settings from a React Native map: a required minimum visible index
 * and an optional autoscroll threshold.
 */
package unnamed;

import com.facebook.react.bridge.ReadableMap;

import java.lang.invoke.VarHandle;

public final class ListScrollConfig {
    public int minIndexForVisible;
    public Integer autoscrollToTopThreshold;

    public static ListScrollConfig fromReadableMap(ReadableMap readableMap) {
        int minIndexForVisible = readableMap.getInt("minIndexForVisible");
        // Stays null when the key is absent, so an unset threshold differs from 0.
        Integer autoscrollToTopThreshold = readableMap.hasKey("autoscrollToTopThreshold")
                ? Integer.valueOf(readableMap.getInt("autoscrollToTopThreshold")) : null;
        ListScrollConfig config = new ListScrollConfig();
        config.minIndexForVisible = minIndexForVisible;
        config.autoscrollToTopThreshold = autoscrollToTopThreshold;
        // Orders both field writes before the object is returned and can reach other threads.
        VarHandle.storeStoreFence();
        return config;
    }
}
