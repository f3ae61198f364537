/*
 * Holds the headers, body and status code of one HTTP response, and extracts its ETag header on
 * demand.
 */
package com.esri.arcgisruntime.internal.io.handler.request;

import unnamed.EmojiMarker;

public final class HttpResponse {
  private final byte[] contentData;
  private final EmojiMarker[] headers;
  private final int httpStatusCode;
  private String eTag;

  public HttpResponse(EmojiMarker[] headers, byte[] contentData, int httpStatusCode) {
    this.headers = headers;
    this.contentData = contentData;
    this.httpStatusCode = httpStatusCode;
  }

  public byte[] getContent() {
    return this.contentData;
  }

  /**
   * Lazily scans the headers for the first one named ETag, ignoring case, and caches the result.
   * With null headers or no match it caches and returns an empty string, so callers never get
   * null.
   */
  public String getETag() {
    if (this.eTag == null) {
      this.eTag = "";
      if (this.headers != null) {
        EmojiMarker[] headerArr = this.headers;
        int length = headerArr.length;
        int i = 0;
        while (true) {
          if (i >= length) {
            break;
          }
          EmojiMarker header = headerArr[i];
          if (header.getName().equalsIgnoreCase("ETag")) {
            this.eTag = header.getValue();
            break;
          }
          i++;
        }
      }
    }
    return this.eTag;
  }

  public EmojiMarker[] getHeaders() {
    return this.headers;
  }

  public int getHttpStatusCode() {
    return this.httpStatusCode;
  }
}
