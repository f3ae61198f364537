/*
 * Path segment for a relative move by dx and dy, with value equality over both offsets.
 */
package unnamed;

public final class RelativeMoveTo extends PathSegment {
    public float dx;
    public float dy;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RelativeMoveTo)) return false;
        RelativeMoveTo other = (RelativeMoveTo) o;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        if (Float.compare(dx, other.dx) != 0) return false;
        return Float.compare(dy, other.dy) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(dx);
        // For example, dx 0 and dy 0 hash to 0.
        return result * 31 + Float.hashCode(dy);
    }

    @Override
    public final String toString() {
        return ExceptionMessages.formatPair(new StringBuilder("RelativeMoveTo(dx=").append(dx).append(", dy="), dy, ')');
    }

    public RelativeMoveTo(int kind) {
        super(kind);
    }
}
