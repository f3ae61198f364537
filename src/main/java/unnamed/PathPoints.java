/*
 * Constructed from an array of PointF points and a count; the constructor body does no further
 * work.
 */
package unnamed;

import android.graphics.PointF;

public final class PathPoints {

    public PathPoints(final PointF[] array, final int count) {
    }
}
