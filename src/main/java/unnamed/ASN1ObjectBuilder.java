/*
 * Encodes its elements, in array order, into one sequence primitive, using the definite form when
 * definite is set and the indefinite form otherwise.
 */
package unnamed;

public final class ASN1ObjectBuilder extends Asn1Object {
    public boolean definite;
    public Asn1Encodable[] elements;

    @Override
    public final Asn1Primitive toASN1Primitive() {
        final Asn1Encoder asn1Encoder = new Asn1Encoder();

        for (int i = 0; i != this.elements.length; ++i) {
            asn1Encoder.add(this.elements[i]);
        }

        if (this.definite) {
            return new DefiniteSequence(asn1Encoder);
        }
        return new IndefiniteSequence(asn1Encoder);
    }
}
