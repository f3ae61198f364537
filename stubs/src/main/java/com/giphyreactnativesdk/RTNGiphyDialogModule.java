// Stand-in for the Giphy React Native SDK's RTNGiphyDialogModule (npm, not a Maven artifact): the app only
// holds a reference of this type. The Giphy SDKs can't be had here.
package com.giphyreactnativesdk;

public class RTNGiphyDialogModule {

  private RTNGiphyDialogModule() {
  }
}
