package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.internal.util.ArrayUtils;
import com.esri.arcgisruntime.internal.util.Preconditions2;

/** The supported thumbnail image formats. */
public enum ThumbnailFormat {
  GIF("gif", "image/gif"),
  JPEG("jpg", "image/jpeg"),
  PNG("png", "image/png");

  private static final byte[] PNG_PREFIX = {(byte)0x89, (byte)0x50, (byte)0x4e, (byte)0x47, 0x0d, 0x0a, 0x1a, 0x0a}; // %89 P N G \r\n^Z\n
  private static final byte[] GIF_PREFIX = {(byte)0x47, (byte)0x49, (byte)0x46};

  /** Determine the MIME type from the byte array representing the image thumbnail. */
  public static ThumbnailFormat fromImageBytes(byte[] thumbnailData) {
    Preconditions2.checkNotNull(thumbnailData, "thumbnailData");
    // Only the leading bytes are inspected; any other format, including empty data, is reported as
    // JPEG.
    if (ArrayUtils.startsWith(thumbnailData, PNG_PREFIX)) {
      return PNG;
    } else if (ArrayUtils.startsWith(thumbnailData, GIF_PREFIX)) {
      return GIF;
    } else {
      // Default to JPEG if we can't determine the exact format.
      return JPEG;
    }
  }

  /** Determine the thumbnail format from the file name (looks at the extension). */
  public static ThumbnailFormat fromFilename(String name) {
    Preconditions2.checkNotNull(name, "filename");
    int dot = name.lastIndexOf('.');
    if (dot >= 0) {
      // Comparison is case-sensitive and uses the text after the last dot, so "a.PNG" or "a.jpeg"
      // give null.
      String n = name.substring(dot + 1);
      for (ThumbnailFormat thumbnailFormat : values()) {
        if (thumbnailFormat.getFilenameExtension().equals(n)) {
          return thumbnailFormat;
        }
      }
    }
    return null;
  }

  private final String mFilenameExtension;
  private final String mMimeType;

  ThumbnailFormat(String filenameExtension, String mimeType) {
    mFilenameExtension = filenameExtension;
    mMimeType = mimeType;
  }

  public String getFilenameExtension() {
    return mFilenameExtension;
  }

  public String getMimeType() {
    return mMimeType;
  }
}
