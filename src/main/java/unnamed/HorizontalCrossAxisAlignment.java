/*
 * Cross-axis alignment that delegates positioning to a HorizontalBias; equality depends only on
 * that object and the hash only on its bias float.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalCrossAxisAlignment extends AlignmentStrategy {
    public HorizontalBias horizontal;

    @Override
    public final int calculateAlignment(int total, int crossAxisExtent, LayoutDirection direction) {
        // Passes crossAxisExtent first and total second, the reverse of this method's own
        // parameter order, along with the layout direction.
        return this.horizontal.align(crossAxisExtent, total, direction);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof HorizontalCrossAxisAlignment)) {
            return false;
        } else {
            HorizontalCrossAxisAlignment other = (HorizontalCrossAxisAlignment) object;
            return TextUtils2.safeEquals(this.horizontal, other.horizontal);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the bias float, so horizontal must be non-null here, though equals tolerates
        // null.
        return Float.hashCode(this.horizontal.bias);
    }

    @Override
    public final String toString() {
        return "HorizontalCrossAxisAlignment(horizontal=" + this.horizontal + ")";
    }
}
