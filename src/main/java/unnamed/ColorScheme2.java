/*
 * Supplies a fixed palette of packed int colors through the ThemePalette getters. Every value
 * lives in a public static field, so all callers share one set. A write to any field is seen
 * through every instance, including the shared one.
 */
package unnamed;

public final class ColorScheme2 extends ThemePalette {
    public static int gray = -7829368;
    public static int white = -1;
    public static int lightGray = -2565928;
    public static int midGray = -5066062;
    public static int paleGray = -1250068;
    public static int darkGray = -10724260;
    public static int black = -16777216;
    /**
     * Both nullable tints start as null, and nothing in this class assigns them, so their getters
     * return null unless other code sets them.
     */
    public static Integer surfaceTint;
    public static Integer onSurfaceTint;
    /**
     * This is created before the static block runs, so the content fields still read 0 during
     * construction; the getters read the fields at call time, so later calls see the block's
     * values.
     */
    public static final ColorScheme2 instance = new ColorScheme2();
    public static int primaryContent;
    public static int secondaryContent;
    public static int tertiaryContent;
    public static int accentContent;
    public static int mutedContent;
    public static int surfaceContent;
    public static int borderContent;
    public static int hoverContent;
    public static int pressedContent;
    public static int focusContent;
    public static int selectedContent;
    public static int disabledContent;
    public static int shadowContent;

    static {
        ThemeColors2 themeColors = ThemeColors2.INSTANCE;
        // primaryContent is derived from the same value as darkGray, passed with 204 through
        // ColorMath.withAlpha. tertiaryContent and disabledContent reuse that value unchanged.
        primaryContent = ColorMath.withAlpha(-10724260, 204);
        secondaryContent = -921103;
        tertiaryContent = -10724260;
        accentContent = -1061504326;
        // mutedContent and surfaceContent share one value, as do hoverContent and shadowContent.
        // borderContent and focusContent equal white.
        mutedContent = -15592942;
        surfaceContent = -15592942;
        borderContent = -1;
        hoverContent = -11645362;
        pressedContent = -5855578;
        focusContent = -1;
        selectedContent = -1719105400;
        disabledContent = -10724260;
        shadowContent = -11645362;
    }

    @Override
    public final int getFocusContent() {
        return focusContent;
    }

    @Override
    public final int getHoverContent() {
        return hoverContent;
    }

    @Override
    public final int getSurfaceContent() {
        return surfaceContent;
    }

    @Override
    public final int getBorderContent() {
        return borderContent;
    }

    @Override
    public final int getPressedContent() {
        return pressedContent;
    }

    @Override
    public final int getDisabledContent() {
        return disabledContent;
    }

    @Override
    public final int getSelectedContent() {
        return selectedContent;
    }

    @Override
    public final int getLightGray() {
        return lightGray;
    }

    @Override
    public final int getWhite() {
        return white;
    }

    @Override
    public final int getMidGray() {
        return midGray;
    }

    @Override
    public final int getGray() {
        return gray;
    }

    @Override
    public final Integer getOnSurfaceTint() {
        return onSurfaceTint;
    }

    @Override
    public final Integer getSurfaceTint() {
        return surfaceTint;
    }

    @Override
    public final int getBlack() {
        return black;
    }

    @Override
    public final int getPaleGray() {
        return paleGray;
    }

    @Override
    public final int getPrimaryContent() {
        return primaryContent;
    }

    @Override
    public final int getDarkGray() {
        return darkGray;
    }

    @Override
    public final int getSecondaryContent() {
        return secondaryContent;
    }

    @Override
    public final int getTertiaryContent() {
        return tertiaryContent;
    }

    @Override
    public final int getAccentContent() {
        return accentContent;
    }

    @Override
    public final int getMutedContent() {
        return mutedContent;
    }

    @Override
    public final int getShadowContent() {
        return shadowContent;
    }

}
