// Stand-in for the Jitsi Meet SDK's org.webrtc.JitsiPlatformVideoDecoderFactory: only its codec filter is
// named, by the app's merged lambda classes; like WebRTC's PlatformSoftwareVideoDecoderFactory it admits
// software-only decoders. The rest of the Jitsi Meet SDK can't be had here.
package org.webrtc;

import android.media.MediaCodecInfo;

public class JitsiPlatformVideoDecoderFactory {

  public static boolean a(MediaCodecInfo info) {
    return MediaCodecUtils.isSoftwareOnly(info);
  }
}
