/*
 * Shifts a font weight by a fixed integer adjustment, keeping the result within 1 to 1000.
 * Equality, hashing and the text form all depend only on that one adjustment field.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class AndroidFontResolveInterceptor implements FontResolveInterceptor {
    public int fontWeightAdjustment;

    public FontWeight intercept(FontWeight fontWeight) {
        int adjustment = this.fontWeightAdjustment;
        // An adjustment of 0 or Integer.MAX_VALUE returns the same FontWeight object, with no new
        // instance.
        if ((adjustment == 0) || (adjustment == 2147483647)) {
            return fontWeight;
        }

        // Example: 400 with adjustment 300 gives 700; 900 with 300 gives 1200, coerced down to
        // 1000; 100 with -200 gives -100, raised to 1.
        int clamped = kotlin.ranges.RangesKt.coerceIn(fontWeight.getWeight() + adjustment, 1, 1000);

        return new FontWeight(clamped);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidFontResolveInterceptor)) {
            return false;
        }
        return this.fontWeightAdjustment == ((AndroidFontResolveInterceptor) other).fontWeightAdjustment;
    }

    public int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AndroidFontResolveInterceptor(fontWeightAdjustment=");
        return StringFormatter.appendValueAndClose(builder, this.fontWeightAdjustment, ')');
    }
}
