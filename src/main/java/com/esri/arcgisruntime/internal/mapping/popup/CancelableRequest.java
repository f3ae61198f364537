package com.esri.arcgisruntime.internal.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CancelRequestListener;
import com.esri.arcgisruntime.internal.jni.CoreRequest;

/**
 * A cancelable request object passed to the request required listener.
 */
public class CancelableRequest extends CoreRequest {

  /**
   * Volatile because the listener may be set or cleared on one thread while a cancel arrives on
   * another.
   */
  private volatile CancelRequestListener mCancelRequestCallbackListener;

  @Override
  public void setCancelRequestCallbackListener(CancelRequestListener callbackListener) {
    mCancelRequestCallbackListener = callbackListener;
  }

  @Override
  public void clearCallbacks() {
    mCancelRequestCallbackListener = null;
  }

  /**
   * Notifies the cancel listener, if one is set, that this request was cancelled.
   */
  @Override
  public void onCancelRequest() {
    // Read into a local once so clearCallbacks() between the check and the call cannot cause a
    // null dereference.
    CancelRequestListener cancelRequest = mCancelRequestCallbackListener;
    if (cancelRequest != null) {
      cancelRequest.onCancel();
    }
  }
}
