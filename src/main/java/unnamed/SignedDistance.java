/*
 * Computes a point's signed distance to the edges of a set of polygons, and a ranking score, then
 * orders instances by that score. The constructor walks every edge once. A ray crossing test
 * tracks inside/outside parity, and a point-to-segment projection tracks the smallest squared
 * distance. The result is positive inside, negative outside and zero exactly on an edge.
 */
package unnamed;

public final class SignedDistance implements Comparable {
    public static final SignedDistanceFactory Companion = new SignedDistanceFactory();
    public final double distance;
    public final double offset;
    public final double pointX;
    public final double pointY;
    public final double score;

    /**
     * Each polygon is an array of vertices, each vertex an [x, y] pair; because next wraps with
     * modulo, the last vertex is joined back to the first.
     */
    public SignedDistance(double pointX, double pointY, double offset, Number[][][] polygonsEdges) {
        this.pointX = pointX;
        this.pointY = pointY;
        this.offset = offset;

        Companion.getClass();
        int inside = 0;
        double minDist = Double.MAX_VALUE;

        for (Number[][] polygon : polygonsEdges) {
            int polygonLen = polygon.length;
            int next = 0;
            while (next < polygonLen) {
                int current = next++;
                Number[] p1 = polygon[next % polygon.length];
                Number[] p2 = polygon[current];

                // Ray intersection
                inside = inside ^ (
                        (p1[1].doubleValue() > pointY ? 1 : 0) == (p2[1].doubleValue() > pointY ? 1 : 0)
                        ? 0
                        : pointX < p1[0].doubleValue() + (pointY - p1[1].doubleValue()) * (p2[0].doubleValue() - p1[0].doubleValue()) / (p2[1].doubleValue() - p1[1].doubleValue())
                        ? 1
                        : 0
                );

                // Edge distance
                double p1x = p1[0].doubleValue();
                double p1y = p1[1].doubleValue();

                double vx = p2[0].doubleValue() - p1x;
                double vy = p2[1].doubleValue() - p1y;

                double wx = pointX - p1x;
                double wy = pointY - p1y;

                double dot = vx * vx + vy * vy;
                double t = (vx * wx + vy * wy) / dot;
                // For a zero-length edge, or when t is at most 0, w keeps the vector to p1, so the
                // distance is measured to that vertex.
                if (vx == 0.0 && vy == 0.0) {
                    // Special case for vx, vy == 0
                } else if (t > 1) {
                    wx = pointX - p2[0].doubleValue();
                    wy = pointY - p2[1].doubleValue();
                } else if (t > 0) {
                    wx = pointX - (vx * t + p1x);
                    wy = pointY - (vy * t + p1y);
                }
                double squaredDist = wx * wx + wy * wy;
                if (squaredDist < minDist) {
                    minDist = squaredDist;
                }
            }
        }

        // Example: for a unit square with the point at its centre, minDist is 0.25 and inside is
        // 1, so the distance is 0.5.
        double signedDistance = (minDist == 0.0) ? 0.0 : (inside != 0 ? 1 : -1) * Math.sqrt(minDist);
        this.distance = signedDistance;
        // With offset 1, the square example scores 0.5 + 1.414, about 1.914.
        this.score = signedDistance + Math.sqrt(2.0) * offset;
    }

    @Override
    public final int compareTo(Object obj) {
        SignedDistance signedDistance = (SignedDistance) obj;
        signedDistance.getClass();
        // The arguments are swapped so that higher scores sort first; a null argument throws on
        // getClass.
        return Double.compare(signedDistance.score, this.score);
    }
}
