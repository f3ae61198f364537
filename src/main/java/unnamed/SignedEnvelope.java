/*
 * Maps an ASN.1 sequence to typed fields and back: a serial number, an algorithm identifier,
 * issuer, validity, an attribute sequence and an optional UTF-8 description. fromObject reads the
 * elements by position, 0 to 5, and toASN1Primitive writes them in the same order into a DER
 * sequence. A parsed value therefore encodes back with five or six elements, depending on whether
 * description is set.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.math.BigInteger;

public final class SignedEnvelope extends Asn1Object
{
    public BigInteger serialNumber;
    public AlgorithmId algorithm;
    public Asn1Value issuer;
    public Asn1Value validity;
    public AttributeSequence attributes;
    public String description;

    public static SignedEnvelope fromObject(Object obj) {
        SignedEnvelope instance;
        // An existing instance is returned as is and null input gives null; anything else is
        // parsed through Asn1Parser.
        if (obj instanceof SignedEnvelope) {
            instance = (SignedEnvelope) obj;
        }
        else {
            if (obj != null) {
                Asn1Parser envelope = Asn1Parser.getInstance(obj);
                instance = new SignedEnvelope();
                instance.serialNumber = Asn1Integer.getInstance(envelope.getObjectAt(0)).getValue();
                instance.algorithm = AlgorithmId.getInstance(envelope.getObjectAt(1));
                instance.issuer = Asn1Value.getInstance(envelope.getObjectAt(2));
                instance.validity = Asn1Value.getInstance(envelope.getObjectAt(3));
                final Asn1Element attributesHolder = envelope.getObjectAt(4);
                AttributeSequence attributes;
                // The fifth element is reused when it is already an AttributeSequence, left null
                // when absent, and otherwise rebuilt by converting each entry with
                // AttributeEntry.getInstance.
                if (attributesHolder instanceof AttributeSequence) {
                    attributes = (AttributeSequence)attributesHolder;
                }
                else {
                    if (attributesHolder != null) {
                        final Asn1Parser attributesSequence = Asn1Parser.getInstance(attributesHolder);
                        attributes = new AttributeSequence();
                        attributes.elements = new Asn1Element[attributesSequence.size()];
                        for (int i = 0; i != attributes.elements.length; ++i) {
                            attributes.elements[i] = AttributeEntry.getInstance(attributesSequence.getObjectAt(i));
                        }
                        // The fence orders the array writes before the new sequence is published
                        // through instance.attributes.
                        VarHandle.storeStoreFence();
                    }
                    else {
                        attributes = null;
                    }
                }
                instance.attributes = attributes;
                // A five-element sequence leaves description null; a seven-element one does too,
                // because only a size of exactly 6 is checked.
                instance.description = (null);
                // The description is optional and only present as a sixth element
                if (envelope.size() == 6) {
                    instance.description = (Utf8String.getInstance(envelope.getObjectAt(5)).getString());
                }
                VarHandle.storeStoreFence();
            }
            else {
                instance = null;
            }
        }
        return instance;
    }

    @Override
    public final Asn1Primitive toASN1Primitive() {
        final Asn1Encoder v = new Asn1Encoder();
        v.add(new Asn1Integer(this.serialNumber));
        v.add(this.algorithm);
        v.add(this.issuer);
        v.add(this.validity);
        v.add(this.attributes);
        if (this.description != null) {
            v.add(new Utf8String(this.description));
        }
        return new DerSequence(v);
    }
}
