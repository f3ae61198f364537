/*
 * Encodes an ASN.1 SEQUENCE in indefinite-length form: byte 48, then length byte 128, then each
 * element in enumeration order, then two zero end-of-contents bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.Enumeration;

public final class IndefiniteLengthSequence extends Asn1Parser {
   public IndefiniteLengthSequence() {
   }

   public IndefiniteLengthSequence(Asn1Encoder vector) {
      super(vector);
   }

   public IndefiniteLengthSequence(Asn1Primitive element) {
      super(element);
   }

   @Override
   public final void encode(PooledHolder out) throws IOException {
      // SEQUENCE tag with indefinite length, closed by two zero bytes
      out.writeByte(48);
      out.writeByte(128);
      Enumeration elements = this.contents.elements();

      while(elements.hasMoreElements()) {
         Asn1Element element = (Asn1Element)elements.nextElement();
         out.writeAsn1Object(element);
      }

      out.writeByte(0);
      out.writeByte(0);
   }

   @Override
   public final int getEncodedLength() throws IOException {
      int length = 0;
      Enumeration elements = this.contents.elements();

      while(elements.hasMoreElements()) {
         Asn1Element element = (Asn1Element)elements.nextElement();
         length += element.toASN1Primitive().getEncodedLength();
      }

      // The 4 covers the tag byte, the 128 length byte and the two closing zeros. For example, two
      // elements of 3 bytes each give 6 + 4 = 10.
      return length + 4;
   }
}
