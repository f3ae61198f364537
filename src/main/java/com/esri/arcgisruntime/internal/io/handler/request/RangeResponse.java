package com.esri.arcgisruntime.internal.io.handler.request;

import com.esri.arcgisruntime.internal.util.StringUtils;

import java.util.Locale;

import unnamed.EmojiMarker;

/**
 * Encapsulates an HTTP range response.
 * <p>
 * The range describes whether there is additional data to be fetched and where it can be requested from. <p> {@link
 * #getNextStartByte()} specifies the start byte index of the next request (if any). {@link #getTotalBytes()}
 * specifies the total requested number of bytes in bytes. {@link #hasMoreBytes()} indicates whether there are more
 * bytes to request. {@link #getContent()} gets the data.
 */
public final class RangeResponse {
  /**
   * The HttpResponse to which the range refers to.
   */
  private final HttpResponse response;
  /**
   * A plain 200 is treated as a range only when it is binary and its Content-Length is used as the
   * total.
   */
  private static final int HTTP_CODE_SUCCESS = 200;
  private long nextStartByte = -1;
  private int contentLength = -1;
  private long totalBytes = -1;

  public byte[] getContent() {
    return response.getContent();
  }

  public RangeResponse(HttpResponse response) {
    this.response = response;
    parseRange();
  }

  private EmojiMarker findHeader(String headerName) {
    if (response.getHeaders() == null) {
      return null;
    }
    for (EmojiMarker h : response.getHeaders()) {
      // Names are compared case-insensitively with English locale rules, so the result does not
      // depend on the device locale.
      if (headerName.toLowerCase(Locale.ENGLISH).equals(h.getName().toLowerCase(Locale.ENGLISH))) {
        return h;
      }
    }
    return null;
  }

  private boolean isBinaryContent() {
    EmojiMarker header = findHeader("Content-Type");
    if (header == null || !StringUtils.isNotNullOrEmpty(header.getValue())) {
      return false;
    }
    return !header.getValue().toLowerCase(Locale.ENGLISH).contains("text");
  }

  private void parseRange() {
    EmojiMarker header = findHeader("Content-Range");
    if (header != null && StringUtils.isNotNullOrEmpty(header.getValue())) {
      // Expects "bytes 0-1023/5000", giving total 5000 and next start 1024; any other shape leaves
      // the fields at -1.
      String[] split = header.getValue().trim().split(" ");
      if (split != null && split.length == 2) {
        String[] split2 = split[1].trim().split("/");
        if (split2 != null && split2.length == 2) {
          try {
            // A "*" total fails to parse and leaves totalBytes at -1.
            this.totalBytes = Long.parseLong(split2[1]);
          } catch (NumberFormatException e) {
          }
          String[] split3 = split2[0].split("-");
          if (split3 != null && split3.length == 2) {
            try {
              this.nextStartByte = Long.parseLong(split3[1]) + 1;
              // The last byte reached the end, so no further start byte exists; an unknown total
              // of -1 also lands here.
              if (this.nextStartByte >= this.totalBytes) {
                this.nextStartByte = -1;
              }
            } catch (NumberFormatException e2) {
            }
          }
        }
      }
    }
    EmojiMarker findHeader = findHeader("Content-Length");
    if (findHeader != null) {
      try {
        this.contentLength = Integer.parseInt(findHeader.getValue());
      } catch (NumberFormatException e3) {
      }
    }
    // A full-body 200 with binary content counts its whole length as the total, while text content
    // leaves the total unset.
    if (this.response.getHttpStatusCode() == HTTP_CODE_SUCCESS && isBinaryContent() && this.totalBytes < 0) {
      this.totalBytes = this.contentLength;
    }
  }

  public int getContentLength() {
    return this.contentLength;
  }

  public long getNextStartByte() {
    return nextStartByte;
  }

  public long getTotalBytes() {
    return totalBytes;
  }

  public boolean hasMoreBytes() {
    // A start byte above zero together with partial content means another window should be
    // requested.
    return nextStartByte > 0 && isPartial();
  }

  public boolean isPartial() {
    return (this.response.getHttpStatusCode() == 206 && this.contentLength >= 0)
        || (this.response.getHttpStatusCode() == HTTP_CODE_SUCCESS && this.totalBytes > 0);
  }
}
