/*
 * Writes an ASN.1 tagged object in BER constructed, indefinite-length form. The output is the tag
 * with identifier bits 160 (context-specific, constructed), the length byte 128 (indefinite), the
 * content, and two zero end-of-contents bytes. Explicit tagging writes the whole inner object;
 * implicit tagging writes the inner elements one by one, taken from an octet string's segments, a
 * parser or an element list. getEncodedLength and isConstructed report the size and form that go
 * with this layout.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

import org.spongycastle.asn1.ASN1Exception;

public final class ConstructedTaggedObject extends Asn1TaggedObject {
    @Override
    public final void encode(PooledHolder out) throws IOException
    {
        out.writeTag(160, this.tagNo);
        out.writeByte(128);

        if (!this.explicit)
        {
            // implicit tagging writes the contained elements one by one
            Enumeration e;
            if (this.obj instanceof Asn1Object3)
            {
                // An octet string that is not already segmented is wrapped in a
                // ConstructedOctetString so its bytes can be enumerated as segments.
                if (this.obj instanceof ConstructedOctetString)
                {
                    e = ((ConstructedOctetString)this.obj).getSegments();
                }
                else
                {
                    e = new ConstructedOctetString(((Asn1Object3)this.obj).getOctets()).getSegments();
                }

            }
            else if (this.obj instanceof Asn1Parser)
            {
                e = ((Asn1Parser)this.obj).getObjects();
            }
            else if (this.obj instanceof Asn1ElementList)
            {
                e = ((Asn1ElementList)this.obj).items.elements();
            }
            else
            {
                // Any other inner type cannot be written in implicit form and raises
                // ASN1Exception.
                throw new ASN1Exception("not implemented: " + this.obj.getClass().getName());
            }

            while (e.hasMoreElements())
            {
                out.writeAsn1Object((Asn1Element)e.nextElement());
            }
        }
        else
        {
            out.writeAsn1Object(this.obj);
        }
        // These two zero bytes are the BER end-of-contents marker that closes the indefinite
        // length opened by the 128 byte.
        out.writeByte(0x00);
        out.writeByte(0x00);
    }
    @Override
    public final int getEncodedLength() throws IOException
    {
        // The size is taken from the inner object's primitive encoding.
        int length = this.obj.toASN1Primitive().getEncodedLength();

        if (this.explicit)
        {
            // Explicit form adds this object's tag bytes and the bytes needed to encode the inner
            // length to the inner encoding.
            return EncodingLengths.tagLength(this.tagNo)
                    + EncodingLengths.lengthOfLength(length) + length;
        }
        else
        {
            // Implicit form replaces one byte of the inner tag with this tag: a 10-byte inner
            // encoding and a one-byte tag give 10 - 1 + 1 = 10.
            return length - 1 + EncodingLengths.tagLength(this.tagNo);
        }
    }
    public ConstructedTaggedObject(boolean explicit, int tagNo, Asn1Element obj) {
        super(explicit, tagNo, obj);
    }
    @Override
    public final boolean isConstructed()
    {
        if (explicit)
        {
            return true;
        }

        // In implicit form the object is constructed only when the inner object's DER form is
        // constructed.
        return obj.toASN1Primitive().toDerForm().isConstructed();
    }
}
