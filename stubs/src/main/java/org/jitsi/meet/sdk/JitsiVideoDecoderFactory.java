// Stand-in for the Jitsi Meet SDK's JitsiVideoDecoderFactory: only its codec filters are named, by the app's
// merged lambda classes. a admits hardware-accelerated decoders, b software-only ones (the split WebRTC's
// hardware and platform-software decoder factories make). The rest of the SDK can't be had here.
package org.jitsi.meet.sdk;

import android.media.MediaCodecInfo;

public class JitsiVideoDecoderFactory {

  public static boolean a(MediaCodecInfo info) {
    return info.isHardwareAccelerated();
  }

  public static boolean b(MediaCodecInfo info) {
    return info.isSoftwareOnly();
  }
}
