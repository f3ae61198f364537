/*
 * Callbacks for writing a track: format changes, samples, seeks, pausing and end of input. Of
 * these, only onFormat declares ParserException.
 */
package unnamed;

import androidx.media3.common.ParserException;

public interface TrackWriter {
    void onEndOfInput();

    void onFormat(ByteBuffer2 format) throws ParserException;

    void seekTo(int flags, long position);

    void setPaused(boolean paused);

    void writeSample(SampleBuffer buffer, FormatHolder formatHolder);
}
