/*
 * Keeps a sequence's raw encoded contents until something needs its elements. Enumeration walks
 * the encoding directly without storing anything. Size, element access and conversion call
 * materialize, which parses every element into items and drops the bytes; afterwards all methods
 * use items. While the bytes are present, encoding and length computation reuse them unchanged.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

/**
 * A sequence that keeps its encoding and parses the elements only when they are first needed.
 */
public final class LazyEncodedSequence
    extends Asn1Parser
{
    /**
     * Non-null until materialize runs; after that it is null and the elements live in items.
     */
    public byte[] encoded;

    @Override
    public final synchronized Enumeration getElements()
    {
        // Before materialize, each call returns a fresh enumeration that parses the bytes again
        // and keeps nothing.
        if (encoded == null)
        {
            return items.elements();
        }
        else
        {
            return new EncodedElementEnumeration(encoded, 0);
        }
    }

    /**
     * Parses every element from encoded into items in order, then clears encoded so later calls
     * read items.
     */
    public final void materialize()
    {
        EncodedElementEnumeration en = new EncodedElementEnumeration(encoded, 0);

        while (en.hasMoreElements())
        {
            items.addElement(en.nextElement());
        }

        encoded = null;
    }

    @Override
    public final void encode(
        PooledHolder out)
        throws IOException
    {
        if (encoded != null)
        {
            // 48 is the ASN.1 constructed SEQUENCE tag; the stored body bytes follow unchanged.
            out.writeTaggedBytes(48, encoded);
        }
        else
        {
            super.toPrimitive().encode(out);
        }
    }

    @Override
    public final int encodedLength()
        throws IOException
    {
        if (this.encoded != null)
        {
            // Counts one tag byte, the length field as sized by StreamLengths.bodyLength, and the
            // body itself.
            return 1 + StreamLengths.bodyLength(encoded.length) + encoded.length;
        }
        else
        {
            return super.toPrimitive().encodedLength();
        }
    }

    @Override
    public final Asn1Primitive toDerObject()
    {
        // The DER form is built from parsed elements, so the bytes are materialized first.
        if (encoded != null)
        {
            materialize();
        }

        return super.toDerObject();
    }

    @Override
    public final Asn1Primitive toPrimitive()
    {
        if (encoded != null)
        {
            materialize();
        }

        return super.toPrimitive();
    }

    @Override
    public final synchronized int size()
    {
        if (encoded != null)
        {
            materialize();
        }

        return items.size();
    }

    @Override
    public final synchronized Asn1Element getElementAt(int index)
    {
        if (encoded != null)
        {
            materialize();
        }

        return super.getElementAt(index);
    }
}
