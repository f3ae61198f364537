// Stand-in for a request type of the HTTP client shaded into the ArcGIS Runtime SDK (obfuscated name d); the
// app's header list only holds it.
package com.esri.arcgisruntime.internal.apachehttp.client5.http.classic;

public interface d {
}
