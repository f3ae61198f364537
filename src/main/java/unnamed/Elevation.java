/*
 * Holds one mutable elevation value, with equality and hashing based on it.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public final class Elevation {
    public float elevation;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && obj instanceof Elevation) {
            Elevation other = (Elevation) obj;
            return Float.compare(0.0F, 0.0F) == 0 && Float.compare(0.0F, 0.0F) == 0 && Float.compare(0.0F, 0.0F) == 0 && Float.compare(this.elevation, other.elevation) == 0 && Float.compare(0.0F, 0.0F) == 0;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Constant zero terms are folded in with multiplier 31 before elevation, which keeps
        // hashCode consistent with equals.
        int hash = ExceptionMessages.hashFloat(ExceptionMessages.hashFloat(ExceptionMessages.hashFloat(
                Float.hashCode(0.0F) * 31, 0.0F, 31), 0.0F, 31), this.elevation, 31);
        return Float.hashCode(0.0F) + hash;
    }
}
