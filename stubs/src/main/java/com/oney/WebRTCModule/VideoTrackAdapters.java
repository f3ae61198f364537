// Stand-in for react-native-webrtc's holder of remote video track adapters, which watch tracks for frames to
// tell muted from unmuted: the adapters by track id and the timer of their checks. The module (npm, not a
// Maven artifact) can't be had here; the app's merged lambda classes fill it.
package com.oney.WebRTCModule;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

public class VideoTrackAdapters {

  public final Map<String, Object> adapters = new HashMap<>();
  public final Timer timer = new Timer("VideoTrackMutedTimer", true);

  VideoTrackAdapters() {
  }
}
