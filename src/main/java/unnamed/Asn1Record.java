/*
 * Holds a four-field ASN.1 record (two integers, an octet string and an algorithm descriptor) and
 * converts it both ways. parse reads a sequence in that element order, and toASN1Primitive writes
 * the same order back as a sequence. In both directions the hash is held as a ByteValue built from
 * a byte array.
 */
package unnamed;

public final class Asn1Record extends Asn1Object2 {
    public int majorVersion;
    public int minorVersion;
    public ByteValue hashValue;
    public AlgorithmDescriptor extensions;

    /**
     * Stores a new ByteValue built from hashValue.toByteArray() rather than the argument object
     * itself.
     */
    public Asn1Record(int majorVersion, int minorVersion, ByteValue hashValue, AlgorithmDescriptor algorithmIdentifier) {
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.hashValue = new ByteValue(hashValue.toByteArray());
        this.extensions = algorithmIdentifier;
    }

    /**
     * Returns null for null input. Otherwise it expects elements 0 and 1 to be IntegerValue and
     * element 2 an OctetStringValue, and a different element type fails with ClassCastException.
     */
    public static Asn1Record parse(Asn1Primitive2 asn1Primitive2) {
        if (asn1Primitive2 != null) {
            // Cast to an ASN.1 sequence
            Asn1Sequence2 aSN1Sequence = Asn1Sequence2.getInstance(asn1Primitive2);
            Asn1Record asn1Record = new Asn1Record();

            // Extract the fields from the ASN.1 sequence
            asn1Record.majorVersion = ((IntegerValue) aSN1Sequence.getObjectAt(0)).intValue();
            asn1Record.minorVersion = ((IntegerValue) aSN1Sequence.getObjectAt(1)).intValue();
            OctetStringValue asn1OctetString = (OctetStringValue) aSN1Sequence.getObjectAt(2);
            asn1Record.hashValue = new ByteValue(asn1OctetString.octets);
            // Element 3 is handed to AlgorithmDescriptor.from, so the record expects at least four
            // elements.
            asn1Record.extensions = AlgorithmDescriptor.from(aSN1Sequence.getObjectAt(3));
            return asn1Record;
        }
        return null;
    }

    @Override
    public final Asn1Primitive2 toASN1Primitive() {
        // Create an ASN.1 vector to hold the components
        Asn1InputStream asn1EncodableVector = new Asn1InputStream();

        asn1EncodableVector.add(new IntegerValue(this.majorVersion));
        asn1EncodableVector.add(new IntegerValue(this.minorVersion));
        // Add hash value as an octet string
        asn1EncodableVector.add(new DerOctetStringValue(this.hashValue.toByteArray()));
        // The add order must match the indexes parse reads, or a round trip would swap fields.
        asn1EncodableVector.add(this.extensions);
        // Return the ASN.1 sequence containing all the components of Asn1Record
        ASN1Collection sequence = new ASN1Collection(asn1EncodableVector, 0);
        sequence.encodedLength = -1;
        return sequence;
    }

    /**
     * The no-argument constructor is used by parse, which then assigns every field directly.
     */
    public Asn1Record() {}
}
