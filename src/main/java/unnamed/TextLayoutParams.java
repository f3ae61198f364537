/*
 * Groups a paint, a text direction, a break strategy and a hyphenation frequency into one value
 * for text layout. equals compares the paint's size, scale, skew, letter spacing, font feature
 * settings, flags, elegant height, locales and typeface, plus the three other fields. hashCode
 * uses a subset of those values, and toString also prints variation settings. Both objects need a
 * non-null paint.
 */
package unnamed;

import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

/**
 * Represents layout and styling parameters for text, compared by value.
 */
public final class TextLayoutParams {
    public TextDirectionHeuristic textDirection;
    public int breakStrategy;
    public int hyphenationFrequency;
    public TextPaint paint;

    /**
     * Checks whether the text layout parameters are identical.
     *
     * @param o the other params to be tested
     * @return true if all compared parameters are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof TextLayoutParams)) {
            return false;
        }

        final TextLayoutParams other = (TextLayoutParams) o;

        final TextPaint left = paint;
        final TextPaint right = other.paint;

        // Integer fields are checked first, so params with a different strategy return false
        // before any paint getter runs.
        if (breakStrategy != other.breakStrategy
                || hyphenationFrequency != other.hyphenationFrequency) {
            return false;
        }

        // Font feature settings go through TextUtils.equals, so two null settings count as equal.
        if (left.getTextSize() != right.getTextSize()
                || left.getTextScaleX() != right.getTextScaleX()
                || left.getTextSkewX() != right.getTextSkewX()
                || left.getLetterSpacing() != right.getLetterSpacing()
                || !TextUtils.equals(left.getFontFeatureSettings(), right.getFontFeatureSettings())
                || left.getFlags() != right.getFlags()
                || left.isElegantTextHeight() != right.isElegantTextHeight()) {
            return false;
        }

        if (!left.getTextLocales().equals(right.getTextLocales())) {
            return false;
        }

        // Typefaces compare by equals; two null typefaces count as equal, and a single null counts
        // as unequal.
        if (left.getTypeface() == null) {
            if (right.getTypeface() != null) {
                return false;
            }
        } else if (!left.getTypeface().equals(right.getTypeface())) {
            return false;
        }

        // Direction heuristics compare by identity, not by equals.
        return textDirection == other.textDirection;
    }

    @Override
    public final int hashCode() {
        // Font feature settings are left out of the hash; equal params still hash alike because
        // every hashed value is also compared in equals.
        return Objects.hash(
                paint.getTextSize(), paint.getTextScaleX(),
                paint.getTextSkewX(), paint.getLetterSpacing(), paint.getFlags(),
                paint.getTextLocales(),
                paint.getTypeface(),
                paint.isElegantTextHeight(),
                textDirection, breakStrategy, hyphenationFrequency);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{"
                + "textSize=" + paint.getTextSize());
        sb.append(", textScaleX=" + paint.getTextScaleX());
        sb.append(", textSkewX=" + paint.getTextSkewX());
        sb.append(", letterSpacing=" + paint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + paint.isElegantTextHeight());
        sb.append(", textLocale=" + paint.getTextLocales());
        sb.append(", typeface=" + paint.getTypeface());
        // Variation settings are printed but play no part in equals or hashCode.
        sb.append(", variationSettings=" + paint.getFontVariationSettings());
        sb.append(", textDir=" + textDirection);
        sb.append(", breakStrategy=" + breakStrategy);
        sb.append(", hyphenationFrequency=" + hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }
}
