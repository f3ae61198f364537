// Stand-in for react-native-webview's RNCWebViewMessagingModule (npm, not a Maven artifact): passes a web
// page's messages to JavaScript as an "onMessage" event, as React Native modules emit events.
package com.reactnativecommunity.webview;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class RNCWebViewMessagingModule extends ReactContextBaseJavaModule {

  public RNCWebViewMessagingModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "RNCWebViewMessagingModule";
  }

  public void onMessage(WritableNativeMap event) {
    getReactApplicationContext()
        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
        .emit("onMessage", event);
  }
}
