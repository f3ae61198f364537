// Cases moved out of unnamed.MessageBubbles (an R8-merged class): a copy of Bouncy Castle's 128-bit prime-field arithmetic (SecP128R1Field: add, addOne, multiply, reduce, addCarry, square, squareTimes, subtract and their limb constants) and of navigation-fragment's NavHostFragment.findNavController; nothing calls them, so they stay out of the build (README).
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavController;

/**
 * Static arithmetic on four-int values, lowest limb at index 0 and each int read as unsigned
 * through the 4294967295L mask, plus a NavController search over a fragment's ancestry.
 */
final class MessageBubblesCases {
   /**
    * Four-limb bound that add compares a carry-free sum against before deciding to reduce it.
    */
   public static final int[] PAD_LIMBS;
   /**
    * Eight-limb constants, the width of the intermediates that reduce folds, stored low limb first
    * like the other arrays.
    */
   public static final int[] BASE_LIMBS;
   public static final int[] OFFSET_LIMBS;

   // Adds two 128-bit values and reduces once when the sum overflows or reaches PAD_LIMBS.
   public static void add(int[] x, int[] y, int[] z) {
      // Each limb sum adds two unsigned limbs and the previous carry (bits above 32) in a long, so
      // it cannot overflow; x[0]=0xFFFFFFFF and y[0]=1 give c=0x100000000, so z[0]=0 and a carry
      // of 1 goes into z[1].
      long c = ((long)x[0] & 4294967295L) + ((long)y[0] & 4294967295L);
      z[0] = (int)c;
      c = ((long)x[1] & 4294967295L) + ((long)y[1] & 4294967295L) + (c >>> 32);
      z[1] = (int)c;
      c = ((long)x[2] & 4294967295L) + ((long)y[2] & 4294967295L) + (c >>> 32);
      z[2] = (int)c;
      c = ((long)x[3] & 4294967295L) + ((long)y[3] & 4294967295L) + (c >>> 32);
      int z3 = z[3] = (int)c;
      // Returns unreduced when nothing carried out of z[3] and either the top limb alone is too
      // small (unsigned z3 below 0xFFFFFFFC, while PAD_LIMBS ends in 0xFFFFFFFD) or the full
      // comparison says the sum is lower; 5 + 7 gives {12,0,0,0} and returns here.
      if ((int)(c >>> 32) == 0 && (z3 >>> 1 < 2147483646 || !BackgroundModifiers.isAtLeast(z, PAD_LIMBS))) {
         return;
      }

      // Otherwise exactly one addOne pass is applied.
      addOne(z);
   }

   /**
    * Adds 1 at z[0] and 2 at z[3] in place; the low carry passes through z[1] and z[2] only when
    * z[0] wraps, and the int cast drops any carry out of z[3]. For example, {0xFFFFFFFF,0,0,0}
    * becomes {0,1,0,2}.
    */
   public static void addOne(int[] z) {
      long c = ((long)z[0] & 4294967295L) + 1L;
      z[0] = (int)c;
      c = c >> 32;
      if (c != 0L) {
         c += (long)z[1] & 4294967295L;
         z[1] = (int)c;
         c = (c >> 32) + ((long)z[2] & 4294967295L);
         z[2] = (int)c;
         c = c >> 32;
      }

      z[3] = (int)(((long)z[3] & 4294967295L) + 2L + c);
   }

   /**
    * At each ancestor it tries the fragment itself and then the z field of its parent fragment
    * manager. Failing that, it tries the original fragment's view, then a DialogFragment's dialog
    * window decor view, and finally fails with a message naming the fragment.
    */
   public static final NavController findNavController(Fragment fragment) {
      for (Fragment current = fragment; current != null; current = current.getParentFragment()) {
         if (current instanceof NavHostFragment) {
            return ((NavHostFragment)current).A();
         }

         // This check runs before moving up, so it wins over every higher ancestor.
         Fragment candidate = current.getParentFragmentManager().z;
         if (candidate instanceof NavHostFragment) {
            return ((NavHostFragment)candidate).A();
         }
      }

      // The fallback uses the fragment passed in, not the last ancestor visited; a fragment
      // without a view goes on to the dialog case.
      View view = fragment.getView();
      if (view != null) {
         return ViewNavigation.findNavController(view);
      }

      DialogFragment dialogFragment;
      if (fragment instanceof DialogFragment) {
         dialogFragment = (DialogFragment)fragment;
      } else {
         dialogFragment = null;
      }

      Dialog dialog;
      Window window;
      View decorView;
      // A DialogFragment with no dialog or no window yet gets no decor view.
      if (dialogFragment != null && (dialog = dialogFragment.getDialog()) != null && (window = dialog.getWindow()) != null) {
         decorView = window.getDecorView();
      } else {
         decorView = null;
      }

      if (decorView != null) {
         return ViewNavigation.findNavController(decorView);
      }

      IllegalStateHelper.fail(StringJoins.concat("Fragment ", fragment, " does not have a NavController set"));
      // Reached only if IllegalStateHelper.fail returns.
      return null;
   }

   public static void multiply(int[] x, int[] y, int[] z) {
      // Eight-limb scratch space for the double-width product, which reduce then folds into z.
      int[] tt = new int[8];
      BackgroundModifiers.multiplyRaw(x, y, tt);
      reduce(tt, z);
   }

   // Folds a 256-bit intermediate back into four limbs.
   public static void reduce(int[] xx, int[] z) {
      // All eight limbs are read before z is written, so z may be the same array as xx.
      long x08 = (long)xx[0] & 4294967295L;
      long x18 = (long)xx[1] & 4294967295L;
      long x28 = (long)xx[2] & 4294967295L;
      long x38 = (long)xx[3] & 4294967295L;
      long x4 = (long)xx[4] & 4294967295L;
      long x5 = (long)xx[5] & 4294967295L;
      long x6 = (long)xx[6] & 4294967295L;
      long x7 = (long)xx[7] & 4294967295L;
      // Folds the high limbs downward by doubling each into the one below; the values stay small,
      // with t4 below 15·2^32.
      long t6 = x6 + (x7 << 1);
      long t5 = x5 + (t6 << 1);
      long t4 = x4 + (t5 << 1);
      // Worked example: with only xx[4]=1, t6=t5=0 and t4=1, so z[0]=1 and z[3]=2, giving
      // {1,0,0,2} with no carry.
      long c = x08 + t4;
      z[0] = (int)c;
      c = x18 + t5 + (c >>> 32);
      z[1] = (int)c;
      c = x28 + t6 + (c >>> 32);
      z[2] = (int)c;
      c = x38 + x7 + (t4 << 1) + (c >>> 32);
      z[3] = (int)c;
      // The carry out of z[3] is still unfolded and goes to addCarry.
      addCarry((int)(c >>> 32), z);
   }

   /**
    * While c is nonzero, adds c to z[0] and 2c to z[3], carrying through z[1] and z[2] only when
    * z[0] wraps; the carry out of z[3] becomes the next c. For example, c=1 on {0,0,0,0} gives
    * {1,0,0,2} and stops.
    */
   public static void addCarry(int c, int[] z) {
      long next;
      for (; c != 0; c = (int)(next >> 32)) {
         long v = (long)c & 4294967295L;
         long c2 = ((long)z[0] & 4294967295L) + v;
         z[0] = (int)c2;
         c2 = c2 >> 32;
         if (c2 != 0L) {
            c2 += (long)z[1] & 4294967295L;
            z[1] = (int)c2;
            c2 = (c2 >> 32) + ((long)z[2] & 4294967295L);
            z[2] = (int)c2;
            c2 = c2 >> 32;
         }

         next = ((long)z[3] & 4294967295L) + (v << 1) + c2;
         z[3] = (int)next;
      }
   }

   public static void square(int[] x, int[] z) {
      int[] tt = new int[8];
      BackgroundModifiers.squareRaw(x, tt);
      reduce(tt, z);
   }

   /**
    * Squares n times in total, the first square outside the loop, so n of zero or less still
    * squares once and n=3 squares three times. Later rounds reuse tt and square z in place.
    */
   public static void squareTimes(int n, int[] x, int[] z) {
      int[] tt = new int[8];
      BackgroundModifiers.squareRaw(x, tt);
      reduce(tt, z);

      while(true) {
         --n;
         if (n <= 0) {
            break;
         }

         BackgroundModifiers.squareRaw(z, tt);
         reduce(tt, z);
      }

   }

   public static void subtract(int[] x, int[] y, int[] z) {
      // A nonzero result from subtractRaw applies the mirror of addOne: 1 is taken from z[0] and 2
      // from z[3].
      if (BackgroundModifiers.subtractRaw(x, y, z) != 0) {
         // The signed shift carries a borrow as -1: {0,5,0,10} gives z[0]=0xFFFFFFFF, then z[1]=4
         // with no further borrow, then z[3]=8.
         long i = ((long)z[0] & 4294967295L) - 1L;
         z[0] = (int)i;
         i = i >> 32;
         if (i != 0L) {
            i += (long)z[1] & 4294967295L;
            z[1] = (int)i;
            i = (i >> 32) + ((long)z[2] & 4294967295L);
            z[2] = (int)i;
            i = i >> 32;
         }

         z[3] = (int)(((long)z[3] & 4294967295L) - 2L + i);
      }

   }

   static {
      int[] limbs = new int[]{-1, -1, -1, -3};
      PAD_LIMBS = limbs;
      limbs = new int[]{1, 0, 0, 4, -2, -1, 3, -4};
      BASE_LIMBS = limbs;
      limbs = new int[]{-1, -1, -1, -5, 1, 0, -4, 3};
      OFFSET_LIMBS = limbs;
   }
}
