/*
 * Converts between an ASN.1 sequence of two or three elements and this object's fields: an object
 * identifier, an algorithm identifier and an optional tag, read and written in that order.
 */
package unnamed;

/**
 * <pre>
 * ContainerSequence := SEQUENCE {
 *  oid      OBJECT IDENTIFIER,
 *  digest   AlgorithmIdentifier,
 *  optional ContainerTag
 * }
 * </pre>
 */
public final class ContainerSequence extends Asn1Object2 {
   public ObjectIdentifier oid;
   public AlgorithmIdentifier digest;
   public ContainerTag optionalTag;

   public static ContainerSequence getInstance(Asn1Tagged tagged, boolean explicit) {
      ASN1Sequence sequence = ASN1Sequence.getInstance(tagged, explicit);
      // A tagged object that yields no sequence gives null rather than an error.
      if (sequence != null) {
         sequence = ASN1Sequence.getInstance(sequence);
         ContainerSequence result = new ContainerSequence();
         // Any size other than 2 or 3 is reported, with the size, through throwIndexedError.
         if (sequence.size() != 2 && sequence.size() != 3) {
            ErrorThrower.throwIndexedError(sequence.size(), "Bad sequence size: ");
            return null;
         } else {
            result.oid = ObjectIdentifier.getInstance(sequence.getObjectAt(0));
            result.digest = AlgorithmIdentifier.getInstance(sequence.getObjectAt(1));
            if (sequence.size() == 3) {
               result.optionalTag = ContainerTag.getInstance(sequence.getObjectAt(2));
            }

            return result;
         }
      } else {
         return null;
      }
   }

   @Override
   public final Asn1Primitive2 toASN1Primitive() {
      EncodableVector vector = new EncodableVector(3);
      vector.add(this.oid);
      vector.add(this.digest);
      ContainerTag tag = this.optionalTag;
      // The tag is left out when null, so a two-element input encodes back to two elements.
      if (tag != null) {
         vector.add(tag);
      }

      ASN1Collection collection = new ASN1Collection(vector, 0);
      collection.contentLength = -1;
      return collection;
   }
}
