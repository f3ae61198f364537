/*
 * Keeps an octet string both as one joined byte array, which goes to the superclass, and as its
 * original segments, and writes it in BER constructed indefinite-length form. encode and
 * encodedLength both walk the enumeration returned by getObjects. The four bytes that
 * encodedLength adds match the framing that encode writes when it includes the tag.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.Enumeration;

public final class BerConstructedOctetString extends n0 {
    public final n0[] octets;
    public final int segmentLimit;

    public BerConstructedOctetString(byte[] bArr, n0[] octets) {
        super(bArr);
        this.octets = octets;
        this.segmentLimit = 1000;
    }

    /**
     * Joins the segments' bytes in array order, so the superclass holds the whole content.
     */
    public BerConstructedOctetString(n0[] octets) throws IOException {
        this(concatOctets(octets), octets);
    }

    private static byte[] concatOctets(n0[] octets) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i = 0;
        while (true) {
            if (i == octets.length) {
                break;
            }
            try {
                byteArrayOutputStream.write(((n0) octets[i]).bytes);
                i++;
            } catch (IOException e) {
                Failures.rethrow(e, "exception converting octets ");
                throw null;
            }
        }
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public final boolean isConstructed() {
        return true;
    }

    @Override
    public final void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        Enumeration enumeration = getObjects();
        // 36 is 0x24: the universal OCTET STRING tag 4 with the constructed bit 0x20. It is left
        // out when the caller writes its own tag.
        if (withTag) {
            out.writeByte(36);
        }
        // 0x80 is the indefinite-length marker. The two zero bytes written after the elements are
        // the end-of-contents octets that close it.
        out.writeByte(128);
        out.writeElements(enumeration);
        out.writeByte(0);
        out.writeByte(0);
    }

    public final Enumeration getObjects() {
        ChunkEnumeration chunkEnumeration;
        // Uses mode 0 when there are no stored segments and mode 1 otherwise. Both modes start at
        // index 0 over this object.
        if (this.octets == null) {
            ChunkEnumeration bytes = new ChunkEnumeration(0);
            bytes.source = this;
            bytes.index = 0;
            chunkEnumeration = bytes;
        } else {
            ChunkEnumeration chunkEnumeration2 = new ChunkEnumeration(1);
            chunkEnumeration2.source = this;
            chunkEnumeration2.index = 0;
            chunkEnumeration = chunkEnumeration2;
        }
        // The fence orders the field writes before the enumeration is handed to callers.
        VarHandle.storeStoreFence();
        return chunkEnumeration;
    }

    @Override
    public final int encodedLength() throws IOException {
        Enumeration objects = getObjects();
        int i = 0;
        while (objects.hasMoreElements()) {
            i += ((Asn1Encodable) objects.nextElement()).toASN1Primitive().encodedLength();
        }
        // Adds the tag byte, the 0x80 length byte and the two end-of-contents bytes. For example,
        // two chunks that encode to 5 bytes each give 14.
        return i + 4;
    }
}
