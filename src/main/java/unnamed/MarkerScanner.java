/*
 * Scans a JPEG byte stream incrementally with a state machine whose fields persist between calls:
 * decodeFrom reopens the data, skips the offset bytes already consumed and lets scanMarkers
 * continue from the saved state. scanMarkers counts each 217 or 218 byte that follows a 255,
 * records where the latest one began and reports whether the count grew during the call. State 6
 * is terminal, and once it is reached decodeFrom returns false without reading.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;

/** Walks the JPEG marker stream and counts scans (SOS / EOI markers) seen so far. */
public final class MarkerScanner {
    /**
     * States: 0 and 1 check the two opening bytes, 2 searches for 255, 3 reads the byte after a
     * 255, 4 and 5 read a two-byte segment length, and 6 stops.
     */
    public int state;
    public int offset;
    /**
     * Offset of the 255 byte before the latest counted marker; it is not set for the first counted
     * marker.
     */
    public int markerOffset;
    public int segmentCount;
    /**
     * Equals segmentCount minus one after each counted marker; scanMarkers compares it with its
     * value on entry.
     */
    public int previousSegmentCount;
    /**
     * The previous byte read, which state 5 uses as the length's high byte.
     */
    public int lastByte;
    public ByteArrayPool bufferPool;
    /**
     * Set by a 217 marker so that the next byte read ends scanning in state 6.
     */
    public boolean eoiPending;

    public final boolean scanMarkers(PooledBufferedInputStream in) {
        int prevSegmentCount = this.previousSegmentCount;

        try {
            while(this.state != 6) {
                int b = in.read();
                // End of data leaves the state untouched, so a later call can resume from it.
                if (b == -1) {
                    break;
                }

                // pos is b's zero-based index in the whole stream, because offset counts every
                // consumed byte, skipped ones included.
                int pos = this.offset++;
                // This byte is read but discarded, and lastByte is not updated.
                if (this.eoiPending) {
                    this.state = 6;
                    this.eoiPending = false;
                    break;
                }

                switch (this.state) {
                    case 0:
                        // Anything other than 255 followed by 216 at the very start stops the scan
                        // for good.
                        if (b == 255) {
                            this.state = 1;
                        } else {
                            this.state = 6;
                        }
                        break;
                    case 1:
                        if (b == 216) {
                            this.state = 2;
                        } else {
                            this.state = 6;
                        }
                        break;
                    case 2:
                        if (b == 255) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        switch (b) {
                            // A 255 followed by 0 is not a marker, so the search resumes.
                            case 0:
                                this.state = 2;
                                break;
                            case 217:
                                this.eoiPending = true;
                                // pos steps back to the 255 before the marker: a 217 at index 100
                                // records markerOffset 99.
                                --pos;
                                if (this.segmentCount > 0) {
                                    this.markerOffset = pos;
                                }

                                ++this.segmentCount;
                                this.previousSegmentCount = this.segmentCount - 1;
                                this.state = 2;
                                break;
                            // Repeated 255 bytes keep the scanner waiting for the marker byte.
                            case 255:
                                this.state = 3;
                                break;
                            case 218:
                                --pos;
                                if (this.segmentCount > 0) {
                                    this.markerOffset = pos;
                                }

                                ++this.segmentCount;
                                this.previousSegmentCount = this.segmentCount - 1;
                                // falls through
                            default:
                                // After 218 is counted it falls through here; 1, 208 to 215, 216
                                // and 217 go back to searching with no length read, and every
                                // other marker byte, 218 included, moves to state 4.
                                if (b != 1 && (b < 208 || b > 215) && b != 217 && b != 216) {
                                    this.state = 4;
                                } else {
                                    this.state = 2;
                                }
                        }
                        break;
                    case 4:
                        this.state = 5;
                        break;
                    case 5:
                        // The length bytes count themselves, so 2 is subtracted: a high byte of
                        // 0x00 and a low byte of 0x10 give 16 - 2 = 14 bytes skipped.
                        int headerTotalSize = ((this.lastByte << 8) + b) - 2;
                        StreamUtils.skip(in, headerTotalSize);
                        // offset is advanced here because skipped bytes bypass the offset++ at the
                        // top of the loop.
                        this.offset += headerTotalSize;
                        this.state = 2;
                        break;
                    default:
                        Checks.checkState(false);
                }

                this.lastByte = b;
            }
        } catch (IOException e) {
            ExceptionUtils.propagate(e);
            throw null;
        }

        // True only if scanning has not stopped and at least one marker was counted during this
        // call.
        return this.state != 6 && this.previousSegmentCount != prevSegmentCount;
    }

    public final boolean decodeFrom(ImageMetadata metadata) {
        ArrayPool pool = this.bufferPool;
        // Reads only when the data has grown past the bytes already scanned.
        if (this.state != 6 && metadata.getSize() > this.offset) {
            InputStream is = metadata.getInputStream();
            // The 16384-byte read buffer comes from the pool and travels with the stream, which is
            // closed in finally even when scanning throws.
            byte[] readBuffer = (byte[]) pool.get(16384);
            PooledBufferedInputStream in = new PooledBufferedInputStream();
            in.inputStream = is;
            in.buffer = readBuffer;
            in.pool = pool;
            in.bufferedSize = 0;
            in.bufferOffset = 0;
            in.closed = false;
            VarHandle.storeStoreFence();

            boolean found;
            try {
                // Skipping offset bytes lines the fresh stream up with where the previous call
                // stopped.
                StreamUtils.skip(in, this.offset);
                found = this.scanMarkers(in);
            } catch (IOException e) {
                ExceptionUtils.propagate(e);
                throw null;
            } finally {
                Closeables.closeStreamQuietly(in);
            }

            return found;
        } else {
            return false;
        }
    }
}
