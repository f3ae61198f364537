// Stand-in for the Giphy SDK's grid tracker (obfuscated name a), which reports the media seen in a scrolled
// grid to Giphy's analytics. The Giphy SDK and its analytics can't be had here, so there is nothing to report.
package com.giphy.sdk.tracking;

public class a {

  private a() {
  }

  public void c() {
  }
}
