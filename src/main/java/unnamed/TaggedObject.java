/*
 * Encodes an ASN.1 tagged object in BER indefinite-length form: a constructed context tag, the
 * 0x80 length octet, the content, then two zero octets. Explicit tagging writes the wrapped object
 * whole. Implicit tagging writes only its elements, splitting octet strings into parts.
 * encodedLength and isConstructed follow the same explicit or implicit split.
 */
package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1Exception;

/**
 * Tagged object written with an indefinite length.
 */
public final class TaggedObject extends TaggedBase {
    @Override
    public final void encode(DerStreamWrapper out, boolean withTag) throws IOException {
        // 160 is 0xA0, the context-specific and constructed bits, combined with the tag number.
        out.writeIdentifier(160, this.tagNo, withTag);

        // write extra length byte indicating indefinite length.
        out.writeByte(128);

        if (!explicit) {
            Object obj = this.obj;

            Enumeration primitives;
            // Under implicit tagging, octet strings are emitted as parts, either reusing existing
            // BER parts or wrapping the plain contents.
            if (obj instanceof OctetStringValue) {
                if (obj instanceof BerConstructedOctetString) {
                    primitives = ((BerConstructedOctetString) obj).getParts();
                } else {
                    OctetStringValue os = (OctetStringValue) this.obj;

                    primitives = new BerConstructedOctetString(os.contents, null).getParts();
                }
            } else if (obj instanceof SequenceValue) {
                primitives = ((SequenceValue) obj).getObjects();
            } else if (obj instanceof DerSequenceBase) {
                // DER sequences are walked from index 0 through an enumeration over the source.
                ElementEnumeration elements = new ElementEnumeration(1);
                elements.source = (DerSequenceBase) obj;
                elements.index = 0;
                VarHandle.storeStoreFence();
                primitives = elements;
            } else {
                // Any other inner type cannot be written implicitly and throws.
                throw new ASN1Exception("not implemented: " + this.obj.getClass().getName());
            }

            out.writeElements(primitives);
        } else {
            out.encodeObject(this.obj.toASN1Primitive(), true);
        }

        // write end-of-contents marker octets.
        out.writeByte(0);
        out.writeByte(0);
    }

    @Override
    public final int encodedLength() throws IOException {
        int result = this.obj.toASN1Primitive().encodedLength();
        if (this.explicit) {
            // Explicit adds the tag and the length octets needed for the inner length. Implicit
            // adds the tag minus one, because the inner object's own tag octet is replaced rather
            // than wrapped.
            result += Asn1Lengths.tagLength(this.tagNo) + Asn1Lengths.lengthLength(result);
        } else {
            result += Asn1Lengths.tagLength(this.tagNo) - 1;
        }
        return result;
    }

    @Override
    public final boolean isConstructed() {
        // Explicit tagging always produces a constructed form, while implicit tagging takes the
        // inner object's form.
        return explicit || this.obj.toASN1Primitive().isConstructed();
    }

    public TaggedObject(boolean explicit, int tagNo, Asn1Value obj) {
        super(explicit, tagNo, obj);
    }
}
