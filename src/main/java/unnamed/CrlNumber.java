/*
 * Wraps a number as an ASN.1 structure in one of three shapes chosen by the constructor: a bare
 * integer, a prebuilt sequence, or a sequence holding at most one node. toASN1Primitive turns
 * crlNumber into the node for that shape. toString names the number only for the integer shape.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.math.BigInteger;

public final class CrlNumber
    extends g0
{
    // Selects which structure this instance encodes.
    public final int kind;
    /**
     * Holds a BigInteger for kind 0 and a SequenceNode for kind 1, and stays null for kind 2.
     */
    public Object crlNumber;

    public CrlNumber(
        BigInteger number)
    {
        kind = 0;
        this.crlNumber = number;
    }

    public CrlNumber()
    {
        kind = 2;
    }

    public CrlNumber(
        BigInteger number,
        OptionalValue optionalValue,
        ExplicitValue explicitValue)
    {
        kind = 1;
        // Unlike kind 0, which uses the signed toByteArray (where 128 gives 0x00 0x80 with a sign
        // byte), this shape uses BigIntegerBytes.toUnsignedBytes.
        byte[] bytes = BigIntegerBytes.toUnsignedBytes(number);
        EncodableList list = new EncodableList();
        list.add(new IntegerNode(1L));
        list.add(new OctetStringNode(bytes));
        list.add(new TaggedNode(true, 0, explicitValue));
        // The integer 1, the bytes and tag 0 are always present; tag 1 is added only when
        // optionalValue is non-null.
        if (optionalValue != null)
        {
            list.add(new TaggedNode(true, 1, optionalValue));
        }
        crlNumber = new SequenceNode(list);
    }

    @Override
    public final r0 toASN1Primitive()
    {
        switch (kind)
        {
            case 0:
            {
                BigInteger number = (BigInteger)crlNumber;
                IntegerNode node = new IntegerNode();
                node.bytes = number.toByteArray();
                // Keeps the write to node.bytes from being reordered after any later store that
                // publishes the node.
                VarHandle.storeStoreFence();
                return node;
            }
            case 1:
                return (SequenceNode)crlNumber;
            default:
            {
                // For kind 2, crlNumber is null, so this yields an empty sequence.
                EncodableList list = new EncodableList();
                EncodableNode node = (EncodableNode)crlNumber;
                if (node != null)
                {
                    list.add(node);
                }
                return new SequenceNode(list);
            }
        }
    }

    @Override
    public String toString()
    {
        switch (kind)
        {
            case 0:
                return "CRLNumber: " + (BigInteger)crlNumber;
            default:
                return super.toString();
        }
    }
}
