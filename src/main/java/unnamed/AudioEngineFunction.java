/*
 * Adapts a three-argument callback to AudioEngine.a. The buffers, engine and index held in the
 * fields are passed first, then the call's buffer, time and ratio, cast to ShortBuffer, Long and
 * Double.
 */
package unnamed;

import com.otaliastudios.transcoder.internal.audio.AudioEngine;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import kotlin.jvm.functions.Function3;

public final class AudioEngineFunction implements Function3 {
  public ShortBuffer shortBuffer;

  public AudioEngine engine;

  public ByteBuffer byteBuffer;

  public int bufferIndex;

  @Override
  public final Object invoke(Object buffer, Object time, Object ratio) {
    return AudioEngine.a(this.shortBuffer, this.engine, this.byteBuffer, this.bufferIndex, (ShortBuffer)buffer,
        (Long)time, (Double)ratio);
  }
}
