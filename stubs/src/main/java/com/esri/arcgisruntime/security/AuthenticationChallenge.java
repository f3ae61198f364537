// Stand-in for the ArcGIS Runtime SDK's AuthenticationChallenge: a service's request to sign in. The runtime's
// native core and its services can't be had here.
package com.esri.arcgisruntime.security;

public final class AuthenticationChallenge {

  private AuthenticationChallenge() {
  }
}
