// Stand-in for the ArcGIS Runtime SDK's CoreElementReference: a value of the native core, which can't be had
// here; the app's merged lambda classes only pass it on.
package com.esri.arcgisruntime.internal.jni;

public class CoreElementReference {
}
