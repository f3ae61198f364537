/*
 * Encodes a set's elements either in DER form or in definite-length form, chosen by tagClass,
 * which is fixed at construction and defaults to 1. The content length is computed once and cached
 * in encodedLength, where -1 means not yet known. Because tagClass never changes, the cache only
 * ever holds the length for one form. encodeTo writes the tag when asked, then the length, then
 * each element through the matching sub-encoder. getEncodedLengthTotal adds the header size to the
 * cached content length.
 */
package unnamed;

import java.io.IOException;

public final class DefiniteSet extends DerSequenceBase {
   // 0 encodes in DER form, any other value in definite-length form.
   public final int tagClass;
   /**
    * Stays -1 until the first length calculation; nothing here resets it once it is set.
    */
   public int encodedLength = -1;

   public DefiniteSet() {
      super();
      this.tagClass = 1;
   }

   public DefiniteSet(Asn1InputStream vector) {
      super(vector);
      this.tagClass = 1;
   }

   public DefiniteSet(Asn1Primitive2 element) {
      super(element);
      this.tagClass = 1;
   }

   /**
    * Only this constructor lets the caller choose the form; tagClass 0 selects DER.
    */
   public DefiniteSet(int tagClass, boolean isSorted, Asn1Encodable[] elements) {
      super(isSorted, elements);
      this.tagClass = tagClass;
      if (tagClass == 1) {
         this.encodedLength = -1;
      }
   }

   @Override
   public final Asn1Primitive2 asDefinite() {
      return this;
   }

   @Override
   public final void encodeTo(Asn1OutputStream out, boolean withTag) throws IOException {
      int index = 0;
      switch(this.tagClass) {
      case 0: {
         Asn1Encodable[] elements = this.elements;
         if (withTag) {
            out.writeTag(49);
         }

         DerOutputStream derOut = out.getDerEncoder();
         int count = elements.length;
         // For up to 16 elements, the converted primitives are kept so each element is converted
         // once for both the length sum and the writing. For example, element totals of 4, 5 and 6
         // give an encodedLength of 15. Larger sets, or a length already cached, convert each
         // element again while writing.
         if (this.encodedLength < 0 && count <= 16) {
            Asn1Primitive2[] primitives = new Asn1Primitive2[count];
            int total = 0;
            for (int i = 0; i < count; i++) {
               total += (primitives[i] = elements[i].toASN1Primitive().toDERObject()).getEncodedLengthTotal();
            }

            this.encodedLength = total;
            out.writeLength(total);
            for (; index < count; index++) {
               primitives[index].encodeTo(derOut, true);
            }
         } else {
            // The length comes from the cache, or getEncodedLength sums the DER forms and caches
            // the result.
            out.writeLength(this.getEncodedLength());
            for (; index < count; index++) {
               elements[index].toASN1Primitive().toDERObject().encodeTo(derOut, true);
            }
         }

         return;
      }
      default: {
         Asn1Encodable[] elements = this.elements;
         if (withTag) {
            out.writeTag(49);
         }

         Asn1OutputStream dlOut = out.getDlEncoder();
         int count = elements.length;
         // Same single-conversion path as the DER branch, but it uses asDefinite forms and the
         // definite-length encoder.
         if (this.encodedLength < 0 && count <= 16) {
            Asn1Primitive2[] primitives = new Asn1Primitive2[count];
            int total = 0;
            for (int i = 0; i < count; i++) {
               total += (primitives[i] = elements[i].toASN1Primitive().asDefinite()).getEncodedLengthTotal();
            }

            this.encodedLength = total;
            out.writeLength(total);
            for (; index < count; index++) {
               dlOut.encodeObject(primitives[index], true);
            }
         } else {
            out.writeLength(this.getEncodedLengthOfElements());
            for (; index < count; index++) {
               dlOut.encodeObject(elements[index].toASN1Primitive(), true);
            }
         }

         return;
      }
      }
   }

   public int getEncodedLength() throws IOException {
      Asn1Encodable[] elements = this.elements;
      if (this.encodedLength < 0) {
         int total = 0;
         for (Asn1Encodable element : elements) {
            total += element.toASN1Primitive().toDERObject().getEncodedLengthTotal();
         }

         this.encodedLength = total;
      }

      return this.encodedLength;
   }

   public int getEncodedLengthOfElements() throws IOException {
      Asn1Encodable[] elements = this.elements;
      if (this.encodedLength < 0) {
         int total = 0;
         for (Asn1Encodable element : elements) {
            total += element.toASN1Primitive().asDefinite().getEncodedLengthTotal();
         }

         this.encodedLength = total;
      }

      return this.encodedLength;
   }

   @Override
   public final int getEncodedLengthTotal() throws IOException {
      switch(this.tagClass) {
      case 0:
         int length = this.getEncodedLength();
         // The total is one byte for the tag, plus sizeOf(length) for the length header, plus the
         // content. For example, content of 15 gives sizeOf(15) + 16.
         return Asn1Lengths.sizeOf(length) + 1 + length;
      default:
         length = this.getEncodedLengthOfElements();
         return Asn1Lengths.sizeOf(length) + 1 + length;
      }
   }

   @Override
   public Asn1Primitive2 toDERObject() {
      switch(this.tagClass) {
      case 0:
         // A sorted set is its own DER form; otherwise the base class result is used.
         return !this.isSorted ? super.toDERObject() : this;
      default:
         return super.toDERObject();
      }
   }
}
