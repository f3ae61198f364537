/*
 * Encodes as a DER sequence with parameters first and algorithm second. Sequence elements are
 * positional, so swapping the two adds changes the encoded bytes.
 */
package unnamed;

public final class SequenceHolder extends Asn1Object {
    public Asn1Integer algorithm;
    public Asn1Object3 parameters;

    @Override  // unnamed.Asn1Object
    public final Asn1Primitive toASN1Primitive() {
        Asn1Encoder enc = new Asn1Encoder();
        enc.add(this.parameters);
        enc.add(this.algorithm);
        return new DerSequence(enc);
    }
}
