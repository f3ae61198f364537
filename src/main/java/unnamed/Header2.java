/*
 * Holds a 32-byte record header of flags, timestamp, sequence and length, and serializes it with
 * toBytes. The format field picks byte order: format 2 writes big-endian, and every other format
 * writes little-endian with the same offsets. Both copy constructors take flags from the source's
 * sequence and sequence from its flags, and set format 2 or 3.
 */
package unnamed;

public abstract class Header2 {
    public final int format;

    public int sequence;
    public long timestamp;
    public int length;
    public final int flags;

    public Header2(int flags, int format) {
        this.format = format;
        this.sequence = 0;
        this.timestamp = 0;
        this.length = 0;
        this.flags = flags;
    }

    /**
     * Produces a format 2 header, which toBytes writes big-endian.
     */
    public Header2(Header2 other) {
        this.format = 2;
        this.flags = other.sequence;
        this.timestamp = other.timestamp;
        this.sequence = other.flags;
        this.length = other.length;
    }

    /**
     * The byte parameter only selects this overload and is never read; format 3 falls to the
     * little-endian default branch.
     */
    public Header2(Header2 other, byte dummy) {
        this.format = 3;
        this.flags = other.sequence;
        this.timestamp = other.timestamp;
        this.sequence = other.flags;
        this.length = other.length;
    }

    public byte[] toBytes() {
        switch (this.format) {
            default: {
                // Fields go at offsets 0, 4, 12 and 28 of a freshly zero-filled 32-byte array; the
                // timestamp is written as a long at offset 4.
                byte[] array = new byte[32];
                int d4 = flags;
                LittleEndianWriter.writeInt(d4, 0, array);
                long l10 = timestamp;
                LittleEndianWriter.writeLong(l10, 4, array);
                int d41 = sequence;
                LittleEndianWriter.writeInt(d41, 12, array);
                int d42 = length;
                LittleEndianWriter.writeInt(d42, 28, array);
                return array;
            }

            // Same offsets as the default branch, in big-endian order.
            case 2: {
                byte[] array = new byte[32];
                int d4 = flags;
                BigEndianWriter.writeInt(d4, 0, array);
                long l10 = timestamp;
                BigEndianWriter.writeLong(l10, 4, array);
                int d41 = sequence;
                BigEndianWriter.writeInt(d41, 12, array);
                int d42 = length;
                BigEndianWriter.writeInt(d42, 28, array);
                return array;
            }
        }
    }
}
