package unnamed;

import androidx.compose.ui.unit.TextUnit;

public abstract class ColorUtils {
    public static final int unspecifiedType = 0;

    /**
     * Checks a [TextUnit] is not [TextUnit.Unspecified] to perform an operation on it.
     */
    public static final void checkSpecified(long textUnit) {
        Object textUnitDefaults = TextUnit.Companion;
        // The unit type sits in bits 32 to 39 of the packed value, and zero there means
        // Unspecified.
        if (((textUnit & 0xFF00000000L) == 0 ? 1 : 0) != 0) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
    }

    /**
     * Checks a [TextUnit] is not [TextUnit.Unspecified] to perform an operation on it.
     */
    public static final void checkSameType(long textUnit, long otherTextUnit) {
        Object textUnitDefaults = TextUnit.Companion;
        // Both operands must be specified before their unit types are compared, so an Unspecified
        // operand fails first.
        if ((textUnit & 0xFF00000000L) == 0 || (otherTextUnit & 0xFF00000000L) == 0) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        if ((textUnit & 0xFF00000000L) != (otherTextUnit & 0xFF00000000L)) {
            throw new IllegalArgumentException("Cannot perform operation for " + unitTypeName(textUnit & 0xFF00000000L) + " and " + unitTypeName(otherTextUnit & 0xFF00000000L));
        }
    }

    /** TextUnitType's printed form for the unit-type bits of a packed TextUnit. */
    private static String unitTypeName(long type) {
        if (type == 0L) {
            return "Unspecified";
        } else if (type == 0x100000000L) {
            return "Sp";
        } else if (type == 0x200000000L) {
            return "Em";
        }
        return "Invalid";
    }

    /**
     * Create a [TextUnit] from a [Double].
     */
    public static final long ofDouble(double d) {
        // 4294967296 is 1L << 32, which puts 1 in the unit-type field above the float bits.
        long unitType = 4294967296L;
        return withFloatBits(unitType, (float) d);
    }

    /**
     * Create a [TextUnit] from a [Int].
     */
    public static final long ofInt(int i) {
        long unitType = 4294967296L;
        return withFloatBits(unitType, i);
    }

    public static final long toTextUnit(int i) {
        return ofInt(i);
    }

    public static final long textUnit(int i) {
        return ofInt(i);
    }

    public static final long withFloatBits(long unitType, float value) {
        // The mask stops the int bits from sign-extending into the type field, e.g. -1.0f
        // (0xBF800000) would otherwise give 0xFFFFFFFFBF800000.
        long packed = (Float.floatToRawIntBits(value) & 0xFFFFFFFFL) | unitType;
        Object textUnitDefaults = TextUnit.Companion;
        return packed;
    }
}
