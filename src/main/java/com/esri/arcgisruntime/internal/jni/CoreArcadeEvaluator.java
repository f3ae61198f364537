/*
 * Wraps a native Arcade evaluator built from an expression and a profile, and implements Loadable2
 * by forwarding load, retry and cancel to native code. Evaluation and attribute lookups return
 * CoreTask wrappers around asynchronous native work. Each of the three listener kinds is
 * registered by passing this object to native code as the callback target. The public on-methods
 * then take native values, wrap them, and forward them to the weakly held listener. Every
 * registration keeps a native callback handle that must be destroyed before the evaluator itself,
 * and disposeNative does this once, from the finalizer.
 */
package com.esri.arcgisruntime.internal.jni;

import com.esri.arcgisruntime.ArcGISRuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class CoreArcadeEvaluator implements Loadable2 {
  static {
    ArcGISRuntimeEnvironment.initialize();
  }

  private final AtomicBoolean mDisposed = new AtomicBoolean(false);

  public CoreArcadeEvaluator(CoreArcadeExpression expression, CoreArcadeProfile profile) {
    // A null expression is sent as handle zero. The profile is dereferenced for its integer value,
    // so it must not be null.
    handle = nativeCreateWithExpressionAndProfile(expression != null ? expression.getHandle() : 0,
                                                  profile.getValue());
  }

  private static native void nativeCancelLoad(long handle);

  private static native long nativeCreateWithExpressionAndProfile(long expression, int profile);

  public static native void nativeDestroy(long address);

  private static native void nativeDestroyArcadeEvaluatorDoneLoadingCallback(long nativeHandle, long destroyCallback);

  private static native void nativeDestroyArcadeEvaluatorLoadStatusChangedCallback(long nativeHandle, long loadStatusChangedCallback);

  private static native void nativeDestroyArcadeEvaluatorRequestRequiredCallback(long nativeHandle, long requestRequiredCallback);

  private static native long nativeEvaluateAsync(long handle, long dictionaries);

  private static native long nativeGetAttributesUsingFeatureTableAsync(long handle, String name, long retrievalFeatureTable);

  private static native long nativeGetAttributesUsingGeoElementAsync(long handle, String expression, long geoElement);

  private static native long nativeGetExpression(long handle);

  private static native boolean nativeGetIsStable(long handle);

  private static native long nativeGetLoadError(long handle);

  private static native int nativeGetLoadStatus(long handle);

  private static native int nativeGetProfile(long handle);

  private static native long nativeGetProfileVariablesUsed(long handle);

  private static native void nativeLoad(long handle);

  private static native void nativeRetryLoad(long handle);

  private static native long nativeSetDoneLoadingCallback(long nativeHandle, Object callback);

  private static native long nativeSetLoadStatusChangedCallback(long nativeHandle, Object loadStatusChanged);

  private static native long nativeSetRequestRequiredCallback(long nativeHandle, Object callback);

  public CoreTask evaluateAsync(CoreDictionary dictionaries) {
    // Wraps the native evaluation task handle. A null dictionaries argument is sent as handle
    // zero.
    return com.esri.arcgisruntime.internal.jni.CoreTask
            .fromHandle(nativeEvaluateAsync(getHandle(), dictionaries != null ? dictionaries.getHandle() : 0));
  }

  public CoreTask getAttributesAsync(String expression, CoreFeatureTable retrievalFeatureTable) {
    // This overload resolves attributes against a feature table. A null table is sent as handle
    // zero.
    return com.esri.arcgisruntime.internal.jni.CoreTask.fromHandle(nativeGetAttributesUsingFeatureTableAsync(getHandle(), expression,
                                                                                               retrievalFeatureTable != null
                                                                                                       ?
                                                                                                       retrievalFeatureTable
                                                                                                               .getHandle()
                                                                                                       : 0));
  }

  public CoreTask getAttributesAsync(String expression, CoreElement geoElement) {
    // This overload resolves against a single geo element, and a null element is sent as handle
    // zero.
    return com.esri.arcgisruntime.internal.jni.CoreTask.fromHandle(nativeGetAttributesUsingGeoElementAsync(getHandle(), expression,
                                                                                            geoElement != null ? geoElement
                                                                                                    .getHandle() : 0));
  }

  @Override public void load() {
    nativeLoad(getHandle());
  }

  @Override public void retryLoad() {
    nativeRetryLoad(getHandle());
  }

  @Override public void cancelLoad() {
    nativeCancelLoad(getHandle());
  }

  /**
   * Removes whichever of the three native callback registrations exist. Each clear method does
   * nothing when its callback handle is zero.
   */
  private void clearCallbacks() {
    clearDoneLoadingCallback();

    clearLoadStatusChangedCallback();

    clearRequestRequiredCallback();
  }

  private void clearDoneLoadingCallback() {
    // The native destroy takes both the evaluator handle and the callback handle, so it has to run
    // while handle is still valid. Zeroing the fields afterwards prevents a second destroy.
    if (mDoneLoadingCallbackHandle != 0) {
      nativeDestroyArcadeEvaluatorDoneLoadingCallback(handle, mDoneLoadingCallbackHandle);

      mDoneLoadingCallbackHandle = 0;
      mDoneLoadingCallbackListener = null;
    }
  }

  private void clearLoadStatusChangedCallback() {
    if (mLoadStatusChangedCallbackHandle != 0) {
      nativeDestroyArcadeEvaluatorLoadStatusChangedCallback(handle, mLoadStatusChangedCallbackHandle);

      mLoadStatusChangedCallbackHandle = 0;
      mLoadStatusChangedCallbackListener = null;
    }
  }

  private void clearRequestRequiredCallback() {
    if (mRequestRequiredCallbackHandle != 0) {
      nativeDestroyArcadeEvaluatorRequestRequiredCallback(handle, mRequestRequiredCallbackHandle);

      mRequestRequiredCallbackHandle = 0;
      mRequestRequiredCallbackListener = null;
    }
  }

  @Override public void finalize() throws Throwable {
    try {
      disposeNative();
    } catch (Exception ex) {
      System.err.println("Error - exception thrown in finalizer of CoreArcadeEvaluator.\n" + ex.getMessage());
      ex.printStackTrace();
    }
    finally {
      super.finalize();
    }
  }

  private void disposeNative() {
    // Callbacks are cleared before the evaluator is destroyed because their native destroy calls
    // need the evaluator handle. The atomic flag keeps the whole sequence to one run.
    if (mDisposed.compareAndSet(false, true)) {
      clearCallbacks();
      if (getHandle() != 0) {
        nativeDestroy(getHandle());
      }
      handle = 0;
    }
  }

  @Override public CoreError getLoadError() {
    return CoreError.fromHandle(nativeGetLoadError(getHandle()));
  }

  @Override public LoadStatus2 getLoadStatus() {
    return LoadStatus2.fromValue(nativeGetLoadStatus(getHandle()));
  }

  public CoreArcadeExpression getExpression() {
    return com.esri.arcgisruntime.internal.jni.CoreArcadeExpression.fromHandle(nativeGetExpression(getHandle()));
  }

  public long getHandle() {
    return handle;
  }

  public boolean isStable() {
    return nativeGetIsStable(getHandle());
  }

  public CoreArcadeProfile getProfile() {
    return CoreArcadeProfile.fromValue(nativeGetProfile(getHandle()));
  }

  public CoreArray getProfileVariablesUsed() {
    return com.esri.arcgisruntime.internal.jni.CoreArray.fromHandle(nativeGetProfileVariablesUsed(getHandle()));
  }

  @Override public void setDoneLoadingListener(DoneLoadingListener listener) {
    // Any earlier registration is dropped first, so at most one done-loading callback is live.
    // Passing null only unregisters.
    clearDoneLoadingCallback();
    if (listener != null) {
      // Only a weak reference is kept, so the evaluator does not keep the listener reachable. The
      // native side receives this object, not the listener.
      mDoneLoadingCallbackListener = new WeakReference<>(listener);
      mDoneLoadingCallbackHandle = nativeSetDoneLoadingCallback(handle, this);
    }

  }

  /**
   * The error handle is wrapped with CoreError.fromHandle. If no live listener takes the wrapper,
   * a non-null wrapper is disposed here so its native object is released.
   */
  public void onDoneLoading(long error) {
    CoreError nativeError = CoreError.fromHandle(error);

    DoneLoadingListener listener =
              mDoneLoadingCallbackListener != null ? mDoneLoadingCallbackListener.get() : null;
    if (listener != null) {
      listener.onDoneLoading(nativeError);
    } else if (nativeError != null) {
      nativeError.dispose();
    }
  }

  @Override public void setLoadStatusChangedListener(LoadStatusListener listener) {
    clearLoadStatusChangedCallback();
    if (listener != null) {
      mLoadStatusChangedCallbackListener = new WeakReference<>(listener);
      mLoadStatusChangedCallbackHandle = nativeSetLoadStatusChangedCallback(handle, this);
    }
  }

  /**
   * The status integer is converted to LoadStatus2 only when a live listener exists. If the
   * listener has been collected, the change is dropped.
   */
  public void onLoadStatusChanged(int newStatus) {
    LoadStatusListener listener = mLoadStatusChangedCallbackListener != null ?
            mLoadStatusChangedCallbackListener.get() :
            null;

    if (listener != null) {
      listener.onLoadStatusChanged(LoadStatus2.fromValue(newStatus));
    }
  }

  @Override public void setRequestRequiredListener(RequestRequiredListener requestRequiredListener) {
    clearRequestRequiredCallback();
    // Follows the same pattern as the other setters: clear the old native registration, keep the
    // new listener weakly, and register this object.
    if (requestRequiredListener != null) {
      mRequestRequiredCallbackListener = new WeakReference<>(requestRequiredListener);
      mRequestRequiredCallbackHandle = nativeSetRequestRequiredCallback(handle, this);
    }
  }

  /**
   * Wraps the native request. When no live listener takes it, a non-null request is disposed so
   * its native handle is freed.
   */
  public void onRequestRequired(long requestNative) {
    CoreRequest request = CoreRequest.fromHandle(requestNative);

    RequestRequiredListener listener = mRequestRequiredCallbackListener != null ?
            mRequestRequiredCallbackListener.get() :
            null;

    if (listener != null) {
      listener.onRequestRequired(request);
    } else if (request != null) {
      request.dispose();
    }
  }

  /**
   * Native handle of the done-loading callback registration. It is zero when none is registered,
   * which is what clearDoneLoadingCallback checks.
   */
  private long mDoneLoadingCallbackHandle;

  private WeakReference<DoneLoadingListener> mDoneLoadingCallbackListener;

  private long mLoadStatusChangedCallbackHandle;

  private WeakReference<LoadStatusListener> mLoadStatusChangedCallbackListener;

  /**
   * It is zero when no request-required callback is registered, and clearRequestRequiredCallback
   * checks that before destroying.
   */
  private long mRequestRequiredCallbackHandle;

  private WeakReference<RequestRequiredListener> mRequestRequiredCallbackListener;

  /**
   * Native evaluator handle, zero after disposal. Every native getter passes whatever value it
   * currently holds.
   */
  protected long handle;
}
