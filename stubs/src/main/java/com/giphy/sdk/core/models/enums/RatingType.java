// Stand-in for the Giphy SDK's RatingType: the content ratings the app names. The Giphy SDK can't be had here.
package com.giphy.sdk.core.models.enums;

public enum RatingType {
  r,
  unrated,
  nsfw
}
