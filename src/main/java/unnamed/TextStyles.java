/*
 * Gives Java callers the app's text styles and TextStyle copies. The getters read the Material 3
 * typography from the composer they are handed, so they only work during composition. copy,
 * copyStyle and create all end in TextStyleBridge, where each set mask bit keeps the existing or
 * default value. The pairs title and titleStyle, body and bodyStyle, and label and labelStyle each
 * return the same typography slot.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.LineHeightStyle;

/**
 * The app's text styles read from the Material 3 theme (AppTheme uses MaterialTheme's default
 * typography), and TextStyle copy/construction for Java (see TextStyleBridge for the mask).
 */
public final class TextStyles {
    /**
     * No instances are made; every member is static.
     */
    private TextStyles() {
    }

    /**
     * Passes 0 as the changed flags; the typography comes from the theme provided above the
     * calling composable.
     */
    private static Typography typography(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, 0);
    }

    /** The text style in effect here (LocalTextStyle.current). */
    public static TextStyle current(Composer composer) {
        // Reads the LocalTextStyle composition local, so the result is whatever the nearest
        // provider set, which can differ from every typography slot below.
        return composer.consume(TextKt.getLocalTextStyle());
    }

    public static TextStyle title(Composer composer) {
        return typography(composer).getTitleMedium();
    }

    public static TextStyle titleStyle(Composer composer) {
        return typography(composer).getTitleMedium();
    }

    public static TextStyle body(Composer composer) {
        return typography(composer).getBodyMedium();
    }

    public static TextStyle bodyStyle(Composer composer) {
        return typography(composer).getBodyMedium();
    }

    public static TextStyle valueStyle(Composer composer) {
        // valueStyle is the only getter that gives bodyLarge.
        return typography(composer).getBodyLarge();
    }

    public static TextStyle caption(Composer composer) {
        return typography(composer).getBodySmall();
    }

    public static TextStyle label(Composer composer) {
        return typography(composer).getLabelMedium();
    }

    public static TextStyle labelStyle(Composer composer) {
        return typography(composer).getLabelMedium();
    }

    public static TextStyle reactionsStyle(Composer composer) {
        // reactionsStyle takes labelSmall, one step below label's labelMedium.
        return typography(composer).getLabelSmall();
    }

    /** style.copy(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight, platformStyle (or a TextGeometricTransform), lineHeightStyle). */
    public static TextStyle copy(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle,
            FontFamily fontFamily, long letterSpacing, int textAlign, long lineHeight, Object platformStyle,
            LineHeightStyle lineHeightStyle, int mask) {
        // Example: mask 2 sets only bit 1, so the style's font size is kept while color, weight,
        // family and the rest take the arguments given.
        return TextStyleBridge.copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign,
                lineHeight, platformStyle, lineHeightStyle, mask);
    }

    public static TextStyle copyStyle(TextStyle style, long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle,
            FontFamily fontFamily, long letterSpacing, int textAlign, long lineHeight, Object platformStyle,
            LineHeightStyle lineHeightStyle, int mask) {
        // Gives exactly what copy gives for the same arguments.
        return copy(style, color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight,
                platformStyle, lineHeightStyle, mask);
    }

    /** TextStyle(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign, lineHeight). */
    public static TextStyle create(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle,
            FontFamily fontFamily, long letterSpacing, int textAlign, long lineHeight, int mask) {
        // TextStyleBridge adds bits 19 and 20 to the mask, so platformStyle and lineHeightStyle
        // always stay those of TextStyle.Default.
        return TextStyleBridge.create(color, fontSize, fontWeight, fontStyle, fontFamily, letterSpacing, textAlign,
                lineHeight, mask);
    }
}
