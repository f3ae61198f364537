// Stand-in for react-native-webrtc's WebRTCModule (npm, not a Maven artifact): the React Native module that
// runs WebRTC for the Jitsi Meet app. Neither the module's code nor the Jitsi React Native host that loads it
// can be had here. What the app's merged lambda classes call: sendEvent emits to JavaScript as React Native
// modules do; work that answers a promise rejects it, since the module's WebRTC work isn't here; the
// transceivers of a connection are listed by their mid and direction.
package com.oney.WebRTCModule;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import org.webrtc.PeerConnection;
import org.webrtc.RtpTransceiver;

public class WebRTCModule extends ReactContextBaseJavaModule {

  private static final String UNAVAILABLE = "E_WEBRTC_UNAVAILABLE";

  public WebRTCModule(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    return "WebRTCModule";
  }

  public void sendEvent(String eventName, WritableMap params) {
    getReactApplicationContext()
        .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
        .emit(eventName, params);
  }

  public static void s(WebRTCModule module, int id, Promise promise) {
    promise.reject(UNAVAILABLE, "WebRTC is not available");
  }

  public static void G(WebRTCModule module, String id, ReadableMap options, Promise promise) {
    promise.reject(UNAVAILABLE, "WebRTC is not available");
  }

  /** The module's own WebRTC work, run through the app's merged lambda classes; it isn't here. */
  public static void r(WebRTCModule module, int id, ReadableMap options) {
  }

  /** The module's own WebRTC work, run through the app's merged lambda classes; it isn't here. */
  public static void i(WebRTCModule module, String id, ReadableArray values) {
  }

  public static WritableArray O(WebRTCModule module, PeerConnection connection) {
    WritableArray transceivers = Arguments.createArray();
    for (RtpTransceiver transceiver : connection.getTransceivers()) {
      WritableMap info = Arguments.createMap();
      info.putString("mid", transceiver.getMid());
      info.putString("direction", transceiver.getDirection().name().toLowerCase());
      transceivers.pushMap(info);
    }
    return transceivers;
  }

  /** The module's own WebRTC work, run through the app's merged lambda classes; it isn't here. */
  public static void p(WebRTCModule module, int id, String trackId, ReadableArray values) {
  }

  /** The module's own WebRTC work, run through the app's merged lambda classes; it isn't here. */
  public static void runQueued(WebRTCModule module, int id, String name, double value) {
  }

  /** The module's own WebRTC work, run through the app's merged lambda classes; it isn't here. */
  public static void e(WebRTCModule module, int id, String trackId) {
  }

  /** The module's own WebRTC work, run through the app's merged lambda classes; it isn't here. */
  public static void m(WebRTCModule module, int id, String trackId) {
  }

  /** The module's own WebRTC work, run through the app's merged lambda classes; it isn't here. */
  public static void F(WebRTCModule module, String id) {
  }

  /** The module's own WebRTC work, run through the app's merged lambda classes; it isn't here. */
  public static void I(WebRTCModule module, String id) {
  }

  /** The module's own WebRTC work, run through the app's merged lambda classes; it isn't here. */
  public static void w(WebRTCModule module, String id) {
  }

  /** The module's own WebRTC work, run through the app's merged lambda classes; it isn't here. */
  public static Object D(WebRTCModule module, int id, ReadableMap options) {
    throw new UnsupportedOperationException("WebRTC is not available");
  }

  /** The module's own WebRTC work, run through the app's merged lambda classes; it isn't here. */
  public static Object z(WebRTCModule module, int id, String value) {
    throw new UnsupportedOperationException("WebRTC is not available");
  }

  /** The module's own WebRTC work, run through the app's merged lambda classes; it isn't here. */
  public static Object v(WebRTCModule module, int id, PeerConnection.RTCConfiguration configuration) {
    throw new UnsupportedOperationException("WebRTC is not available");
  }
}
