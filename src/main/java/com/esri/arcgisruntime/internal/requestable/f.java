package com.esri.arcgisruntime.internal.requestable;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.CoreFileRequest;
import com.esri.arcgisruntime.internal.jni.CoreRequest;

/**
 * Completes a core request once its future is done; type 0 handles file requests, any other type byte responses.
 */
public final class f implements Runnable {
  public ListenableFuture b_3;
  public CoreRequest c;
  /**
   * 0 is used only for a.b.a(CoreFileRequest, ...) executions. Any other value must go with a
   * future whose result is a byte array, because the cast happens in a.b.
   */
  public final int a_3;

  public f(int type) {
    a_3 = type;
  }

  @Override
  public final void run() {
    switch (a_3) {
      case 0:
        // This cast fails unless c really is a file request, so the type has to match how the task
        // was created.
        a.b.g(b_3, (CoreFileRequest) c);
        return;

      default:
        a.b.d(b_3, c);
        return;
    }
  }
}
