/*
 * Represents a fixed touch-bounds expansion: 10 dp at start and end, 40 dp at top and bottom, and
 * layout-direction aware. The class stores no fields, so toString, equals and hashCode work only
 * on these constants.
 */
package unnamed;

public final class TouchBoundsExpansion {

    public static final TouchBoundsExpansionCompanion Companion = new TouchBoundsExpansionCompanion();

    @Override
    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + DpUnit.asString(10.0f) + ", top=" + DpUnit.asString(40.0f) + ", end=" + DpUnit.asString(10.0f) + ", bottom=" + DpUnit.asString(40.0f) + ", isLayoutDirectionAware=true)";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TouchBoundsExpansion)) {
            return false;
        }
        // The comparisons use only constants and never read fields of other, so every pair of
        // instances gets the same result; hashCode likewise returns one value for all instances.
        return DpUnit.isEqual(10.0f, 10.0f) && DpUnit.isEqual(40.0f, 40.0f) && DpUnit.isEqual(10.0f, 10.0f) && DpUnit.isEqual(40.0f, 40.0f);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + ExceptionMessages.hashFloat(ExceptionMessages.hashFloat(ExceptionMessages.hashFloat(Float.hashCode(10.0f) * 31, 40.0f, 31), 10.0f, 31), 40.0f, 31);
    }
}
