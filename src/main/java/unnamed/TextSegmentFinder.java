/*
 * Adapts a word iterator to the platform segment finder so that whitespace runs are not treated as
 * segments. The triple's second element is the text and its third the word iterator. Each method
 * repeatedly asks the iterator for the next or previous boundary and skips boundaries that sit
 * next to whitespace on the relevant side, returning -1 when none remains.
 */
package unnamed;

import android.text.SegmentFinder;

public final class TextSegmentFinder extends SegmentFinder {
   public final ObjectTriple segments;

   public TextSegmentFinder(ObjectTriple segments) {
      this.segments = segments;
   }

   public final int nextEndBoundary(int i) {
      ObjectTriple holder;
      int boundary;
      do {
         holder = this.segments;
         // Skips boundaries preceded by whitespace. For "ab  cd", a boundary at 4 has a space at
         // index 3 and is passed over, while 2 ('b' at index 1) and 6 are accepted.
         boundary = ((WordIterator)holder.third).following(i);
         i = boundary;
         if (boundary == -1) {
            return -1;
         }
      } while (Character.isWhitespace(((CharSequence)holder.second).charAt(boundary - 1)));

      return boundary;
   }

   public final int nextStartBoundary(int i) {
      ObjectTriple holder = this.segments;
      CharSequence text = (CharSequence)holder.second;

      int boundary;
      do {
         boundary = ((WordIterator)holder.third).following(i);
         i = boundary;
         if (boundary == -1) {
            return -1;
         }
      } while (boundary != text.length() && Character.isWhitespace(text.charAt(boundary)));

      i = boundary;
      if (boundary == text.length()) {
         i = -1;
      }

      return i;
   }

   public final int previousEndBoundary(int i) {
      ObjectTriple holder;
      int boundary;
      do {
         holder = this.segments;
         boundary = ((WordIterator)holder.third).preceding(i);
         i = boundary;
         if (boundary == -1) {
            return -1;
         }

         i = boundary;
         // A boundary at 0 cannot end a segment and has no character before it to check, so it
         // yields -1.
         if (boundary == 0) {
            return -1;
         }
      } while (Character.isWhitespace(((CharSequence)holder.second).charAt(boundary - 1)));

      return boundary;
   }

   public final int previousStartBoundary(int i) {
      ObjectTriple holder;
      int boundary;
      do {
         holder = this.segments;
         boundary = ((WordIterator)holder.third).preceding(i);
         i = boundary;
         if (boundary == -1) {
            return -1;
         }
      } while (Character.isWhitespace(((CharSequence)holder.second).charAt(boundary)));

      return boundary;
   }
}
