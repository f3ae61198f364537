// Stand-in for an authentication scheme type of the HTTP client shaded into the ArcGIS Runtime SDK (obfuscated
// name d); the app's event bus only passes it on.
package com.esri.arcgisruntime.internal.apachehttp.client5.http.auth;

public interface d {
}
