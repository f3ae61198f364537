/*
 * Encodes salt and hash as an ASN.1 collection of three elements: integer 0, then salt, then hash,
 * each as an octet string.
 */
package unnamed;

public final class SaltedHash extends Asn1Object2 {
    public byte[] salt;
    public byte[] hash;

    @Override
    public final Asn1Primitive2 toASN1Primitive() {
        Asn1InputStream asn1InputStream = new Asn1InputStream();
        // The order of the a() calls sets the encoded element order; reordering them changes the
        // output.
        asn1InputStream.a(new IntegerValue(0L));
        asn1InputStream.a(new OctetStringValue(this.salt));
        asn1InputStream.a(new OctetStringValue(this.hash));
        ASN1Collection aSN1Collection = new ASN1Collection(asn1InputStream, 0);
        aSN1Collection.contentLength = -1;
        return aSN1Collection;
    }
}
