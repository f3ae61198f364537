/*
 * Records marker timestamps for one commit number, keyed by React marker constant, and prints them
 * for debugging.
 */
package unnamed;

import com.facebook.react.bridge.ReactMarkerConstants;

import java.util.HashMap;

public final class FabricCommitPoint {
    public long commitNumber;
    public HashMap points;

    public final long getPointTime(
            ReactMarkerConstants reactMarkerConstants) {
        MarkerPoint point = (MarkerPoint) this.points.get(reactMarkerConstants);
        if (point != null) {
            return point.time;
        }
        // -1 signals that no point was recorded for this marker.
        return -1L;
    }

    @Override
    public final String toString() {
        return "FabricCommitPoint{mCommitNumber="
                + this.commitNumber
                + ", mPoints="
                + this.points
                + "}";
    }
}
