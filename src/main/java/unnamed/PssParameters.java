/*
 * Encodes the parameters as an ASN.1 sequence in a fixed order: hash algorithm, required integer,
 * then the optional integer if present. The mask-generation algorithm comes last and is written
 * only when it is set and differs from the static default.
 */
package unnamed;

public final class PssParameters extends Asn1Object2 {
   public static final AlgorithmId DEFAULT_MASK_GEN_ALGORITHM;
   public HashAlgorithmId hashAlgorithm;
   public Asn1Integer requiredInteger;
   public Asn1Integer optionalInteger;
   public AlgorithmId maskGenAlgorithm;

   @Override
   public final Asn1Primitive2 toASN1Primitive() {
      AlgorithmId algorithm = this.maskGenAlgorithm;
      // The capacity of 4 matches the largest number of elements this method can add.
      Asn1ElementList elements = new Asn1ElementList(4);
      elements.add(this.hashAlgorithm);
      elements.add(this.requiredInteger);
      Asn1Integer optional = this.optionalInteger;
      if (optional != null) {
         elements.add(optional);
      }

      // the default algorithm is left out of the encoding
      if (algorithm != null && !algorithm.equals(DEFAULT_MASK_GEN_ALGORITHM)) {
         elements.add(algorithm);
      }

      ASN1Collection sequence = new ASN1Collection(elements, 0);
      sequence.cachedLength = -1;
      return sequence;
   }

   static {
      // The default compared against at encoding time pairs a registry OID with ASN.1 NULL
      // parameters, and matching relies on AlgorithmId.equals.
      DEFAULT_MASK_GEN_ALGORITHM = new AlgorithmId(OidRegistry.DEFAULT_MASK_GEN_OID, Asn1NullValue.INSTANCE);
   }
}
