/*
 * Encodes the payload as a DER sequence with three parts: the integer 0, an inner sequence holding
 * version, nonce, iv, mac and salt, and the data octet string under explicit tag 0.
 */
package unnamed;

public final class EncryptedPayload extends Asn1Object {
    public int version;
    public byte[] nonce;
    public byte[] iv;
    public byte[] mac;
    public byte[] salt;
    public byte[] data;

    @Override
    public final Asn1Primitive toASN1Primitive() {
        Asn1Encoder aSN1EncodableVector = new Asn1Encoder();
        // The leading integer is fixed at 0 whatever version holds; the version field goes only
        // into the inner sequence.
        aSN1EncodableVector.add(new Asn1Integer(0L));
        Asn1Encoder aSN1EncodableVector2 = new Asn1Encoder();
        aSN1EncodableVector2.add(new Asn1Integer(this.version));
        aSN1EncodableVector2.add(new DerOctetString(this.nonce));
        aSN1EncodableVector2.add(new DerOctetString(this.iv));
        aSN1EncodableVector2.add(new DerOctetString(this.mac));
        aSN1EncodableVector2.add(new DerOctetString(this.salt));
        aSN1EncodableVector.add(new DerSequence(aSN1EncodableVector2));
        // The data is wrapped explicitly, so the tag keeps a complete octet string inside it
        // rather than replacing its type.
        aSN1EncodableVector.add(new DerTaggedObject(true, 0, new DerOctetString(this.data)));
        return new DerSequence(aSN1EncodableVector);
    }
}
