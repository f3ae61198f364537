// Stand-in for the Giphy SDK's PingbackResponse: Giphy's answer to a pingback request. The Giphy SDK can't be
// had here.
package com.giphy.sdk.analytics.network.response;

public class PingbackResponse {
}
