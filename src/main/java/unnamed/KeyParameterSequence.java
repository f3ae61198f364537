/*
 * Decodes and re-encodes an ASN.1 sequence of three integers, an optional fourth integer and an
 * optional nested pair of a Timestamp and an integer. getInstance checks sizes and fills the
 * fields in order; toASN1Primitive writes them back in the same order as a DER sequence, leaving
 * out whichever optional parts are null.
 */
package unnamed;

import java.util.Enumeration;

public final class KeyParameterSequence
        extends Asn1Object {
    public Asn1Integer firstInteger;
    public Asn1Integer secondInteger;
    public Asn1Integer thirdInteger;
    public Asn1Integer optionalInteger;
    public KeyParameterHolder parameters;

    public static KeyParameterSequence getInstance(Asn1Parser source) {
        // A null source yields null.
        if (source == null) {
            return (KeyParameterSequence) ((Object) source);
        }
        KeyParameterSequence keyParameterSequence = new KeyParameterSequence();
        // Only three to five elements are accepted; any other size goes to ThrowHelper.fail.
        if (source.size() < 3 || source.size() > 5) {
            ThrowHelper.fail(BuilderUtils.appendSizeOf(source, new StringBuilder("Bad sequence size: ")));
            return null;
        }
        Enumeration enumeration = source.getObjects();
        keyParameterSequence.firstInteger = Asn1Integer.getInstance(enumeration.nextElement());
        keyParameterSequence.secondInteger = Asn1Integer.getInstance(enumeration.nextElement());
        keyParameterSequence.thirdInteger = Asn1Integer.getInstance(enumeration.nextElement());
        // The element after the third integer becomes optionalInteger only if it is an
        // Asn1Integer; otherwise it is kept for the parameters step. With four elements whose last
        // is a sequence, optionalInteger stays null and parameters is filled.
        Asn1Element asn1Object = enumeration.hasMoreElements() ? (Asn1Element) enumeration.nextElement() : null;
        if (asn1Object != null && asn1Object instanceof Asn1Integer) {
            keyParameterSequence.optionalInteger = Asn1Integer.getInstance(asn1Object);
            asn1Object = enumeration.hasMoreElements() ? (Asn1Element) enumeration.nextElement() : null;
        }
        // Any element still held here is parsed as the parameters pair; when the fourth element
        // was not an integer, a fifth is never read.
        if (asn1Object != null) {
            Asn1Primitive asn1Primitive = asn1Object.toASN1Primitive();
            KeyParameterHolder keyParameterHolder = null;
            // If the element has no primitive form, parameters is set to null.
            if (asn1Primitive != null) {
                Asn1Parser parameterSequence = Asn1Parser.getInstance(asn1Primitive);
                keyParameterHolder = new KeyParameterHolder();
                if (parameterSequence.size() != 2) {
                    ThrowHelper.fail(BuilderUtils.appendSizeOf(parameterSequence, new StringBuilder("Bad sequence size: ")));
                    return null;
                }
                keyParameterHolder.timestamp = Timestamp.fromObject(parameterSequence.getObjectAt(0));
                keyParameterHolder.value = Asn1Integer.getInstance(parameterSequence.getObjectAt(1));
            }
            keyParameterSequence.parameters = keyParameterHolder;
        }
        return keyParameterSequence;
    }

    @Override
    public final Asn1Primitive toASN1Primitive() {
        Asn1Encoder aSN1EncodableVector = new Asn1Encoder();
        aSN1EncodableVector.add(this.firstInteger);
        aSN1EncodableVector.add(this.secondInteger);
        aSN1EncodableVector.add(this.thirdInteger);
        if (this.optionalInteger != null) {
            aSN1EncodableVector.add(this.optionalInteger);
        }
        if (this.parameters != null) {
            aSN1EncodableVector.add(this.parameters);
        }
        return new DerSequence(aSN1EncodableVector);
    }
}
