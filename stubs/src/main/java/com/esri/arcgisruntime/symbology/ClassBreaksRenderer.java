// Stand-in for the ArcGIS Runtime SDK's ClassBreaksRenderer: only its ClassBreak (one value range and its
// symbol) is named by the app's merged lambda classes, which call b to wrap a core class break. The native
// core can't be had here.
package com.esri.arcgisruntime.symbology;

import com.esri.arcgisruntime.internal.jni.CoreClassBreak;

public final class ClassBreaksRenderer {

  private ClassBreaksRenderer() {
  }

  public static final class ClassBreak {

    private final CoreClassBreak mCore;

    private ClassBreak(CoreClassBreak core) {
      mCore = core;
    }

    public static ClassBreak b(CoreClassBreak core) {
      return core != null ? new ClassBreak(core) : null;
    }
  }
}
