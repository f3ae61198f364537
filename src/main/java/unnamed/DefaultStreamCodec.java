/*
 * Buffers outgoing bytes in lineBuffer and writes them to an OutputStream passed in on each call.
 * Bytes drained from the buffer and large direct writes are added to the AtomicLong held by
 * metrics. writeChars emits one line followed by CRLF, either narrowing each char to a byte or,
 * when an encoder is set, encoding through byteBuffer and drainEncoderOutput into writeByte.
 * bufferSize decides whether small writes are buffered or go straight to the stream, and
 * flushBuffer drains the buffer before flushing the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.hc.core5.util.ByteArrayBuffer;
import org.apache.hc.core5.util.CharArrayBuffer;

/**
 * Default implementation of {@link StreamCodec}.
 */
public final class DefaultStreamCodec implements StreamCodec {

    /**
     * Carriage return and line feed, appended at the end of writeChars.
     */
    public static final byte[] CRLF = new byte[] {13, 10};

    public ByteArrayBuffer lineBuffer;
    public MultiTypeHolder metrics;
    public int bufferSize;
    public CharsetEncoder encoder;
    public ByteBuffer byteBuffer;

    public final void flushBuffer(final OutputStream outStream) throws IOException {
        Preconditions3.checkNotNull(outStream, "Output stream");
        drainBuffer(outStream);
        outStream.flush();
    }

    /**
     * Writes any buffered bytes, resets the buffered length to zero and adds that count to the
     * metrics counter. With nothing buffered it does nothing.
     */
    public final void drainBuffer(final OutputStream outStream) throws IOException {
        final ByteArrayBuffer buf = this.lineBuffer;
        final int len = buf.b;
        if (len > 0) {
            outStream.write(buf.a, 0, len);
            buf.b = 0;
            ((AtomicLong) this.metrics.target).addAndGet(len);
        }
    }

    /**
     * Rethrows an encoder error first. It then flips byteBuffer to read what the encoder produced,
     * pushes each byte through writeByte, and compacts the buffer so the encoder can append more
     * output.
     */
    public final void drainEncoderOutput(final CoderResult result, final OutputStream outStream) throws IOException {
        if (result.isError()) {
            result.throwException();
        }
        ((Buffer) byteBuffer).flip();
        while (byteBuffer.hasRemaining()) {
            writeByte(byteBuffer.get(), outStream);
        }
        byteBuffer.compact();
    }

    public final void writeByte(final int b, final OutputStream outStream) throws IOException {
        final ByteArrayBuffer buf = this.lineBuffer;
        Preconditions3.checkNotNull(outStream, "Output stream");
        // When bufferSize is zero or negative nothing is buffered: pending bytes are drained first
        // to keep their order, then the byte goes straight to the stream without being counted.
        if (bufferSize > 0) {
            // A full buffer is drained first, so the new byte starts an empty buffer.
            if (buf.b == buf.a.length) {
                drainBuffer(outStream);
            }
            final int newlen = buf.b + 1;
            if (newlen > buf.a.length) {
                buf.b(newlen);
            }
            buf.a[buf.b] = (byte) b;
            buf.b = newlen;
        } else {
            drainBuffer(outStream);
            outStream.write(b);
        }

    }

    /**
     * Null input is ignored. A chunk no larger than both bufferSize and the buffer capacity is
     * copied into the buffer, with a drain first if it does not fit the free space. For example,
     * with capacity 8, 6 bytes used and len 4, the 6 bytes are drained and the 4 are buffered.
     * Larger chunks bypass the buffer after a drain, so earlier bytes still reach the stream
     * first.
     */
    public final void writeBytes(final byte[] b, final int off, final int len, final OutputStream outStream) throws IOException {
        final ByteArrayBuffer buf = this.lineBuffer;
        if (b == null) {
            return;
        }
        Preconditions3.checkNotNull(outStream, "Output stream");
        if (len <= bufferSize && len <= buf.a.length) {
            if (len > buf.a.length - buf.b) {
                drainBuffer(outStream);
            }
            buf.a(off, len, b);
        } else {
            drainBuffer(outStream);
            outStream.write(b, off, len);
            ((AtomicLong) this.metrics.target).addAndGet(len);
        }
    }

    public final void writeChars(final CharArrayBuffer charBuffer, final OutputStream outStream) throws IOException {
        final CharsetEncoder encoder = this.encoder;
        final ByteArrayBuffer buf = this.lineBuffer;
        if (charBuffer == null) {
            return;
        }
        Preconditions3.checkNotNull(outStream, "Output stream");
        // Without an encoder, chars are copied in chunks no larger than the free space, and the
        // buffer is drained whenever it fills. Example: 10 chars into an empty buffer of capacity
        // 8 copies 8, drains, then copies 2.
        if (encoder == null) {
            int off = 0;
            int chunk = charBuffer.b;
            while (chunk > 0) {
                final int l = Math.min(buf.a.length - buf.b, chunk);
                if (l > 0) {
                    final char[] b = charBuffer.a;
                    if (b != null) {
                        // An offset or length outside the char array is reported through
                        // Checks.throwIndexOutOfBounds, with the offset, length and array length
                        // in the message.
                        if (off < 0 || off > b.length || l < 0) {
                            Checks.throwIndexOutOfBounds(Messages.formatPair(off, l, "off: ", " len: ", " b.length: "), b.length);
                            return;
                        }
                        if (off + l < 0 || off + l > b.length) {
                            Checks.throwIndexOutOfBounds(Messages.formatPair(off, l, "off: ", " len: ", " b.length: "), b.length);
                            return;
                        }
                        if (l != 0) {
                            int oldlen = buf.b;
                            int newlen = oldlen + l;
                            if (newlen > buf.a.length) {
                                buf.b(newlen);
                            }
                            // Characters outside the printable ISO-8859-1 range are written as '?'
                            for (int i1 = off, i2 = oldlen; i2 < newlen; i1++, i2++) {
                                final char ch = b[i1];
                                // Only tab, 0x20 to 0x7E and 0xA0 to 0xFF keep their low byte. For
                                // example, 'é' (0xE9) is kept, while a newline (0x0A) or '€'
                                // (0x20AC) becomes '?'.
                                if ((ch < 0x20 || ch > 0x7e) &&
                                        (ch < 0xa0 || ch > 0x00ff) &&
                                        ch != 0x09) {
                                    buf.a[i2] = (byte) '?';
                                } else {
                                    buf.a[i2] = (byte) ch;
                                }
                            }
                            buf.b = newlen;
                        }
                    }
                }
                if (buf.b == buf.a.length) {
                    drainBuffer(outStream);
                }
                off += l;
                chunk -= l;
            }
        } else {
            // With an encoder, the used part of the char array is encoded in one pass after reset,
            // with end of input signalled. Each encode call's output is drained through writeByte,
            // so the 1024-byte buffer allocated on first use serves lines of any length.
            final CharBuffer cbuf = CharBuffer.wrap(charBuffer.a, 0, charBuffer.b);
            if (cbuf.hasRemaining()) {
                if (byteBuffer == null) {
                    byteBuffer = ByteBuffer.allocate(1024);
                }
                encoder.reset();
                while (cbuf.hasRemaining()) {
                    final CoderResult result = encoder.encode(cbuf, byteBuffer, true);
                    drainEncoderOutput(result, outStream);
                }
                // flush emits whatever the encoder still holds after the last input, and the final
                // clear leaves byteBuffer empty for the next line.
                final CoderResult result = encoder.flush(byteBuffer);
                drainEncoderOutput(result, outStream);
                ((Buffer) byteBuffer).clear();
            }
        }
        writeBytes(CRLF, 0, CRLF.length, outStream);
    }
}
