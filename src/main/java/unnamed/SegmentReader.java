/*
 * Reassembles sections from a packetised byte stream into an internal buffer, across calls to
 * writeSample. Each section begins with a 3-byte header; its low 12 bits plus 3 give the section's
 * total length. Complete sections go to output.onUpdate, and when the header's CRC flag is set the
 * section must first pass the check and its trailing 4 bytes are cut off. After endStream,
 * registerTrack, a header byte of 255 or a failed CRC, input is dropped until a packet with the
 * start flag arrives.
 */
package unnamed;

public final class SegmentReader implements SampleSink {

    public final Callback2 output;
    public final ByteBuffer2 buffer;
    /**
     * Total section length including its 3 header bytes; valid only once the header is complete.
     */
    public int chunkSize;
    /**
     * Bytes of the current section copied so far; 0 means a new header is awaited.
     */
    public int bytesRead;
    public boolean hasCrc;
    public boolean needsResync;

    public SegmentReader(Callback2 callback) {
        this.output = callback;
        this.buffer = new ByteBuffer2(32);
    }

    @Override
    public final void writeSample(int flags, ByteBuffer2 buffer) {
        // Flag bit 0 marks a packet where a section starts; its first byte is the offset to that
        // start. For example, reading the byte moves position from 4 to 5, and a value of 2 gives
        // startPos 7.
        int startBit = flags & 1;
        int startPos = -1;
        if (startBit != 0) {
            int len = buffer.readUnsignedByte();
            startPos = buffer.position + len;
        }
        // While out of sync, packets without a start are skipped whole; a packet with one jumps to
        // the section start and discards any partial section.
        if (needsResync) {
            if (startBit == 0) {
                return;
            } else {
                needsResync = false;
                buffer.setPosition(startPos);
                bytesRead = 0;
            }
        }
        while (buffer.remaining() > 0) {
            if (bytesRead < 3) {
                if (bytesRead == 0) {
                    int len = buffer.readUnsignedByte();
                    // The byte is only peeked: stepping back lets it be copied as part of the
                    // header.
                    buffer.setPosition(buffer.position - 1);
                    // A header byte of 255 stops parsing and waits for the next packet that has
                    // the start flag.
                    if (len == 255) {
                        needsResync = true;
                        return;
                    }
                }

                // The header can be split across packets, so only the missing bytes, at most 3,
                // are copied.
                int min = Math.min(buffer.remaining(), 3 - bytesRead);
                byte[] array = this.buffer.array;
                buffer.copyTo(bytesRead, min, array);
                bytesRead += min;
                if (bytesRead == 3) {
                    // 3-byte header: CRC flag in the top bit, length in the low 12 bits
                    this.buffer.setPosition(0);
                    this.buffer.setLimit(3);
                    this.buffer.skip(1);
                    int b1 = this.buffer.readUnsignedByte();
                    int b2 = this.buffer.readUnsignedByte();
                    hasCrc = (b1 & 128) != 0;
                    // Example: b1 = 129 and b2 = 16 set hasCrc and give size (1 << 8 | 16) + 3 =
                    // 275.
                    int size = ((b1 & 15) << 8 | b2) + 3;
                    chunkSize = size;
                    byte[] array2 = this.buffer.array;
                    if (array2.length < size) {
                        // Grows to at least size, or double the old length if that is larger,
                        // capped at 4098 because 12 bits plus 3 can never exceed 4098.
                        this.buffer.ensureCapacity(Math.min(4098, Math.max(size, array2.length * 2)));
                    }
                }
                continue;
            }
            // Copies body bytes up to the end of the section or of the packet, whichever comes
            // first.
            int min = Math.min(buffer.remaining(), chunkSize - bytesRead);
            byte[] array = this.buffer.array;
            buffer.copyTo(bytesRead, min, array);
            bytesRead += min;
            if (bytesRead == chunkSize) {
                if (hasCrc) {
                    // A nonzero checkCrc result over the whole section drops the section and
                    // forces resync.
                    if (BinarySearch.checkCrc(0, chunkSize, -1, this.buffer.array) != 0) {
                        needsResync = true;
                        return;
                    }
                    // Keeps the 4 trailing CRC bytes out of what the consumer reads.
                    this.buffer.setLimit(chunkSize - 4);
                } else {
                    this.buffer.setLimit(chunkSize);
                }
                this.buffer.setPosition(0);
                // The consumer reads the internal buffer directly, and the next section overwrites
                // it.
                output.onUpdate(this.buffer);
                bytesRead = 0;
            }
        }
    }

    @Override
    public final void endStream() {
        // Makes the next packet with a start flag begin a fresh section.
        needsResync = true;
    }

    @Override
    public final void registerTrack(SegmentTrack track, SegmentFormat format, SegmentOutput output) {
        this.output.onRender(track, format, output);
        // After forwarding setup to output, any partial section is discarded by forcing resync.
        needsResync = true;
    }
}
