// Stand-in for react-native-webrtc's user media helper (obfuscated name b), which starts screen sharing from
// the React context's activity with a media projection intent. The module (npm, not a Maven artifact) can't be
// had here.
package com.oney.WebRTCModule;

import android.content.Intent;

import com.facebook.react.bridge.ReactApplicationContext;

public class b {

  /** The React context (obfuscated name b). */
  public ReactApplicationContext b;
  /** The media projection permission result (obfuscated name f). */
  public Intent f;

  private b() {
  }
}
