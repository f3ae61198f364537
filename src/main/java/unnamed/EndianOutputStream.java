/*
 * Writes ints and shorts to an underlying stream in a chosen byte order, building each byte by
 * shifting and masking rather than using DataOutputStream's fixed big-endian methods. The kind
 * field, fixed by whichever constructor ran, decides whether the out field is used as a plain
 * OutputStream or cast to DataOutputStream, and every write method branches on it. The unsigned
 * helpers range-check and then delegate to writeInt or writeShort.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class EndianOutputStream extends FilterOutputStream {

    /**
     * 0 from the one-argument constructor, 1 from the two-argument one; any nonzero value takes
     * the DataOutputStream branches.
     */
    public final int kind;
    /**
     * Hides FilterOutputStream's own out field, so the methods here write through this field, not
     * the one passed to super.
     */
    public OutputStream out;
    /**
     * If this is neither LITTLE_ENDIAN nor BIG_ENDIAN, for instance null, writeInt and writeShort
     * return without writing anything.
     */
    public ByteOrder byteOrder;

    /**
     * Sets kind to 0; this constructor assigns neither out nor byteOrder.
     */
    public EndianOutputStream(OutputStream outputStream) {
        super(outputStream);
        this.kind = 0;
    }

    /**
     * Forwards the whole range in one call instead of FilterOutputStream's default loop over
     * single bytes.
     */
    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        switch (this.kind) {
            case 0:
                this.out.write(buffer, offset, length);
                return;
            default:
                ((DataOutputStream) this.out).write(buffer, offset, length);
                return;
        }
    }

    /**
     * Wraps the stream in a DataOutputStream stored in out, which the kind-1 branches rely on when
     * they cast.
     */
    public EndianOutputStream(OutputStream outputStream, ByteOrder byteOrder) {
        super(outputStream);
        this.kind = 1;
        this.out = new DataOutputStream(outputStream);
        this.byteOrder = byteOrder;
    }

    public void writeByte(int i) throws IOException {
        ((DataOutputStream) this.out).write(i);
    }

    /**
     * Uses >>> and a 255 mask so the sign bit never leaks into a byte; 0x12345678 becomes 78 56 34
     * 12 little-endian and 12 34 56 78 big-endian.
     */
    public final void writeInt(int i) throws IOException {
        switch (this.kind) {
            case 0:
                OutputStream outputStream = this.out;
                ByteOrder byteOrder = this.byteOrder;
                if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    outputStream.write(i & 255);
                    outputStream.write((i >>> 8) & 255);
                    outputStream.write((i >>> 16) & 255);
                    outputStream.write((i >>> 24) & 255);
                    return;
                }
                if (byteOrder == ByteOrder.BIG_ENDIAN) {
                    outputStream.write((i >>> 24) & 255);
                    outputStream.write((i >>> 16) & 255);
                    outputStream.write((i >>> 8) & 255);
                    outputStream.write(i & 255);
                    return;
                }
                return;
            default:
                DataOutputStream dataOutputStream = (DataOutputStream) this.out;
                ByteOrder byteOrder2 = this.byteOrder;
                if (byteOrder2 == ByteOrder.LITTLE_ENDIAN) {
                    dataOutputStream.write(i & 255);
                    dataOutputStream.write((i >>> 8) & 255);
                    dataOutputStream.write((i >>> 16) & 255);
                    dataOutputStream.write((i >>> 24) & 255);
                    return;
                }
                if (byteOrder2 == ByteOrder.BIG_ENDIAN) {
                    dataOutputStream.write((i >>> 24) & 255);
                    dataOutputStream.write((i >>> 16) & 255);
                    dataOutputStream.write((i >>> 8) & 255);
                    dataOutputStream.write(i & 255);
                    return;
                }
                return;
        }
    }

    /**
     * The short widens with sign extension before >>> 8, but the mask still gives the high byte:
     * (short) 0xABCD widens to 0xFFFFABCD, shifts to 0x00FFFFAB and masks to 0xAB.
     */
    public final void writeShort(short s) throws IOException {
        switch (this.kind) {
            case 0:
                OutputStream outputStream = this.out;
                ByteOrder byteOrder = this.byteOrder;
                if (byteOrder == ByteOrder.LITTLE_ENDIAN) {
                    outputStream.write(s & 255);
                    outputStream.write((s >>> 8) & 255);
                    return;
                } else {
                    if (byteOrder == ByteOrder.BIG_ENDIAN) {
                        outputStream.write((s >>> 8) & 255);
                        outputStream.write(s & 255);
                        return;
                    }
                    return;
                }
            default:
                DataOutputStream dataOutputStream = (DataOutputStream) this.out;
                ByteOrder byteOrder2 = this.byteOrder;
                if (byteOrder2 == ByteOrder.LITTLE_ENDIAN) {
                    dataOutputStream.write(s & 255);
                    dataOutputStream.write((s >>> 8) & 255);
                    return;
                } else {
                    if (byteOrder2 == ByteOrder.BIG_ENDIAN) {
                        dataOutputStream.write((s >>> 8) & 255);
                        dataOutputStream.write(s & 255);
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * Casting keeps the low 32 bits, so 4294967295 becomes -1 and is written as FF FF FF FF;
     * larger values go to Failures.invalidArgument and nothing is written.
     */
    public void writeUnsignedInt(long value) throws IOException {
        if (value <= 4294967295L) {
            writeInt((int) value);
        } else {
            Failures.invalidArgument("val is larger than the maximum value of a 32-bit unsigned integer");
        }
    }

    /**
     * Same pattern for 16 bits: 65535 casts to (short) -1 and is written as FF FF.
     */
    public void writeUnsignedShort(int i) throws IOException {
        if (i <= 65535) {
            writeShort((short) i);
        } else {
            Failures.invalidArgument("val is larger than the maximum value of a 16-bit unsigned integer");
        }
    }

    @Override
    public final void write(byte[] bArr) throws IOException {
        switch (this.kind) {
            case 0:
                this.out.write(bArr);
                return;
            default:
                ((DataOutputStream) this.out).write(bArr);
                return;
        }
    }
}
