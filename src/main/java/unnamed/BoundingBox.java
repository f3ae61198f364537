/*
 * Tracks the smallest and largest coordinates of the points passed to `addPoint`, then `finish`
 * turns those bounds into two corner locations. The X bounds hold latitude and the Y bounds hold
 * longitude. `finish` must run after the last `addPoint` call, because `min` and `max` are not
 * updated until it does.
 */
package unnamed;

public final class BoundingBox {
    public Double minX, maxX, minY, maxY;
    public CustomLocation min, max;
    private boolean hasPoint;

    public BoundingBox() {
        // With no points added, `finish` yields two corners at 0.0, 0.0.
        minX = maxX = minY = maxY = 0.0;
    }

    public final void addPoint(CustomLocation point) {
        final double lon = point.longitude, lat = point.latitude;
        // The first point starts the box; later points extend it.
        if (!hasPoint) {
            hasPoint = true;
            minX = maxX = lat;
            minY = maxY = lon;
        } else {
            // Example: a point at latitude 10, longitude 20, then one at latitude 5, longitude 30,
            // leaves minX 5, maxX 10, minY 20 and maxY 30.
            if (lat < minX) minX = lat;
            if (lat > maxX) maxX = lat;
            if (lon < minY) minY = lon;
            if (lon > maxY) maxY = lon;
        }
    }

    public final void finish() {
        min = new CustomLocation(minX, minY);
        max = new CustomLocation(maxX, maxY);
    }
}
