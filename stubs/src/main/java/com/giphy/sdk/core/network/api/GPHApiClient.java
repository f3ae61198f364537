// Stand-in for the Giphy SDK's GPHApiClient: the client of the Giphy API. The Giphy SDK can't be had here; the
// app only names the type.
package com.giphy.sdk.core.network.api;

public class GPHApiClient {

  private GPHApiClient() {
  }
}
