// Stand-in for the ArcGIS Runtime SDK's CertificateCredential: a credential from a client certificate. The
// runtime's native core and its services can't be had here.
package com.esri.arcgisruntime.security;

public final class CertificateCredential extends Credential {

  private CertificateCredential() {
  }

  /**
   * A hook the runtime's native core calls back through the app's merged lambda classes; the stand-in has no
   * core, so nothing happens.
   */
  public static void a(CertificateCredential credential, CredentialChangedEvent event) {
  }
}
