/*
 * Builds a DER SEQUENCE from its public fields in a fixed order: version or algorithm, keyInfo,
 * then nested sequences of ciphertexts, MACs and the IV. Each byte array is wrapped as DerOctets.
 */
package unnamed;

public final class EncryptedKeyBlock extends Asn1Object {

    public Asn1Integer version;
    public Oid algorithm;
    public Asn1Integer keyInfo;
    public byte[][] cipherTexts;
    public byte[][] macs;
    public byte[] iv;

    @Override
    public Asn1Primitive toASN1Primitive()
    {
        Asn1EncodableVector v = new Asn1EncodableVector();

        // version and algorithm are alternatives for the first element. If both are set, only
        // version is written.
        if (version != null)
        {
            v.add(version);
        }
        else
        {
            v.add(algorithm);
        }

        v.add(keyInfo);

        Asn1EncodableVector cipherTexts = new Asn1EncodableVector();
        // cipherTexts and macs must be non-null, and empty arrays give empty sequences.
        for (int i = 0; i < this.cipherTexts.length; i++)
        {
            cipherTexts.add(new DerOctets(this.cipherTexts[i]));
        }
        v.add(new DerSequence(cipherTexts));

        Asn1EncodableVector macs = new Asn1EncodableVector();
        for (int i = 0; i < this.macs.length; i++)
        {
            macs.add(new DerOctets(this.macs[i]));
        }
        v.add(new DerSequence(macs));

        Asn1EncodableVector ivs = new Asn1EncodableVector();
        // The IV goes inside its own one-element sequence.
        ivs.add(new DerOctets(this.iv));
        v.add(new DerSequence(ivs));

        return new DerSequence(v);
    }
}
