// Stand-in for react-native-gesture-handler's RNGestureHandlerModule (npm, not a Maven artifact). The module
// can't be had here; its step run through the app's merged lambda classes has no gesture handlers to act on.
package com.swmansion.gesturehandler.react;

public class RNGestureHandlerModule {

  private RNGestureHandlerModule() {
  }

  public static void a(RNGestureHandlerModule module) {
  }
}
