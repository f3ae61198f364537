// Stand-in for react-native-screens' ScreenDummyLayoutHelper (npm, not a Maven artifact): the app reads its
// shared instance, kept weakly in a (obfuscated name a). The module can't be had here, so none is made.
package com.swmansion.rnscreens.utils;

import java.lang.ref.WeakReference;

public class ScreenDummyLayoutHelper {

  public static WeakReference<ScreenDummyLayoutHelper> a = new WeakReference<>(null);

  private ScreenDummyLayoutHelper() {
  }
}
