/*
 * A sample output that reads sample bytes from the input and discards them. It ignores formats and
 * sample metadata, so an extractor can advance through a track without keeping any data.
 */
package unnamed;

import androidx.media3.common.Format;

public final class SampleByteReader implements unnamed.Format {
    public final byte[] buffer = new byte[4096];

    @Override // unnamed.Format
    public final int readFromInput(ExtractorInput extractorInput, int length, boolean allowEndOfInput) {
        byte[] buffer = this.buffer;
        // Reads at most the size of the 4096-byte scratch buffer per call. For example, a request
        // for 10000 bytes reads 4096 or fewer, and the caller loops on the returned count.
        int read = extractorInput.read(buffer, 0, Math.min(buffer.length, length));
        // A result of -1 marks end of input. It is returned only when the caller allows it.
        // Otherwise Failures.endOfInput is called, and 0 is returned if that call comes back.
        if (read == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            Failures.endOfInput();
            return 0;
        }
        return read;
    }

    @Override // unnamed.Format
    public final void setFormat(Format format) {
    }

    @Override // unnamed.Format
    public final void writeSampleData(ByteBuffer2 byteBuffer, int skippedBytes, int readBufferSize) {
        // Sample bytes already in a buffer are skipped past, not copied.
        byteBuffer.skipBytes(skippedBytes);
    }

    @Override // unnamed.Format
    public final void writeSampleMetadata(long timeUs, int flags, int sampleOffsetInMdatAtom, int size, SampleMetadata cryptoData) {
    }
}
