package com.esri.arcgisruntime.internal.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CoreError;
import com.esri.arcgisruntime.internal.jni.DoneLoadingListener;
import com.esri.arcgisruntime.internal.jni.ErrorCode;
import com.esri.arcgisruntime.internal.jni.ErrorDomain;
import com.esri.arcgisruntime.internal.jni.LoadStatus2;
import com.esri.arcgisruntime.internal.jni.LoadStatusListener;
import com.esri.arcgisruntime.internal.jni.Loadable2;
import com.esri.arcgisruntime.internal.jni.RequestRequiredListener;
import com.esri.arcgisruntime.internal.util.ErrorDetails;

/**
 * A helper class that handles the Loadable state transitions and listener notifications for popup components.
 */
public class LoadStateManager implements Loadable2 {

	// callback listeners ----------------------------------------------------------------------------------------

  private RequestRequiredListener mCoreRequestRequiredCallbackListener;
  /**
   * Listener fields are plain, not volatile; they are expected to be set before load() is called,
   * since every notify method dereferences them without a null check.
   */
  private DoneLoadingListener mCoreDoneLoadingCallbackListener;
  private LoadStatusListener mCoreLoadStatusChangedCallbackListener;

  // volatile status data accessed from several threads ----------------------------------------------------------
  // (underlying status transitions must be synchronized on mLock)

  private volatile LoadStatus2 mCoreLoadStatus = LoadStatus2.NOTLOADED;
  private volatile ErrorDetails mCoreError = null;
  private volatile Throwable mLoadUserDefinedFailure;
  /**
   * Replaced on every load request; cancelLoad() reads it once outside the lock, so it sees the
   * latest request or null if none was issued yet.
   */
  private volatile CancelableRequest mPendingRequest;

  private final Object mLock = new Object();

  // listener registration ---------------------------------------------------------------------------------------

  @Override
  public void setRequestRequiredCallbackListener(RequestRequiredListener callbackListener) {
    mCoreRequestRequiredCallbackListener = callbackListener;
  }

  @Override
  public void setDoneLoadingCallbackListener(DoneLoadingListener doneLoadingListener) {
    mCoreDoneLoadingCallbackListener = doneLoadingListener;
  }

  @Override
  public void setLoadStatusChangedCallbackListener(LoadStatusListener statusChangedListener) {
    mCoreLoadStatusChangedCallbackListener = statusChangedListener;
  }

  // callbacks to listeners --------------------------------------------------------------------------------------

  /**
   * Notifies the done loading listener with the current load error, or null if there is none.
   */
	public void notifyDoneLoading() {
		// Passes null after a successful load, so listeners treat a null error as success.
		mCoreDoneLoadingCallbackListener.onDoneLoading(mCoreError);
  }

  /**
   * Records the outcome of loading: a non-null failure marks the load as failed, null marks it as loaded. Listeners
   * are then notified.
   */
  public void setLoadResult(Throwable loadFailure) {

    // Status and error are written together under the lock so load() and cancelLoad() never see a
    // status without its matching error.
    synchronized (mLock) {
      mLoadUserDefinedFailure = loadFailure;
      if (mLoadUserDefinedFailure != null) {
        mCoreError = new ErrorDetails(mLoadUserDefinedFailure);
        mCoreLoadStatus = LoadStatus2.FAILEDTOLOAD;

      } else {
        mCoreError = null;
        mCoreLoadStatus = LoadStatus2.LOADED;
      }
    }

    // notify outside locked block
    notifyStatusChanged();
    notifyDoneLoading();
  }

  // Loadable implementation -------------------------------------------------------------------------------------

  @Override
  public void load() {
    boolean loadingInitiated = false;
    boolean isLoaded = false;

    synchronized (mLock) {
      // Only NOTLOADED starts a load; a second call while LOADING is ignored, and LOADED or
      // FAILEDTOLOAD just repeat the done notification.
      switch (mCoreLoadStatus) {
        case NOTLOADED:
          mCoreLoadStatus = LoadStatus2.LOADING;
          loadingInitiated = true;
          break;
        case LOADING:
          // already loading, nothing to do
          break;
        default:
          // already loaded or failed, report the result again
          isLoaded = true;
          break;
      }
    }

    if (loadingInitiated) {
      requestLoadInput();
    } else if (isLoaded) {
      notifyDoneLoading();
    }
  }

  @Override
  public void retryLoad() {
    // reset a failed load and clear the current error
    synchronized (mLock) {
      // Only a failed load is reset; retrying a loaded or loading manager falls through to load()
      // and behaves like a plain load() call.
      if (mCoreLoadStatus == LoadStatus2.FAILEDTOLOAD) {
        mCoreLoadStatus = LoadStatus2.NOTLOADED;
        mCoreError = null;
        mLoadUserDefinedFailure = null;
      }
    }

    // init load again
    load();
  }

  @Override
  public void cancelLoad() {
    // update synchronized status
    boolean wasCancelled = false;
    synchronized (mLock) {
      // Cancelling is only meaningful while LOADING; in any other state nothing changes and no
      // listener is called.
      if (mCoreLoadStatus == LoadStatus2.LOADING) {
        // set fail load status with user cancel error code
        mCoreLoadStatus = LoadStatus2.FAILEDTOLOAD;
        mCoreError = new ErrorDetails(ErrorCode.COMMONUSERCANCELED.getValue(), ErrorDomain.ARCGISRUNTIME);
        wasCancelled = true;
      }
    }

    if (wasCancelled) {
      // outside of locked block, signal that the pending request is cancelled
      CancelableRequest requestBeingCancelled = mPendingRequest;

      if (requestBeingCancelled != null) {
        // The request is cancelled before listeners hear FAILEDTOLOAD, so the request side stops
        // before done-loading is reported.
        requestBeingCancelled.onCancelRequest();
      }

      // then notify the listeners
      notifyStatusChanged();
      notifyDoneLoading();
    }
  }

  // state machine helpers ---------------------------------------------------------------------------------------

  /**
   * Notifies the status changed listener of the current load status.
   */
  public final void notifyStatusChanged() {
		mCoreLoadStatusChangedCallbackListener.onLoadStatusChanged(mCoreLoadStatus);
  }

  /**
   * Creates a new pending request and passes it to the request required listener.
   */
  public final void issueLoadRequest() {
    // The field is set before the listener is called so a cancel arriving during onRequestRequired
    // can reach this request.
    mPendingRequest = new CancelableRequest();
    mCoreRequestRequiredCallbackListener.onRequestRequired(mPendingRequest);
  }

  public void requestLoadInput() {
    // Reports LOADING before the request goes out, matching the status set in load().
    notifyStatusChanged();
    issueLoadRequest();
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
