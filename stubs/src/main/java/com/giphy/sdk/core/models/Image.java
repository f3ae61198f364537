// Stand-in for the Giphy SDK's Image: one rendition of a GIF (its URL and size), as the Giphy API returns it.
// The Giphy SDK can't be had here.
package com.giphy.sdk.core.models;

public class Image {

  private String gifUrl;
  private int width;
  private int height;

  public String getGifUrl() {
    return gifUrl;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }
}
