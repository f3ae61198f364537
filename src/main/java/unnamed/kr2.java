/*
 * Represents an ASN.1 BIT STRING whose data bytes sit in a_3 and whose pad-bit count sits in b,
 * both inherited from o. The encodable constructor stores a DER encoding with zero pad bits. A
 * reads from a tagged object, B converts several input types, i writes tag 3 with a leading
 * pad-bit byte, and k gives the matching encoded length.
 */
package unnamed;

import java.io.IOException;

public class kr2 extends o {
    public kr2(u encodable) throws IOException {
        super(encodable.toASN1Primitive().getEncoded("DER"), 0);
    }

    /**
     * Reuses a kr2 content through B. Otherwise the content's octets are split into a leading
     * pad-bit count and the bits, so {0x03, 0xA8} gives data {0xA8} with 3 pad bits. Empty octets
     * are reported as truncated.
     */
    public static kr2 A(b1 taggedObject) {
        r0 object = taggedObject.v();
        if (object instanceof kr2) {
            return B(object);
        }
        byte[] octets = ((m0) object).w();
        if (octets.length >= 1) {
            byte padBits = octets[0];
            int length = octets.length - 1;
            byte[] data = new byte[length];
            if (length != 0) {
                System.arraycopy(octets, 1, data, 0, octets.length - 1);
            }
            return new kr2(data, padBits);
        }
        Failures.fail("truncated BIT STRING detected");
        return null;
    }

    /**
     * Null or a kr2 is returned as is, and an mt2 is copied from its data and pad bits. A byte
     * array is parsed with r0.l and cast to kr2. Parse errors and any other input type go to
     * Failures.fail.
     */
    public static kr2 B(Object object) {
        if (object == null || (object instanceof kr2)) {
            return (kr2) object;
        }
        if (object instanceof mt2) {
            o bitStringValue = (mt2) object;
            return new kr2(bitStringValue.a_3, bitStringValue.b);
        }
        if (!(object instanceof byte[])) {
            Failures.fail("illegal object in getInstance: ".concat(object.getClass().getName()));
            return null;
        }
        try {
            return (kr2) r0.l((byte[]) object);
        } catch (Exception e) {
            Failures.fail(MathUtils2.appendExceptionString(e, new StringBuilder("encoding error in getInstance: ")));
            return null;
        }
    }

    @Override
    public final void i(x4c out) throws IOException {
        // The content is the pad-bit byte followed by the bytes from o.t, written under tag 3.
        int padBits = this.b;
        byte[] bytes = o.t(padBits, this.a_3);
        int length = bytes.length;
        byte[] bArr = new byte[length + 1];
        bArr[0] = (byte) padBits;
        System.arraycopy(bytes, 0, bArr, 1, length);
        out.t(3, bArr);
    }

    @Override
    public final int k() {
        byte[] data = this.a_3;
        // One byte, plus csc.a of the content length, plus the content, where the content is the
        // data plus the pad byte. For 10 data bytes this gives 1 + csc.a(11) + 11.
        return csc.a(data.length + 1) + 1 + data.length + 1;
    }

    @Override
    public final boolean m() {
        return false;
    }

    public kr2(byte[] bArr, int i) {
        super(bArr, i);
    }
}
