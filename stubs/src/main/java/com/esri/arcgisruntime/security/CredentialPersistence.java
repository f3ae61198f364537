// Stand-in for the ArcGIS Runtime SDK's CredentialPersistence: where the runtime keeps credentials between
// runs. The runtime's native core can't be had here.
package com.esri.arcgisruntime.security;

public abstract class CredentialPersistence {
}
