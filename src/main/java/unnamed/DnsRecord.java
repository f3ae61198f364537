/*
 * Gives records value semantics based on their encoded bytes. ensureEncoded runs the subclass's
 * writeTo once into a buffer and caches the bytes in data, and equals and hashCode encode on
 * demand before comparing or hashing them. Records of different subclasses are equal when their
 * encodings match.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

public abstract class DnsRecord {
    public byte[] data;
    public transient Integer cachedHash;

    public abstract void writeTo(DataOutputStream writer) throws IOException;

    public final void ensureEncoded() {
        if (data != null) {
            return;
        }

        final var buffer = new ByteArrayOutputStream();
        final var writer = new DataOutputStream(buffer);

        try {
            writeTo(writer);
        } catch (IOException e) {
            // On failure data stays null, so two records that both failed compare equal, because
            // Arrays.equals treats two nulls as equal.
            Failures.report(e);
            return;
        }

        data = buffer.toByteArray();
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DnsRecord)) {
            return false;
        } else if (obj == this) {
            return true;
        } else {
            final var other = (DnsRecord) obj;

            other.ensureEncoded();
            ensureEncoded();

            return Arrays.equals(data, other.data);
        }
    }

    @Override
    public final int hashCode() {
        // The hash is computed on the first call only, so later changes to data do not change it.
        if (cachedHash == null) {
            ensureEncoded();
            cachedHash = Arrays.hashCode(data);
        }

        return cachedHash;
    }
}
