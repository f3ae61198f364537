/*
 * Builds and combines colors packed into a long. For sRGB the ARGB bytes sit in the upper 32 bits
 * and the lower half is zero. For other color spaces the long holds three half-float channels, a
 * 10-bit alpha and a 6-bit color space id. color clamps its inputs before packing, packHalf packs
 * values as given, and compositeOver blends two packed colors and repacks them through packHalf,
 * with f32toF16 supplying the half-float encoding for the non-sRGB paths.
 */
package unnamed;

import kotlin.text.Regex;

import kotlinx.serialization.descriptors.SerialDescriptor;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ColorKt {
    public static final ComposableLambda lambdaCache;

    static {
        // The first two lambda instances are created and their results dropped; only the third is
        // kept in lambdaCache.
        ComposableLambdaKt.composableLambdaInstance(-948497429, false, new ComposeLambda(7));
        ComposableLambdaKt.composableLambdaInstance(-584890206, false, new ComposeLambda(8));
        lambdaCache = ComposableLambdaKt.composableLambdaInstance(-1377966486, false, new ComposeLambda3(22));
    }

    /**
     * Clamps every channel before packing; in sRGB, color(0.5, 0, 0, 1) gives bytes 255 and
     * (int)(0.5*255+0.5) = 128, so the upper word is 0xFF800000. The int may be negative, but the
     * shift by 32 pushes the sign-extended bits out of the long.
     */
    public static final long color(float red, float green, float blue, float alpha, androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace) {
        if (colorSpace.isSrgb()) {
            float a = alpha < 0.0f ? 0.0f : alpha;
            float r = red < 0.0f ? 0.0f : red;
            float g = green < 0.0f ? 0.0f : green;
            float b = !(blue < 0.0f) ? blue : 0.0f;
            long value = (long) ((int) ((a > 1.0f ? 1.0f : a) * 255.0f + 0.5f) << 24
                    | (int) ((r > 1.0f ? 1.0f : r) * 255.0f + 0.5f) << 16
                    | (int) ((g > 1.0f ? 1.0f : g) * 255.0f + 0.5f) << 8
                    | (int) ((!(b > 1.0f) ? b : 1.0f) * 255.0f + 0.5f)) << 32;
            ColorCompanion companion = Color2.Companion;
            return value;
        }
        // Non-sRGB spaces need three components and an id known to ColorSpaces, because the id is
        // stored in the low 6 bits.
        if (colorSpace.getComponentCount() != 3) {
            Preconditions5.fail("Color only works with ColorSpaces with 3 components");
        }
        int id = ColorSpaces.idOf(colorSpace);
        if (id == -1) {
            Preconditions5.fail("Unknown color space, please use a color space in ColorSpaces");
        }
        // Each channel is clamped to that color space's own range, not to 0..1, and is then
        // encoded as a half float.
        float redMin = colorSpace.getMinValue(0);
        float redMax = colorSpace.getMaxValue(0);
        float r = !(red < redMin) ? red : redMin;
        short halfR = f32toF16(!(r > redMax) ? r : redMax);
        float greenMin = colorSpace.getMinValue(1);
        float greenMax = colorSpace.getMaxValue(1);
        float g = !(green < greenMin) ? green : greenMin;
        short halfG = f32toF16(!(g > greenMax) ? g : greenMax);
        float blueMin = colorSpace.getMinValue(2);
        float blueMax = colorSpace.getMaxValue(2);
        float b = !(blue < blueMin) ? blue : blueMin;
        short halfB = f32toF16(!(b > blueMax) ? b : blueMax);
        float a = !(alpha < 0.0f) ? alpha : 0.0f;
        // Layout: red in bits 48-63, green in 32-47, blue in 16-31, alpha scaled to 0..1023 in
        // bits 6-15 and the id in bits 0-5; alpha 0.5 gives (int)(511.5+0.5) = 512.
        long value = id & 0x3fL | ((halfR & 0xffffL) << 48 | (halfG & 0xffffL) << 32 | (halfB & 0xffffL) << 16
                | ((int) ((!(a > 1.0f) ? a : 1.0f) * 1023.0f + 0.5f) & 0x3ffL) << 6);
        ColorCompanion companion = Color2.Companion;
        return value;
    }

    /**
     * Draws j over j6 with the source-over rule after converting j into j6's color space, so the
     * result is in the background's space. Output alpha is aFg + aBg*(1-aFg), and each channel is
     * (bg*aBg*(1-aFg) + fg*aFg) divided by it; a zero alpha gives zero channels instead of a
     * division by zero. Red 1 at alpha 0.5 over opaque red 0 gives alpha 1 and red 0.5.
     */
    public static final long compositeOver(long j, long j6) {
        long convert = Color2.convert(j, Color2.getColorSpace(j6));
        float alpha = Color2.getAlpha(j6);
        float alpha2 = Color2.getAlpha(convert);
        float f = 1.0f - alpha2;
        float f3 = (alpha * f) + alpha2;
        float red1 = Color2.getRed(convert);
        float red2 = Color2.getRed(j6);
        float red = f3 == 0.0f ? 0.0f : (red2 * alpha * f + red1 * alpha2) / f3;
        float green1 = Color2.getGreen(convert);
        float green2 = Color2.getGreen(j6);
        float green = f3 == 0.0f ? 0.0f : (green2 * alpha * f + green1 * alpha2) / f3;
        float blue1 = Color2.getBlue(convert);
        float blue2 = Color2.getBlue(j6);
        return packHalf(red, green, f3 != 0.0f ? (blue2 * alpha * f + blue1 * alpha2) / f3 : 0.0f, f3, Color2.getColorSpace(j6));
    }

    // Converts a float to the bits of a half-precision float, rounding the mantissa
    private static final short f32toF16(float f) {
        int floatToRawIntBits = Float.floatToRawIntBits(f);
        int sign = floatToRawIntBits >>> 31;
        int exponent = floatToRawIntBits >>> 23 & 0xff;
        int mantissa = floatToRawIntBits & 0x7fffff;
        int outExponent;
        int outMantissa;
        if (exponent == 255) {
            // A NaN keeps a nonzero mantissa so it stays NaN instead of turning into infinity.
            outMantissa = mantissa != 0 ? 512 : 0;
            outExponent = 31;
        } else {
            // Rebiases the exponent from 127 to 15. A result of 31 or more overflows to infinity;
            // 0 or less becomes subnormal, or zero below -10. For 1.0f the exponent becomes 15 and
            // the half is 0x3C00.
            exponent -= 112;
            if (exponent >= 31) {
                outMantissa = 0;
                outExponent = 31;
            } else if (exponent <= 0) {
                if (exponent >= -10) {
                    int shifted = (mantissa | 0x800000) >> 1 - exponent;
                    outMantissa = ((shifted & 0x1000) != 0 ? shifted + 8192 : shifted) >> 13;
                } else {
                    outMantissa = 0;
                }
                outExponent = 0;
            } else {
                outMantissa = mantissa >> 13;
                // Bit 12 is the highest dropped mantissa bit. Adding 1 to exponent and mantissa
                // together rounds up and lets a full mantissa carry into the exponent.
                if ((floatToRawIntBits & 0x1000) != 0) {
                    return (short) ((exponent << 10 | outMantissa) + 1 | sign << 15);
                }
                outExponent = exponent;
            }
        }
        return (short) (outMantissa | (sign << 15 | outExponent << 10));
    }

    public static final long fromArgbInt(int i) {
        ColorCompanion companion = Color2.Companion;
        return (long) i << 32;
    }

    public static final long packHalf(float r, float g, float b, float alpha, androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace) {
        if (colorSpace.isSrgb()) {
            ColorCompanion companion = Color2.Companion;
            // No clamping happens here, so components must already lie in 0..1, as they do for
            // compositeOver's weighted results.
            return (long) ((int) (alpha * 255.0f + 0.5f) << 24
                    | (int) (r * 255.0f + 0.5f) << 16
                    | (int) (g * 255.0f + 0.5f) << 8
                    | (int) (255.0f * b + 0.5f)) << 32;
        }
        short halfR = f32toF16(r);
        short halfG = f32toF16(g);
        short halfB = f32toF16(b);
        long value = (halfB & 0xffffL) << 16 | ((halfR & 0xffffL) << 48 | (halfG & 0xffffL) << 32)
                | ((int) (Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f) & 0x3ffL) << 6 | ColorSpaces.idOf(colorSpace) & 0x3fL;
        ColorCompanion companion = Color2.Companion;
        return value;
    }

    public static long rgbColor(float r, float g, float b) {
        return color(r, g, b, 1.0f, ColorSpaces.Srgb);
    }

    public static long rgbInts(int r, int g, int b) {
        // Masks each int to its low byte and forces alpha to 0xFF, so rgbInts(255, 0, 0) packs
        // 0xFFFF0000 into the upper word.
        return fromArgbInt((r & 0xFF) << 16 | 0xff000000 | (g & 0xFF) << 8 | b & 0xFF);
    }

    public static final long shiftToHigh(long j) {
        ColorCompanion companion = Color2.Companion;
        return j << 32;
    }

}
