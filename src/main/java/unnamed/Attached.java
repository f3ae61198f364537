/*
 * Value holder pairing a minimized and an expanded alignment bias, with equality, hashing and text
 * form based on both.
 */
package unnamed;

public final class Attached {
    public AlignmentBias minimizedAlignment;
    public AlignmentBias expandedAlignment;

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (o instanceof Attached) {
            Attached other = (Attached) o;
            return TextUtils2.safeEquals(this.minimizedAlignment, other.minimizedAlignment)
                    && TextUtils2.safeEquals(this.expandedAlignment, other.expandedAlignment);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of a constant false, mixes in the minimized bias, then adds the
        // expanded bias. It reads both fields' bias, so both must be non-null when hashing.
        return Float.hashCode(this.expandedAlignment.bias) + CommonUtils
                .mixFloatHash(Boolean.hashCode(false) * 31, this.minimizedAlignment.bias, 31);
    }

    @Override
    public final String toString() {
        // alwaysMinimize is printed as a constant false, the same constant used in hashCode.
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + this.minimizedAlignment
                + ", expandedAlignment=" + this.expandedAlignment + ")";
    }
}
