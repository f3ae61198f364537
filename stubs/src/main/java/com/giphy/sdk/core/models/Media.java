// Stand-in for the Giphy SDK's Media: one GIF, sticker, text or video of the Giphy API, with its renditions.
// The Giphy SDK can't be had here.
package com.giphy.sdk.core.models;

import com.giphy.sdk.core.models.enums.MediaType;

public class Media {

  private String id;
  private MediaType type;
  private String url;
  private Images images;
  private boolean isDynamic;

  /**
   * The constructor in the shape a Kotlin call with default arguments compiles to (41 fields, two masks of
   * left-out fields, an unused marker). The app passes an id (field 0) and renditions (field 14) only; the
   * stand-in keeps those, and the other fields are filled, as in the SDK, when a response is parsed.
   */
  public Media(String id, Object f1, Object f2, Object f3, Object f4, Object f5, Object f6, Object f7,
      Object f8, Object f9, Object f10, Object f11, Object f12, Object f13, Images images, Object f15, Object f16,
      Object f17, Object f18, Object f19, Object f20, Object f21, Object f22, boolean f23, boolean f24,
      boolean f25, boolean f26, boolean f27, boolean f28, boolean f29, boolean f30, boolean f31, Object f32,
      Object f33, Object f34, boolean f35, Object f36, Object f37, Object f38, Object f39, Object f40,
      int defaults, int defaults2, Object marker) {
    this.id = id;
    this.images = images;
  }

  public String getId() {
    return id;
  }

  public MediaType getType() {
    return type;
  }

  public String getUrl() {
    return url;
  }

  public Images getImages() {
    return images;
  }

  public boolean isDynamic() {
    return isDynamic;
  }
}
