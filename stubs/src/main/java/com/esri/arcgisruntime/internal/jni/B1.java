// Stand-in for the ArcGIS Runtime SDK's interface of native core objects (obfuscated name B1); the native core
// can't be had here.
package com.esri.arcgisruntime.internal.jni;

public interface B1 {
}
