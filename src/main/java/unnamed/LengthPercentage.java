/*
 * Holds a length that is either absolute or a percentage, and resolves it against two reference
 * sizes; equality and hashing cover both value and type.
 */
package unnamed;

import com.facebook.react.uimanager.LengthPercentageType;

public final class LengthPercentage {
    public static final LengthPercentageFactory Companion = new LengthPercentageFactory();
    public float value;
    public LengthPercentageType type;

    /**
     * For PERCENT, each reference is scaled by value/100, so value 50 against 200 and 80 gives
     * (100, 40); for any other type, value fills both slots and the references are ignored.
     */
    public final FloatPair resolve(float f, float f2) {
        float f3 = this.value;
        if (this.type != LengthPercentageType.PERCENT) {
            return new FloatPair(f3, f3);
        }
        float f4 = f3 / 100.0f;
        return new FloatPair(f4 * f, f4 * f2);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LengthPercentage) {
                LengthPercentage lengthPercentage = (LengthPercentage) obj;
                // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
                // matches Float.hashCode.
                if (Float.compare(this.value, lengthPercentage.value) == 0 && this.type == lengthPercentage.type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.type.hashCode() + (Float.hashCode(this.value) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LengthPercentage(value=");
        sb.append(this.value);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(')');
        return sb.toString();
    }
}
