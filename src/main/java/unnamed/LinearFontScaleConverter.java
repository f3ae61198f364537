/*
 * Converts between dp and sp with a single fontScale factor: with fontScale 2, convertSpToDp(5)
 * gives 10 and convertDpToSp(10) gives 5, while a fontScale of 0 makes convertDpToSp return
 * infinity or NaN. Equality uses Float.compare, so NaN equals NaN and 0.0 differs from -0.0, which
 * matches Float.hashCode.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public float fontScale;

    @Override
    public final float convertDpToSp(float f) {
        return f / this.fontScale;
    }

    @Override
    public final float convertSpToDp(float f) {
        return f * this.fontScale;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LinearFontScaleConverter)) {
            return false;
        }
        float otherFs = ((LinearFontScaleConverter) o).fontScale;
        float thisFs = this.fontScale;
        return Float.compare(thisFs, otherFs) == 0;
    }

    public final int hashCode() {
        float f = this.fontScale;
        return Float.hashCode(f);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LinearFontScaleConverter(fontScale=");
        float fontScale = this.fontScale;
        return ExceptionMessages.appendFloatAndClose(sb, fontScale, ')');
    }
}
