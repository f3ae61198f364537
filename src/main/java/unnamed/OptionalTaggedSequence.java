/*
 * Encodes a record as a DER sequence. The header is always written first. The value follows under
 * tag 0 only when it is present and nonzero, then the tag under tag 1 when it is present.
 */
package unnamed;

import java.math.BigInteger;

public final class OptionalTaggedSequence extends Asn1Object {
    public GeneralName header;
    public Asn1Integer optionalTag;
    public Asn1Integer optionalValue;
    public static final BigInteger ZERO = BigInteger.valueOf(0);

    @Override
    public final Asn1Primitive toASN1Primitive() {
        Asn1Encoder asn1Encoder = new Asn1Encoder();
        GeneralName generalName = this.header;
        asn1Encoder.add(generalName);
        Asn1Integer asn1Integer = this.optionalValue;
        // A zero value is left out exactly like a missing one, so both produce the same encoding.
        if (asn1Integer != null && !asn1Integer.getValue().equals(ZERO)) {
            asn1Encoder.add(new DerTaggedObject(false, 0, asn1Integer));
        }
        Asn1Integer asn1Integer2 = this.optionalTag;
        if (asn1Integer2 != null) {
            asn1Encoder.add(new DerTaggedObject(false, 1, asn1Integer2));
        }
        return new DerSequence(asn1Encoder);
    }
}
