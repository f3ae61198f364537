/*
 * An ASN.1 value made of two parts, an algorithm identifier followed by a second object.
 * getInstance reads the two parts from a sequence, and toASN1Primitive writes them back in the
 * same order.
 */
package unnamed;

import java.util.Enumeration;

public final class Asn1PairSequence extends Asn1Object
{
    public AlgorithmId first;
    public Asn1Object3 second;

    /**
     * Returns the argument unchanged when it is already this type and null for null. Otherwise it
     * reads only the first two elements of the sequence, so any extra elements are ignored.
     */
    public static Asn1PairSequence getInstance(Object o)
    {
        if (o instanceof Asn1PairSequence)
        {
            return (Asn1PairSequence)o;
        }
        if (o != null)
        {
            Asn1Sequence asn1Sequence = Asn1Sequence.getInstance(o);
            Asn1PairSequence seq = new Asn1PairSequence();
            Enumeration objects = asn1Sequence.getObjects();
            seq.first = AlgorithmId.getInstance(objects.nextElement());
            seq.second = Asn1Object3.getInstance(objects.nextElement());
            return seq;
        }
        return null;
    }


    @Override
    public final Asn1Primitive toASN1Primitive()
    {
        EncodableVector vector = new EncodableVector();
        vector.add(first);
        vector.add(second);
        return new EncodedSequence(vector);
    }
}
