package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * TextUnit (packed long: unit type in bits 32..39, float value in the low 32 bits) helpers as the
 * decompiled callers use them.
 */
public final class TextUnits {
    private static final long TYPE_MASK = 0xFF00000000L;
    private static final long TYPE_SP = 0x100000000L;
    private static final long TYPE_EM = 0x200000000L;

    /** TextUnit's companion (callers read it before using a packed value). */
    public static final TextUnit.Companion Companion = TextUnit.Companion;

    private TextUnits() {
    }

    /** value.sp */
    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    /** value.sp, read in composition (sp already follows the system font scale). */
    public static long sp(int value, Composer composer) {
        return TextUnitKt.getSp(value);
    }

    /** Same as {@link #sp(int, Composer)}. */
    public static long scaledSp(int value, Composer composer) {
        return sp(value, composer);
    }

    /** TextUnit equality (packed values). */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    public static boolean isEm(long unit) {
        return (unit & TYPE_MASK) == TYPE_EM;
    }

    /** TextUnit's checkArithmetic(a, b): both specified and of the same type. */
    public static void checkSameType(long a, long b) {
        if ((a & TYPE_MASK) == 0L || (b & TYPE_MASK) == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        if ((a & TYPE_MASK) != (b & TYPE_MASK)) {
            throw new IllegalArgumentException("Cannot perform operation for " + typeName(a) + " and " + typeName(b));
        }
    }

    /** TextUnit's pack(unitType, value). */
    public static long withFloatBits(long unitType, float value) {
        return TextUnitKt.pack(unitType, value);
    }

    private static String typeName(long unit) {
        long type = unit & TYPE_MASK;
        return type == TYPE_SP ? "Sp" : type == TYPE_EM ? "Em" : "Unspecified";
    }
}
