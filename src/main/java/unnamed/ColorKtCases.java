// Library-internal members moved out of unnamed.ColorKt: copies of kotlinx-serialization/navigation's class lookup for a
// serial descriptor and of Compose's Color luminance/lerp/toArgb internals (obfuscated colour-space types), which no
// compiled code calls; they stay out of the build (README).
package unnamed;

import kotlin.text.Regex;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Finds the class behind a serial descriptor and does colour maths on packed colour longs through
 * Color2's accessors. luminance and lerpColor keep their results and fractions within 0 to 1.
 * toArgb converts the colour to sRGB and returns the packed ARGB int.
 */
final class ColorKtCases {
    public static final Class<?> findClassForDescriptor(SerialDescriptor serialDescriptor) {
        Class<?> cls;
        // A "?" in the serial name marks a nullable type, so it is removed before the class
        // lookup.
        String t = StringUtils.replace(serialDescriptor.getSerialName(), "?", "");
        try {
            cls = Class.forName(t);
        } catch (ClassNotFoundException e) {
            while (StringMatching.contains(t, ".", false)) {
                // The regex matches the last run of dots and turns it into "$", changing one
                // package separator into a nested-class separator per try. For example,
                // "a.b.Outer.Inner" becomes "a.b.Outer$Inner", then "a.b$Outer$Inner". The loop
                // ends once no dot is left.
                t = new Regex("(\\.+)(?!.*\\.)").d(t, "\\$");
                try {
                    return Class.forName(t);
                } catch (ClassNotFoundException e3) {
                    e = e3;
                }
            }
            String str = "Cannot find class with name \"" + serialDescriptor.getSerialName() + "\". Ensure that the serialName for this argument is the default fully qualified name";
            // Enum descriptors get an extra hint appended to the failure message.
            if (serialDescriptor.getKind() instanceof EnumKind) {
                str = str + ".\nIf the build is minified, try annotating the Enum class with \"androidx.annotation.Keep\" to ensure the Enum is not removed.";
            }
            Failures.fail(str);
            return null;
        }
        return cls;
    }

    public static final float luminance(long j) {
        androidx.compose.ui.graphics.colorspace.a colorSpace = Color2.getColorSpace(j);
        long model = colorSpace.b;
        ColorModels.Companion.getClass();
        // A colour whose space is not in the RGB model fails here, with a message that names the
        // model.
        if (!ColorModels.isSame(model, 12884901888L)) {
            Preconditions5.fail("The specified color must be encoded in an RGB color space. The supplied color space is " + ColorModels.describe(colorSpace.b));
        }
        TransferFunction transferFunction = ((androidx.compose.ui.graphics.colorspace.d) colorSpace).p;
        double red = transferFunction.apply(Color2.getRed(j));
        double green = transferFunction.apply(Color2.getGreen(j));
        // The standard luminance weights are applied to the components after the transfer function
        // linearises them, and the sum is then clamped to the range 0 to 1.
        float c = (float) (transferFunction.apply(Color2.getBlue(j)) * 0.0722d + (green * 0.7152d + red * 0.2126d));
        if (c < 0.0f) {
            c = 0.0f;
        }
        if (c > 1.0f) {
            return 1.0f;
        }
        return c;
    }

    public static final long lerpColor(long j, long j6, float f) {
        androidx.compose.ui.graphics.colorspace.c cVar = ColorSpaceConstants.Linear;
        // Both colours are interpolated in the Linear space, and the result is converted back into
        // the space of the second colour.
        long convert = Color2.convert(j, cVar);
        long convert2 = Color2.convert(j6, cVar);
        float alpha = Color2.getAlpha(convert);
        float red = Color2.getRed(convert);
        float green = Color2.getGreen(convert);
        float blue = Color2.getBlue(convert);
        float alpha2 = Color2.getAlpha(convert2);
        float red2 = Color2.getRed(convert2);
        float green2 = Color2.getGreen(convert2);
        float blue2 = Color2.getBlue(convert2);
        // The fraction is clamped, so 1.5 acts as 1 and yields the second colour.
        if (f < 0.0f) {
            f = 0.0f;
        }
        if (f > 1.0f) {
            f = 1.0f;
        }
        return Color2.convert(packHalf(Lerp.lerp(red, red2, f), Lerp.lerp(green, green2, f), Lerp.lerp(blue, blue2, f), Lerp.lerp(alpha, alpha2, f), cVar), Color2.getColorSpace(j6));
    }

    public static final int toArgb(long j) {
        float[] values = ColorSpaceConstants.DefaultValues;
        // After conversion to sRGB, the high 32 bits of the packed long hold the ARGB int.
        return (int) (Color2.convert(j, ColorSpaceConstants.Srgb) >>> 32);
    }

}
