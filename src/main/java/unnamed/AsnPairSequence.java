/*
 * Encodes first, an object identifier, and then second as a two-element DER sequence; the order of
 * the add calls fixes the encoded order.
 */
package unnamed;

public final class AsnPairSequence extends Asn1Object {
    public Oid first;
    public Asn1Element second;

    @Override
    public final Asn1Primitive toASN1Primitive() {
        Asn1Encoder encoder = new Asn1Encoder();
        encoder.add(first);
        encoder.add(second);
        return new DerSequence(encoder);
    }
}
