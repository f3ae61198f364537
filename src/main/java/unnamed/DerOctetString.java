/*
 * Holds raw bytes as a DER primitive written under tag number 22. Equality, hashing and both text
 * forms are based on those bytes alone.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class DerOctetString extends Asn1Primitive2 implements Asn1Encodable2 {

    public final byte[] data;

    public DerOctetString(byte[] data) {
        this.data = data;
    }

    public static DerOctetString getInstance(Object obj)
    {
        // Null and existing instances are returned as they are.
        if (obj == null || obj instanceof DerOctetString)
        {
            return (DerOctetString)obj;
        }

        String message;
        if (obj instanceof byte[])
        {
            try
            {
                // A byte array that parses to some other primitive type fails the cast. That
                // ClassCastException is caught and reported like a parse error.
                return (DerOctetString)Asn1Primitive2.fromBytes((byte[])obj);
            }
            catch (Exception e)
            {
                message = CommonUtils.appendExceptionString(e, new StringBuilder("encoding error in getInstance: "));
            }
        }
        else
        {
            message = "illegal object in getInstance: ".concat(obj.getClass().getName());
        }

        // Both failure paths end in Failures.fail, and null is returned only if that call comes
        // back.
        Failures.fail(message);
        return null;
    }

    @Override
    public String getString() {
        // Gives the same hex text as toString.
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
    public int encodedLength()
    {
        // The count is one tag byte, the length field and the content. For example, when
        // sizeOfLength returns 1, five data bytes need 1 + 1 + 5 = 7 bytes.
        return 1 + Asn1Lengths.sizeOfLength(data.length) + data.length;
    }

    @Override
    public void encode(DerStreamWrapper out, boolean withTag) throws IOException {
        out.writeTagged(22, data, withTag);
    }

    @Override
    public boolean asn1Equals(Asn1Primitive2 asn1Object) {
        if (!(asn1Object instanceof DerOctetString))
        {
            return false;
        }

        DerOctetString other = (DerOctetString)asn1Object;

        return Arrays.equals(data, other.data);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        return s.append(HexUtil.toHex(data)).toString();
    }
}
