// Stand-in for an ArcGIS Runtime SDK task handle (obfuscated name b) that feature-table callbacks pass on; the
// native core that fills it can't be had here.
package com.esri.arcgisruntime.internal.concurrent;

public final class b {
}
