/*
 * Groups one WebRTC video track with its media source, frame sink and surface texture helper so
 * that they travel together. The disposed flag is the only mutable field and starts false.
 */
package unnamed;

import org.webrtc.MediaSource;
import org.webrtc.MediaStreamTrack;
import org.webrtc.SurfaceTextureHelper;

public final class VideoCapturerBundle {

  public final MediaStreamTrack track;
  public final MediaSource videoSource;
  public final FrameSink sink;
  public final SurfaceTextureHelper surfaceHelper;
  public boolean disposed;

  public VideoCapturerBundle(MediaStreamTrack track, MediaSource videoSource, FrameSink sink, SurfaceTextureHelper surfaceHelper) {
    this.track = track;
    this.videoSource = videoSource;
    this.sink = sink;
    this.surfaceHelper = surfaceHelper;
    this.disposed = false;
  }
}
