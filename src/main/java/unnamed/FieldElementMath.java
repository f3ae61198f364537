/*
 * Static helpers for 256-bit modular arithmetic on little-endian arrays of eight 32-bit words,
 * together with two unrelated utilities: a GIF lookup by id and shadow-style interpolation.
 * multiply and square form a 16-word product with UInt256Math and then fold it back to eight words
 * through reduce. reduce, add and addSmallWord all end with the same check: a carry out of the top
 * word, or a result not below PRIME_LIMBS, triggers a 977-based correction through
 * IntArrayOps.addWord.
 */
package unnamed;

import com.giphy.sdk.core.network.response.MediaResponse;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public abstract class FieldElementMath {

    public static final int[] PRIME_LIMBS = {-977, -2, -1, -1, -1, -1, -1, -1};
    public static final int[] REDUCE_LIMBS = {954529, 1954, 1, 0, 0, 0, 0, 0, -1954, -3, -1, -1, -1, -1, -1, -1};
    public static final int[] NEG_PRIME_LIMBS = {-954529, -1955, -2, -1, -1, -1, -1, -1, 1953, 2};

    public static void loadGifById(String gifId, Function2 callback) {
        GifApiClient apiClient = GifSdk.apiClient();
        PlaceOwner placeOwner = new PlaceOwner(14);
        placeOwner.target = callback;
        VarHandle.storeStoreFence();
        // For a blank id no HTTP request is made. Instead a TaskDispatcher holding the client and
        // the callback wrapper is submitted to the session executor.
        if(StringChecks.isBlank(gifId)) {
            ExecutorService executorService = apiClient.session.executor;
            TaskDispatcher taskDispatcher = new TaskDispatcher(2);
            taskDispatcher.firstArg = apiClient;
            taskDispatcher.secondArg = placeOwner;
            VarHandle.storeStoreFence();
            executorService.submit(taskDispatcher).getClass();
            return;
        }
        Pair[] pairs = new Pair[1];
        String apiKey = apiClient.apiKey;
        pairs[0] = new Pair<>("api_key", apiKey);
        HashMap queryParams = kotlin.collections.a.f(pairs);
        // For example, id "abc" requests path v1/gifs/abc on GifApiConstants.serverUrl with the
        // single query parameter api_key. The response is parsed as MediaResponse and delivered
        // asynchronously to placeOwner, which wraps the callback.
        apiClient.queryEndpoint(GifApiConstants.serverUrl, String.format("v1/gifs/%s", Arrays.copyOf(new Object[]{gifId}, 1)), MediaResponse.class, queryParams).executeAsync(placeOwner);
    }

    public static final ShadowStyle lerp(ShadowStyle start, ShadowStyle stop, float f) {
        Object companion = ShadowStyle.Companion;
        long color = ColorMath.lerpColor(start.color, stop.color, f);
        long startOffset = start.offset;
        // Each offset packs x as float bits in the high 32 bits and y in the low 32 bits. For
        // example, 0x40000000_40800000 unpacks to x = 2.0f and y = 4.0f, and the result is
        // repacked the same way.
        float startX = Float.intBitsToFloat(((int)(startOffset >> 0x20)));
        long stopOffset = stop.offset;
        float stopX = Float.intBitsToFloat(((int)(stopOffset >> 0x20)));
        float x = Lerp.lerp(startX, stopX, f);
        float startY = Float.intBitsToFloat(((int)(startOffset & 0xFFFFFFFFL)));
        float y = Lerp.lerp(startY, Float.intBitsToFloat(((int)(stopOffset & 0xFFFFFFFFL))), f);
        long offset = ((long)Float.floatToRawIntBits(x)) << 0x20 | ((long)Float.floatToRawIntBits(y)) & 0xFFFFFFFFL;
        float blurRadius = Lerp.lerp(start.blurRadius, stop.blurRadius, f);
        return new ShadowStyle(color, offset, blurRadius);
    }

    public static void multiply(int[] left, int[] right, int[] result) {
        // Sixteen words hold the full 512-bit product before reduce folds it back to eight.
        int[] array = new int[0x10];
        UInt256Math.multiply(left, right, array);
        FieldElementMath.reduce(array, result);
    }

    // Folds the 16-word value z into 8 words modulo PRIME_LIMBS and stores the result in x.
    public static void reduce(int[] z, int[] x) {
        long hi0 = z[8] & 0xffffffffL;
        // Each high word z[8+i] is added at position i multiplied by 977 and again at position
        // i+1, so the high half enters as hi·(2^32 + 977), with carries flowing upward through
        // acc.
        long acc0 = 977L * hi0 + (z[0] & 0xffffffffL);
        int low0 = x[0] = (int) acc0;
        long hi1 = z[9] & 0xffffffffL;
        long acc1 = 977L * hi1 + hi0 + (z[1] & 0xffffffffL) + (acc0 >>> 32);
        int low1 = x[1] = (int) acc1;
        long hi2 = z[10] & 0xffffffffL;
        long acc2 = 977L * hi2 + hi1 + (z[2] & 0xffffffffL) + (acc1 >>> 32);
        int low2 = x[2] = (int) acc2;
        long hi3 = z[11] & 0xffffffffL;
        long acc3 = 977L * hi3 + hi2 + (z[3] & 0xffffffffL) + (acc2 >>> 32);
        int low3 = x[3] = (int) acc3;
        long hi4 = z[12] & 0xffffffffL;
        long acc4 = 977L * hi4 + hi3 + (z[4] & 0xffffffffL) + (acc3 >>> 32);
        x[4] = (int) acc4;
        long hi5 = z[13] & 0xffffffffL;
        long acc5 = 977L * hi5 + hi4 + (z[5] & 0xffffffffL) + (acc4 >>> 32);
        x[5] = (int) acc5;
        long hi6 = z[14] & 0xffffffffL;
        long acc6 = 977L * hi6 + hi5 + (z[6] & 0xffffffffL) + (acc5 >>> 32);
        x[6] = (int) acc6;
        long hi7 = z[15] & 0xffffffffL;
        long acc7 = 977L * hi7 + hi6 + (z[7] & 0xffffffffL) + (acc6 >>> 32);
        x[7] = (int) acc7;
        // The leftover above 256 bits is the carry out of acc7 plus hi7, whose one-word-up copy
        // has no slot in x; it is folded again with the same 977 and shift-by-one-word pattern.
        long overflow = (acc7 >>> 32) + hi7;
        long overflowLow = overflow & 0xffffffffL;
        long fold0 = 977L * overflowLow + (low0 & 0xffffffffL);
        x[0] = (int) fold0;
        long overflowHigh = overflow >>> 32;
        long fold1 = 977L * overflowHigh + overflowLow + (low1 & 0xffffffffL) + (fold0 >>> 32);
        x[1] = (int) fold1;
        long fold2 = overflowHigh + (low2 & 0xffffffffL) + (fold1 >>> 32);
        x[2] = (int) fold2;
        long fold3 = (fold2 >>> 32) + (low3 & 0xffffffffL);
        x[3] = (int) fold3;
        // The last correction happens only if the second fold carries out of the array, or if the
        // top word is all ones and x is at least PRIME_LIMBS. Otherwise x is already in range.
        if ((fold3 >>> 32 == 0L ? 0 : IntArrayOps.incrementTail(8, 4, x)) == 0
                && (x[7] != -1 || !UInt256Math.greaterOrEqual(x, PRIME_LIMBS))) {
            return;
        }
        IntArrayOps.addWord(8, 977, x);
    }

    public static void addSmallWord(int y, int[] z) {
        if(y != 0) {
            long word = ((long)y) & 0xFFFFFFFFL;
            long z0 = ((long)z[0]) & 0xFFFFFFFFL;
            // y enters as y·977 at word 0 and y at word 1, matching the folding in reduce. A zero
            // y skips straight to the final range check.
            long c0 = word * 0x3D1L + z0;
            z[0] = ((int)c0);
            long c1 = word + (((long)z[1]) & 0xFFFFFFFFL) + (c0 >>> 0x20);
            z[1] = ((int)c1);
            long c2 = (0xFFFFFFFFL & ((long)z[2])) + (c1 >>> 0x20);
            z[2] = ((int)c2);
            int carry = c2 >>> 0x20 == 0L ? 0 : IntArrayOps.incrementTail(8, 3, z);
            if(carry != 0) {
                IntArrayOps.addWord(8, 977, z);
                return;
            }
        }
        // PRIME_LIMBS[7] is -1, so only a value whose top word is all ones can reach the prime;
        // this cheap test guards the full comparison.
        if(z[7] == -1) {
            int[] prime = FieldElementMath.PRIME_LIMBS;
            if(UInt256Math.greaterOrEqual(z, prime)) {
                IntArrayOps.addWord(8, 977, z);
            }
        }
    }

    public static void square(int[] x, int[] z) {
        int[] array = new int[0x10];
        UInt256Math.square(x, array);
        FieldElementMath.reduce(array, z);
    }

    /**
     * One squaring happens before the loop, so n squarings are done in total and any n ≤ 1 still
     * squares once. For example, n = 3 squares once, then the loop squares at n = 2 and n = 1 and
     * exits at n = 0.
     */
    public static void squareRepeated(int n, int[] x, int[] z) {
        int[] array = new int[0x10];
        UInt256Math.square(x, array);
        FieldElementMath.reduce(array, z);
        while(true) {
            --n;
            if(n <= 0) {
                break;
            }
            UInt256Math.square(z, array);
            FieldElementMath.reduce(array, z);
        }
    }

    /**
     * Corrects when the 256-bit addition carries out or the sum is not below PRIME_LIMBS.
     */
    public static void add(int[] x, int[] y, int[] z) {
        if(UInt256Math.add(x, y, z) != 0 || (z[7] == -1 && UInt256Math.greaterOrEqual(z, PRIME_LIMBS))) {
            IntArrayOps.addWord(8, 977, z);
        }
    }
}
