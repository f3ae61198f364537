/*
 * Field-less value type for paddings of 6, 12, 8 and 8 dp; equality and hash use only these
 * constants.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public final class FixedPaddingSpec {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedPaddingSpec)) {
            return false;
        }
        // Each Dp comparison is between equal constants, so any two instances are equal.
        return Dp.areEqual(6.0f, 6.0f) && Dp.areEqual(12.0f, 12.0f) && Dp.areEqual(8.0f, 8.0f) && Dp.areEqual(8.0f, 8.0f);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(8.0f) + ExceptionMessages.combineHash(ExceptionMessages.combineHash(Float.hashCode(6.0f) * 31, 12.0f, 31), 8.0f, 31);
    }
}
