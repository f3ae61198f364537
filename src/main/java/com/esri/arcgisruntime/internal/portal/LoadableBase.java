package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.LoadStatus2;
import com.esri.arcgisruntime.internal.jni.LoadStatusListener;
import com.esri.arcgisruntime.internal.jni.Loadable2;
import com.esri.arcgisruntime.internal.jni.RequestRequiredListener;
import com.esri.arcgisruntime.internal.jni.DoneLoadingListener;
import com.esri.arcgisruntime.internal.jni.ErrorDomain;
import com.esri.arcgisruntime.internal.jni.ErrorCode;
import com.esri.arcgisruntime.internal.util.ManagedCoreError;

/**
 * All instances of this class represent a portal that implements Loadable.
 */
public abstract class LoadableBase implements Loadable2 {

  /**
   * Listeners are set by the caller before loading; the notify methods call them with no null
   * check.
   */
  private DoneLoadingListener mCoreDoneLoadingCallbackListener;

  private RequestRequiredListener mCoreRequestRequiredCallbackListener;
  private LoadStatusListener mCoreLoadStatusChangedCallbackListener;

  /**
   * Volatile so getters can read without the lock; every state change made during loading happens
   * under mLock.
   */
  private volatile LoadStatus2 mCoreLoadStatus = LoadStatus2.NOTLOADED;
  private volatile PendingRequest mPendingRequest;

  private volatile Throwable mLoadUserDefinedFailure;

  private volatile ManagedCoreError mCoreError = null;

  private final Object mLock = new Object();

  /**
   * Sets an error that occurred when loading a portal and notifies that loading is complete.
   *
   * @param exception the object defining the failure, or null on success
   */
  public void setUserDefinedFailure(Throwable exception) {
    // Status and error are set together under the lock so a reader never sees FAILEDTOLOAD with no
    // error.
    synchronized (mLock) {
      if (mCoreLoadStatus != LoadStatus2.LOADING) {
        return;
      }
      mLoadUserDefinedFailure = exception;
      if (mLoadUserDefinedFailure != null) {
        mCoreError = new ManagedCoreError(mLoadUserDefinedFailure);
        mCoreLoadStatus = LoadStatus2.FAILEDTOLOAD;
      } else {
        mCoreError = null;
        mCoreLoadStatus = LoadStatus2.LOADED;
      }
    }
    // Listeners are called outside the lock so a callback that re-enters load or cancel cannot
    // deadlock.
    notifyLoadStatusChanged();
    notifyDoneLoading();
  }

  /**
   * @see LoadableBase#registerPendingRequest
   */
  @Override
  public void setRequestRequiredCallbackListener(RequestRequiredListener listener) {
    mCoreRequestRequiredCallbackListener = listener;
  }

  /**
   * @see LoadableBase#notifyDoneLoading
   */
  @Override
  public void setDoneLoadingCallbackListener(DoneLoadingListener listener) {
    mCoreDoneLoadingCallbackListener = listener;
  }

  /**
   * @see LoadableBase#notifyLoadStatusChanged
   */
  @Override
  public void setLoadStatusChangedCallbackListener(LoadStatusListener listener) {
    mCoreLoadStatusChangedCallbackListener = listener;
  }

  /**
   * Calls the listener notifying that loading is complete.
   */
  public void notifyDoneLoading() {
    mCoreDoneLoadingCallbackListener.onDoneLoading(mCoreError);
  }

  private void startLoad(boolean isRetry){
    boolean doLoad = false;
    boolean notifyDone = false;
    // Only the NOTLOADED to LOADING step starts work, so concurrent load calls trigger doLoad
    // once.
    synchronized (mLock) {
      switch (mCoreLoadStatus) {
        case NOTLOADED:
          mCoreLoadStatus = LoadStatus2.LOADING;
          doLoad = true;
          break;
        // A load already in progress reports nothing here; its own completion notifies later.
        case LOADING:
          break;
        default:
          // already loaded or failed, only report completion again
          notifyDone = true;
          break;
      }
    }
    if (doLoad) {
      doLoad(isRetry);
      return;
    }
    if (notifyDone) {
      notifyDoneLoading();
    }
  }

  @Override
  public void load() {
    startLoad(false);
  }

  /**
   * Performs the actual loading work.
   *
   * @param isRetry whether this load was started by a retry
   */
  public abstract void doLoad(boolean isRetry);

  @Override
  public void retryLoad() {
    synchronized (mLock) {
      // Only a failure is reset. Retrying a LOADED object only reports done again, and retrying a
      // LOADING one does nothing.
      if (mCoreLoadStatus == LoadStatus2.FAILEDTOLOAD) {
        mCoreLoadStatus = LoadStatus2.NOTLOADED;
        mCoreError = null;
        mLoadUserDefinedFailure = null;
      }
    }
    startLoad(true);
  }

  @Override
  public void cancelLoad() {
    boolean canceled;
    synchronized (mLock) {
      // Cancel only applies while LOADING; it turns into a user-canceled failure, which retryLoad
      // can then reset.
      if (mCoreLoadStatus == LoadStatus2.LOADING) {
        mCoreLoadStatus = LoadStatus2.FAILEDTOLOAD;
        mCoreError = new ManagedCoreError(ErrorCode.COMMONUSERCANCELED.getValue(), ErrorDomain.ARCGISRUNTIME);
        canceled = true;
      } else {
        canceled = false;
      }
    }
    if (canceled) {
      // Copied to a local so that a concurrent registerPendingRequest cannot swap it between the
      // null check and the call.
      PendingRequest pendingRequest = mPendingRequest;
      if (pendingRequest != null) {
        pendingRequest.onCancelRequest();
      }
      notifyLoadStatusChanged();
      notifyDoneLoading();
    }
  }

  /**
   * Calls the listener notifying that the load status changed.
   */
  public final void notifyLoadStatusChanged() {
    mCoreLoadStatusChangedCallbackListener.onLoadStatusChanged(mCoreLoadStatus);
  }

  /**
   * Creates a new pending request and passes it to the request-required listener.
   */
  public final void registerPendingRequest() {
    // Replaces any earlier pending request, so cancel reaches only the latest one.
    mPendingRequest = new PendingRequest();
    mCoreRequestRequiredCallbackListener.onRequestRequired(mPendingRequest);
  }

  public void setLoaded() {
    // Sets the status without taking the lock and without notifying any listener.
    mCoreLoadStatus = LoadStatus2.LOADED;
  }

  @Override
  public CoreError getLoadError() {
    return mCoreError;
  }

  @Override
  public LoadStatus2 getLoadStatus() {
    return mCoreLoadStatus;
  }
}
