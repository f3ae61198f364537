/*
 * An insets value whose four sides are fixed at zero dp. Each getter converts 0 through the given
 * DensityConverter and ignores layout direction.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Dp;

public final class ZeroInsets implements InsetsValues {

    @Override
    public final int getTop(DensityConverter converter) {
        return converter.roundToPx(0.0f);
    }

    @Override
    public final int getLeft(DensityConverter converter, LayoutDirection layoutDirection) {
        return converter.roundToPx(0.0f);
    }

    @Override
    public final int getBottom(DensityConverter converter) {
        return converter.roundToPx(0.0f);
    }

    @Override
    public final int getRight(DensityConverter converter, LayoutDirection layoutDirection) {
        return converter.roundToPx(0.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        // Besides the type check, each side comparison compares the constant 0 with 0, so no
        // per-instance state takes part in equality.
        return this == obj || (obj instanceof ZeroInsets
                && Dp.equalsValue(0.0f, 0.0f)
                && Dp.equalsValue(0.0f, 0.0f)
                && Dp.equalsValue(0.0f, 0.0f)
                && Dp.equalsValue(0.0f, 0.0f));
    }

    @Override
    public final int hashCode() {
        // Only constants feed the hash, so it carries no instance state, matching equals.
        int result = ExceptionMessages.combineHash(ExceptionMessages.combineHash(Float.hashCode(0.0f) * 31, 0.0f, 31), 0.0f, 31);
        return Float.hashCode(0.0f) + result;
    }

    @Override
    public final String toString() {
        // Prints the four sides in left, top, right, bottom order, each formatted by Dp.dpString.
        StringBuilder sb = new StringBuilder("Insets(left=");
        sb.append(Dp.dpString(0.0f));
        sb.append(", top=");
        sb.append(Dp.dpString(0.0f));
        sb.append(", right=");
        sb.append(Dp.dpString(0.0f));
        sb.append(", bottom=");
        sb.append(Dp.dpString(0.0f));
        sb.append(")");
        return sb.toString();
    }
}
