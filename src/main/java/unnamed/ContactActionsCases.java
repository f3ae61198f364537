// Library-internal members moved out of unnamed.ContactActions: pickCache (Fresco DiskCacheDecision cache choice) and the 2^255-19 field arithmetic (BouncyCastle Curve25519Field multiply/reduce/square/subtract with its prime limbs), none called anywhere; they stay out of the build (README).
package unnamed;

import com.facebook.common.internal.ImmutableMap;
import com.facebook.imagepipeline.request.ImageRequest.CacheChoice;
import com.melronix.messenger.R;
import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Static helpers of two kinds. One picks a cache provider by the request's cache kind. The rest is
 * arithmetic on 256-bit numbers held as eight 32-bit int limbs, least significant first, kept
 * below the prime p = 2^255 - 19.
 */
final class ContactActionsCases {
    // Limbs of the prime 2^255 - 19, least significant first.
    public static final int[] primeLimbs = {-19, -1, -1, -1, -1, -1, -1, Integer.MAX_VALUE};
    public static final int[] shiftedPrimeLimbs = {361, 0, 0, 0, 0, 0, 0, 0, -19, -1, -1, -1, -1, -1, -1, 1073741823};

    /**
     * Returns the first wrapper for a SMALL cache choice and the second for DEFAULT.
     */
    public static final ProviderWrapper pickCache(CacheRequest imageRequest, ProviderWrapper providerWrapper, ProviderWrapper providerWrapper2, ImmutableMap immutableMap) {
        CacheChoice cacheChoice = imageRequest.cacheChoice;
        if (cacheChoice == CacheChoice.SMALL) {
            return providerWrapper;
        }
        if (cacheChoice == CacheChoice.DEFAULT) {
            return providerWrapper2;
        }
        // Any other cache choice gives null, so callers must handle a missing provider.
        return null;
    }

    /**
     * Builds the full 512-bit product in a fresh 16-limb buffer before out is written, so out may
     * be the same array as a or b.
     */
    public static void multiply(int[] a, int[] b, int[] out) {
        int[] tt = new int[16];
        UInt256Math.multiply(a, b, tt);
        reduceWide(tt, out);
    }

    // Reduces a 16-limb product modulo 2^255 - 19 into eight limbs.
    public static void reduceWide(int[] zz, int[] z) {
        int previous;
        int zz7 = previous = zz[7];
        // Copies bits 255 and up of the product into z: each limb takes the top bit of the limb
        // below plus its own bits shifted up one. Since 2^255 ≡ 19 mod p, that high part H is
        // folded back in as H*19.
        for (int i = 0; i < 8; i++) {
            int zzVal = zz[i + 8];
            z[i] = (previous >>> 31) | (zzVal << 1);
            previous = zzVal;
        }
        // Adds H*19 to the low eight limbs one limb at a time, carrying the upper 32 bits of each
        // 64-bit sum into the next limb.
        long j = (z[0] & 0xffffffffL) * 19L + (zz[0] & 0xffffffffL);
        z[0] = (int) j;
        long j3 = (z[1] & 0xffffffffL) * 19L + (zz[1] & 0xffffffffL) + (j >>> 32);
        z[1] = (int) j3;
        long j4 = (z[2] & 0xffffffffL) * 19L + (zz[2] & 0xffffffffL) + (j3 >>> 32);
        z[2] = (int) j4;
        long j5 = (z[3] & 0xffffffffL) * 19L + (zz[3] & 0xffffffffL) + (j4 >>> 32);
        z[3] = (int) j5;
        long j6 = (z[4] & 0xffffffffL) * 19L + (zz[4] & 0xffffffffL) + (j5 >>> 32);
        z[4] = (int) j6;
        long j7 = (z[5] & 0xffffffffL) * 19L + (zz[5] & 0xffffffffL) + (j6 >>> 32);
        z[5] = (int) j7;
        long j8 = (z[6] & 0xffffffffL) * 19L + (zz[6] & 0xffffffffL) + (j7 >>> 32);
        z[6] = (int) j8;
        long j9 = 19L * (z[7] & 0xffffffffL) + (0xffffffffL & zz[7]) + (j8 >>> 32);
        int z7 = (int) j9;
        z[7] = z7;
        // Bit 255 of zz[7] was counted both in H and in the low half, so it is taken off here. The
        // bit above 254 that is left, plus twice the final carry (2^256 = 2*2^255), is multiplied
        // by 19 and added back through IntArrayOps.addWordTo. Its result goes into the top limb
        // with bit 31 cleared.
        z[7] = IntArrayOps.addWordTo(7, ((z7 >>> 31) - (zz7 >>> 31) + ((int) (j9 >>> 32) << 1)) * 19, z) + (0x7fffffff & z7);
        // One conditional subtraction of p brings a value in [p, 2^256) back below p; for example,
        // z equal to p becomes 0.
        if (UInt256Math.greaterOrEqual(z, primeLimbs)) {
            reduceByNineteen(z);
        }
    }

    /**
     * Treats x as a ninth limb above a and folds x, together with a's bit 255, back in at 19 times
     * its weight. For x = 1 and a clear top bit this adds 38, because 2^256 ≡ 38 mod p.
     */
    public static void multiplySmall(int x, int[] a) {
        int a7 = a[7];
        a[7] = IntArrayOps.addWordTo(7, (x << 1 | a7 >>> 31) * 19, a) + (a7 & 0x7fffffff);
        if (UInt256Math.greaterOrEqual(a, primeLimbs)) {
            reduceByNineteen(a);
        }
    }

    public static void square(int[] a, int[] out) {
        int[] zz = new int[16];
        UInt256Math.square(a, zz);
        reduceWide(zz, out);
    }

    /**
     * Squares x times in all. For x = 3, one squaring runs before the loop and --x runs it for 2
     * and 1; an x of 1 or less still squares once.
     */
    public static void squareTimes(int x, int[] a, int[] out) {
        int[] zz = new int[16];
        UInt256Math.square(a, zz);
        reduceWide(zz, out);
        while (--x > 0) {
            UInt256Math.square(out, zz);
            reduceWide(zz, out);
        }
    }

    /**
     * Subtracts p in place. It adds 19 to the low limb and carries through the upper limbs on
     * overflow, then takes 2^31 off the top limb; together this removes 2^255 - 19.
     */
    public static void reduceByNineteen(int[] a) {
        long x = (a[0] & 0xffffffffL) + 19L;
        a[0] = (int) x;
        long carry = x >> 32;
        if (carry != 0L) {
            carry = IntArrayOps.incrementAt(7, 1, a);
        }
        a[7] = (int) ((a[7] & 0xffffffffL) - 2147483648L + carry);
    }

    public static void subtract(int[] a, int[] b, int[] out) {
        // A nonzero borrow means out holds a - b + 2^256. Subtracting 19 at the bottom and adding
        // 2^31 at the top adds p, and the int cast of the top limb drops the extra 2^256.
        if (UInt256Math.subtract(a, b, out) != 0) {
            long carry = (out[0] & 0xffffffffL) - 19L;
            out[0] = (int) carry;
            long x = carry >> 32;
            if (x != 0L) {
                x = IntArrayOps.decrementAt(7, 1, out);
            }
            out[7] = (int) ((0xffffffffL & out[7]) + 2147483648L + x);
        }
    }

    /**
     * Fills z from x through IntArrayOps.shiftUpBit over eight limbs with carry-in 0, then
     * subtracts p once if z has reached p.
     */
    public static void mulByConstant(int[] x, int[] z) {
        IntArrayOps.shiftUpBit(8, 0, x, z);
        if (UInt256Math.greaterOrEqual(z, primeLimbs)) {
            reduceByNineteen(z);
        }
    }
}
