/*
 * Request that LoadableBase.registerPendingRequest hands to the request-required listener.
 * LoadableBase.cancelLoad, when it cancels a load in progress, calls onCancelRequest, which
 * forwards to whichever cancel listener is set.
 */
package com.esri.arcgisruntime.internal.portal;

import com.esri.arcgisruntime.internal.jni.CancelRequestListener;
import com.esri.arcgisruntime.internal.jni.CoreRequest;

public final class PendingRequest extends CoreRequest {

  private volatile CancelRequestListener mCancelRequestCallbackListener;

  /**
   * @see PendingRequest#onCancelRequest
   */
  @Override
  public void setCancelRequestCallbackListener(CancelRequestListener listener) {
    mCancelRequestCallbackListener = listener;
  }

  /**
   * Called to indicate the request was cancelled.
   */
  @Override
  public void onCancelRequest() {
    // Read once into a local so the null check and the call use the same listener even if it is
    // replaced concurrently; with none set, cancelling does nothing.
    CancelRequestListener listener = mCancelRequestCallbackListener;
    if (listener != null) {
      listener.onCancelRequest();
    }
  }
}
