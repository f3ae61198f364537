// Stand-in for an ArcGIS Runtime SDK credential-cache helper (obfuscated name j): only its callback is named
// by the app's merged lambda classes. The runtime's native core can't be had here.
package com.esri.arcgisruntime.internal.security;

import com.esri.arcgisruntime.security.CredentialPersistence;

public final class j {

  private j() {
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void c(CredentialPersistence persistence) {
  }
}
