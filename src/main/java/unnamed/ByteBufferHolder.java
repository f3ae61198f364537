package unnamed;

import java.nio.ByteBuffer;

/** Holds a {@link ByteBuffer} and an int offset. */
public final class ByteBufferHolder {
    public ByteBuffer buffer;

    public int offset;
}
