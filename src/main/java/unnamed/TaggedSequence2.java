/*
 * Maps a four-element ASN.1 sequence of version, major, minor and algorithm to and from this
 * object. getInstance reads the elements by position in that order and toASN1Primitive writes them
 * back in the same order, so a round trip keeps positions. The three-argument constructor fixes
 * version at 0.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TaggedSequence2 extends Asn1Object2 {
    public IntegerValue version;
    public int major;
    public int minor;
    public AlgorithmDescriptor algorithm;

    /**
     * Leaves every field unset; getInstance fills them in after construction.
     */
    public TaggedSequence2() {
    }

    public TaggedSequence2(int major, int minor, AlgorithmDescriptor algorithm) {
        version = new IntegerValue(0L);
        this.major = major;
        this.minor = minor;
        this.algorithm = algorithm;
    }

    /**
     * Returns the argument itself when it is already this type, null for null, and otherwise reads
     * elements 0 to 3 of its sequence form, with major and minor taken through intValue.
     */
    public static TaggedSequence2 getInstance(Object obj) {
        if (obj instanceof TaggedSequence2) {
            return (TaggedSequence2)obj;
        }
        if (obj != null) {
            SequenceObject sequence = SequenceObject.fromObject(obj);
            TaggedSequence2 taggedSequence2 = new TaggedSequence2();
            taggedSequence2.version = IntegerValue.fromObject(sequence.elementAt(0));
            taggedSequence2.major = IntegerValue.fromObject(sequence.elementAt(1)).intValue();
            taggedSequence2.minor = IntegerValue.fromObject(sequence.elementAt(2)).intValue();
            taggedSequence2.algorithm = AlgorithmDescriptor.fromObject(sequence.elementAt(3));
            // Orders the field stores before later stores, so the object is filled in before it is
            // returned.
            VarHandle.storeStoreFence();
            return taggedSequence2;
        }
        else
        {
            return null;
        }
    }

    @Override
    public final Asn1Primitive2 toASN1Primitive()
    {
        EncodableVector vector = new EncodableVector();
        vector.add(version);
        vector.add(new IntegerValue(major));
        vector.add(new IntegerValue(minor));
        vector.add(algorithm);
        // The collection is given length -1, as in the shared EMPTY_SEQUENCE default.
        ASN1Collection collection = new ASN1Collection(vector, 0);
        collection.contentLength = -1;
        return collection;
    }
}
