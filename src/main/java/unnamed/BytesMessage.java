/*
 * Holds raw bytes as an ASN.1 primitive: the label and text form decode them through Asn1Encoding,
 * equality and hashing compare the byte contents, and serialization writes them under tag 20.
 */
package unnamed;

import java.io.IOException;

public final class BytesMessage extends Asn1Primitive implements Labeled
{
    public byte[] data;

    @Override
    public final String getLabel() {
        return Asn1Encoding.decode(this.data);
    }

    @Override
    public final int computeSerializedSize() {
        final int length = this.data.length;
        // The size is the encoded length field, plus one byte, plus the payload; for 10 data bytes
        // that is lengthSize(10) + 11.
        return ProtoSizeUtils.lengthSize(length) + 1 + length;
    }

    @Override
    public final boolean isEqualTo(final Asn1Primitive asn1Primitive) {
        if (asn1Primitive instanceof BytesMessage) {
            return ByteArrayUtils.areEqual(this.data, ((BytesMessage)asn1Primitive).data);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ByteArrayUtils.hash(this.data);
    }

    @Override
    public final boolean hasUnknownFields() {
        return false;
    }

    @Override
    public final void writeTo(final PooledHolder pooledHolder) throws IOException {
        pooledHolder.writeTaggedBytes(20, this.data);
    }

    @Override
    public final String toString() {
        return Asn1Encoding.decode(this.data);
    }
}
