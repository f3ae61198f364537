/*
 * ASN.1 sequence of four optional, explicitly tagged fields, [0] to [3], each with a default.
 * fromObject starts from the defaults and overwrites only the fields whose tags appear.
 * toASN1Primitive writes only the fields that differ from their defaults, so a value built
 * entirely from defaults encodes as an empty sequence.
 */
package unnamed;

public final class TaggedSequence3 extends Asn1Object {
    public static final AlgorithmId DEFAULT_FIRST;
    public static final AlgorithmId DEFAULT_SECOND;
    public static final Asn1Integer DEFAULT_THIRD;
    public static final Asn1Integer DEFAULT_FOURTH;
    public AlgorithmId first;
    public AlgorithmId second;
    public Asn1Integer third;
    public Asn1Integer fourth;

    static {
        // The second default takes this first default as its parameters, so DEFAULT_FIRST must be
        // initialized before DEFAULT_SECOND.
        DEFAULT_FIRST = new AlgorithmId(OiwOids.DES_OFB, EmptyBytesMessage.INSTANCE);
        // 1.2.840.113549.1.1.8 is MGF1, here with the default hash above.
        DEFAULT_SECOND = new AlgorithmId(new Oid("1.2.840.113549.1.1.8"), TaggedSequence3.DEFAULT_FIRST);
        DEFAULT_THIRD = new Asn1Integer(20L);
        DEFAULT_FOURTH = new Asn1Integer(1L);
    }

    public TaggedSequence3(AlgorithmId first, AlgorithmId second, Asn1Integer third, Asn1Integer fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Returns the same object when given an instance, null when given null, and otherwise parses
     * the input as a sequence.
     */
    public static TaggedSequence3 fromObject(Object object) {
        if(object instanceof TaggedSequence3) {
            return (TaggedSequence3)object;
        }
        else if(object != null) {
            Asn1Parser derSequence = Asn1Parser.parseSequence(object);
            TaggedSequence3 p = new TaggedSequence3();
            p.first = TaggedSequence3.DEFAULT_FIRST;
            p.second = TaggedSequence3.DEFAULT_SECOND;
            p.third = TaggedSequence3.DEFAULT_THIRD;
            p.fourth = TaggedSequence3.DEFAULT_FOURTH;
            int i = 0;
            // Tags may appear in any order, and a repeated tag overwrites the earlier value. Any
            // tag above 3 reports "unknown tag" and leads to the null return.
            while(i != derSequence.size()) {
                Asn1TaggedObject tagged = (Asn1TaggedObject)derSequence.getObjectAt(i);
                switch(tagged.tagNo) {
                    case 0: {
                        p.first = AlgorithmId.getInstance(Asn1Parser.getTagged(tagged, true));
                        break;
                    }
                    case 1: {
                        p.second = AlgorithmId.getInstance(Asn1Parser.getTagged(tagged, true));
                        break;
                    }
                    case 2: {
                        p.third = Asn1Integer.getTagged(tagged, true);
                        break;
                    }
                    case 3: {
                        p.fourth = Asn1Integer.getTagged(tagged, true);
                        break;
                    }
                    default: {
                        Failures.report("unknown tag");
                        return null;
                    }
                }
                ++i;
            }
            return p;
        }
        return null;
    }

    @Override
    public final Asn1Primitive toASN1Primitive() {
        Asn1Primitive fourth = this.fourth;
        Asn1Primitive third = this.third;
        Asn1Object second = this.second;
        Asn1Encoder vector = new Asn1Encoder();
        Asn1Object first = this.first;
        // Default values are left out of the encoding. For example, a third field of 20 writes
        // nothing for tag 2, while 32 adds an explicit [2].
        if(!first.equals(TaggedSequence3.DEFAULT_FIRST)) {
            vector.add(new TaggedValue(true, 0, first));
        }
        if(!second.equals(TaggedSequence3.DEFAULT_SECOND)) {
            vector.add(new TaggedValue(true, 1, second));
        }
        if(!third.equals(TaggedSequence3.DEFAULT_THIRD)) {
            vector.add(new TaggedValue(true, 2, third));
        }
        if(!fourth.equals(TaggedSequence3.DEFAULT_FOURTH)) {
            vector.add(new TaggedValue(true, 3, fourth));
        }
        return new DerSequence(vector);
    }

    public TaggedSequence3() {}
}
