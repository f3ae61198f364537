/*
 * Provides one shared palette of fixed ARGB colours, mostly greys. Each override returns a
 * constant, and both optional colours return null.
 */
package unnamed;

public final class ThemeColors2 extends ThemePalette {

    public static final ThemeColors2 INSTANCE = new ThemeColors2();

    public static final int LIGHT_GRAY = 0xffececec;
    public static final int SILVER = 0xfff1f1f1;
    public static final int ACCENT = 0xff5c5c5c;
    /**
     * Unlike most entries, SHADOW and OVERLAY are partly transparent, with alpha 0xc0 and 0x99.
     */
    public static final int SHADOW = 0xc0bababa;
    public static final int DARK_GREY = 0xff121212;
    public static final int DIVIDER = 0xff4e4e4e;
    public static final int DARK_TEXT = 0xff121212;
    /**
     * -1 is 0xffffffff, opaque white, the same value as ON_PRIMARY.
     */
    public static final int WHITE = -1;
    public static final int HINT = 0xffa6a6a6;
    /**
     * Derived from ACCENT with alpha 204 (0xcc), about 80% opacity, when the class initialises.
     */
    public static final int SELECTED = ColorAlpha.withAlpha(ACCENT, 204);
    public static final int ON_PRIMARY = 0xffffffff;
    /**
     * PRIMARY has the same value as ACCENT, and PRIMARY_VARIANT the same as DIVIDER.
     */
    public static final int PRIMARY = 0xff5c5c5c;
    public static final int PRIMARY_VARIANT = 0xff4e4e4e;
    public static final int OVERLAY = 0x99888888;

    @Override
    public final int onPrimaryColor() { return ON_PRIMARY;    }

    @Override
    public final int dividerColor() { return DIVIDER;    }

    @Override
    public final int darkTextColor() { return DARK_TEXT;    }

    @Override
    public final int whiteColor() { return WHITE;    }

    @Override
    public final int hintColor() { return HINT;    }

    @Override
    public final int primaryColor() { return PRIMARY;    }

    @Override
    public final int overlayColor() { return OVERLAY;    }

    /**
     * -2565928 is 0xffd8d8d8, an opaque grey.
     */
    @Override
    public final int paleGreyColor() { return -2565928;    }

    @Override
    public final int defaultWhiteColor() { return -1;    }

    /**
     * -5066062 is 0xffb2b2b2, an opaque grey.
     */
    @Override
    public final int mediumGreyColor() { return -5066062;    }

    /**
     * -7829368 is 0xff888888, an opaque grey.
     */
    @Override
    public final int greyColor() { return -7829368;    }

    /**
     * Returns no colour for either optional slot, unlike the non-null overrides.
     */
    @Override
    public final Integer optionalAccentColor() { return null;    }

    @Override
    public final Integer optionalSecondaryColor() { return null;    }

    /**
     * -16777216 is 0xff000000, opaque black.
     */
    @Override
    public final int blackColor() { return -16777216;    }

    @Override
    public final int lightGrayColor() { return LIGHT_GRAY;    }

    @Override
    public final int selectedColor() { return SELECTED;    }

    @Override
    public final int secondaryAccentColor() { return ACCENT;    }

    @Override
    public final int silverColor() { return SILVER;    }

    @Override
    public final int accentColor() { return ACCENT;    }

    @Override
    public final int shadowColor() { return SHADOW;    }

    /**
     * DARK_GREY and DARK_TEXT share the same value, 0xff121212.
     */
    @Override
    public final int darkGreyColor() { return DARK_GREY;    }

    @Override
    public final int primaryVariantColor() { return PRIMARY_VARIANT;    }
}
