// Stand-in for the Giphy SDK's MediaType: the kinds of Giphy content. The Giphy SDK can't be had here.
package com.giphy.sdk.core.models.enums;

public enum MediaType {
  gif,
  sticker,
  text,
  emoji,
  video
}
