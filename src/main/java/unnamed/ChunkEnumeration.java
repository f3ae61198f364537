/*
 * Enumerates a ChunkedOctetString in one of two ways, advancing position on each call. Mode 0
 * returns fixed-size byte chunks, and any other mode returns the stored elements. source must be
 * set before the first call.
 */
package unnamed;

import java.util.Enumeration;

public final class ChunkEnumeration implements Enumeration {
   /**
    * Byte offset in mode 0 and element index in any other mode.
    */
   public int position;
   public ChunkedOctetString source;
   public final int mode;

   public ChunkEnumeration(int mode) {
      this.mode = mode;
   }

   @Override
   public boolean hasMoreElements() {
      switch(this.mode) {
         case 0:
            return this.position < this.source.octets.length;
         default:
            return this.position < this.source.elements.length;
      }
   }

   @Override
   public Object nextElement() {
      AsnObject element = null;
      switch(this.mode) {
         case 0: {
            // Splits the octets into chunks of at most chunkSize bytes.
            int start = this.position;
            ChunkedOctetString source = this.source;
            byte[] octets = source.octets;
            if(start < octets.length) {
               // The last chunk may be short: 10 octets with a chunkSize of 4 give chunks of 4, 4
               // and 2.
               int size = Math.min(octets.length - start, source.chunkSize);
               byte[] chunk = new byte[size];
               System.arraycopy(octets, this.position, chunk, 0, size);
               this.position += size;
               element = new OctetString2(chunk);
            } else {
               // When the octets are used up, this helper is called and element stays null.
               ErrorThrower.throwNoSuchElement();
            }
            return element;
         }
         default: {
            int index = this.position;
            AsnObject[] elements = this.source.elements;
            if(index < elements.length) {
               this.position = index + 1;
               element = elements[index];
            } else {
               ErrorThrower.throwNoSuchElement();
            }
            return element;
         }
      }
   }
}
