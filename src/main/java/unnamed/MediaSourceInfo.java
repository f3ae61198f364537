/*
 * Immutable media description copied from a MediaSourceInfoBuilder, compared and hashed over all
 * six fields.
 */
package unnamed;

import android.net.Uri;

import java.util.Objects;

public class MediaSourceInfo {

  public final Uri uri;
  public final String mimeType;
  public final String title;
  public final int width;
  public final int height;
  public final String extra;

  static {
    BundleKeys.register(0, 1, 2, 3, 4);
    MediaUtil.intToKey(5);
    MediaUtil.intToKey(6);
  }

  /**
   * Builder values are cast on copy, so a builder value of the wrong type throws
   * ClassCastException here.
   */
  public MediaSourceInfo(MediaSourceInfoBuilder builder) {
    this.uri = (Uri) builder.uri;
    this.mimeType = (String) builder.mimeType;
    this.title = (String) builder.title;
    this.width = builder.width;
    this.height = builder.height;
    this.extra = (String) builder.extra;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj instanceof MediaSourceInfo) {
      MediaSourceInfo other = (MediaSourceInfo) obj;

      // uri must be non-null because it is dereferenced directly, while the three strings are
      // compared null-safely.
      return this.uri.equals(other.uri) &&
          Objects.equals(this.mimeType, other.mimeType) &&
          Objects.equals(this.title, other.title) &&
          this.width == other.width &&
          this.height == other.height &&
          Objects.equals(this.extra, other.extra);

    }
    return false;
  }

  @Override
  public final int hashCode() {
    int result = uri.hashCode();
    result = 31 * result + (mimeType == null ? 0 : mimeType.hashCode());
    result = 31 * result + (title == null ? 0 : title.hashCode());
    result = 31 * result + width;
    result = 31 * result + height;
    result = 31 * result + (extra == null ? 0 : extra.hashCode());
    // The final multiply by 31 applies to every hash alike, so equal objects still hash equally.
    return 31 * result;
  }

}
