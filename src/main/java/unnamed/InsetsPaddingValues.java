/*
 * Turns an InsetsSource into padding in dp. Each calculate method reads one side from insets using
 * the held density, plus the layout direction for left and right, and converts the pixel result
 * with density.toDp. Equality and hashing depend on the two fields.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public final class InsetsPaddingValues implements Density {
    public InsetsSource insets;
    public DensityConverter density;

    @Override
    public final float calculateBottomPadding() {
        // Both fields must be set before any padding is requested, since each call dereferences
        // insets and density.
        return this.density.toDp(this.insets.getBottom(this.density));
    }

    @Override
    public final float calculateLeftPadding(LayoutDirection layoutDirection) {
        return this.density.toDp(this.insets.getLeft(this.density, layoutDirection));
    }

    @Override
    public final float calculateRightPadding(LayoutDirection layoutDirection) {
        return this.density.toDp(this.insets.getRight(this.density, layoutDirection));
    }

    @Override
    public final float calculateTopPadding() {
        return this.density.toDp(this.insets.getTop(this.density));
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InsetsPaddingValues)) {
            return false;
        } else {
            InsetsSource ownInsets = this.insets;
            InsetsPaddingValues that = (InsetsPaddingValues)other;
            // Equality compares insets first and then density, both through TextUtils2.safeEquals.
            if (!TextUtils2.safeEquals(ownInsets, that.insets)) {
                return false;
            } else {
                return TextUtils2.safeEquals(this.density, that.density);
            }
        }
    }

    public final int hashCode() {
        // Unlike equals, hashing calls hashCode on both fields directly, so both must be non-null.
        // For example, hashes 5 and 7 give 5 * 31 + 7 = 162.
        int hash = this.insets.hashCode();
        hash = hash * 31 + this.density.hashCode();
        return hash;
    }

    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ')';
    }
}
