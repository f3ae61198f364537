/*
 * Models an ASN.1 sequence of two elements: a payload and an integer identifier. fromObject
 * returns an existing PairSequence as is, builds one from any other non-null object through a
 * sequence reader, and returns null for null. toASN1Primitive writes the two fields back in the
 * same order.
 */
package unnamed;

public final class PairSequence extends Asn1Object2
{
    public PayloadValue payload;
    public IntegerValue identifier;

    public static PairSequence fromObject(final Object o) {
        if (o instanceof PairSequence) {
            return (PairSequence)o;
        }
        if (o != null) {
            final SequenceReader sequence = SequenceReader.fromObject(o);
            final PairSequence pairSequence = new PairSequence();
            // Element 0 is cast directly, while element 1 goes through IntegerValue.fromObject.
            pairSequence.payload = (PayloadValue)sequence.elementAt(0);
            pairSequence.identifier = IntegerValue.fromObject(sequence.elementAt(1));
            return pairSequence;
        }
        return null;
    }

    @Override
    public final Asn1Primitive2 toASN1Primitive() {
        // The order here must match the indices fromObject reads, 0 for the payload and 1 for the
        // identifier.
        final EncodableVector vector = new EncodableVector(2);
        vector.add(this.payload);
        vector.add(this.identifier);
        final ASN1Collection collection = new ASN1Collection(vector, 0);
        collection.cachedLength = -1;
        return collection;
    }
}
