/*
 * Holds a pair of integers r and s, read from and written as a two-element ASN.1 sequence of
 * integers.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Enumeration;

public final class EcdsaSignature extends Asn1Object2 {
   public BigInteger r;
   public BigInteger s;

   public static EcdsaSignature getInstance(Object obj) {
      // An existing instance is returned as is, null yields null, and anything else is parsed as a
      // sequence.
      if (obj instanceof EcdsaSignature) {
         return (EcdsaSignature) obj;
      } else {
         if (obj != null) {
            Asn1SequenceValue seq = Asn1SequenceValue.from(obj);
            EcdsaSignature p = new EcdsaSignature();
            // Element order matters: the first integer becomes r and the second becomes s.
            if (seq.size() == 2) {
               Enumeration e = seq.elements();
               p.r = IntegerValue.from(e.nextElement()).value();
               p.s = IntegerValue.from(e.nextElement()).value();
               return p;
            }

            // Any other size, for example 3, is reported with that size and the "Bad sequence
            // size: " message; null is returned only if that call returns.
            ArgumentChecks.failWithValue(seq.size(), "Bad sequence size: ");
         }

         return null;
      }
   }

   public final Asn1Primitive2 toASN1Primitive() {
      // Capacity 2 matches the two integers added, written in the same r-then-s order that
      // getInstance reads.
      EncodableList v = new EncodableList(2);
      v.add(new IntegerValue(r));
      v.add(new IntegerValue(s));
      ASN1Collection sequence = new ASN1Collection(v, 0);
      sequence.cachedLength = -1;
      return sequence;
   }
}
