/*
 * Multiplies and squares binary polynomials held in seven 64-bit words and reduced to 409 bits
 * (six full words plus 25 bits). multiplyModulo runs multiplyPolynomial and then reduce.
 * multiplyPolynomial multiplies 59-bit limbs through a 3-bit window table and repacks the result
 * into 64-bit words. reduce folds words 7 to 12 back down. squareRepeated alternates squareSpread
 * and reduce. interopViewOf, separately, fetches the Android view held by a Compose node.
 */
package unnamed;

import android.view.View;
import androidx.compose.ui.Modifier;

public abstract class BinaryFieldUtils
{
   public static final byte[] version015 = {48, 49, 53, 0};
   public static final byte[] version010 = {48, 49, 48, 0};
   public static final byte[] version009 = {48, 48, 57, 0};
   public static final byte[] version005 = {48, 48, 53, 0};
   public static final byte[] version001 = {48, 48, 49, 0};
   public static final byte[] secondVersion001 = {48, 48, 49, 0};
   public static final byte[] version002 = {48, 48, 50, 0};

   /**
    * Calls IllegalStateHelper.fail when the layout node has no interop holder, or when the holder
    * has no view.
    */
   public static final View interopViewOf(Modifier.Node modifierNode) {
      androidx.compose.ui.viewinterop.c holder = NodeUtils.requireLayoutNode(modifierNode.node).interopHolder;
      View view = null;
      if (holder != null) {
         view = holder.getInteropView();
      }

      if (view == null) {
         IllegalStateHelper.fail("Could not fetch interop view");
      }

      return view;
   }

   // Carry-less multiplication of two seven-word values into a fourteen-word product.
   public static void multiplyPolynomial(long[] first, long[] second, long[] product) {
      // For 59-bit limbs the table entries reach at most 61 bits, so shifting one by 3 still fits
      // in a long.
      long[] firstLimbs = new long[7];
      long[] secondLimbs = new long[7];
      shiftLeftReduce(first, firstLimbs);
      shiftLeftReduce(second, secondLimbs);

      for(int i = 0; i < 7; ++i) {
         long multiplier = secondLimbs[i];
         // Products of the multiplier with every 3-bit value.
         long[] table = new long[8];
         table[1] = multiplier;
         // table[k] is the carry-less product of the multiplier and k; for example, table[6] =
         // table[3] << 1.
         long times3 = table[3] = (table[2] = multiplier << 1) ^ multiplier;
         table[5] = (table[4] = multiplier << 2) ^ multiplier;
         table[7] = (table[6] = times3 << 1) ^ multiplier;

         for(int j = 0; j < 7; ++j) {
            long limb = firstLimbs[j];
            int lowBits = (int)limb;
            long low = table[lowBits & 7] ^ table[lowBits >>> 3 & 7] << 3;
            int shift = 54;
            long high = 0L;

            do {
               int digit = (int)(limb >>> shift);
               long partial = table[digit & 7] ^ table[digit >>> 3 & 7] << 3;
               low ^= partial << shift;
               // Java masks the shift count, so >>> -shift acts as >>> (64 - shift) and keeps the
               // bits the left shift pushed past bit 63.
               high ^= partial >>> -shift;
               shift -= 6;
            } while(shift > 0);

            // Limbs i and j meet at offset i + j. low and high form a 128-bit partial that is
            // split here at bit 59.
            int index = i + j;
            // Because the results are XORed in, product must be all zero on entry.
            product[index] ^= low & 0x7ffffffffffffffL;
            product[index + 1] ^= low >>> 59 ^ high << 5;
         }
      }

      // Repack the 59-bit limbs into 64-bit words.
      long p0 = product[0];
      long p1 = product[1];
      long p2 = product[2];
      long p3 = product[3];
      long p4 = product[4];
      long p5 = product[5];
      long p6 = product[6];
      long p7 = product[7];
      long p8 = product[8];
      long p9 = product[9];
      long p10 = product[10];
      long p11 = product[11];
      long p12 = product[12];
      long p13 = product[13];
      product[0] = p0 ^ p1 << 59;
      product[1] = p1 >>> 5 ^ p2 << 54;
      product[2] = p2 >>> 10 ^ p3 << 49;
      product[3] = p3 >>> 15 ^ p4 << 44;
      product[4] = p4 >>> 20 ^ p5 << 39;
      product[5] = p5 >>> 25 ^ p6 << 34;
      product[6] = p6 >>> 30 ^ p7 << 29;
      product[7] = p7 >>> 35 ^ p8 << 24;
      product[8] = p8 >>> 40 ^ p9 << 19;
      product[9] = p9 >>> 45 ^ p10 << 14;
      product[10] = p10 >>> 50 ^ p11 << 9;
      // Limb 13 starts at bit 767 (13 × 59), which is bit 63 of word 11, so its lowest bit lands
      // here.
      product[11] = p11 >>> 55 ^ p12 << 4 ^ p13 << 63;
      product[12] = p12 >>> 60 ^ p13 >>> 1;
      product[13] = 0L;
   }

   public static void multiplyModulo(long[] first, long[] second, long[] result) {
      long[] product = new long[14];
      multiplyPolynomial(first, second, product);
      reduce(product, result);
   }

   // Splits seven 64-bit words into seven 59-bit limbs.
   public static void shiftLeftReduce(long[] input, long[] output) {
      long x0 = input[0];
      long x1 = input[1];
      long x2 = input[2];
      long x3 = input[3];
      long x4 = input[4];
      long x5 = input[5];
      long x6 = input[6];
      output[0] = x0 & 0x7ffffffffffffffL;
      output[1] = (x0 >>> 59 ^ x1 << 5) & 0x7ffffffffffffffL;
      output[2] = (x1 >>> 54 ^ x2 << 10) & 0x7ffffffffffffffL;
      output[3] = (x2 >>> 49 ^ x3 << 15) & 0x7ffffffffffffffL;
      output[4] = (x3 >>> 44 ^ x4 << 20) & 0x7ffffffffffffffL;
      output[5] = (x4 >>> 39 ^ x5 << 25) & 0x7ffffffffffffffL;
      // This limb is left unmasked: when the top input word holds at most 25 bits, it already
      // stays below 59 bits.
      output[6] = x5 >>> 34 ^ x6 << 30;
   }

   /**
    * Squares the input count times, giving input^(2^count). A count of zero or less still squares
    * once.
    */
   public static void squareRepeated(long[] input, int count, long[] output) {
      long[] square = new long[13];
      squareSpread(input, square);
      reduce(square, output);

      while(true) {
         --count;
         if (count <= 0) {
            break;
         }

         squareSpread(output, square);
         reduce(square, output);
      }

   }

   // Squaring in binary polynomials spreads the bits apart with zeros between them.
   public static void squareSpread(long[] input, long[] output) {
      for(int index = 0; index < 6; ++index) {
         BitSpreader.spreadInto(index << 1, input[index], output);
      }

      output[12] = BitSpreader.spread((int)input[6]);
   }

   // Folds the high words of a product back into seven words.
   public static void reduce(long[] input, long[] output) {
      long c0 = input[0];
      long c1 = input[1];
      long c2 = input[2];
      long c3 = input[3];
      long c4 = input[4];
      long c5 = input[5];
      long c6 = input[6];
      long c7 = input[7];
      long c12 = input[12];
      // Uses x^409 = x^87 + 1. Bit k of word 7 is x^(448+k), which equals x^(126+k) + x^(39+k);
      // hence the shifts by 39 and 62. Word 12 is folded into t6 and t7 first.
      long t7 = c7 ^ c12 >>> 2;
      long c11 = input[11];
      long t6 = c6 ^ (c12 >>> 25 ^ c12 << 62) ^ c11 >>> 2;
      long c10 = input[10];
      long c9 = input[9];
      long c8 = input[8];
      // Bits of t6 from bit 25 up stand for x^(409+k) = x^(87+k) + x^k. So carry enters word 0 as
      // it is, and enters word 1 shifted by 23.
      long carry = t6 >>> 25;
      output[0] = c0 ^ t7 << 39 ^ carry;
      output[1] = carry << 23 ^ (c1 ^ c8 << 39 ^ (t7 >>> 25 ^ t7 << 62));
      output[2] = c2 ^ c9 << 39 ^ (c8 >>> 25 ^ c8 << 62) ^ t7 >>> 2;
      output[3] = c3 ^ c10 << 39 ^ (c9 >>> 25 ^ c9 << 62) ^ c8 >>> 2;
      output[4] = c4 ^ c11 << 39 ^ (c10 >>> 25 ^ c10 << 62) ^ c9 >>> 2;
      output[5] = c5 ^ c12 << 39 ^ (c11 >>> 25 ^ c11 << 62) ^ c10 >>> 2;
      output[6] = t6 & 0x1ffffffL;
   }
}
