/*
 * Renderer for the "application/x-camera-motion" MIME type. render reads samples a little ahead of
 * playback and turns each 16-byte payload into three floats. It passes those, with a
 * stream-relative time, to the listener installed by message type 8. Disabling the renderer or
 * changing its stream resets that listener.
 */
package unnamed;

import java.nio.ByteBuffer;
import androidx.media3.common.Format;

/** Decodes camera motion data in video samples. */
public final class CameraMotionRenderer extends BaseRenderer {

  public CameraMotionRenderer(int type) {
    super(type);
  }

  public DecoderInputBuffer inputBuffer;
  public ByteBuffer2 cameraMotionBuffer;

  /**
   * Set to Long.MIN_VALUE on a stream change, so that render starts reading again.
   */
  public long lastTimeUs;
  public VideoFrameSink listener;

  @Override
  public final int supportsFormat(Format format) {
    return "application/x-camera-motion".equals(format.n)
        ? BaseRenderer.createSupport(4, 0, 0, 0)
        : BaseRenderer.createSupport(0, 0, 0, 0);
  }

  @Override
  public final String getName() {
    return "CameraMotionRenderer";
  }

  @Override
  public final boolean isReady() {
    return true;
  }

  @Override
  public final boolean isEnded() {
    return hasReadStreamToEnd();
  }

  @Override
  public final void handleMessage(int messageType, Object message) {
    // A message of type 8 that is not a VideoFrameSink throws ClassCastException.
    if (messageType == 8) {
      listener = (VideoFrameSink) message;
    }
  }

  @Override
  public final void onDisabled() {
    if (listener != null) {
      listener.onCameraMotionReset();
    }
  }

  @Override
  public final void onStreamChanged(long offsetUs, boolean isReset, boolean mayRenderStartOfStream) {
    lastTimeUs = Long.MIN_VALUE;
    if (listener != null) {
      listener.onCameraMotionReset();
    }
  }

  @Override
  public final void render(long positionUs, long elapsedRealtimeUs) {
    // Reads until the stream ends or a sample reaches 100000 µs past the position: at position
    // 2000000 it keeps reading while lastTimeUs is below 2100000.
    while (!hasReadStreamToEnd() && lastTimeUs < positionUs + 100000L) {
      inputBuffer.clear();
      FlowWrapper formatHolder = this.formatHolder;
      formatHolder.clear();
      int result = readSource(formatHolder, inputBuffer, /* readFlags= */ 0);
      // Any result other than -4, or flag 4 set on the buffer, ends this call.
      if (result != -4 || inputBuffer.isFlagSet(4)) {
        return;
      }
      lastTimeUs = inputBuffer.timeUs;
      // Samples earlier than the reading position still advance lastTimeUs but are not delivered.
      boolean shouldIgnore = lastTimeUs < readingPositionUs;
      if (listener != null && !shouldIgnore) {
        inputBuffer.flip();
        ByteBuffer buffer = inputBuffer.data;
        int sdkInt = MediaUtil.sdkInt;
        float[] cameraMotion =
            parseMetadata(buffer);
        if (cameraMotion == null) {
          continue;
        }
        listener.onCameraMotion(lastTimeUs - streamOffsetUs, cameraMotion);
      }
    }
  }

  // Internal methods.

  private float[] parseMetadata(ByteBuffer buffer) {
    // Requires exactly 16 bytes: 4 are skipped, then three floats are read from their int bits.
    // Any other size gives null, and render skips that sample.
    if (buffer.remaining() != 16) {
      return null;
    }

    byte[] outputData = buffer.array();
    cameraMotionBuffer.setData(buffer.limit(), outputData);
    cameraMotionBuffer.setPosition(buffer.arrayOffset() + 4);
    float[] result = new float[3];
    for (int i = 0; i < 3; i++) {
      result[i] = Float.intBitsToFloat(cameraMotionBuffer.readInt());
    }
    return result;
  }
}
