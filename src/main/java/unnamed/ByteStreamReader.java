/*
 * Holds reading state, and decodes big-endian unsigned integers of a given byte width from a byte
 * input into the shared buffer.
 */
package unnamed;

import java.util.ArrayDeque;

public final class ByteStreamReader
{
    public byte[] buffer;
    public VarIntReader input;
    public long partial;
    public int offset;
    public ArrayDeque pending;
    public int count;
    public ElementProcessor state;

    public final long readLong(ByteInput input, int capacity)
    {
        // The buffer must hold at least capacity bytes.
        input.readFully(this.buffer, 0, capacity);
        long result = 0;
        for (int i = 0; i < capacity; ++i)
        {
            // Each byte is masked to 0..255 before OR-ing, so bytes 0x01, 0xFF give 0x01FF = 511;
            // widths above 8 shift the earliest bytes out.
            result = result << 8 | (long)this.buffer[i] & 0xFF;
        }
        return result;
    }
}
