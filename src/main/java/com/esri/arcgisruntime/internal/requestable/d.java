package com.esri.arcgisruntime.internal.requestable;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.jni.B;

/**
 * Callback registered on a core request that cancels the future.
 */
public final class d implements B {
  /**
   * Runs when the core request is cancelled and cancels this future with interruption allowed.
   */
  public ListenableFuture a_3;

  @Override
  public final void a() {
    a.b.c(a_3);
  }
}
