/*
 * Pairs an AlgorithmId2 with any encodable value as a two-element ASN.1 sequence; fromObject reads
 * the pair from a sequence and toASN1Primitive writes it back in the same order.
 */
package unnamed;

public final class PairSequence2 extends Asn1Object2 {
    public AlgorithmId2 first;
    public Asn1Encodable second;

    public static PairSequence2 fromObject(Asn1Encodable o) {
        // An existing PairSequence2 is returned as is, without copying.
        if (o instanceof PairSequence2) {
            return (PairSequence2) o;
        }
        if (o != null) {
            Asn1Sequence seq = Asn1Sequence.getInstance(o);
            PairSequence2 result = new PairSequence2();
            // Elements 0 and 1 are read without a size check, and element 0 must already be an
            // AlgorithmId2 or the cast throws.
            result.first = (AlgorithmId2) seq.getObjectAt(0);
            result.second = seq.getObjectAt(1);
            return result;
        }
        Failures.illegalArgument("null value in getInstance()");
        return null;
    }

    @Override
    public final Asn1Primitive2 toASN1Primitive() {
        EncodableVector v = new EncodableVector(2);
        v.add(this.first);
        v.add(this.second);
        ASN1Collection collection = new ASN1Collection(v, 0);
        collection.encodedLength = -1;
        return collection;
    }
}
