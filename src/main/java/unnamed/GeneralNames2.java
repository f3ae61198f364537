/*
 * Holds an ASN.1 sequence of general-name entries as an array, converting each element during
 * construction. It turns the array back into a collection primitive or into an indented multi-line
 * string.
 */
package unnamed;

public final class GeneralNames2 extends Asn1Object2 {
    public final GeneralNameEntry[] names;

    public GeneralNames2(SequenceObject sequence) {
        this.names = new GeneralNameEntry[sequence.size()];
        int i = 0;
        while (true) {
            // The loop runs until the index reaches sequence.size(), so an empty sequence leaves a
            // zero-length array.
            if (i != sequence.size()) {
                this.names[i] = GeneralNameEntry.getInstance(sequence.getObjectAt(i));
                i++;
            } else {
                return;
            }
        }
    }

    public static GeneralNames2 getInstance(Asn1Encodable asn1Encodable) {
        // An existing instance passes through unchanged and null yields null. Anything else is
        // parsed as a sequence first.
        if (asn1Encodable instanceof GeneralNames2) {
            return (GeneralNames2)asn1Encodable;
        }
        if (asn1Encodable != null) {
            return new GeneralNames2(SequenceObject.getInstance(asn1Encodable));
        }
        return null;
    }

    @Override
    public final Asn1Object toASN1Primitive() {
        return new ASN1Collection(this.names, 0);
    }

    @Override
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer("GeneralNames:");
        String str = HexUtil.lineSeparator;
        stringBuffer.append(str);
        for (int i = 0; i != this.names.length; i++) {
            stringBuffer.append("    ");
            stringBuffer.append(this.names[i]);
            stringBuffer.append(str);
        }
        return stringBuffer.toString();
    }
}
