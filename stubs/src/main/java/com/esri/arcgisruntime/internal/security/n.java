// Stand-in for an ArcGIS Runtime SDK client-certificate challenge handler (obfuscated name n): the runtime's
// native core and its services can't be had here.
package com.esri.arcgisruntime.internal.security;

import com.esri.arcgisruntime.security.AuthenticationChallenge;

public final class n {

  private n() {
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void a(n handler, AuthenticationChallenge challenge, String alias) {
  }
}
