// Stand-in for the Giphy SDK's Images: the renditions of one GIF, as the Giphy API returns them. The Giphy SDK
// can't be had here.
package com.giphy.sdk.core.models;

public class Images {

  private final Image original;
  private final Image looping;
  private final Image fixedHeight;
  private final Image fixedWidth;
  private final Image fixedWidthStill;
  private final Image fixedWidthDownsampled;
  private final Image downsized;
  private final Image downsizedMedium;
  private final Image downsizedLarge;

  /**
   * The constructor in the shape a Kotlin call with default arguments compiles to: bit i of defaults set
   * means rendition i was left out (its default is none); marker is unused.
   */
  public Images(Image original, Image originalStill, Image preview, Image looping, Image fixedHeight,
      Image fixedHeightStill, Image fixedHeightDownsampled, Image fixedHeightSmall, Image fixedHeightSmallStill,
      Image fixedWidth, Image fixedWidthStill, Image fixedWidthDownsampled, Image fixedWidthSmall,
      Image fixedWidthSmallStill, Image downsized, Image downsizedSmall, Image downsizedMedium,
      Image downsizedLarge, Image downsizedStill, Image hd, int defaults, Object marker) {
    this.original = given(original, defaults, 0);
    this.looping = given(looping, defaults, 3);
    this.fixedHeight = given(fixedHeight, defaults, 4);
    this.fixedWidth = given(fixedWidth, defaults, 9);
    this.fixedWidthStill = given(fixedWidthStill, defaults, 10);
    this.fixedWidthDownsampled = given(fixedWidthDownsampled, defaults, 11);
    this.downsized = given(downsized, defaults, 14);
    this.downsizedMedium = given(downsizedMedium, defaults, 16);
    this.downsizedLarge = given(downsizedLarge, defaults, 17);
  }

  private static Image given(Image image, int defaults, int index) {
    return (defaults & (1 << index)) != 0 ? null : image;
  }

  public Image getOriginal() {
    return original;
  }

  public Image getLooping() {
    return looping;
  }

  public Image getFixedHeight() {
    return fixedHeight;
  }

  public Image getFixedWidth() {
    return fixedWidth;
  }

  public Image getFixedWidthStill() {
    return fixedWidthStill;
  }

  public Image getFixedWidthDownsampled() {
    return fixedWidthDownsampled;
  }

  public Image getDownsized() {
    return downsized;
  }

  public Image getDownsizedMedium() {
    return downsizedMedium;
  }

  public Image getDownsizedLarge() {
    return downsizedLarge;
  }
}
