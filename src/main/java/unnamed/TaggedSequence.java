/*
 * Encodes as a DER sequence: the identifier, then tagValue inside an ExplicitTaggedObject built
 * with (true, 0).
 */
package unnamed;

public final class TaggedSequence extends Asn1Object {
   public Oid identifier;
   public Asn1Primitive tagValue;

   @Override
   public final Asn1Primitive toASN1Primitive() {
      Asn1Encoder encoder = new Asn1Encoder();
      encoder.add(this.identifier);
      encoder.add(new ExplicitTaggedObject(true, 0, this.tagValue));
      return new DerSequence(encoder);
   }
}
