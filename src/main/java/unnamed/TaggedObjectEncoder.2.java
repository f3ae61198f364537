package unnamed;

import java.io.IOException;

/**
 * Encodes a context-specific tagged object, either explicitly (new tag wrapping the full inner
 * encoding) or implicitly (new tag replacing the inner one).
 */
public final class TaggedObjectEncoder extends Asn1TaggedObject {
    @Override // unnamed.Asn1TaggedObject
    public final void encode(PooledHolder pooledHolder) throws IOException {
        Asn1Primitive primitive = obj.toASN1Primitive().getPrimitive();
        // Explicit tagging always uses 160 (context-specific, constructed) because the inner
        // object keeps its own tag and length inside.
        if (explicit) {
            pooledHolder.writeTag(160, tagNo);
            pooledHolder.writeLength(primitive.encodedLength());
            pooledHolder.writeAsn1Object(primitive);
            return;
        }
        int i = tagNo;
        // Implicit tagging takes 128 (context-specific, primitive) and adds the constructed bit
        // only when the inner value is constructed.
        int i2 = 128;
        if (primitive.isConstructed()) {
            i2 = 160;
        }
        pooledHolder.writeTag(i2, i);
        pooledHolder.writeObject(primitive);
    }

    @Override // unnamed.Asn1TaggedObject
    public final int encodedLength() throws IOException {
        int encodedLength = obj.toASN1Primitive().getPrimitive().encodedLength();
        if (explicit) {
            return ProtoSizeUtils.tagSize(tagNo) + ProtoSizeUtils.lengthSize(encodedLength) + encodedLength;
        }
        // Implicit form drops the inner one-byte tag and adds the new tag's size; e.g. a 5-byte
        // inner encoding with a one-byte new tag stays 5.
        return (encodedLength - 1) + ProtoSizeUtils.tagSize(tagNo);
    }

    @Override // unnamed.Asn1TaggedObject
    public final boolean isConstructed() {
        if (explicit) {
            return true;
        }
        return obj.toASN1Primitive().getPrimitive().isConstructed();
    }

    public TaggedObjectEncoder(boolean z, int i, Asn1Element asn1Element) {
        super(z, i, asn1Element);
    }
}
