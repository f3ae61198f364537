// Stand-in for react-native-background-timer's BackgroundTimerModule (npm, not a Maven artifact): sends
// JavaScript a "backgroundTimer" event when a timer set from JavaScript fires, as React Native modules emit
// events.
package com.ocetnik.timer;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class BackgroundTimerModule extends ReactContextBaseJavaModule {

  public BackgroundTimerModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNBackgroundTimer";
  }

  public static ReactApplicationContext a(BackgroundTimerModule module) {
    return module.getReactApplicationContext();
  }

  public static void c(BackgroundTimerModule module, ReactApplicationContext reactContext) {
    reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("backgroundTimer", null);
  }
}
