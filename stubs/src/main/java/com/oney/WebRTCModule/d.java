// Stand-in for a react-native-webrtc helper (obfuscated name d) whose step b the app's merged lambda classes
// run. The module (npm, not a Maven artifact) and its WebRTC work can't be had here.
package com.oney.WebRTCModule;

public class d {

  private d() {
  }

  /** The module's own step; it isn't here. */
  public void b() {
  }
}
