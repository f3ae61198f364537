/*
 * Base class for ASN.1 objects. It turns an object into bytes by handing it to a stream writer
 * over an in-memory buffer. Equality and hashing both go through toASN1Primitive, so two elements
 * with equal primitive forms count as equal even if their classes differ.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class Asn1Object implements Asn1Element {
    /**
     * Default encoding: the PooledHolder writer fills the buffer, and the buffer's bytes are
     * returned.
     */
    public byte[] getEncoded() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PooledHolder octets = new PooledHolder(bytes);
        octets.writeAsn1Object(this);
        return bytes.toByteArray();
    }

    /**
     * Compares only the first byte with tagValue, so a byte array must hold at least one byte. For
     * example, {0x30, ...} with tagValue 0x30 gives true, and any non-array object gives false.
     */
    public static boolean hasEncodedTagValue(Object obj, int tagValue) {
        if (obj instanceof byte[]) {
            byte[] bytes = (byte[]) obj;
            return bytes[0] == tagValue;
        }
        return false;
    }

    /**
     * Compares primitive forms rather than classes, so any Asn1Element whose primitive equals this
     * one's matches.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Asn1Element)) {
            return false;
        }

        Asn1Element other = (Asn1Element) obj;
        Asn1Primitive otherPrimitive = other.toASN1Primitive();
        Asn1Primitive thisPrimitive = toASN1Primitive();
        return thisPrimitive.equals(otherPrimitive);
    }

    /**
     * "DER" selects EncodingStream mode 0 and "DL" selects mode 1. Any other name falls back to
     * getEncoded(), and a null name throws NullPointerException when equals is called on it.
     */
    public byte[] getEncoded(String encoding) throws IOException {
        if (encoding.equals("DER")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            EncodingStream der = new EncodingStream(0, bytes);
            der.writeAsn1Object(this);
            return bytes.toByteArray();
        } else if (encoding.equals("DL")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            EncodingStream dl = new EncodingStream(1, bytes);
            dl.writeAsn1Object(this);
            return bytes.toByteArray();
        }
        return getEncoded();
    }

    /**
     * The hash comes from the same primitive that equals compares, which keeps the two consistent.
     */
    @Override
    public int hashCode() {
        Asn1Primitive primitive = toASN1Primitive();
        return primitive.hashCode();
    }

    public Asn1Primitive toASN1Object() {
        return toASN1Primitive();
    }
}
