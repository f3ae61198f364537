// Stand-in for the Giphy UI SDK's GPHRequestType: the kinds of Giphy API requests; the app only counts them.
// The Giphy UI SDK can't be had here.
package com.giphy.sdk.ui;

public enum GPHRequestType {
}
