/*
 * Encodes a sequence of ASN.1 elements in DER form: a 0x30 tag byte, the content length, then each
 * element written in turn. contentLength adds up the DER encoded length of every element once and
 * caches it; encode and encodedLength both rely on that cached total.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

public final class DerSequence2 extends Asn1Parser {
    // -1 until the content length has been computed
    public int cachedContentLength = -1;

    public DerSequence2(Asn1Encoder parsed) {
        super(parsed);
    }

    public final int contentLength() throws IOException {
        // Computed only on the first call; later calls return the stored total without walking the
        // elements again.
        if (cachedContentLength < 0) {
            int total = 0;
            Enumeration enumeration = contents.elements();
            while (enumeration.hasMoreElements()) {
                total += ((Asn1Element) enumeration.nextElement()).toASN1Primitive().toDerPrimitive().encodedLength();
            }
            cachedContentLength = total;
        }
        return cachedContentLength;
    }

    @Override
    public final void encode(PooledHolder out) throws IOException {
        PooledHolder rawOut = out.createRawWriter();
        int length = contentLength();

        // 0x30 is the DER tag for a constructed SEQUENCE, and the length written next must match
        // the bytes of the elements that follow.
        out.writeByte(0x30);
        out.writeLength(length);

        Enumeration contents = this.contents.elements();
        while (contents.hasMoreElements()) {
            Asn1Element asn1Object = (Asn1Element) contents.nextElement();
            rawOut.writeAsn1Object(asn1Object);
        }
    }

    @Override
    public final int encodedLength() throws IOException {
        int length = contentLength();
        // Tag byte plus the size of the length field plus the content, e.g. 10 content bytes give
        // 1 + getLengthSize(10) + 10.
        return ProtoSizeUtils.getLengthSize(length) + 1 + length;
    }

    public DerSequence2() {
    }

    public DerSequence2(Asn1ElementVector vector) {
        super(vector);
    }
}
