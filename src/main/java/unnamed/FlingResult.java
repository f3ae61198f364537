/*
 * Mutable pair of fling coefficients with value equality over both floats.
 */
package unnamed;

public final class FlingResult {
    public float distanceCoefficient;
    public float velocityCoefficient;

    @Override
    public final String toString() {
        return "FlingResult(distanceCoefficient=" + distanceCoefficient + ", velocityCoefficient=" + velocityCoefficient + ')';
    }

    @Override
    public final int hashCode() {
        // The hash combines both fields as 31 * hash(distance) + hash(velocity); because the
        // fields are mutable, changing one while the object sits in a hash-based collection breaks
        // its lookup.
        int result = Float.hashCode(distanceCoefficient);
        result = 31 * result + Float.hashCode(velocityCoefficient);
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof FlingResult)) {
            return false;
        } else {
            FlingResult other = (FlingResult)o;
            // Float.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, which
            // keeps equals consistent with Float.hashCode.
            if (Float.compare(distanceCoefficient, other.distanceCoefficient) != 0) {
                return false;
            } else {
                return Float.compare(velocityCoefficient, other.velocityCoefficient) == 0;
            }
        }
    }
}
