package unnamed;

/**
 * Can be used when the width of stroke should be applied.
 */
public final class StrokeWidthSelected
        implements DiscardChangesAware {

    /**
     * The float value which describes the width of the stroke.
     */
    public float width;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StrokeWidthSelected)) return false;

        StrokeWidthSelected that = (StrokeWidthSelected) o;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Float.hashCode.
        return Float.compare(width, that.width) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.width);
    }

    @Override
    public final String toString() {
        return "DrawStrokeWidthSelected(width=" + width + ")";
    }
}
