/*
 * Wraps an array of GeneralName entries as an ASN.1 object. fromObject returns an existing
 * instance unchanged and returns null for null. Any other value is parsed as a sequence, with each
 * element converted in order. toASN1Primitive writes the array back as a DER sequence, and
 * toString prints one indented entry per line.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class GeneralNames extends Asn1Object {
    public GeneralName[] names;

    public GeneralNames(GeneralName name) {
        this.names = new GeneralName[] { name };
    }

    public static GeneralNames fromObject(Object obj) {
        if (obj instanceof GeneralNames) {
            return (GeneralNames) obj;
        } else if (obj != null) {
            // A value that is neither null nor a GeneralNames is read as a sequence; a sequence of
            // three elements yields an array of three converted names.
            Asn1Parser seq = Asn1Parser.parse(obj);
            GeneralNames names = new GeneralNames();
            names.names = new GeneralName[seq.size()];

            for (int i = 0; i != seq.size(); ++i) {
                names.names[i] = GeneralName.getInstance(seq.getObjectAt(i));
            }

            // The fence publishes the filled array before the new object is returned to other
            // code.
            VarHandle.storeStoreFence();
            return names;
        } else {
            return null;
        }
    }

    public final GeneralName[] getNames() {
        GeneralName[] tmp = this.names;
        GeneralName[] tmp1 = new GeneralName[tmp.length];
        // Callers get a copy, so changing the returned array does not alter this object's entries.
        System.arraycopy(tmp, 0, tmp1, 0, tmp.length);
        return tmp1;
    }

    @Override
    public final Asn1Primitive toASN1Primitive() {
        GeneralName[] tmp = this.names;
        DerSequence seq = new DerSequence(tmp);
        return seq;
    }

    @Override
    public final String toString() {
        GeneralName[] tmp = this.names;
        StringBuffer buf = new StringBuffer();
        buf.append("GeneralNames:");
        String tmp1 = Asn1Encoding.NL;
        buf.append(tmp1);
        for (int i = 0; i != tmp.length; ++i) {
            buf.append("    ");
            buf.append(tmp[i]);
            buf.append(tmp1);
        }

        return buf.toString();
    }

    public GeneralNames() {}

}
