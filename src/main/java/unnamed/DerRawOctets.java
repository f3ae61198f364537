/*
 * Follows the same byte-based DER primitive pattern but writes under tag number 26. data has no
 * constructor and is a public mutable field. It must be assigned before encoding, hashing or
 * comparing, because encodedLength reads data.length.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class DerRawOctets extends Asn1Primitive2 implements Asn1Encodable2 {

    public byte[] data;

    @Override
    public String getString() {
        return HexUtil.toHex(data);
    }

    @Override
    public int hashCode() {
        return ArrayUtils.hashBytes(data);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public int encodedLength() {
        return 1 + Asn1Lengths.sizeOfLength(data.length) + data.length;
    }

    @Override
    public void encode(DerStreamWrapper out, boolean withTag) throws IOException {
        out.writeTagged(26, this.data, withTag);
    }

    @Override
    public boolean asn1Equals(Asn1Primitive2 asn1Object) {
        if (!(asn1Object instanceof DerRawOctets))
            return  false;

        // Compares only the byte contents, which matches hashCode.
        return Arrays.equals(data, ((DerRawOctets)asn1Object).data);
    }

    @Override
    public String toString() {
        return HexUtil.toHex(data);
    }
}
