/*
 * Reads one entry of a ReadableMapBuffer that starts at offset: an unsigned 16-bit key, then an
 * unsigned 16-bit type ordinal, then the value starting 4 bytes in. Each typed getter first
 * compares the stored type with the type it expects and reports any mismatch through Checks, then
 * reads the value slot. The caller sets buffer and offset before using any getter.
 */
package unnamed;

import com.facebook.react.common.mapbuffer.MapBuffer;
import com.facebook.react.common.mapbuffer.ReadableMapBuffer;

public final class MapBufferEntryReader implements BufferEntry {
    public int offset;
    public ReadableMapBuffer buffer;

    /**
     * Builds its mismatch report from the expected type, the entry key and the type found.
     */
    public final void checkType(MapBuffer.DataType expected) {
        MapBuffer.DataType type = getType();
        if (expected != type) {
            Checks.reportMismatch(expected, " found ", getKey(), type);
        }
    }

    @Override
    public final long getLongValue() {
        checkType(MapBuffer.DataType.LONG);
        // Reads from the value slot, which follows the 2-byte key and the 2-byte type.
        return this.buffer.a.getLong(this.offset + 4);
    }

    @Override
    public final double getDoubleValue() {
        checkType(MapBuffer.DataType.DOUBLE);
        return this.buffer.a.getDouble(this.offset + 4);
    }

    @Override
    public final String getStringValue() {
        checkType(MapBuffer.DataType.STRING);
        return this.buffer.i(this.offset + 4);
    }

    @Override
    public final int getIntValue() {
        checkType(MapBuffer.DataType.INT);
        return this.buffer.a.getInt(this.offset + 4);
    }

    @Override
    public final MapBufferView getMapBufferValue() {
        checkType(MapBuffer.DataType.MAP);
        ReadableMapBuffer readableMapBuffer = this.buffer;
        int i = this.offset + 4;
        // A nested map is stored by reference: the int in the value slot is added to b(c), and the
        // child view starts 4 bytes after that sum over the same a.
        int b = readableMapBuffer.b(readableMapBuffer.c) + readableMapBuffer.a.getInt(i);
        return new ReadableMapBuffer(readableMapBuffer.a, b + 4);
    }

    @Override
    public final boolean getBooleanValue() {
        checkType(MapBuffer.DataType.BOOL);
        // Booleans are stored as an int, and only the value 1 counts as true, so 2 reads as false.
        return this.buffer.a.getInt(this.offset + 4) == 1;
    }

    @Override
    public final int getKey() {
        // Masking with 65535 reads the key as unsigned, so a stored short of −1 yields 65535.
        return this.buffer.a.getShort(this.offset) & 65535;
    }

    @Override
    public final MapBuffer.DataType getType() {
        // The unsigned type short indexes DataType.values(), and a value past the last constant
        // throws ArrayIndexOutOfBoundsException.
        return MapBuffer.DataType.values()[this.buffer.a.getShort(this.offset + 2) & 65535];
    }
}
