/*
 * Encodes a certificate's to-be-signed part as an ASN.1 sequence of its fields in a fixed order,
 * leaving out the version when it is 0 and the subject unique id and extensions when they are
 * null.
 */
package unnamed;

public final class TbsCertificate extends Asn1Object2 {
   public Asn1Integer2 version;
   public SignatureInfo signature;
   public IssuerInfo issuer;
   public AlgorithmIdentifier validity;
   public Asn1Integer2 subject;
   public PublicKeyInfo subjectPublicKeyInfo;
   public UniqueIdSequence issuerUniqueId;
   public UniqueIdBits subjectUniqueId;
   public ExtensionsInfo extensions;

   public final Asn1Primitive2 toASN1Primitive() {
      EncodableVector vector = new EncodableVector(9);
      Asn1Integer2 version = this.version;
      // The default version 0 is left out of the encoding.
      if (!version.hasValue(0)) {
         vector.add(version);
      }

      // The order of the adds is the encoding order, so moving one changes the produced structure;
      // the vector's capacity of 9 covers every field.
      vector.add(this.signature);
      vector.add(this.issuer);
      vector.add(this.validity);
      vector.add(this.subject);
      vector.add(this.subjectPublicKeyInfo);
      vector.add(this.issuerUniqueId);
      UniqueIdBits subjectUniqueId = this.subjectUniqueId;
      if (subjectUniqueId != null) {
         vector.add(subjectUniqueId);
      }

      ExtensionsInfo extensions = this.extensions;
      if (extensions != null) {
         vector.add(extensions);
      }

      ASN1Collection sequence = new ASN1Collection(vector, 0);
      sequence.contentLength = -1;
      return (Asn1Primitive2)sequence;
   }
}
