// Stand-in for the ArcGIS Runtime SDK's Symbol: how a graphic is drawn. The map runtime and its native core
// can't be had here; the app's merged lambda classes call b to wrap a core symbol.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreSymbol;

public class Symbol {

  private final CoreSymbol mCore;

  protected Symbol() {
    mCore = null;
  }

  private Symbol(CoreSymbol core) {
    mCore = core;
  }

  public static Symbol b(CoreSymbol core) {
    return core != null ? new Symbol(core) : null;
  }
}
