/*
 * Mutable pair of double coordinates held in public fields.
 */
package unnamed;

public final class PointD {
    public double x;
    public double y;

    public PointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
