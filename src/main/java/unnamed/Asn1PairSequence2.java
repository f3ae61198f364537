package unnamed;

public final class Asn1PairSequence2 extends ProcessNextTask {
   public Oid algorithm;
   public Asn1Element parameters;

   /**
    * Encodes the identifier and then its parameters as a DER sequence; the order matters.
    */
   @Override
   public final Asn1Primitive toASN1Primitive() {
      Asn1Encoder vector = new Asn1Encoder();
      vector.write(this.algorithm);
      vector.write(this.parameters);
      return new DerSequence(vector);
   }
}
