// Stand-in for the Giphy UI SDK's GPHSettings: how the Giphy picker is set up. The Giphy UI SDK can't be had
// here; the app builds settings when it reads them from a parcel.
package com.giphy.sdk.ui;

import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.core.models.enums.RenditionType;
import com.giphy.sdk.ui.drawables.ImageFormat;
import com.giphy.sdk.ui.themes.GPHTheme;

/**
 * Keeps the picker settings the constructor receives; unlike the Giphy SDK's GPHSettings, whose
 * settings can be read and changed after construction, this stub stores each value in a private
 * final field with no accessor, so only m can be read back.
 */
public class GPHSettings {

  private final GPHTheme theme;
  private final GPHContentType[] mediaTypeConfig;
  private final boolean showConfirmationScreen;
  private final boolean showAttribution;
  private final RatingType rating;
  private final RenditionType renditionType;
  private final RenditionType clipsPreviewRenditionType;
  private final RenditionType confirmationRenditionType;
  private final boolean showCheckeredBackground;
  private final int stickerColumnCount;
  private final GPHContentType selectedContentType;
  private final boolean showSuggestionsBar;
  /** Whether the suggestions bar stays in place while the grid scrolls (obfuscated name m). */
  public final boolean m;
  private final boolean enableDynamicText;
  private final boolean enablePartnerProfiles;
  private final ImageFormat imageFormat;
  private final boolean enableEmojiVariations;
  private final float gridSpacing;
  private final boolean showClearButton;
  private final boolean enableFocusSearch;

  public GPHSettings(GPHTheme theme, GPHContentType[] mediaTypeConfig, boolean showConfirmationScreen,
      boolean showAttribution, RatingType rating, RenditionType renditionType,
      RenditionType clipsPreviewRenditionType, RenditionType confirmationRenditionType,
      boolean showCheckeredBackground, int stickerColumnCount, GPHContentType selectedContentType,
      boolean showSuggestionsBar, boolean suggestionsBarFixedPosition, boolean enableDynamicText,
      boolean enablePartnerProfiles, ImageFormat imageFormat, boolean enableEmojiVariations, float gridSpacing,
      boolean showClearButton, boolean enableFocusSearch) {
    this.theme = theme;
    this.mediaTypeConfig = mediaTypeConfig;
    this.showConfirmationScreen = showConfirmationScreen;
    this.showAttribution = showAttribution;
    this.rating = rating;
    this.renditionType = renditionType;
    this.clipsPreviewRenditionType = clipsPreviewRenditionType;
    this.confirmationRenditionType = confirmationRenditionType;
    this.showCheckeredBackground = showCheckeredBackground;
    this.stickerColumnCount = stickerColumnCount;
    this.selectedContentType = selectedContentType;
    this.showSuggestionsBar = showSuggestionsBar;
    this.m = suggestionsBarFixedPosition;
    this.enableDynamicText = enableDynamicText;
    this.enablePartnerProfiles = enablePartnerProfiles;
    this.imageFormat = imageFormat;
    this.enableEmojiVariations = enableEmojiVariations;
    this.gridSpacing = gridSpacing;
    this.showClearButton = showClearButton;
    this.enableFocusSearch = enableFocusSearch;
  }
}
