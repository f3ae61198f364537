/*
 * Callback interface for stream output. registerTrack declares a track with its format and edit
 * list, writeSample delivers a block for a track index and may throw ParserException, and
 * endStream signals the end.
 */
package unnamed;

import androidx.media3.common.ParserException;

public interface SampleSink {

  void endStream();

  void writeSample(int trackIndex, ByteBuffer2 block) throws ParserException;

  void registerTrack(SampleFormat format, EditListInfo editList, TrackOutputFormat trackOutputFormat);
}
