// Stand-in for the Giphy SDK's GPHApiClient.HTTPMethod, under the binary name the app imports it by: the HTTP
// methods of Giphy API requests. The Giphy SDK can't be had here.
package com.giphy.sdk.core.network.api;

public enum GPHApiClient$HTTPMethod {
  GET,
  POST
}
