/*
 * Writes an ASN.1 tagged object in DER form, and encodedLength returns the byte count that encode
 * produces. Explicit tagging wraps the inner object's full encoding in a constructed tag plus a
 * length field. Implicit tagging writes the inner object's contents under the new tag in place of
 * its own.
 */
package unnamed;

import java.io.IOException;

public final class TaggedObjectEncoder extends Asn1TaggedObject {

    public TaggedObjectEncoder(boolean explicit, int tagNo, Asn1Element obj) {
        super(explicit, tagNo, obj);
    }

    @Override
    public final int encodedLength() throws IOException {
        int size = obj.toASN1Primitive().toDerForm().encodedLength();
        if (explicit) {
            // The explicit size is the tag bytes, plus the bytes of the length field, plus the
            // complete inner encoding.
            return ProtoSizeUtils.tagLength(tagNo) + ProtoSizeUtils.lengthFieldSize(size) + size;
        }
        // implicit tagging replaces the inner object's own tag byte
        size -= 1;
        return ProtoSizeUtils.tagLength(tagNo) + size;
    }

    @Override
    public final boolean isConstructed() {
        // An explicit tag always makes the encoding constructed; an implicit tag keeps the inner
        // object's form.
        return explicit || obj.toASN1Primitive().toDerForm().isConstructed();
    }

    @Override
    public final void encode(Asn1OutputWriter asn1Out) throws IOException {
        Asn1Primitive primitive = obj.toASN1Primitive().toDerForm();

        if (explicit) {
            // 160 is 0xA0, the context-specific class with the constructed bit set; 128 below is
            // 0x80, the context-specific class for primitive contents.
            asn1Out.writeTag(160, tagNo);
            asn1Out.writeLength(primitive.encodedLength());
            asn1Out.writeAsn1Object(primitive);
        } else {
            asn1Out.writeTag(primitive.isConstructed() ? 160 : 128, tagNo);
            asn1Out.writeObject(primitive);
        }
    }
}
