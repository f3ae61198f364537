/*
 * Holds one ASN.1 primitive fixed at construction, taken directly from a GeneralNames2 or built as
 * a TaggedAsn1Object around an OptionalSequence, and returns it unchanged from toASN1Primitive.
 */
package unnamed;

public final class Asn1Wrapper extends Asn1Object2 implements Asn1Convertible {
    public final Asn1Primitive2 primitive;

    public Asn1Wrapper(GeneralNames2 generalNames) {
        this.primitive = generalNames.toASN1Primitive();
    }

    public Asn1Wrapper(OptionalSequence optionalSequence) {
        this.primitive = new TaggedAsn1Object(false, 0, optionalSequence, 0);
    }

    @Override
    public final Asn1Primitive2 toASN1Primitive() {
        return this.primitive;
    }
}
