/*
 * ASN.1 structure of two integers followed by five octet strings, read from a sequence at fixed
 * positions and written back in the same order.
 */
package unnamed;

public final class RouteSignature extends Asn1Object2 {
    public int version;
    public int index;
    public byte[] keyData;
    public byte[] nonce;
    public byte[] salt;
    public byte[] iv;
    public byte[] tag;

    public RouteSignature() {
        // empty constructor
	}

	public static RouteSignature getInstance(Asn1Primitive2 obj) {
        // A null input yields null rather than an exception.
        if (obj == null) return null;

        Asn1Sequence seq = Asn1Sequence.getInstance(obj);
        RouteSignature info = new RouteSignature();

        // Elements are read by position 0 to 6, and an element of an unexpected type makes its
        // cast throw ClassCastException.
        info.version = ((IntegerValue) seq.getObjectAt(0)).intValueExact();
        info.index = ((IntegerValue) seq.getObjectAt(1)).intValueExact();
        info.keyData = ((OctetStringValue) seq.getObjectAt(2)).octets;
        info.nonce = ((OctetStringValue) seq.getObjectAt(3)).octets;
        info.salt = ((OctetStringValue) seq.getObjectAt(4)).octets;
        info.iv = ((OctetStringValue) seq.getObjectAt(5)).octets;
        info.tag = ((OctetStringValue) seq.getObjectAt(6)).octets;

        return info;
    }

    @Override
    public Asn1Primitive2 toASN1Primitive() {
        EncodableVector v = new EncodableVector();
        // The order of adds here must match the positions read in getInstance, so a round trip
        // returns the same values.
        v.add(new IntegerValue(version));
        v.add(new IntegerValue(index));
        v.add(new DerOctetStringValue(keyData));
        v.add(new DerOctetStringValue(nonce));
        v.add(new DerOctetStringValue(salt));
        v.add(new DerOctetStringValue(iv));
        v.add(new DerOctetStringValue(tag));

        ASN1Collection sequence = new ASN1Collection(v, 0);
        sequence.bodyLength = -1;
        return sequence;
    }
}
