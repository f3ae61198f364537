// Stand-in for the ArcGIS Runtime SDK's PopupExpression: an Arcade expression of a popup. The native core it
// wraps can't be had here; the app's merged lambda classes call b to wrap a core object.
package com.esri.arcgisruntime.mapping.popup;

import com.esri.arcgisruntime.internal.jni.CorePopupExpression;

public final class PopupExpression {

  private final CorePopupExpression mCore;

  private PopupExpression(CorePopupExpression core) {
    mCore = core;
  }

  public static PopupExpression b(CorePopupExpression core) {
    return core != null ? new PopupExpression(core) : null;
  }
}
