/*
 * An IntrinsicMeasurer value that carries one int, top. minIntrinsicWidth returns top, and the
 * other three measurements return 0 whatever the density or direction. equals and hashCode compare
 * only top, and toString prints it as Insets with left, right and bottom fixed at 0.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class InsetsValue implements IntrinsicMeasurer {
    public final int top;

    public InsetsValue(int top) {
        this.top = top;
    }

    @Override // unnamed.IntrinsicMeasurer
    public final int minIntrinsicWidth(DensityConverter densityConverter) {
        return this.top;
    }

    @Override // unnamed.IntrinsicMeasurer
    public final int minIntrinsicHeightInDirection(DensityConverter densityConverter, LayoutDirection layoutDirection) {
        return 0;
    }

    @Override // unnamed.IntrinsicMeasurer
    public final int minIntrinsicHeight(DensityConverter densityConverter) {
        return 0;
    }

    @Override // unnamed.IntrinsicMeasurer
    public final int minIntrinsicWidthInDirection(DensityConverter densityConverter, LayoutDirection layoutDirection) {
        return 0;
    }

    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof InsetsValue) && this.top == ((InsetsValue) obj).top);
    }

    /**
     * 961 is 31 squared, which is what a 31-multiplier hash over left, top, right and bottom gives
     * when all but top are 0; for example, top 2 hashes to 1922.
     */
    public final int hashCode() {
        return this.top * 961;
    }

    public final String toString() {
        return CommonUtils.appendIntAndString(this.top, ", right=0, bottom=0)", new StringBuilder("Insets(left=0, top="));
    }
}
