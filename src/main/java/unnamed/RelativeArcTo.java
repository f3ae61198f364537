/*
 * PathCommand holding the parameters of a relative elliptical arc, with value equality over all
 * seven fields. equals, hashCode and toString visit the fields in the same order, so a new field
 * must be handled in all three.
 */
package unnamed;

public final class RelativeArcTo extends PathCommand {
    public float horizontalEllipseRadius;
    public float verticalEllipseRadius;
    public float theta;
    public boolean isMoreThanHalf;
    public boolean isPositiveArc;
    public float arcStartDx;
    public float arcStartDy;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RelativeArcTo)) {
            return false;
        } else {
            RelativeArcTo arc = (RelativeArcTo) other;
            // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from
            // -0.0f, which matches Float.hashCode.
            if (Float.compare(this.horizontalEllipseRadius, arc.horizontalEllipseRadius) != 0) {
                return false;
            } else if (Float.compare(this.verticalEllipseRadius, arc.verticalEllipseRadius) != 0) {
                return false;
            } else if (Float.compare(this.theta, arc.theta) != 0) {
                return false;
            } else if (this.isMoreThanHalf != arc.isMoreThanHalf) {
                return false;
            } else if (this.isPositiveArc != arc.isPositiveArc) {
                return false;
            } else if (Float.compare(this.arcStartDx, arc.arcStartDx) != 0) {
                return false;
            } else {
                return Float.compare(this.arcStartDy, arc.arcStartDy) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-based combination. The fields are public and mutable, so changing one
        // after the object goes into a hash-based collection changes its hash.
        int multiplier = 31;
        int result = Float.hashCode(this.horizontalEllipseRadius);
        result = multiplier * result + Float.hashCode(this.verticalEllipseRadius);
        result = multiplier * result + Float.hashCode(this.theta);
        result = multiplier * result + Boolean.hashCode(this.isMoreThanHalf);
        result = multiplier * result + Boolean.hashCode(this.isPositiveArc);
        result = multiplier * result + Float.hashCode(this.arcStartDx);
        result = multiplier * result + Float.hashCode(this.arcStartDy);
        return result;
    }

    @Override
    public final String toString() {
        // Radii 2 and 3, with the other fields zero or false, give
        // RelativeArcTo(horizontalEllipseRadius=2.0, verticalEllipseRadius=3.0, theta=0.0, and so
        // on.
        return "RelativeArcTo(horizontalEllipseRadius=" + this.horizontalEllipseRadius + ", verticalEllipseRadius=" + this.verticalEllipseRadius + ", theta=" + this.theta + ", isMoreThanHalf=" + this.isMoreThanHalf + ", isPositiveArc=" + this.isPositiveArc + ", arcStartDx=" + this.arcStartDx + ", arcStartDy=" + this.arcStartDy + ')';
    }

    public RelativeArcTo(int type) {
        // type is passed to PathCommand unchanged.
        super(type);
    }
}
