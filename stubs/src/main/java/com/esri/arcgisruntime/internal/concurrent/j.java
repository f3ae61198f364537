// Stand-in for the ArcGIS Runtime SDK's wrapper cache (obfuscated name j): only its callback type is used, by
// the app's merged lambda classes, which turn a native core object into its API wrapper.
package com.esri.arcgisruntime.internal.concurrent;

import com.esri.arcgisruntime.internal.jni.B1;

public final class j {

  private j() {
  }

  public interface a {
    Object a(B1 core);
  }
}
