/*
 * Maps a long list of role names onto a palette of 27 private colours plus three alert colours,
 * each stored as the packed long that Compose's Color value class becomes in Java. Each private
 * pal field is built once by ColorKt.Color from an ARGB literal when the class initializes. The
 * public tokens then copy those longs, so many names share one value, and changing a palette entry
 * moves every token that reads it. Light and dark variants are separate tokens and callers choose
 * between them; nothing here reads the current theme. Four getters return palette entries as
 * methods. Callers that need a Color object can wrap a token with ColorValue.box and call toColor.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The app's Compose colour tokens, as packed Compose colour values (what Color.value holds, the
 * form the compiled callers pass around as long). The palette is the app's own, from
 * res/values/colors.xml where it names the role (primary base_primary, text foreground_1,
 * secondary text foreground_2, hints foreground_3, dividers, highlights, the red and yellow
 * accents); the dark-theme values are the matching tones for dark backgrounds, chosen so text
 * stays readable on the dark surfaces. The many names are the ones the decompiled callers gave
 * the same few tokens.
 */
public final class ColorTokens2 {
    /** base_background (0xFFFFFFFF). */
    private static final long palBg = ColorKt.Color(0xFFFFFFFF);
    /** dark background (0xFF121417). */
    private static final long palBgDark = ColorKt.Color(0xFF121417);
    /** black (0xFF000000). */
    private static final long palBlack = ColorKt.Color(0xFF000000);
    /** disabled_text (0xFFB0B8C1). */
    private static final long palDisabled = ColorKt.Color(0xFFB0B8C1);
    /** base_secondary (0xFF5C6B7A). */
    private static final long palDisabledDark = ColorKt.Color(0xFF5C6B7A);
    /** progress_bar_background (0xFFE0E4E8). */
    private static final long palDivider = ColorKt.Color(0xFFE0E4E8);
    /** dark divider (0xFF2E343B). */
    private static final long palDividerDark = ColorKt.Color(0xFF2E343B);
    /** bg_gray (0xFFEEF0F2). */
    private static final long palField = ColorKt.Color(0xFFEEF0F2);
    /** dark field (0xFF2A3038). */
    private static final long palFieldDark = ColorKt.Color(0xFF2A3038);
    /** raw_green (0xFF2EA84E). */
    private static final long palGreen = ColorKt.Color(0xFF2EA84E);
    /** foreground_3 / hint_text_color (0xFF8A8F98). */
    private static final long palHint = ColorKt.Color(0xFF8A8F98);
    /** overlay_progress_bar (0x80000000). */
    private static final long palOverlay = ColorKt.Color(0x80000000);
    /** base_primary / kind_blue_raw (0xFF1E7FD8). */
    private static final long palPrimary = ColorKt.Color(0xFF1E7FD8);
    /** lighter blue for dark backgrounds (0xFF4FA3EC). */
    private static final long palPrimaryDark = ColorKt.Color(0xFF4FA3EC);
    /** raw_red (0xFFE0463A). */
    private static final long palRed = ColorKt.Color(0xFFE0463A);
    /** chili_red_300 (0xFFF07C72). */
    private static final long palRedDark = ColorKt.Color(0xFFF07C72);
    /** search_highlight (0xFFFFE799). */
    private static final long palSearch = ColorKt.Color(0xFFFFE799);
    /** foreground_2 / description (0xFF5C6B7A). */
    private static final long palSecondary = ColorKt.Color(0xFF5C6B7A);
    /** base_dark_foreground2 (0xFFB0B8C1). */
    private static final long palSecondaryDark = ColorKt.Color(0xFFB0B8C1);
    /** neutral_100 / about_background (0xFFF5F5F7). */
    private static final long palSurface = ColorKt.Color(0xFFF5F5F7);
    /** dark surface (0xFF1E2227). */
    private static final long palSurfaceDark = ColorKt.Color(0xFF1E2227);
    /** foreground_1 / list_item_title (0xFF1A1A1A). */
    private static final long palText = ColorKt.Color(0xFF1A1A1A);
    /** grey_95 (0xFFF2F2F2). */
    private static final long palTextDark = ColorKt.Color(0xFFF2F2F2);
    /** kind_blue_light / default_background_highlight (0xFFE3F0FC). */
    private static final long palTint = ColorKt.Color(0xFFE3F0FC);
    /** dark blue tint (0xFF1E3A56). */
    private static final long palTintDark = ColorKt.Color(0xFF1E3A56);
    /** white (0xFFFFFFFF). */
    private static final long palWhite = ColorKt.Color(0xFFFFFFFF);
    /** raw_yellow (0xFFE6B400). */
    private static final long palYellow = ColorKt.Color(0xFFE6B400);

    /**
     * Each token copies a palette long while the class initializes. ColorKt.Color is a method
     * call, so no token is a compile-time constant, and callers read the field at run time rather
     * than an inlined copy. A palette field moved below a token that reads it by simple name fails
     * to compile as an illegal forward reference.
     */
    public static final long ACCENT = palPrimary;
    public static final long ACCENT_COLOR = palPrimary;
    /**
     * The dark-theme accent is a separate, lighter entry, palPrimaryDark. Choosing ACCENT or
     * ACCENT_DARK is left to the caller, since neither follows the theme by itself.
     */
    public static final long ACCENT_DARK = palPrimaryDark;
    public static final long AVATAR_BACKGROUND_DARK = palTintDark;
    public static final long AVATAR_BACKGROUND_LIGHT = palTint;
    public static final long B = palTextDark;
    public static final long BUTTON_CONTENT = palWhite;
    public static final long C = palSecondary;
    public static final long CAMERA_BUTTON = palBlack;
    /**
     * CONTAINER_COLOR is palBlack, while containerColor in lower camel case is palField. Names
     * that differ only in case hold different colours, so match the exact spelling when reusing a
     * token.
     */
    public static final long CONTAINER_COLOR = palBlack;
    public static final long CONTAINER_DARK = palFieldDark;
    public static final long CONTAINER_LIGHT = palField;
    public static final long CONTENT_ACCENT = palPrimary;
    /**
     * CONTENT_DARK and CONTENT_LIGHT are the text pair palTextDark and palText, the same values as
     * TEXT_DARK and TEXT_LIGHT.
     */
    public static final long CONTENT_DARK = palTextDark;
    public static final long CONTENT_LIGHT = palText;
    public static final long CONTENT_SECONDARY = palSecondary;
    /**
     * Two dark levels exist: DARK and the dark sheet and surface tokens use palSurfaceDark, while
     * DARK_BACKGROUND, darkBackground and darkScreenColor use palBgDark.
     */
    public static final long DARK = palSurfaceDark;
    public static final long DARK_BACKGROUND = palBgDark;
    public static final long DARK_CONTENT = palTextDark;
    public static final long DARK_PRIMARY_TEXT = palTextDark;
    public static final long DARK_SECONDARY_TEXT = palSecondaryDark;
    /**
     * DEFAULT_BUTTON and HIGHLIGHTED_BUTTON both read palPrimary, so the two button names give the
     * same colour.
     */
    public static final long DEFAULT_BUTTON = palPrimary;
    public static final long DIVIDER_DARK = palDividerDark;
    public static final long DIVIDER_LIGHT = palDivider;
    public static final long DRAG_HANDLE = palDivider;
    public static final long G = palField;
    public static final long HIGHLIGHT = palSearch;
    public static final long HIGHLIGHTED_BUTTON = palPrimary;
    public static final long HINT_TEXT = palHint;
    public static final long hint = palHint;
    /**
     * hint, hintDark, hintLight and searchHint all read palHint, so the hint colour is the same in
     * both themes. A distinct dark hint needs a new palette entry, because editing palHint would
     * change the light theme too.
     */
    public static final long hintDark = palHint;
    public static final long hintLight = palHint;
    public static final long searchHint = palHint;
    /**
     * ICON_COLOR is palField, a fill tone, whereas iconColor is palPrimary and iconTint is
     * palSecondary, so the three icon names give three different colours.
     */
    public static final long ICON_COLOR = palField;
    public static final long ICON_TINT_DARK = palSecondaryDark;
    public static final long ICON_TINT_LIGHT = palSecondary;
    public static final long INPUT_TEXT_LIGHT = palText;
    public static final long K = palFieldDark;
    /**
     * LIGHT is palSurface and LIGHT_BACKGROUND is palBg, mirroring DARK and DARK_BACKGROUND with
     * two light base levels.
     */
    public static final long LIGHT = palSurface;
    public static final long LIGHT_BACKGROUND = palBg;
    public static final long LIGHT_CONTENT = palText;
    public static final long LIGHT_PRIMARY_TEXT = palText;
    public static final long LIGHT_SECONDARY_TEXT = palSecondary;
    /**
     * palGreen is read only here, so editing that entry changes this token and nothing else in the
     * class.
     */
    public static final long LIVE_LOCATION_COLOR = palGreen;
    public static final long MEDIA_BACKGROUND = palBlack;
    /**
     * palOverlay's alpha byte is 0x80, so ColorValue.alphaOf on this token gives 128/255, about
     * 0.502, which is half-opaque black. The same value backs OVERLAY, overlay, overlayColor,
     * controlsBackground, flipButtonContainer and zoomLabelBackground.
     */
    public static final long MEDIA_OVERLAY = palOverlay;
    public static final long N = palBgDark;
    public static final long NAV_ICON_DARK = palSecondaryDark;
    public static final long NAV_ICON_LIGHT = palSecondary;
    public static final long NEEDLE_COLOR = palRed;
    /**
     * ON_DARK, ON_MEDIA and textOnDark use palWhite, whereas DARK_CONTENT, darkText and the other
     * dark-theme text tokens use palTextDark (grey_95). The two are separate entries and change
     * independently.
     */
    public static final long ON_DARK = palWhite;
    public static final long ON_LIGHT = palText;
    public static final long ON_MEDIA = palWhite;
    public static final long OVERLAY = palOverlay;
    public static final long PRIMARY = palPrimary;
    public static final long SECONDARY = palSecondary;
    public static final long SECONDARY_DARK = palSecondaryDark;
    public static final long SECONDARY_LIGHT = palSecondary;
    public static final long SURFACE = palSurface;
    public static final long SURFACE_ACCENT = palPrimary;
    public static final long SURFACE_DARK = palSurfaceDark;
    public static final long SURFACE_LIGHT = palSurface;
    public static final long TEXT = palText;
    public static final long TEXT_COLOR = palText;
    public static final long TEXT_DARK = palTextDark;
    public static final long TEXT_LIGHT = palText;
    public static final long TINT_DARK = palSecondaryDark;
    public static final long TINT_LIGHT = palSecondary;
    /**
     * TRACK_COLOR shares palDivider with DRAG_HANDLE, dividerColor, outline and selectedBorder, so
     * a divider edit also recolours tracks and drag handles.
     */
    public static final long TRACK_COLOR = palDivider;
    public static final long accent = palPrimary;
    public static final long accentBackgroundDark = palTintDark;
    public static final long accentBackgroundLight = palTint;
    public static final long accentBar = palPrimary;
    public static final long accentDark = palPrimaryDark;
    public static final long accentLight = palPrimary;
    public static final long actionDark = palPrimaryDark;
    public static final long actionLight = palPrimary;
    public static final long actionTint = palPrimary;
    public static final long activeColor = palPrimary;
    /**
     * palBg and palWhite hold the same packed value but are separate entries. Background tokens
     * read palBg and content tokens such as fabContent read palWhite, so either can change without
     * moving the other.
     */
    public static final long background = palBg;
    public static final long backgroundColor = palBg;
    public static final long badgeDark = palFieldDark;
    /** Text on a dark-theme badge. */
    public static final long badgeTextDark = palTextDark;
    public static final long badgeTextLight = palText;
    public static final long badgeLight = palField;
    public static final long bodyColor = palText;
    public static final long borderDark = palDividerDark;
    public static final long brightBackground = palBg;
    public static final long bubbleHighlight = palSearch;
    public static final long buttonBackground = palPrimary;
    public static final long cameraIconDark = palSecondaryDark;
    public static final long cameraIconLight = palSecondary;
    public static final long cancelColorDay = palRed;
    /**
     * palRedDark is read only here; the matching cancelColorDay is plain palRed.
     */
    public static final long cancelColorNight = palRedDark;
    public static final long captionText = palSecondary;
    public static final long chipBackgroundDark = palFieldDark;
    public static final long chipBackgroundLight = palField;
    public static final long chipTextDark = palTextDark;
    public static final long chipTextLight = palText;
    public static final long circleColor = palPrimary;
    public static final long containerColor = palField;
    public static final long contentColor = palText;
    public static final long controlsBackground = palOverlay;
    public static final long darkAccentText = palPrimaryDark;
    public static final long darkAvatarBackground = palTintDark;
    public static final long darkBackground = palBgDark;
    public static final long darkBody = palTextDark;
    public static final long darkBubbleBackground = palFieldDark;
    public static final long darkBubbleShade = palFieldDark;
    public static final long darkBubbleTint = palTintDark;
    /**
     * darkButton holds the dark text tone, just as lightButton holds palText. The filled dark
     * button colour is darkButtonBackground, which is palPrimaryDark.
     */
    public static final long darkButton = palTextDark;
    public static final long darkButtonBackground = palPrimaryDark;
    /**
     * darkColor, DARK and darkSurface are three names for palSurfaceDark.
     */
    public static final long darkColor = palSurfaceDark;
    public static final long darkContainer = palFieldDark;
    public static final long darkDivider = palDividerDark;
    public static final long darkIconTint = palSecondaryDark;
    public static final long darkLinkText = palPrimaryDark;
    public static final long darkPrimaryText = palTextDark;
    public static final long darkScreenColor = palBgDark;
    public static final long darkSecondaryContent = palSecondaryDark;
    public static final long darkSecondaryText = palSecondaryDark;
    public static final long darkSelectedBorder = palDividerDark;
    public static final long darkSheetBackground = palSurfaceDark;
    public static final long darkSheetColor = palSurfaceDark;
    public static final long darkSurface = palSurfaceDark;
    /**
     * The tertiary text tone has no dark variant: darkTertiaryText and lightTertiaryText both read
     * palHint.
     */
    public static final long darkTertiaryText = palHint;
    public static final long darkText = palTextDark;
    public static final long darkTextColor = palTextDark;
    public static final long darkTitle = palTextDark;
    public static final long descriptionColor = palSecondary;
    public static final long destructiveColor = palRed;
    public static final long destructiveTint = palRed;
    /**
     * SYNC_ERROR_CONTAINER, destructiveColor, destructiveTint, recordingColor, NEEDLE_COLOR,
     * cancelColorDay and reportContainer all resolve to palRed, so one edit there recolours each
     * of them.
     */
    public static final long SYNC_ERROR_CONTAINER = palRed;
    /**
     * palDisabledDark holds 0xFF5C6B7A, the same value as palSecondary, and palDisabled holds
     * 0xFFB0B8C1, the same as palSecondaryDark. The themes swap these tones, so dark-theme
     * disabled content matches light-theme secondary text and the reverse.
     */
    public static final long disabledDark = palDisabledDark;
    public static final long disabledLight = palDisabled;
    public static final long dividerColor = palDivider;
    public static final long dividerDark = palDividerDark;
    public static final long dividerLight = palDivider;
    public static final long fabContainer = palPrimary;
    public static final long fabContent = palWhite;
    public static final long fillDark = palFieldDark;
    /**
     * flipButtonContainer is the half-opaque palOverlay and flipButtonContent is palWhite, so that
     * button's fill is translucent.
     */
    public static final long flipButtonContainer = palOverlay;
    public static final long flipButtonContent = palWhite;
    public static final long foreground = palText;
    /** disabledDark: base_secondary. */
    public static long getDisabledDarkColor() {
        // Returns the value the disabledDark field holds, read straight from palDisabledDark
        // rather than through that field.
        return palDisabledDark;
    }
    /** disabled: disabled_text. */
    public static long getDisabledLightColor() {
        // Gives the same value as disabledLight and inactiveColor, since all three read
        // palDisabled.
        return palDisabled;
    }
    /** yellow: raw_yellow. */
    public static long getFavouriteTint() {
        // palYellow has no public field, and this getter is the only place it is read.
        return palYellow;
    }
    /** white: white. */
    public static long getThumbColor() {
        // This is the same packed value as fabContent, BUTTON_CONTENT and the other palWhite
        // tokens, and equal in value to the palBg backgrounds.
        return palWhite;
    }
    /**
     * Three highlight names give three colours: highlight is palSearch, highlightText is
     * palPrimary and highlightBackgroundLight is palTint.
     */
    public static final long highlight = palSearch;
    public static final long highlightBackgroundDark = palTintDark;
    public static final long highlightBackgroundLight = palTint;
    public static final long highlightText = palPrimary;
    public static final long iconColor = palPrimary;
    public static final long iconTint = palSecondary;
    public static final long iconTintDark = palSecondaryDark;
    public static final long iconTintLight = palSecondary;
    /**
     * inactiveColor sits beside activeColor, which is palPrimary. Neither name has a dark-theme
     * alternative here.
     */
    public static final long inactiveColor = palDisabled;
    public static final long inputTextLight = palText;
    public static final long lightAccentText = palPrimary;
    public static final long lightAvatarBackground = palTint;
    public static final long lightBackground = palBg;
    public static final long lightBody = palText;
    public static final long lightBubbleBackground = palField;
    public static final long lightBubbleShade = palField;
    public static final long lightBubbleTint = palTint;
    public static final long lightButton = palText;
    public static final long lightColor = palSurface;
    public static final long lightContainer = palField;
    public static final long lightDivider = palDivider;
    public static final long lightIconTint = palSecondary;
    public static final long lightPrimaryText = palText;
    public static final long lightSecondaryContent = palSecondary;
    public static final long lightSecondaryText = palSecondary;
    public static final long lightSheetBackground = palSurface;
    public static final long lightSurface = palSurface;
    public static final long lightTertiaryText = palHint;
    public static final long lightText = palText;
    public static final long lightTextColor = palText;
    public static final long lightTitle = palText;
    public static final long linkContent = palPrimary;
    public static final long m0 = palPrimary;
    public static final long metaContent = palSecondary;
    public static final long mutedContent = palSecondary;
    public static final long mutedDark = palSecondaryDark;
    public static final long mutedLight = palSecondary;
    public static final long mutedText = palSecondary;
    public static final long neutralBackgroundDark = palFieldDark;
    public static final long neutralBackgroundLight = palField;
    public static final long neutralLight = palField;
    public static final long neutralDark = palFieldDark;
    /** Snackbar containers (SnackbarUtils): warning on chili_red_100 (light) / chili_red_200 (dark) with alert_text_color, error on raw_red with white. */
    public static final long alertContainerLight = ColorKt.Color(0xFFFDE3E1);
    /**
     * The three alert colours are the only ones built here outside the private palette, so palRed
     * edits leave them unchanged. The token g copies alertContainerLight and must stay declared
     * after it.
     */
    public static final long alertContainerDark = ColorKt.Color(0xFFF9B8B2);
    /**
     * One text colour serves both alert containers, so any contrast change must suit
     * alertContainerLight and alertContainerDark at once.
     */
    public static final long onAlertContainer = ColorKt.Color(0xFFB71C1C);
    public static final long reportContainer = palRed;
    public static final long onReportContainer = palWhite;
    /**
     * onOverlayText reads palWhite while overlay reads palOverlay, which is only half-opaque, so
     * the contrast between them also depends on what shows through the overlay.
     */
    public static final long onOverlayText = palWhite;
    public static final long onSurface = palText;
    public static final long onSurfaceDark = palTextDark;
    public static final long onSurfaceLight = palText;
    /**
     * onSurfaceVariant is palSecondary, the same tone as secondary and the muted tokens, and no
     * dark onSurfaceVariant is defined here.
     */
    public static final long onSurfaceVariant = palSecondary;
    public static final long outline = palDivider;
    public static final long overlay = palOverlay;
    public static final long overlayColor = palOverlay;
    public static final long paleBackground = palBg;
    public static final long primary = palPrimary;
    public static final long primaryDark = palPrimaryDark;
    public static final long primaryLight = palPrimary;
    public static final long primaryTextDark = palTextDark;
    public static final long primaryTextLight = palText;
    public static final long primaryText = palText;
    public static final long q = palBg;
    public static final long quoteSurface = palField;
    public static final long recordingColor = palRed;
    public static final long searchText = palText;
    public static final long secondary = palSecondary;
    public static final long secondaryLight = palSecondary;
    public static final long secondaryText = palSecondary;
    public static final long secondaryTextDark = palSecondaryDark;
    public static final long secondaryTextLight = palSecondary;
    public static final long selectedBackgroundDark = palTintDark;
    public static final long selectedBackgroundLight = palTint;
    /**
     * selectedBorder is palDivider and darkSelectedBorder is palDividerDark. Both are divider
     * tones, not the accent.
     */
    public static final long selectedBorder = palDivider;
    public static final long selectedFillDark = palTintDark;
    public static final long selectedFillLight = palTint;
    public static final long selectedText = palPrimary;
    /**
     * sentBubble equals lightBubbleTint, as both read palTint, while the dark-theme tint token
     * darkBubbleTint is palTintDark.
     */
    public static final long sentBubble = palTint;
    public static final long sheetBackgroundDark = palSurfaceDark;
    public static final long sheetBackgroundLight = palSurface;
    /**
     * sliderColor is palPrimary while TRACK_COLOR is palDivider, giving a slider's colour and its
     * track separate palette entries to edit.
     */
    public static final long sliderColor = palPrimary;
    public static final long strongContent = palText;
    public static final long subtleColor = palSecondary;
    public static final long subtleContent = palSecondary;
    public static final long surface = palSurface;
    public static final long surfaceDark = palSurfaceDark;
    public static final long surfaceLight = palSurface;
    public static final long tabBarDark = palFieldDark;
    public static final long tabBarLight = palField;
    /**
     * tabRowContainer is palBlack, unlike tabBarLight and tabBackgroundLight, which are palField.
     */
    public static final long tabRowContainer = palBlack;
    public static final long textColor = palText;
    public static final long textDark = palTextDark;
    public static final long textLight = palText;
    public static final long textOnDark = palWhite;
    public static final long textOnLight = palText;
    public static final long textSecondary = palSecondary;
    /**
     * timerTextColor is palWhite rather than palText, so it stays white in both themes.
     */
    public static final long timerTextColor = palWhite;
    public static final long titleColor = palText;
    public static final long titleDark = palTextDark;
    public static final long titleLight = palText;
    public static final long v = palText;
    public static final long zoomLabelBackground = palOverlay;
    /**
     * Primary, PRIMARY and primary differ only in case and all read palPrimary.
     */
    public static final long Primary = palPrimary;
    public static final long chipContentLight = palText;
    public static final long contentDark = palTextDark;
    public static final long cursorColor = palPrimary;
    public static final long iconLight = palSecondary;
    public static final long messageText = palText;
    public static final long searchTextLight = palText;
    public static final long secondaryDark = palSecondaryDark;
    public static final long tabBackgroundDark = palFieldDark;
    public static final long tabBackgroundLight = palField;
    public static final long titleTextLight = palText;
    public static final long textPrimary = palText;
    /**
     * placeholder shares palHint with hint and the tertiary text tokens.
     */
    public static final long placeholder = palHint;

    // The chat bubbles' tokens (BubbleLayouts, PollUi), under the compiled palette's own short
    // names: attention bubbles (alert a light red, announcement a light blue, note neutral), the
    // received bubble and its tail, text on map overlays, and the live-location and poll accents.
    /** Announcement sender name. */
    public static final long a = palPrimary;
    /** Announcement background. */
    public static final long b = palTint;
    /** Note sender name. */
    public static final long c = palSecondary;
    /** Note background. */
    public static final long e = palSurface;
    /** Alert background. */
    public static final long g = alertContainerLight;
    /** Alert sender name. */
    public static final long h = palRed;
    /** Alert mention chips and link preview background. */
    public static final long U = palWhite;
    /** Alert text. */
    public static final long E = palText;
    /** Mention chips, link preview and file frame background. */
    public static final long S = palField;
    /** Message text. */
    public static final long O = palText;
    /** Time and secondary text; the dark overlay behind text on a map. */
    public static final long Y = palOverlay;
    /** Role labels and the forwarded label. */
    public static final long W = palSecondary;
    /** Alert link preview title. */
    public static final long r = palRed;
    /** Alert link preview body; the live-location progress track. */
    public static final long T = palDivider;
    /** Alert time; the ended live location's chip. */
    public static final long i0 = palHint;
    /** Alert labels; a sent message's unsupported-content text. */
    public static final long h0 = palSecondary;
    /** A received message's unsupported-content text. */
    public static final long J = palSecondary;
    /** Text on a map overlay; the light avatar circle and outlined tail. */
    public static final long D = palWhite;
    /** The dark avatar circle. */
    public static final long y = palSurfaceDark;
    /** The sender's name, dark theme. */
    public static final long I = palTextDark;
    /** The sender's name, light theme. */
    public static final long s0 = palText;
    /** The received bubble, dark theme. */
    public static final long z = palSurfaceDark;
    /** The received bubble, light theme. */
    public static final long s = palField;
    /** The outlined tail, dark theme. */
    public static final long A = palBgDark;
    /** A received bubble's sender name, dark theme. */
    public static final long u = palTextDark;
    /** The map placeholder. */
    public static final long e0 = palDivider;
    /** The live-location progress track on a map overlay. */
    public static final long l0 = palDisabled;
    /** A poll choice's share bar. */
    public static final long p0 = palPrimary;

    /**
     * The private constructor leaves the class with no instances; each field and getter is static
     * and is read through the class name.
     */
    private ColorTokens2() {
    }
}
