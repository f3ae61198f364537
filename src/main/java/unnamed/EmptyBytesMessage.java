/*
 * Singleton encodable primitive with no content: encode writes tag 5 with a zero-length byte
 * array, encodedLength reports a fixed 2, and isConstructed is false.
 */
package unnamed;

import java.io.IOException;

public final class EmptyBytesMessage extends EncodablePrimitive {
    public static final EmptyBytesMessage INSTANCE = new EmptyBytesMessage();
    public static final byte[] EMPTY_BYTES = new byte[0];

    @Override
    public final int encodedLength() {
        return 2;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    // Tag 5 followed by no content bytes.
    @Override
    public final void encode(PooledHolder output) throws IOException {
        output.writeTaggedBytes(5, EMPTY_BYTES);
    }
}
