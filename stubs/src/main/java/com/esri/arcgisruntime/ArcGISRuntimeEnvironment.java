// Stand-in for the ArcGIS Runtime SDK's ArcGISRuntimeEnvironment: the runtime and its native map core can't be
// had here. It keeps the license key the app sets before it creates a map; there is no runtime to unlock with
// it.
package com.esri.arcgisruntime;

public final class ArcGISRuntimeEnvironment {

  private static volatile String sLicense;

  private ArcGISRuntimeEnvironment() {
  }

  public static void setLicense(String license) {
    sLicense = license;
  }
}
