/*
 * ASN.1 value holding a major and minor version, two public-key coordinates, a salt and an
 * algorithm id. It is read from and written to a six-element sequence, in the same order both
 * ways.
 */
package unnamed;

public final class EncryptionParameters extends Asn1Object {

  public int versionMajor;
  public int versionMinor;
  public byte[] publicKeyX;
  public byte[] publicKeyY;
  public byte[] salt;
  public AlgorithmId algorithmId;

  /**
   * Returns null for null input. Otherwise it expects elements 0 to 5 as integer, integer, three
   * octet strings and an algorithm id, and a cast fails if any type differs.
   */
  public static EncryptionParameters fromASN1(Asn1Primitive obj) {
    if (obj == null) {
      return null;
    }
    Asn1Parser seq = Asn1Parser.getInstance(obj);

    EncryptionParameters ecp = new EncryptionParameters();
    ecp.versionMajor = ((Asn1Integer) seq.getElementAt(0)).getValue().intValue();
    ecp.versionMinor = ((Asn1Integer) seq.getElementAt(1)).getValue().intValue();
    ecp.publicKeyX = ((Asn1Object3) seq.getElementAt(2)).getOctets();
    ecp.publicKeyY = ((Asn1Object3) seq.getElementAt(3)).getOctets();
    ecp.salt = ((Asn1Object3) seq.getElementAt(4)).getOctets();
    ecp.algorithmId = AlgorithmId.getInstance(seq.getElementAt(5));

    return ecp;
  }

  @Override
  public final Asn1Primitive toASN1Primitive() {
    Asn1Encoder v = new Asn1Encoder();
    v.add(new Asn1Integer(this.versionMajor));
    v.add(new Asn1Integer(this.versionMinor));
    v.add(new DerOctetData(this.publicKeyX));
    v.add(new DerOctetData(this.publicKeyY));
    v.add(new DerOctetData(this.salt));
    v.add(this.algorithmId);
    return new DerSequence(v);
  }
}
