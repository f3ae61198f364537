/*
 * Wraps an upstream sample stream so that playback stops at the clip bounds held by the parent
 * ClippingPeriod. Reads and skips are blocked while the parent has a pending discontinuity, and
 * error checks, readiness and skipping otherwise pass through to upstream. When a format is read,
 * encoder delay is zeroed if the clip has a start offset, and padding is zeroed if it has an end.
 * A sample at or past the end bound is replaced with an end-of-stream buffer, and sentEos latches
 * so later reads repeat it.
 */
package unnamed;

import androidx.media3.common.Format;

public final class ClippingSampleStream implements MediaSampleStream {
    /**
     * Supplies the clip start and end and the pending-discontinuity state that gate every read and
     * skip.
     */
    public ClippingPeriod parent;
    public MediaSampleStream upstream;

    /**
     * Once true, each later readData returns end of stream without calling upstream.
     */
    public boolean sentEos;

    @Override
    public void maybeThrowError() {
        upstream.maybeThrowError();
    }

    @Override
    public int readData(FormatHolder formatHolder, SampleBuffer buffer, int flags) {
        var config = parent;
        if (config.hasPendingDiscontinuity()) {
            return -3;
        }
        if (sentEos) {
            buffer.flags = 4;
            return -4;
        }
        // Captured before the upstream read so the end-of-stream-at-start test sees the position
        // as it stood before this call.
        long videoStartUs = config.getBufferedPositionUs();
        int result = upstream.readData(formatHolder, buffer, flags);
        // a format was read: drop delay and padding that the clip cuts off
        if (result == -5) {
            var format = (Format) formatHolder.format;
            // Throws NullPointerException if upstream left no format in the holder.
            format.getClass();
            int encoderDelay = format.I;
            int encoderPadding = format.J;
            // only rebuild the format if it has delay or padding
            if (encoderDelay != 0 || encoderPadding != 0) {
                if (config.startUs != 0) {
                    encoderDelay = 0;
                }

                // Long.MIN_VALUE marks a clip with no end bound.
                if (config.endUs != Long.MIN_VALUE) {
                    encoderPadding = 0;
                }

                var builder = format.a();
                // set the delay and padding
                builder.channelCount = encoderDelay;
                builder.sampleRate = encoderPadding;
                formatHolder.format = builder.buildFormat();
            }
            return -5;
        }
        long endUs = config.endUs;
        // if we need to trim the end
        if (endUs != Long.MIN_VALUE) {
            // With endUs 5,000,000, a buffer at timeUs 5,000,000 is the first one dropped and
            // replaced.
            boolean readBufferForEndPadding = result == -4 && buffer.timeUs >= endUs;
            boolean readEndOfStreamAtStart =
                    result == -3 && videoStartUs == Long.MIN_VALUE && !buffer.waitingForKeys;

            if (readBufferForEndPadding || readEndOfStreamAtStart) {
                // Return an end of stream buffer.
                buffer.clear();
                buffer.flags = 4;
                sentEos = true;
                return -4;
            }
        }

        return result;
    }

    @Override
    public boolean isReady() {
        return !parent.hasPendingDiscontinuity() && upstream.isReady();
    }

    @Override
    public int skipData(long leadingBytesToSkip) {
        if (parent.hasPendingDiscontinuity()) {
            return -3;
        }
        // actually skip the samples
        return upstream.skipData(leadingBytesToSkip);
    }
}
