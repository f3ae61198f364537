/*
 * Turns incoming layout constraints into ones whose minimum height fits a given number of text
 * lines in the resolved style. When either cached value is NaN, it measures a one-line and a
 * two-line sample to get the first line's height and the height each further line adds, then
 * stores both.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.text.TextStyle;

public final class TextLinePosition {
    public static TextLinePosition INSTANCE;
    public static final TextLayoutCache Companion = new TextLayoutCache();
    public LayoutDirection layoutDirection;
    public TextStyle textStyle;
    public DensityScale density;
    public Config fontFamilyResolver;
    public TextStyle resolvedStyle;
    public float spacingPx;
    public float ascentPx;

    public final long lineConstraints(int lineIndex, long constraints) {
        DensityScale density = this.density;
        TextStyle style = this.resolvedStyle;
        float ascent = this.ascentPx;
        float spacing = this.spacingPx;
        if (Float.isNaN(ascent) || Float.isNaN(spacing)) {
            // The one-line sample's height is the first-line ascent. The two-line height minus
            // that ascent is the spacing per extra line.
            ascent = CoroutineActiveCheck.measure(TextSamples.SINGLE_LINE, style, ConstraintsFactory.create(0, 0, 0, 0, 15), density, this.fontFamilyResolver, null, 1, 96).getHeight();
            spacing = CoroutineActiveCheck.measure(TextSamples.TWO_LINES, style, ConstraintsFactory.create(0, 0, 0, 0, 15), density, this.fontFamilyResolver, null, 2, 96).getHeight() - ascent;
            this.ascentPx = ascent;
            this.spacingPx = spacing;
        }
        int lineHeightOffset;
        // Example: with ascent 20 and spacing 18, lineIndex 3 gives round(20 + 36) = 56, clamped
        // to the range from 0 to maxHeight. lineIndex 1 keeps the incoming minHeight.
        if (lineIndex != 1) {
            lineHeightOffset = Math.round(ascent + (spacing * (lineIndex - 1)));
            if (lineHeightOffset < 0) {
                lineHeightOffset = 0;
            }
            int maxHeight = Constraints.maxHeight(constraints);
            if (lineHeightOffset > maxHeight) {
                lineHeightOffset = maxHeight;
            }
        } else {
            lineHeightOffset = Constraints.minHeight(constraints);
        }
        // Both width bounds and maxHeight pass through unchanged; only the minimum height is
        // replaced.
        return ConstraintsFactory.of(
                Constraints.minWidth(constraints),
                Constraints.maxWidth(constraints),
                lineHeightOffset,
                Constraints.maxHeight(constraints));
    }
}
