package unnamed;

import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.unit.TextUnitType;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;
import androidx.compose.ui.util.InlineClassHelperKt;

/**
 * Logical density of a drawing surface, converting between pixels, dp and sp.
 * Dp values are plain floats; sp values and sizes are packed into longs.
 * 9205357640488583168L is the packed unspecified size and 4294967296L the sp unit type.
 */
public interface DensityConverter {

    /**
     * Bridges the real Compose density (LocalDensity's value, which is no DensityConverter) so a
     * cast is not needed: both scales are read from it on each call, and every conversion here
     * derives from those two, as the real Density's do.
     */
    static DensityConverter of(androidx.compose.ui.unit.Density density) {
        return new DensityConverter() {
            @Override
            public float getDensity() {
                return density.getDensity();
            }

            @Override
            public float getFontScale() {
                return density.getFontScale();
            }
        };
    }

    /** Converts pixels to sp. */
    default long pxToSp(float px) {
        // Goes through dp, so the font-scale rules of dpToSp apply.
        return dpToSp(pxToDp(px));
    }

    /** Converts a packed dp size to a packed pixel size. */
    default long dpSizeToSize(long dpSize) {
        // The unspecified size passes through unchanged instead of being scaled.
        if (dpSize != 9205357640488583168L) {
            float width = dpToPx(InlineClassHelperKt.unpackFloat1(dpSize));
            float height = dpToPx(InlineClassHelperKt.unpackFloat2(dpSize));
            // Width goes in the high 32 bits and height in the low 32, as raw float bits.
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
        PackedSize.Companion.getClass();
        return 9205357640488583168L;
    }

    /** Converts dp to whole pixels; infinite values map to Integer.MAX_VALUE. */
    default int roundToPx(float dp) {
        float px = dpToPx(dp);
        if (Float.isInfinite(px)) {
            // Math.round would clamp anyway; this makes the infinite case explicit, and negative
            // infinity also maps here.
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    default float spToPx(long sp) {
        long type = sp & 0xFF00000000L;
        TextUnitType.Companion.getClass();
        if (!TextUnits.areEqual(type, 4294967296L)) {
            // Only sp values are accepted; em or unspecified units fail.
            InlineChecks.throwIllegalState("Only Sp can convert to Px");
        }
        return dpToPx(spToDp(sp));
    }

    float getDensity();

    default float pxIntToDp(int px) {
        // Density 2.0: 30 px becomes 15 dp.
        return px / getDensity();
    }

    default float pxToDp(float px) {
        return px / getDensity();
    }

    /** Font scales of 1.03 and above may use a non-linear converter. */
    default long dpToSp(float dp) {
        // reading the table initializes the converters
        FontScaleConverterFactory table = FontScaleConverterFactory.INSTANCE;
        // Below 1.03 the scale is linear: dp 16 at font scale 1.0 gives 16 sp.
        if (getFontScale() >= 1.03F) {
            FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(getFontScale());
            // Falls back to linear division when no converter exists for this scale.
            return TextUnitKt.pack(4294967296L, converter != null ? converter.convertDpToSp(dp) : dp / getFontScale());
        }
        return TextUnitKt.pack(4294967296L, dp / getFontScale());
    }

    /** Converts a packed pixel size to a packed dp size. */
    default long sizeToDpSize(long size) {
        if (size != 9205357640488583168L) {
            // High 32 bits hold width and low 32 hold height.
            return InlineClassHelperKt.packFloats(pxToDp(Float.intBitsToFloat((int) (size >> 32))),
                    pxToDp(Float.intBitsToFloat((int) (size & 0xffffffffL))));
        }
        DpSize.Companion.getClass();
        return 9205357640488583168L;
    }

    float getFontScale();

    default float dpToPx(float dp) {
        return getDensity() * dp;
    }

    default float spToDp(long sp) {
        long type = sp & 0xFF00000000L;
        TextUnitType.Companion.getClass();
        if (!TextUnits.areEqual(type, 4294967296L)) {
            InlineChecks.throwIllegalState("Only Sp can convert to Px");
        }
        // reading the table initializes the converters
        FontScaleConverterFactory table = FontScaleConverterFactory.INSTANCE;
        // Must match the threshold in dpToSp so the two conversions stay inverses.
        if (getFontScale() >= 1.03F) {
            FontScaleConverter converter = FontScaleConverterFactory.INSTANCE.forScale(getFontScale());
            if (converter == null) {
                float value = InlineClassHelperKt.unpackFloat2(sp);
                return getFontScale() * value;
            }
            return converter.convertSpToDp(InlineClassHelperKt.unpackFloat2(sp));
        }
        float value = InlineClassHelperKt.unpackFloat2(sp);
        return getFontScale() * value;
    }

    default int roundSpToPx(long sp) {
        return Math.round(spToPx(sp));
    }
}
