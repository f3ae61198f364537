/*
 * Wraps a raw byte array as an ASN.1 primitive written with tag 20. It shows the bytes as hex and
 * compares values by array content.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class Asn1ByteString extends Asn1Primitive2 implements Asn1Encodable2 {
    public byte[] bytes;

    @Override
    public final String getString() {
        return HexUtil.fromBytes(this.bytes);
    }

    @Override
    public final int hashCode() {
        return ArrayUtils.hashBytes(this.bytes);
    }

    @Override
    public final boolean asn1Equals(Asn1Primitive2 asn1Primitive2) {
        // Only another Asn1ByteString can match, and the match is on byte content rather than
        // identity.
        if (!(asn1Primitive2 instanceof Asn1ByteString)) {
            return false;
        }
        return Arrays.equals(this.bytes, ((Asn1ByteString) asn1Primitive2).bytes);
    }

    @Override
    public final void encode(DerStreamWrapper derStreamWrapper, boolean z) throws IOException {
        derStreamWrapper.writeTagged(20, this.bytes, z);
    }

    @Override
    public final int encodedLength() {
        byte[] bytes = this.bytes;
        // The size is one tag byte, plus the bytes Asn1Lengths needs for the length field, plus
        // the content. For 5 content bytes that is 1 + lengthOf(5) + 5.
        return Asn1Lengths.lengthOf(bytes.length) + 1 + bytes.length;
    }

    @Override
    public final String toString() {
        return HexUtil.fromBytes(this.bytes);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }
}
