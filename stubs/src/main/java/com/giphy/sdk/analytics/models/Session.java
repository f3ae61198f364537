// Stand-in for the Giphy SDK's analytics Session: a batch of usage events sent to Giphy as a pingback. The
// Giphy SDK can't be had here; the app only queues and passes sessions on.
package com.giphy.sdk.analytics.models;

public class Session {
}
