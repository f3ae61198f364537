/*
 * Builds a nested ASN.1 collection in the fixed order tag, algorithm integer, then three inner
 * collections holding the public keys, the private keys and the nonce as octet blocks.
 */
package unnamed;

public final class ProtocolStructure extends Asn1Object2 {

    public AlgorithmId2 fallbackTag;
    public IntegerValue algorithm;
    public byte[][] publicKeys;
    public byte[][] privateKeys;
    public IntegerValue explicitTag;
    public byte[] nonce;

    @Override
    public final Asn1Primitive2 toASN1Primitive() {

        Asn1InputStream st = new Asn1InputStream();

        // Exactly one of the two tag fields is added; explicitTag takes precedence and fallbackTag
        // is used only when it is null.
        if (explicitTag != null) {
            st.add(explicitTag);
        } else {
            st.add(fallbackTag);
        }
        st.add(algorithm);

        Asn1InputStream pub = new Asn1InputStream();

        // Both key arrays must be non-null; an empty array yields an empty inner collection.
        for (int i = 0; i < publicKeys.length; i++) {
            pub.add(new OctetBlock(publicKeys[i]));
        }

        ASN1Collection pubCollection = new ASN1Collection(pub, 0);
        pubCollection.cachedLength = -1;
        st.add(pubCollection);

        Asn1InputStream priv = new Asn1InputStream();

        for (int i = 0; i < privateKeys.length; i++) {
            priv.add(new OctetBlock(privateKeys[i]));
        }

        ASN1Collection privCollection = new ASN1Collection(priv, 0);
        privCollection.cachedLength = -1;
        st.add(privCollection);

        Asn1InputStream non = new Asn1InputStream();

        // The nonce is wrapped as a single octet block inside its own collection.
        non.add(new OctetBlock(nonce));

        ASN1Collection nonceCollection = new ASN1Collection(non, 0);
        nonceCollection.cachedLength = -1;
        st.add(nonceCollection);

        ASN1Collection result = new ASN1Collection(st, 0);
        result.cachedLength = -1;
        return result;
    }
}
