package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.DoneLoadingListener;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.IllegalStateHelper;

/**
 * Class represents a core instance of a portal item that requires a loaded parent portal
 * item to be loaded for its loading process to be triggered.
 */
public final class ChildCorePortal extends LoadableBase {

  /**
   * Set while a parent load result is still awaited, so only one of the done callback and cancel
   * acts on it.
   */
  private final AtomicBoolean mIsParentCorePortalLoadPending = new AtomicBoolean(false);

  private CorePortal2 mParentCorePortal;

  private final DoneLoadingListener mParentPortalDoneLoadingListener = new DoneLoadingListener() {
    @Override
    public void onDoneLoading(CoreError error) {
      // getAndSet makes sure a parent result is handled only once and is ignored after a cancel.
      if (mIsParentCorePortalLoadPending.getAndSet(false)) {
        if (error == null) {
          requestAfterParentLoad();
        } else {
          // A parent failure becomes this object's failure, which sets FAILEDTOLOAD and notifies.
          ChildCorePortal.this.setUserDefinedFailure((Throwable) error.getException());
        }
      }
    }
  };

  public void setParentCorePortal(CorePortal2 portal) {
    mParentCorePortal = portal;
  }

  @Override
  public void load() {
    // Without a parent, loading cannot start, so this raises instead of changing status.
    if (mParentCorePortal != null) {
      super.load();
    } else {
      IllegalStateHelper.raise("Portal must be set");
    }
  }

  private void requestAfterParentLoad() {
    registerPendingRequest();
  }

  /**
   * Called by the {@link LoadableBase} from which this class inherits. The parent portal
   * must be loaded before this class, so it is loaded (or retried) here. A completion listener
   * is registered with the parent so that loading of this class continues once the parent is loaded.
   */
  @Override
  public void doLoad(final boolean isRetry) {
    notifyLoadStatusChanged();
    // The listener is added before the parent load starts, because an already loaded parent
    // reports done at once from inside load.
    mParentCorePortal.addDoneListener(mParentPortalDoneLoadingListener);
    mIsParentCorePortalLoadPending.set(true);
    // A retry retries the parent too, since a failed parent only reports its old failure again on
    // load.
    if (isRetry) {
      mParentCorePortal.retryLoad();
    } else {
      mParentCorePortal.load();
    }
  }

  @Override
  public void retryLoad() {
    if (mParentCorePortal != null) {
      super.retryLoad();
    } else {
      IllegalStateHelper.raise("Portal must be set");
    }
  }

  @Override
  public void cancelLoad() {
    // The parent is canceled only if this object is still waiting on it, so a later cancel leaves
    // a shared parent alone.
    if (mIsParentCorePortalLoadPending.getAndSet(false)) {
      mParentCorePortal.removeDoneListener(mParentPortalDoneLoadingListener);
      mParentCorePortal.cancelLoad();
    }
    super.cancelLoad();
  }
}
