/*
 * Path node holding one vertical offset; equality, hashing and text form depend on dy alone, and
 * the kind passed to the base class has no effect on equality.
 */
package unnamed;

public final class RelativeVerticalTo extends PathNode {
    public float dy;

    public RelativeVerticalTo(int kind) {
        super(kind);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Float.compare counts NaN as equal to NaN and tells 0.0 apart from -0.0, matching
        // Float.hashCode.
        return (obj instanceof RelativeVerticalTo) && Float.compare(this.dy, ((RelativeVerticalTo) obj).dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return ExceptionMessages.appendAndClose(new StringBuilder("RelativeVerticalTo(dy="), this.dy, ')');
    }
}
