/*
 * Passes credential-changed events to the wrapped listener, moving them onto the main thread when
 * the notifier was created there but the event arrives from another thread.
 */
package com.esri.arcgisruntime.internal.security;

import android.os.Handler;

import com.esri.arcgisruntime.internal.concurrent.ThreadChecker;
import com.esri.arcgisruntime.security.CredentialChangedEvent;
import com.esri.arcgisruntime.security.CredentialChangedListener;

public final class CredentialChangedNotifier extends CredentialChangedListenerBase {
  
  /**
   * Bound to the looper of the creating thread; it stays null when the notifier is created off the
   * main thread.
   */
  private Handler mHandler;
  
  private void dispatchChange(CredentialChangedEvent event) {
    listener.credentialChanged(event);
  }
  
  public CredentialChangedNotifier(CredentialChangedListener listener) {
    super(listener);
    if (ThreadChecker.isOnMainThread()) {
      // A Handler built with no arguments posts to the current thread's looper, which here is the
      // main thread.
      mHandler = new Handler();
    }
  }
  
  /**
   * {@inheritDoc}
   */
  @Override
  public void onCredentialChanged(final CredentialChangedEvent event) {
    // Deliver through the handler when called from another thread.
    if ((mHandler != null) && !ThreadChecker.isOnMainThread()) {
      mHandler.post(new Runnable() {
        @Override
        public void run() {
          dispatchChange(event);
        }
      });
    } else {
      // Runs synchronously on the caller's thread, either because it already is the main thread or
      // because no handler was captured.
      dispatchChange(event);
    }
  }
  
}
