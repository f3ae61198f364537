/*
 * Holds a corner size in dp and turns it into pixels with the given DensityConverter; the long
 * argument to toPx is not used. Equality, hashing and text all come from the size alone.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

/**
 * Defines an absolute size for a rounded corner.
 *
 * @param size - An absolute size for a rounded corner in [Dp] units.
 */
public final class AbsoluteCornerSize implements CornerSize {

    public float size;

    @Override
    public final float toPx(long j, DensityConverter density) {
        return density.dpToPx(this.size);
    }

    @Override
    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof AbsoluteCornerSize)) {
            return false;
        }

        AbsoluteCornerSize otherSize = (AbsoluteCornerSize) other;

        if (!Dp.areEqual(this.size, otherSize.size)) {
            return false;
        }

	    return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {

        // For a size of 4 this builds "CornerSize(size = 4.0.dp)".
        StringBuilder builder = new StringBuilder("CornerSize(size = ");
        builder.append(this.size);
        builder.append(".dp)");

        return builder.toString();
    }
}
