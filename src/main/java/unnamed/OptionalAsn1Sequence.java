/*
 * Encodes as a DER sequence of optionalPart, included only when non-null, followed by
 * requiredPart, so the sequence has one or two elements.
 */
package unnamed;

public final class OptionalAsn1Sequence extends Asn1Object {
    public Asn1Integer optionalPart;
    public Asn1Object3 requiredPart;

    @Override
    public final Asn1Primitive toASN1Primitive() {
        Asn1Encoder v = new Asn1Encoder();
        if (optionalPart != null) {
            v.add(optionalPart);
        }
        v.add(requiredPart);
        return new DerSequence(v);
    }
}
