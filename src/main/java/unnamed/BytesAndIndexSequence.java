/*
 * Models an ASN.1 pair of an octet string and an integer index, converting between raw values,
 * parsed sequences and a DER sequence. getInstance returns an existing instance as is, reads other
 * non-null input by position and returns null for null.
 */
package unnamed;

/**
 * SEQUENCE {
 * bytes OCTET STRING,
 * index INTEGER}
 */
public final class BytesAndIndexSequence
        extends Asn1Object {

    public Asn1Object3 octets;
    public Asn1Integer index;

    public BytesAndIndexSequence(byte[] bytes, int index) {
        this.octets = new OctetString(bytes);
        this.index = new Asn1Integer(index);
    }

    public static BytesAndIndexSequence getInstance(Object obj) {
        if (obj instanceof BytesAndIndexSequence) {
            return (BytesAndIndexSequence) obj;
        }

        if (obj != null) {
            Asn1Parser sequence = Asn1Parser.getInstance(obj);
            BytesAndIndexSequence asn1Sequence = new BytesAndIndexSequence();
            // Element 0 must already be an Asn1Object3, or this cast throws ClassCastException.
            asn1Sequence.octets = (Asn1Object3) sequence.getObjectAt(0);
            asn1Sequence.index = Asn1Integer.getInstance(sequence.getObjectAt(1));
            return asn1Sequence;
        }

        return null;
    }

    @Override
    public final Asn1Primitive toASN1Primitive() {
        Asn1Encoder vector = new Asn1Encoder();
        // Writing octets before index must match the positions read in getInstance, or a round
        // trip would swap the fields.
        vector.add(octets);
        vector.add(index);
        return new DerSequence(vector);
    }

    /**
     * Leaves both fields null; getInstance fills them right after calling it.
     */
    public BytesAndIndexSequence() {}
}
