package com.esri.arcgisruntime.internal.requestable;

/**
 * Removes an execution from the pending requests once it finishes.
 */
public final class c implements Runnable {
  /**
   * Must be set before the task runs; a null value is passed straight to a.b.f.
   */
  public a.b a_3;

  @Override
  public final void run() {
    a.b.f(a_3);
  }
}
