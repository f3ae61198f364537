/*
 * Value holder for one float multiplier; equality, hash and string form all derive from that
 * single field.
 */
package unnamed;

public final class BaselineShift {
    public static final BaselineShiftCompanion Companion = new BaselineShiftCompanion();

    public float multiplier;

    @Override
    public final boolean equals(Object obj) {
        float multiplier = this.multiplier;
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike ==.
        return (obj instanceof BaselineShift) && Float.compare(multiplier, ((BaselineShift) obj).multiplier) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.multiplier);
    }

    @Override
    public final String toString() {
        return "BaselineShift(multiplier=" + this.multiplier + ')';
    }
}
