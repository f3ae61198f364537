/*
 * Reads and writes an ASN.1 sequence of two or three elements: an Asn1Names, an Asn1Integer and an
 * optional Timestamp, kept in index, data and extra.
 */
package unnamed;

public final class ParsedSequence
        extends EncodableObject {
    public Asn1Names index;
    public Asn1Integer data;
    public Timestamp extra;

    /**
     * Returns null when fromTagged yields null. Any size other than 2 or 3 is reported through
     * ArgumentErrors.fail, with the actual size appended to "Bad sequence size: ".
     */
    public static ParsedSequence getInstance(TaggedObject obj, boolean explicit) {
        EncodableSequence tagged = EncodableSequence.fromTagged(obj, explicit);
        if (tagged != null) {
            EncodableSequence sequence = EncodableSequence.getInstance(tagged);
            ParsedSequence parsed = new ParsedSequence();
            if (sequence.size() == 2 || sequence.size() == 3) {
                parsed.index = Asn1Names.getInstance(sequence.getObjectAt(0));
                parsed.data = Asn1Integer.getInstance(sequence.getObjectAt(1));
                if (sequence.size() == 3) {
                    parsed.extra = Timestamp.getInstance(sequence.getObjectAt(2));
                }
                return parsed;
            }
            ArgumentErrors.fail(SizeMessages.withSize(sequence, new StringBuilder("Bad sequence size: ")));
            return null;
        }
        return null;
    }

    @Override
    public final EncodablePrimitive toASN1Primitive() {
        EncodableVector asn1EncodableVector = new EncodableVector();
        asn1EncodableVector.add(this.index);
        asn1EncodableVector.add(this.data);
        // Writes extra only when it is set, so a value parsed from a two-element sequence encodes
        // back to two elements.
        if (this.extra != null) {
            asn1EncodableVector.add(this.extra);
        }
        return new DefiniteSequence(asn1EncodableVector);
    }
}
