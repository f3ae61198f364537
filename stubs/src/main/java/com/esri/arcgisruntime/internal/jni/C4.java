// Stand-in for an ArcGIS Runtime SDK callback of the native core (obfuscated name C4); the core that calls it
// can't be had here. The app's merged lambda classes implement it.
package com.esri.arcgisruntime.internal.jni;

public interface C4 {

  void a(CoreElementReference reference);
}
