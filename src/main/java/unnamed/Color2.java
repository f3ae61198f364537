/*
 * Stores a color as one packed long and decodes it on demand. The low six bits pick a color space
 * from ColorSpaces.BY_ID, and the other bits hold the channels in one of two layouts. With id 0,
 * alpha, red, green and blue are bytes at bits 56, 48, 40 and 32. With any other id, red, green
 * and blue are 16-bit half floats at bits 48, 32 and 16, and alpha is a 10-bit value at bit 6. The
 * static helpers take the raw long, and a Color2 instance only boxes it for equality, hashing and
 * printing.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlin.UnsignedKt;

public final class Color2 {
    public static final ColorCompanion Companion = new ColorCompanion();
    public static final long BLACK = ColorKt.shiftToHigh(4278190080L);
    public static final long WHITE;
    public static final long RED;
    public static final long GREEN;
    public static final long BLUE;
    public static final long YELLOW;
    public static final long CYAN;
    public static final long MAGENTA;
    public static final long TRANSPARENT;
    public static final long ZERO_SRGB;
    /**
     * Compose's Color.Unspecified: zero channels in the unspecified color space, the value
     * ZERO_SRGB holds.
     */
    public static final long UNSPECIFIED;
    public static final long unspecified;
    public static final long transparent;
    public long packedValue;

    static {
        ColorKt.shiftToHigh(4282664004L);
        ColorKt.shiftToHigh(4287137928L);
        ColorKt.shiftToHigh(4291611852L);
        WHITE = ColorKt.shiftToHigh(4294967295L);
        RED = ColorKt.shiftToHigh(4294901760L);
        GREEN = ColorKt.shiftToHigh(4278255360L);
        BLUE = ColorKt.shiftToHigh(4278190335L);
        YELLOW = ColorKt.shiftToHigh(4294967040L);
        CYAN = ColorKt.shiftToHigh(4278255615L);
        MAGENTA = ColorKt.shiftToHigh(4294902015L);
        TRANSPARENT = ColorKt.fromArgbInt(0);
        float[] whitePoint = ColorSpaces.WHITE_POINT;
        ZERO_SRGB = ColorKt.color(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.UNSPECIFIED);
        UNSPECIFIED = ZERO_SRGB;
        unspecified = ZERO_SRGB;
        transparent = TRANSPARENT;
    }

    public static final Color2 fromPacked(long backing) {
        Color2 color = new Color2();
        color.packedValue = backing;
        // The store-store fence orders the packedValue write before any later store that publishes
        // the new box, so a thread that sees the reference does not read a stale zero.
        VarHandle.storeStoreFence();
        return color;
    }

    public static final long convert(long backing, androidx.compose.ui.graphics.colorspace.ColorSpace destination) {
        // Compose's Color.convert (its connector cache is library-internal; the inlined copy is in Color2Cases.java).
        return ColorSpaces.convert(backing, destination);
    }

    public static long withAlpha(long backing, float alpha) {
        // Decodes the three channels and the color space, then re-encodes them with the new alpha
        // through ColorKt.color, keeping the same space.
        return ColorKt.color(getRed(backing), getGreen(backing), getBlue(backing), alpha, getColorSpace(backing));
    }

    public static final boolean areEqual(long c1, long c2) {
        // Compares raw bits, so the same channel values in two different color spaces are unequal;
        // equals and hashCode follow the same rule.
        return c1 == c2;
    }

    public static final float getAlpha(long backing) {
        float intBitsToFloat;
        // Alpha sits in different bits for each layout: the top byte for id 0, otherwise ten bits
        // from bit 6. Example: a byte of 255 gives 255 / 255 = 1.0, and a ten-bit 1023 gives 1023
        // / 1023 = 1.0.
        if ((63 & backing) == 0) {
            intBitsToFloat = (float) UnsignedKt.ulongToDouble((backing >>> 56) & 255);
        } else {
            intBitsToFloat = (float) UnsignedKt.ulongToDouble(1023 & (backing >>> 6));
        }
        return intBitsToFloat / ((63 & backing) == 0 ? 255.0f : 1023.0f);
    }

    public static final float getBlue(long backing) {
        if ((63 & backing) == 0) {
            return (float) UnsignedKt.ulongToDouble((backing >>> 32) & 255) / 255.0f;
        }
        // Non-zero ids store blue as a half float in bits 16-31, which the steps below widen to a
        // 32-bit float from its sign, 5-bit exponent and 10-bit mantissa.
        short s = (short) ((backing >>> 16) & 65535);
        int sign = s & 0x8000;
        int exponent = (s & 65535) >>> 10 & 0x1f;
        int mantissa = s & 1023;
        int floatMantissa;
        // Exponent 0 with a nonzero mantissa is a subnormal half, built from float bits minus
        // HalfValues.halfValue; mantissa 0 gives a signed zero.
        if (exponent == 0) {
            if (mantissa != 0) {
                float intBitsToFloat = Float.intBitsToFloat(mantissa + 1056964608) - HalfValues.halfValue;
                return sign == 0 ? intBitsToFloat : -intBitsToFloat;
            }
            exponent = 0;
            floatMantissa = 0;
        } else {
            floatMantissa = mantissa << 13;
            // Exponent 31 is infinity or NaN in half precision, so it maps to float exponent 255,
            // and a NaN gets its quiet bit set.
            if (exponent == 31) {
                exponent = 255;
                if (floatMantissa != 0) {
                    floatMantissa |= 0x400000;
                }
            } else {
                // Rebiases the half exponent to the float exponent. Example: half 1.0 has exponent
                // 15 and mantissa 0, so the exponent becomes 127 and the result is 1.0f.
                exponent += 112;
            }
        }
        // sign << 16 moves the sign from bit 15 to bit 31, and the mantissa was already shifted up
        // by 13 into the float's 23-bit field.
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | floatMantissa);
    }

    public static final androidx.compose.ui.graphics.colorspace.ColorSpace getColorSpace(long backing) {
        float[] whitePoint = ColorSpaces.WHITE_POINT;
        // Ids 0 to 63 are possible; an id past the array's length throws
        // ArrayIndexOutOfBoundsException.
        return ColorSpaces.BY_ID[(int) (63 & backing)];
    }

    public static final float getGreen(long backing) {
        // Decodes like getBlue, but green sits at bits 40-47 for id 0 and bits 32-47 otherwise.
        if ((63 & backing) == 0) {
            return (float) UnsignedKt.ulongToDouble((backing >>> 40) & 255) / 255.0f;
        }
        short s = (short) ((backing >>> 32) & 65535);
        int sign = s & 0x8000;
        int exponent = (s & 65535) >>> 10 & 0x1f;
        int mantissa = s & 1023;
        int floatMantissa;
        if (exponent == 0) {
            if (mantissa != 0) {
                float intBitsToFloat = Float.intBitsToFloat(mantissa + 1056964608) - HalfValues.halfValue;
                return sign == 0 ? intBitsToFloat : -intBitsToFloat;
            }
            exponent = 0;
            floatMantissa = 0;
        } else {
            floatMantissa = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (floatMantissa != 0) {
                    floatMantissa |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | floatMantissa);
    }

    /**
     * Red uses the top bits: bits 48-55 for id 0, or bits 48-63 as a half float otherwise, decoded
     * as in getBlue.
     */
    public static final float getRed(long backing) {
        if ((63 & backing) == 0) {
            return (float) UnsignedKt.ulongToDouble((backing >>> 48) & 255) / 255.0f;
        }
        short s = (short) ((backing >>> 48) & 65535);
        int sign = s & 0x8000;
        int exponent = (s & 65535) >>> 10 & 0x1f;
        int mantissa = s & 1023;
        int floatMantissa;
        if (exponent == 0) {
            if (mantissa != 0) {
                float intBitsToFloat = Float.intBitsToFloat(mantissa + 1056964608) - HalfValues.halfValue;
                return sign == 0 ? intBitsToFloat : -intBitsToFloat;
            }
            exponent = 0;
            floatMantissa = 0;
        } else {
            floatMantissa = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (floatMantissa != 0) {
                    floatMantissa |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | floatMantissa);
    }

    /**
     * Prints the decoded channels, not the raw bits, as Color(red, green, blue, alpha, spaceName);
     * appendClosing adds the name and the closing parenthesis.
     */
    public static String colorToString(long v) {
        StringBuilder sb = new StringBuilder("Color(");
        sb.append(getRed(v));
        sb.append(", ");
        sb.append(getGreen(v));
        sb.append(", ");
        sb.append(getBlue(v));
        sb.append(", ");
        sb.append(getAlpha(v));
        sb.append(", ");
        return StringFormatter.appendClosing(sb, getColorSpace(v).getName(), ')');
    }

    @Override
    public final boolean equals(Object obj) {
        long j = this.packedValue;
        return (obj instanceof Color2) && j == ((Color2) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return colorToString(this.packedValue);
    }

    /**
     * box, valueOf and of wrap through fromPacked; the remaining aliases forward to withAlpha,
     * areEqual or colorToString.
     */
    public static Color2 box(long backing) {
        return fromPacked(backing);
    }

    public static Color2 valueOf(long backing) {
        return fromPacked(backing);
    }

    public static Color2 of(long backing) {
        return fromPacked(backing);
    }

    public static long copyWithAlpha(long backing, float alpha) {
        return withAlpha(backing, alpha);
    }

    public static boolean equalsImpl(long c1, long c2) {
        return areEqual(c1, c2);
    }

    public static boolean equalsValue(long c1, long c2) {
        return areEqual(c1, c2);
    }

    public static boolean sameColor(long c1, long c2) {
        return areEqual(c1, c2);
    }

    public static boolean colorEquals(long c1, long c2) {
        return areEqual(c1, c2);
    }

    public static String toStringImpl(long v) {
        return colorToString(v);
    }

    public static String format(long v) {
        return colorToString(v);
    }
}
