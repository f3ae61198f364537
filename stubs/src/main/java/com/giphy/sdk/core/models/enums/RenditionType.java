// Stand-in for the Giphy SDK's RenditionType: the renditions of a GIF the app names (see Images). The Giphy
// SDK can't be had here.
package com.giphy.sdk.core.models.enums;

public enum RenditionType {
  original,
  looping,
  fixedHeight,
  fixedWidth,
  fixedWidthStill,
  fixedWidthDownsampled,
  fixedWidthSmall,
  downsized,
  downsizedMedium,
  downsizedLarge
}
