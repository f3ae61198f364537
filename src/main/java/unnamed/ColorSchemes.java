/*
 * Hands out TextStyles from the typography of the MaterialTheme in scope, plus text-unit helpers.
 * Every style method reads the theme through the given Composer, so it must be called while
 * composing, and it follows any theme change. Many names lead to the same style slot: most body,
 * colour and list names return bodyLarge, the detail names bodyMedium, the title names
 * titleMedium, and the label, button and chip names labelLarge. Badge and caption names map to the
 * smaller slots. Nothing is cached here.
 */
package unnamed;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * The app's text styles for composables, read from the current MaterialTheme's typography (body
 * text bodyLarge, secondary/detail text bodyMedium, titles titleMedium, labels labelLarge,
 * badges labelSmall), and its font sizes in sp.
 */
public final class ColorSchemes {
    /**
     * Compose's default FontFamily, read once when the class loads; no method here uses it.
     */
    public static final FontFamily defaultTypeface = FontFamily.Companion.getDefault();

    /**
     * Static helpers only, so no instance is ever made.
     */
    private ColorSchemes() {
    }

    /**
     * Read again on every call, so a nested MaterialTheme with its own typography is honoured.
     */
    private static Typography typography(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable);
    }

    /** Font size in sp (as TextUnits.sp: sp already follows the system font scale). */
    public static long sp(int value, Composer composer) {
        // Passes the call on unchanged, composer included.
        return TextUnits.sp(value, composer);
    }

    public static long fontSize(int value, Composer composer) {
        // Alias of sp.
        return sp(value, composer);
    }

    public static long em(double value, Composer composer) {
        // Composer is ignored; em is relative to the font size of the enclosing text, not scaled
        // here.
        return TextUnitKt.getEm(value);
    }

    // Body text.
    public static TextStyle bodyStyle(Composer composer) {
        // Each of the following body-named methods up to bulletListStyle returns the same
        // bodyLarge style.
        return typography(composer).getBodyLarge();
    }

    public static TextStyle body(Composer composer) {
        return typography(composer).getBodyLarge();
    }

    public static TextStyle textStyle(Composer composer) {
        return typography(composer).getBodyLarge();
    }

    public static TextStyle defaultTextStyle(Composer composer) {
        return typography(composer).getBodyLarge();
    }

    public static TextStyle current(Composer composer) {
        return typography(composer).getBodyLarge();
    }

    public static TextStyle rememberTextStyle(Composer composer) {
        return typography(composer).getBodyLarge();
    }

    /**
     * Despite the name this returns a TextStyle, bodyLarge; no colour is read, and the same holds
     * for colorScheme and materialColors.
     */
    public static TextStyle contentColor(Composer composer) {
        return typography(composer).getBodyLarge();
    }

    public static TextStyle colorScheme(Composer composer) {
        return typography(composer).getBodyLarge();
    }

    public static TextStyle materialColors(Composer composer) {
        return typography(composer).getBodyLarge();
    }

    public static TextStyle bulletListStyle(Composer composer) {
        return typography(composer).getBodyLarge();
    }

    // Secondary and detail text.
    public static TextStyle detailTextStyle(Composer composer) {
        // The detail group, e included, all return bodyMedium.
        return typography(composer).getBodyMedium();
    }

    public static TextStyle secondaryTextStyle(Composer composer) {
        return typography(composer).getBodyMedium();
    }

    public static TextStyle subtitleStyle(Composer composer) {
        return typography(composer).getBodyMedium();
    }

    /**
     * Returns bodyMedium.
     */
    public static TextStyle e(Composer composer) {
        return typography(composer).getBodyMedium();
    }

    // Titles and headers.
    public static TextStyle titleStyle(Composer composer) {
        return typography(composer).getTitleMedium();
    }

    public static TextStyle titleTextStyle(Composer composer) {
        return typography(composer).getTitleMedium();
    }

    public static TextStyle headerStyle(Composer composer) {
        return typography(composer).getTitleMedium();
    }

    public static TextStyle timerStyle(Composer composer) {
        return typography(composer).getTitleMedium();
    }

    /**
     * Both a and b return titleMedium.
     */
    public static TextStyle a(Composer composer) {
        return typography(composer).getTitleMedium();
    }

    public static TextStyle b(Composer composer) {
        return typography(composer).getTitleMedium();
    }

    /**
     * Only entry for titleSmall.
     */
    public static TextStyle sectionStyle(Composer composer) {
        return typography(composer).getTitleSmall();
    }

    /**
     * Only entry for headlineSmall.
     */
    public static TextStyle headline(Composer composer) {
        return typography(composer).getHeadlineSmall();
    }

    // Labels, chips, accents and badges.
    public static TextStyle labelStyle(Composer composer) {
        // The label group, accentColor included, returns labelLarge.
        return typography(composer).getLabelLarge();
    }

    public static TextStyle chipTextStyle(Composer composer) {
        return typography(composer).getLabelLarge();
    }

    public static TextStyle accentTextStyle(Composer composer) {
        return typography(composer).getLabelLarge();
    }

    /**
     * Returns the labelLarge TextStyle, not a colour.
     */
    public static TextStyle accentColor(Composer composer) {
        return typography(composer).getLabelLarge();
    }

    /**
     * Both badge names return the smallest label slot, labelSmall.
     */
    public static TextStyle badgeTextStyle(Composer composer) {
        return typography(composer).getLabelSmall();
    }

    public static TextStyle badgeStyle(Composer composer) {
        return typography(composer).getLabelSmall();
    }

    // The names the ColorSchemeHelper callers use.
    public static TextStyle bodyLarge(Composer composer) {
        // Duplicates of the body group above, also bodyLarge.
        return typography(composer).getBodyLarge();
    }

    public static TextStyle bodyTextStyle(Composer composer) {
        return typography(composer).getBodyLarge();
    }

    public static TextStyle primaryTextStyle(Composer composer) {
        return typography(composer).getBodyLarge();
    }

    /**
     * bodySmall and captionStyle are the only entries for bodySmall.
     */
    public static TextStyle bodySmall(Composer composer) {
        return typography(composer).getBodySmall();
    }

    public static TextStyle captionStyle(Composer composer) {
        return typography(composer).getBodySmall();
    }

    /**
     * Buttons and labels share labelLarge with the chip and accent names.
     */
    public static TextStyle buttonTextStyle(Composer composer) {
        return typography(composer).getLabelLarge();
    }

    public static TextStyle labelTextStyle(Composer composer) {
        return typography(composer).getLabelLarge();
    }
}
