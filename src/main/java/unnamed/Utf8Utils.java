/*
 * Validates UTF-8 byte ranges: malformedByteCount walks whole sequences and hands a truncated one
 * at the end to decodeTail, which packs it into one int. compose and clampAndStore are unrelated
 * helpers.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public abstract class Utf8Utils {
   /**
    * Packs the lead byte low and the next byte above it; the low byte is a nonzero lead of at most
    * 0xF4, so the result is never 0 or -1. For example, -30 and -126 give 0x80E2.
    */
   public static int combineTwoBytes(int byte1, int byte2) {
      int result;
      if (byte1 <= -12 && byte2 <= -65) {
         result = byte1 ^ byte2 << 8;
      } else {
         result = -1;
      }

      return result;
   }

   // Returns 0 when the range is complete UTF-8, -1 when malformed, otherwise the state of a trailing incomplete sequence.
   public static int malformedByteCount(int index, int limit, byte[] bytes) {
      // Skips the ASCII prefix; an all-ASCII range is complete.
      for (; index < limit && bytes[index] >= 0; index++) {
      }

      if (index >= limit) {
         return 0;
      }

      while (index < limit) {
         int next = index + 1;
         byte first = bytes[index];
         if (first < 0) {
            // Leads below 0xE0, which include stray continuation bytes, expect two bytes; a lead
            // in the last position is returned as the state.
            if (first < -32) {
               if (next >= limit) {
                  return first;
               }

               // Continuation bytes and the overlong leads C0 and C1 fall through to -1.
               if (first >= -62) {
                  index += 2;
                  if (bytes[next] <= -65) {
                     continue;
                  }
               }
            } else if (first < -16) {
               if (next >= limit - 1) {
                  return decodeTail(next, limit, bytes);
               }

               int third = index + 2;
               byte second = bytes[next];
               // After E0 the second byte must be at least 0xA0; after ED it must be below 0xA0.
               if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                  index += 3;
                  if (bytes[third] <= -65) {
                     continue;
                  }
               }
            } else {
               if (next >= limit - 2) {
                  return decodeTail(next, limit, bytes);
               }

               int third = index + 2;
               int second = bytes[next];
               if (second <= -65) {
                  second += 112;
                  // One shifted test accepts only leads F0 to F4, together with the second-byte
                  // limits that F0 and F4 need.
                  if (second + (first << 28) >> 30 == 0) {
                     int fourth = index + 3;
                     if (bytes[third] <= -65) {
                        index += 4;
                        if (bytes[fourth] <= -65) {
                           continue;
                        }
                     }
                  }
               }
            }

            return -1;
         }

         index = next;
      }

      return 0;
   }

   /**
    * Takes the index just past the lead; callers leave 0 to 2 bytes after it, and anything else
    * throws AssertionError.
    */
   public static int decodeTail(int byte1, int limit, byte[] otherwise) {
      byte first = otherwise[byte1 - 1];
      int result = limit - byte1;
      if (result != 0) {
         if (result != 1) {
            if (result != 2) {
               throw new AssertionError();
            } else {
               byte second = otherwise[byte1];
               byte third = otherwise[byte1 + 1];
               if (first <= -12 && second <= -65 && third <= -65) {
                  result = third << 16 ^ (second << 8 ^ first);
               } else {
                  return -1;
               }
            }
         } else {
            result = combineTwoBytes(first, otherwise[byte1]);
         }
      } else {
         if (first > -12) {
            return -1;
         }

         result = first;
      }

      return result;
   }

   public static final ComposedResult compose(Function2 function, Function1 transform) {
      FunctionAdapter adapter = new FunctionAdapter(0);
      adapter.delegate = function;
      VarHandle.storeStoreFence();
      transform.getClass();
      FunctionArity.check(1, transform);
      return ComposedResults.of(adapter, transform);
   }

   // Stores the value clamped to [0, 1], or NaN if it was out of range; returns 1 when a number was stored.
   public static final int clampAndStore(float value, float[] target, int index) {
      // For example, 0.5 stores 0.5 and returns 1; 1.0000005 stores 1; 1.5, or a NaN input, stores
      // NaN and returns 0.
      float clamped = 0.0F;
      if (!(value < 0.0F)) {
         clamped = value;
      }

      if (clamped > 1.0F) {
         clamped = 1.0F;
      }

      if (Math.abs(clamped - value) > 1.05E-6F) {
         clamped = Float.NaN;
      }

      target[index] = clamped;
      return !Float.isNaN(clamped) ? 1 : 0;
   }
}
