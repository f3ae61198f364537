package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;
import okio.ForwardingSource;

/**
 * Rewrites GIF frame delays below 2 hundredths of a second to 10 hundredths while reading.
 */
public final class GifDelayFixingSource extends ForwardingSource {

    private static final GifDelayFixingSourceCompanion Companion = new GifDelayFixingSourceCompanion();
    public static final ByteString PREFIX = ByteString.decodeHex(
        // Prefix of the graphic control extension header
        "0021F904"
    );
    public final Buffer buffer = new Buffer();

    public GifDelayFixingSource(BufferedSource source) {
        super(source);
    }

    /**
     * Returns false when the upstream delivers fewer bytes than needed, for example at end of
     * stream.
     */
    public boolean requireBytes(long byteCount) throws IOException {
        if (buffer.size() >= byteCount) { // Enough
            return true;
        }
        long remainingByteCount = byteCount - buffer.size();
        long byteCountDelivered = super.read(buffer, remainingByteCount);
        // One upstream read may return fewer bytes than requested even before the end.
        return byteCountDelivered == remainingByteCount;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // Lookahead lets a prefix that spans a read boundary still be matched.
        requireBytes(byteCount);
        if (buffer.size() == 0L) {
            if (byteCount == 0L) {
                return 0L;
            } else {
                /* API of read expects -1 to be returned to signal no bytes available anymore. */
                return -1L;
            }
        }
        long byteCountDelivered = 0L;
        long startIndex;
        while (true) {
            startIndex = -1L;
            // Search until no longer found
            do {
                // Searching for the first byte and then confirming the whole prefix catches
                // overlapping candidates.
                startIndex = buffer.indexOf(PREFIX.getByte(0), startIndex + 1);
            } while (startIndex != -1L &&
                (!requireBytes(PREFIX.size()) || !buffer.rangeEquals(startIndex, PREFIX)));
            boolean found = startIndex != -1L;
            if (!found) {
                if (byteCountDelivered < byteCount) {
                    long byteCountPassed = buffer.read(sink, byteCount - byteCountDelivered);
                    byteCountDelivered += byteCountPassed < 0L ? 0L : byteCountPassed;
                }
                if (byteCountDelivered == 0L) {
                    return -1L;
                }
                return byteCountDelivered;
            }
            // Everything up to and including the prefix goes to the sink, which can exceed
            // byteCount.
            long byteCountPassed = buffer.read(sink, startIndex + PREFIX.size());
            byteCountDelivered += byteCountPassed < 0L ? 0L : byteCountPassed;
            // Little-endian frame delay in bytes 1 and 2, block terminator in byte 4
            if (requireBytes(5L) && buffer.getByte(4L) == 0x00) {
                // For delay bytes 01 00 the value is 1, below 2, so it becomes 10.
                int bytes = (buffer.getByte(2L) & 0xFF) << 8 | (buffer.getByte(1L) & 0xFF);
                if (bytes < 2) {
                    /*
                       Keep the packed byte and set the frame delay to 10
                     */
                    sink.writeByte(buffer.getByte(0L));
                    sink.writeByte(0x0A);
                    sink.writeByte(0x00);
                    // The packed byte and both delay bytes were written to the sink, so they are
                    // dropped from the buffer.
                    buffer.skip(3);
                }
            }
        }
    }
}
