/*
 * Path command holding two relative control offsets, dx1/dy1 and dx2/dy2, with value equality, a
 * matching hash and a string listing all four.
 */
package unnamed;

public final class RelativeQuadTo extends PathCommand {
    /**
     * These fields are public and mutable while equals and hashCode read them. Changing one after
     * the command is stored in a hash-based collection leaves it filed under its old hash.
     */
    public float dx1;
    public float dy1;
    public float dx2;
    public float dy2;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo otherPath = (RelativeQuadTo) other;
        // Float.compare treats NaN offsets as equal and keeps 0.0f and -0.0f apart.
        return Float.compare(this.dx1, otherPath.dx1) == 0 && Float.compare(this.dy1, otherPath.dy1) == 0 && Float.compare(this.dx2, otherPath.dx2) == 0 && Float.compare(this.dy2, otherPath.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy2) + ExceptionMessages.hashWithFloat(ExceptionMessages.hashWithFloat(Float.hashCode(this.dx1) * 31, this.dy1, 31), this.dx2, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeQuadTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        // The helper appends dy2 and the closing parenthesis and returns the finished string.
        return ExceptionMessages.appendFloatAndChar(sb, this.dy2, ')');
    }

    public RelativeQuadTo(int i) {
        super(i);
    }
}
