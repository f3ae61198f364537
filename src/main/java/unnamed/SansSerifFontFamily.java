package unnamed;

/**
 * The generic sans-serif font family.
 */
public final class SansSerifFontFamily extends GenericFontFamily {

    @Override
    public final String toString() {
        // Fixed text; every instance prints the same label.
        return "FontFamily.SansSerif";
    }
}
