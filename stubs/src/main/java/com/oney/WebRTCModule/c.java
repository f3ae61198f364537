// Stand-in for react-native-webrtc's peer connection observer (obfuscated name c): what the module keeps of
// one peer connection, read by the app's merged lambda classes when they turn its events into JavaScript
// events. The module (npm, not a Maven artifact) can't be had here.
package com.oney.WebRTCModule;

import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;

import java.util.HashMap;
import java.util.Map;

public class c {

  /** The data channel observers by their React tag (obfuscated name a). */
  public final Map<String, Object> a = new HashMap<>();
  /** The peer connection's id (obfuscated name b). */
  public int b;
  /** The peer connection (obfuscated name d). */
  public PeerConnection d;
  /** The React tags of remote streams by stream id (obfuscated name e). */
  public final Map<String, Object> e = new HashMap<>();
  /** The remote streams by React tag (obfuscated name f). */
  public final Map<String, MediaStream> f = new HashMap<>();
  /** The remote tracks by track id (obfuscated name g). */
  public final Map<String, MediaStreamTrack> g = new HashMap<>();
  /** The mute watchers of remote video tracks (obfuscated name h). */
  public final VideoTrackAdapters h = new VideoTrackAdapters();
  /** The module that sends the events (obfuscated name i). */
  public WebRTCModule i;
  private int transceiverOrder;

  private c() {
  }

  /** The order number of the next transceiver reported. */
  public int a() {
    return transceiverOrder++;
  }
}
