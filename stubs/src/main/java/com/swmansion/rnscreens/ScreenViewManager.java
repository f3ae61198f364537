// Stand-in for react-native-screens' ScreenViewManager (npm, not a Maven artifact): the view manager of React
// Native screens. The module can't be had here; its work throws.
package com.swmansion.rnscreens;

import com.facebook.react.bridge.ReadableArray;

public class ScreenViewManager {

  private ScreenViewManager() {
  }

  public static Object a(ReadableArray args, Integer index) {
    throw new UnsupportedOperationException("react-native-screens is not available");
  }
}
