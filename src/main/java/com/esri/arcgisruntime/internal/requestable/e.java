/*
 * Progress listener that a.b attaches to its file download helper, passing each update to the file
 * request it serves.
 */
package com.esri.arcgisruntime.internal.requestable;

import com.esri.arcgisruntime.internal.jni.CoreFileRequest;

/**
 * Forwards download progress to a {@link CoreFileRequest}.
 */
public final class e implements com.esri.arcgisruntime.internal.io.util.a.b {
  public CoreFileRequest a_3;

  @Override
  public final void a(long bytesCopied, long totalFileSizeInBytes) {
    // a.b sets the request's total size first, then its bytes copied.
    a.b.e(a_3, bytesCopied, totalFileSizeInBytes);
  }
}
