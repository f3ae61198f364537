/*
 * Extracts an entire input as a single sample on one track. init registers the track with a format
 * taken from mimeType and an unseekable seek map, then moves state to 1. read must come after
 * init, since in state 0 it reaches Checks.illegalState(). Each read in state 1 copies up to 1024
 * bytes into the track and adds the count to sampleBytes, and at end of input it writes one sample
 * covering them all. sniff checks whether the input starts with expectedId.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class SampleExtractor implements MediaExtractor2
{
    public ExtractorOutput extractorOutput;
    public Format trackOutput;
    public int sampleBytes;
    public int state;

    public final int headerLength;
    public final int expectedId;
    public final String mimeType;

    public SampleExtractor(int expectedId, int headerLength, String mimeType) {
        this.expectedId = expectedId;
        this.headerLength = headerLength;
        this.mimeType = mimeType;
    }

    @Override
    public final int read(ExtractorInput extractorInput, PositionHolder positionHolder) {
        switch (state) {
            case 1: {
                var currentOutput = trackOutput;
                currentOutput.getClass();
                final int sample = currentOutput.sampleData(extractorInput, 1024, true);
                if (sample == -1) {
                    // End of input: emit everything read so far as one sample
                    state = 2;
                    // The sample is stamped at time 0 with flag 1 and size sampleBytes;
                    // sampleBytes is then cleared for a later restart.
                    trackOutput.sampleMetadata(0L, 1, sampleBytes, 0, null);
                    sampleBytes = 0;
                    return 0;
                }
                sampleBytes += sample;
                return 0;
            }
            case 2: {
                return -1;
            }
            default: {
                Checks.illegalState();
                return 0;
            }
        }
    }

    @Override
    public final boolean sniff(ExtractorInput extractorInput) {
        final var headerLength = this.headerLength;
        final var fileMarker = expectedId;
        // Both constructor values must be given, not -1, before sniffing can run.
        Preconditions2.check(fileMarker != -1 && headerLength != -1);
        final ByteBuffer2 buffer = new ByteBuffer2(headerLength);
        ((DefaultExtractorInput) extractorInput).peekFully(buffer.data, 0, headerLength, false);
        return buffer.readMarker() == fileMarker;
    }

    @Override
    public final void seek(long n, long n2) {
        // Seeking to 0 after reading finished restarts in state 1; a non-zero seek in state 2
        // leaves it finished, so read keeps returning -1.
        if (n == 0L || state == 1) {
            state = 1;
            sampleBytes = 0;
        }
    }

    @Override
    public final void init(final ExtractorOutput extractorOutput) {
        this.extractorOutput = extractorOutput;
        final Format track = extractorOutput.track(1024, 4);
        trackOutput = track;
        MediaFormatSpec formatSpec = new MediaFormatSpec();
        final String mimeType = this.mimeType;
        formatSpec.containerMimeType = MimeTypeUtil.normalize(mimeType);
        formatSpec.sampleMimeType = MimeTypeUtil.normalize(mimeType);
        track.format(formatSpec.buildFormat());
        this.extractorOutput.endTracks();
        ExtractorOutput output = this.extractorOutput;
        UnseekableMap seekMap = new UnseekableMap();
        // The fence orders the seek map's construction writes before it is handed to the output.
        VarHandle.storeStoreFence();
        output.seekMap(seekMap);
        state = 1;
    }

    @Override
    public final void release() {
    }
}
