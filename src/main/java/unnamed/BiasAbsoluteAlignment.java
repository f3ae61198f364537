/*
 * Aligns content horizontally by a bias and always at the top, with each long packing width or x
 * in its high 32 bits and height or y in its low 32 bits; layoutDirection is never read, so the
 * bias is not mirrored for right-to-left layouts.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.Alignment;

public final class BiasAbsoluteAlignment implements Alignment {

    public final float horizontalBias;

    public BiasAbsoluteAlignment(float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // Packed (width, height) of the free space left around the content
        long remaining = ((((long) (((int) (space >> 32)) - ((int) (size >> 32)))) << 32) | ((((int) (space & 0xFFFFFFFFL)) -
                (((int) (size & 0xFFFFFFFFL)))) & 0xFFFFFFFFL));
        // Half the free width scaled by 1 + bias: a free width of 60 gives 0 at bias -1, 30 at
        // bias 0 and 60 at bias 1.
        long horizontal = (((long) Math.round(((int) (remaining >> 32)) / 2.0f * (1.0f + horizontalBias))) << 32);
        // The vertical bias is fixed at -1, so (1 + -1) always yields a y offset of 0.
        return horizontal |
                (((long) Math.round(((1 + -1.0f) * (((int) (remaining & 0xFFFFFFFFL)) / 2.0f))) & 0xFFFFFFFFL));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof BiasAbsoluteAlignment))
            return false;
        BiasAbsoluteAlignment that = (BiasAbsoluteAlignment) other;
        // The fixed -1 always compares equal, so only horizontalBias tells two instances apart.
        if (Float.compare(horizontalBias, that.horizontalBias) != 0 || Float.compare(-1.0f, -1.0f) != 0)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (Float.hashCode(horizontalBias) * 31);
        int verticalHash = Float.hashCode(-1.0f);
        return result + verticalHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BiasAbsoluteAlignment(horizontalBias=");
        return DataClassSupport.appendFloat(sb, horizontalBias, ", verticalBias=-1.0)");
    }
}
