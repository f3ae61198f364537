package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.internal.jni.DoneLoadingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Core portal loadable that also notifies registered child listeners once loading is done.
 */
public final class CorePortal2 extends LoadableBase {

  /**
   * One-shot listeners: they are cleared on every done notification and must be added again for
   * the next load.
   */
  private final List<DoneLoadingListener> mPortalChildDoneListeners = new ArrayList<>();

  @Override
  public void doLoad(final boolean isRetry) {
    // Reports the new LOADING status, then asks the core to issue the request that finishes the
    // load.
    notifyLoadStatusChanged();
    registerPendingRequest();
  }

  /**
   * Calls the listener notifying that loading is complete.
   */
  @Override
  public void notifyDoneLoading() {
    // A snapshot is taken and the list cleared under the lock, so callbacks run unlocked and may
    // add listeners for a later load.
    List<DoneLoadingListener> listeners = new ArrayList<>();
    synchronized (mPortalChildDoneListeners) {
      listeners.addAll(mPortalChildDoneListeners);
      mPortalChildDoneListeners.clear();
    }
    for (DoneLoadingListener listener : listeners) {
      listener.onDoneLoading(getLoadError());
    }
    // Child listeners are called before this object's own listener.
    super.notifyDoneLoading();
  }

  /**
   * A listener to notify when loading is complete.
   *
   * @param listener to be added
   */
  public void addDoneListener(DoneLoadingListener listener) {
    if (listener != null) {
      synchronized (mPortalChildDoneListeners) {
        mPortalChildDoneListeners.add(listener);
      }
    } else {
      // A null listener is reported through this helper and is never stored.
      org.json.a.a("listener must not be null");
    }
  }

  /**
   * Removes a listener, so it is no longer notified when loading is complete.
   *
   * @param listener to be removed
   */
  public void removeDoneListener(DoneLoadingListener listener) {
    if (listener != null) {
      synchronized (mPortalChildDoneListeners) {
        mPortalChildDoneListeners.remove(listener);
      }
    } else {
      org.json.a.a("listener must not be null");
    }
  }
}
