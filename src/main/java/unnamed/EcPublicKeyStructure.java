/*
 * Encodes an elliptic-curve public point as a DER sequence. For either of two recognised algorithm
 * OIDs it writes the x and y coordinates as fixed-width unsigned octet strings, then appends the
 * encoded parameters when present.
 */
package unnamed;

public final class EcPublicKeyStructure extends Asn1Object implements EcKeyConstants {

    public Curve coordinates;
    public byte[] encodedParams;
    public Oid algorithm;

    @Override
    public final Asn1Primitive toASN1Primitive() {
        Curve curve = coordinates;
        Asn1Encoder encoder = new Asn1Encoder();


        // For any other algorithm no coordinates are written, and the sequence holds at most the
        // parameters.
        if (algorithm.equals(EcKeyConstants.KEY_OID_PRIMARY)) {

            FieldElement x = curve.x;
            // Width is the field size in bits rounded up to whole bytes, e.g. a 521-bit field
            // gives (521+7)/8 = 66 bytes, so both coordinates get equal length with leading zeros
            // kept.
            byte[] octets = FixedBytes.toUnsignedBytes((x.getFieldSize() + 7) / 8, x.toBigInteger());
            encoder.add(new OctetValue(octets));

            FieldElement y = curve.y;
            octets = FixedBytes.toUnsignedBytes((y.getFieldSize() + 7) / 8, y.toBigInteger());
            encoder.add(new OctetValue(octets));

        } else if (algorithm.equals(EcKeyConstants.KEY_OID_SECONDARY)) {

            FieldElement x = curve.x;
            byte[] octets = FixedBytes.toUnsignedBytes((x.getFieldSize() + 7) / 8, x.toBigInteger());
            encoder.add(new OctetValue(octets));

            FieldElement y = curve.y;
            octets = FixedBytes.toUnsignedBytes((y.getFieldSize() + 7) / 8, y.toBigInteger());
            encoder.add(new OctetValue(octets));
        }

        // Parameters are optional; when null the sequence carries only coordinates.
        if (encodedParams != null) {
            encoder.add(new Timestamp(encodedParams, 0));
        }

        return new DerSequence(encoder);
    }
}
