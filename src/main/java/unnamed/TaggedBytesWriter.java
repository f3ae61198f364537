/*
 * Writes an application-class tagged value in indefinite-length form: the tag, the 0x80 length
 * marker, the raw octets, then two zero end-of-contents bytes.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class TaggedBytesWriter extends ApplicationSpecificObject {
    @Override
    public final void writeTo(PooledHolder pooledHolder) throws IOException {
        // 64 marks the application class, and 96 adds the constructed bit.
        pooledHolder.writeTag(this.constructed ? 96 : 64, this.tag);
        pooledHolder.writeByte(128);
        ((OutputStream) pooledHolder.wrapped).write(this.octets);
        pooledHolder.writeByte(0);
        pooledHolder.writeByte(0);
    }

    public TaggedBytesWriter(int i, byte[] bArr, boolean z) {
        super(i, bArr, z);
    }
}
