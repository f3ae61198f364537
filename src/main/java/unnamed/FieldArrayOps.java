/*
 * Treats an int[7] as an unsigned 224-bit number with limb 0 least significant, and writes
 * double-length products to an int[14]. Each limb is widened with & 0xFFFFFFFFL, and carries
 * travel in a long. fromBigInteger and toBigInteger convert these arrays to and from BigInteger.
 * init must store a LibraryLoader before loadLibrary can delegate to it, and both use the shared
 * loaderDelegate under the class lock. labToArgb turns a lightness into a grey ARGB colour through
 * D65 XYZ, and ShowSelectableList passes modal bottom sheet state and a SelectableListContent
 * lambda to a material3 call.
 */
package unnamed;

import android.graphics.Color;

import java.lang.invoke.VarHandle;
import java.math.BigInteger;
import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.ModalBottomSheetKt;

// Mixed helpers: 224-bit unsigned arithmetic on 7-limb int arrays, native loader state and CIE colour conversions.
public abstract class FieldArrayOps {
    /**
     * Set once by init and read by loadLibrary, both under the FieldArrayOps.class lock; null
     * means init has not run.
     */
    public static LibraryLoader loaderDelegate;
    public static final float[][] xyzToCam16Rgb = {{0.401288F, 0.650173F, -0.051461F}, {-0.250268F, 1.204414F, 0.045854F},
            {-0.002079F, 0.048952F, 0.953127F}};
    public static final float[][] cam16RgbToXyz = {{1.8620678F, -1.0112547F, 0.14918678F}, {0.38752654F, 0.62144744F, -0.00897398F},
            {-0.0158415F, -0.03412294F, 1.0499644F}};
    /**
     * Reference white with Y = 100; labToArgb multiplies its relative xr, yr and zr by these
     * values.
     */
    public static final float[] whitePointD65 = {95.047F, 100.0F, 108.883F};
    public static final float[][] srgbToXyz = {{0.41233894F, 0.35762063F, 0.18051042F}, {0.2126F, 0.7152F, 0.0722F},
            {0.01932141F, 0.11916382F, 0.9503448F}};

    /**
     * Gathers each parameter's change bits into dirty, then either runs the body or skips it, and
     * registers a RestartLambda with the same arguments so the runtime can call this again.
     */
    public static final void ShowSelectableList(Modifier modifier, String title, List items, List selected, Function0 onSelect, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(425606192);
        // A slot the caller left clear is filled by the composer's check: equality for title,
        // instance identity for the others.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(items) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(selected) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 16384 : 8192;
        }
        Modifier scopeModifier;
        // The masked dirty test, together with dirty's lowest bit, goes to shouldExecute; when it
        // returns false, skipToGroupEnd keeps the previous output.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier.Companion companion = Modifier.Companion;
            LocalValueKey localValue = UiLocals.current;
            // The theme is read once, and it both picks the container colour and is copied into
            // the content, so the two agree.
            final boolean darkTheme = DarkThemeCheck.isDarkTheme(composerImpl);
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(true, null, composerImpl, 6, 2);
            Modifier fillHorizontal = ColorTheme.fillHorizontal(companion, 1.0F);
            long containerColor = darkTheme ? ThemeColors.darkContainer : ThemeColors.lightContainer;
            SelectableListContent content = new SelectableListContent(0);
            content.darkTheme = darkTheme;
            content.title = title;
            content.items = items;
            content.selected = selected;
            content.onSelect = onSelect;
            // Orders the field writes above before the object is handed to the composer, so no
            // reader sees unset fields.
            VarHandle.storeStoreFence();
            // onSelect's change bits sit at bits 13–14 of dirty; shifting by 12 and masking with
            // 0xe moves them into bits 1–2, the slot of the first argument.
            androidx.compose.material3.k.a(onSelect, fillHorizontal, sheetState, 0.0F, false, null, containerColor, 0L, 0L, null, null, null,
                    ComposableLambdas.rememberComposableLambda(1500268562, content, composerImpl), composerImpl, dirty >> 12 & 0xe, 3072, 8120);
            scopeModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            scopeModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            RestartLambda block = new RestartLambda(4);
            block.modifier = scopeModifier;
            block.title = title;
            block.items = items;
            block.selected = selected;
            block.onSelect = onSelect;
            block.changed = changed;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(block);
        }
    }

    /**
     * Adds limb by limb, and c >>> 32 carries 0 or 1 forward. Example: x[0] = 0xFFFFFFFF and y[0]
     * = 1 give c = 0x1_00000000, so z[0] = 0 and 1 is carried into limb 1. z may be x or y,
     * because each limb is read before it is written.
     */
    public static int add(int[] x, int[] y, int[] z) {
        long c = 0L;
        for (int i = 0; i < 7; i++) {
            c += (x[i] & 0xFFFFFFFFL) + (y[i] & 0xFFFFFFFFL);
            z[i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    // z = x + y + z, returns the carry
    public static int addBothTo(int[] x, int[] y, int[] z) {
        // With three limbs plus a carry, c stays at most 3 * 2^32 - 1, so the carry can be 0, 1 or
        // 2.
        long c = 0L;
        for (int i = 0; i < 7; i++) {
            c += (x[i] & 0xFFFFFFFFL) + (y[i] & 0xFFFFFFFFL) + (z[i] & 0xFFFFFFFFL);
            z[i] = (int) c;
            c >>>= 32;
        }
        return (int) c;
    }

    public static void copy(int[] x, int[] z) {
        for (int i = 0; i < 7; i++) {
            z[i] = x[i];
        }
    }

    public static boolean eq(int[] x, int[] y) {
        for (int i = 6; i >= 0; i--) {
            if (x[i] != y[i]) {
                return false;
            }
        }
        return true;
    }

    public static int[] fromBigInteger(BigInteger x) {
        // Negative values and values wider than 224 bits go to
        // IllegalStateHelper.throwIllegalArgument; null is returned only if that call returns.
        if (x.signum() < 0 || x.bitLength() > 224) {
            IllegalStateHelper.throwIllegalArgument();
            return null;
        }

        int[] z = new int[7];
        int i = 0;
        // intValue takes the low 32 bits as limb i. Since bitLength ≤ 224, the loop runs at most 7
        // times, and zero leaves every limb 0.
        while (x.signum() != 0) {
            z[i++] = x.intValue();
            x = x.shiftRight(32);
        }

        return z;
    }

    public static int getLowestBit(int[] x) {
        return x[0] & 1;
    }

    /**
     * Compares from limb 6 down; the first unequal limb decides, and equal numbers give true.
     */
    public static boolean gte(int[] x, int[] y) {
        for (int i = 6; i >= 0; i--) {
            // Flipping the sign bit makes signed order match unsigned order: 0xFFFFFFFF becomes
            // 0x7FFFFFFF and 1 becomes 0x80000001, so the first still ranks higher.
            int x_i = x[i] ^ 0x80000000;
            int y_i = y[i] ^ 0x80000000;
            if (x_i < y_i){
                return false;
            }
            if (x_i > y_i){
                return true;
            }
        }
        return true;
    }

    /**
     * If a delegate is already stored, the call returns without change. The exception arises only
     * when another thread stores a delegate between the two locked sections.
     */
    public static void init(LibraryLoader loaderDelegate) {
        boolean initialized;
        synchronized (FieldArrayOps.class) {
            initialized = FieldArrayOps.loaderDelegate != null;
        }

        if (!initialized) {
            synchronized (FieldArrayOps.class) {
                if (FieldArrayOps.loaderDelegate != null) {
                    throw new IllegalStateException("Cannot re-initialize NativeLoader.");
                }

                FieldArrayOps.loaderDelegate = loaderDelegate;
            }
        }
    }

    /**
     * Treats a* and b* as 0, so the result is a neutral grey: L* below 1 gives black and above 99
     * gives white.
     */
    public static int labToArgb(float l) {
        if (l < 1F) {
            return Color.BLACK;
        }

        if (l > 99F) {
            return Color.WHITE;
        }

        // Example: L = 50 gives fy = 66/116 ≈ 0.5690 and fy³ ≈ 0.1842, so X ≈ 17.51, Y ≈ 18.42 and
        // Z ≈ 20.05.
        float fy = (l + 16) / 116;
        float yr = (l > 8F ? fy * fy * fy : (l / 903.2963F));
        float cube = fy * fy * fy;
        boolean usePower = (cube > 0.008856452F);
        // With a* = b* = 0, fx and fz equal fy, so X and Z share the cube; below the threshold the
        // expression reduces to L / 903.2963.
        float xr = (usePower ? cube : (fy * 116 - 16) / 903.2963F);
        float zr = (usePower ? cube : (fy * 116 - 16) / 903.2963F);

        int color = ColorUtils.xyzToArgb(xr * whitePointD65[0], yr * whitePointD65[1], zr * whitePointD65[2]);

        return color;
    }

    public static boolean isOne(int[] x) {
        if (x[0] != 1) {
            return false;
        }
        for (int i = 1; i < 7; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    public static boolean isZero(int[] x) {
        for (int i = 0; i < 7; i++) {
            if (x[i] != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Linearises a 0–255 channel and scales it to 0–100. For example, 255 gives 100, and 10 gives
     * 10/255 ≈ 0.0392 ≤ 0.04045, then ÷ 12.92, so about 0.304.
     */
    public static float srgbChannelToLuminance(int channelValue) {
        float normalized = channelValue / 255f;
        if (normalized <= 0.04045f) normalized /= 12.92f;
        else normalized = (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f);
        return normalized * 100f;
    }

    /**
     * Copies the delegate under the lock and throws if init has not stored one; the load itself
     * runs outside the lock.
     */
    public static boolean loadLibrary(String str) {
        LibraryLoader loader;
        synchronized (FieldArrayOps.class) {
            loader = loaderDelegate;
            if (loader == null) {
                throw new IllegalStateException(
                        "NativeLoader has not been initialized.  To use standard native library loading, call"
                                + " NativeLoader.init(new SystemDelegate()).");
            }
        }

        return loader.loadLibrary(str);
    }

    /**
     * The first row overwrites zz[0..7], so zz's old contents do not matter. Each later row i adds
     * x[i] * y into zz[i..i+6] and stores its carry in zz[i+7], which no earlier row wrote. zz
     * must not be x or y.
     */
    public static void multiply(int[] x, int[] y, int[] zz) {
        long y_0 = y[0] & 0xFFFFFFFFL;
        long y_1 = y[1] & 0xFFFFFFFFL;
        long y_2 = y[2] & 0xFFFFFFFFL;
        long y_3 = y[3] & 0xFFFFFFFFL;
        long y_4 = y[4] & 0xFFFFFFFFL;
        long y_5 = y[5] & 0xFFFFFFFFL;
        long y_6 = y[6] & 0xFFFFFFFFL;

        long c = 0L, x_i = x[0] & 0xFFFFFFFFL;
        c += x_i * y_0;
        zz[0] = (int) c;
        c >>>= 32;
        c += x_i * y_1;
        zz[1] = (int) c;
        c >>>= 32;
        c += x_i * y_2;
        zz[2] = (int) c;
        c >>>= 32;
        c += x_i * y_3;
        zz[3] = (int) c;
        c >>>= 32;
        c += x_i * y_4;
        zz[4] = (int) c;
        c >>>= 32;
        c += x_i * y_5;
        zz[5] = (int) c;
        c >>>= 32;
        c += x_i * y_6;
        zz[6] = (int) c;
        c >>>= 32;
        zz[7] = (int) c;

        for (int i = 1; i < 7; ++i) {
            c = 0L;
            x_i = x[i] & 0xFFFFFFFFL;
            // Cannot overflow: (2^32 - 1)² plus a limb plus a carry is at most 2^64 - 1, and >>>
            // reads c as unsigned.
            c += x_i * y_0 + (zz[i + 0] & 0xFFFFFFFFL);
            zz[i + 0] = (int) c;
            c >>>= 32;
            c += x_i * y_1 + (zz[i + 1] & 0xFFFFFFFFL);
            zz[i + 1] = (int) c;
            c >>>= 32;
            c += x_i * y_2 + (zz[i + 2] & 0xFFFFFFFFL);
            zz[i + 2] = (int) c;
            c >>>= 32;
            c += x_i * y_3 + (zz[i + 3] & 0xFFFFFFFFL);
            zz[i + 3] = (int) c;
            c >>>= 32;
            c += x_i * y_4 + (zz[i + 4] & 0xFFFFFFFFL);
            zz[i + 4] = (int) c;
            c >>>= 32;
            c += x_i * y_5 + (zz[i + 5] & 0xFFFFFFFFL);
            zz[i + 5] = (int) c;
            c >>>= 32;
            c += x_i * y_6 + (zz[i + 6] & 0xFFFFFFFFL);
            zz[i + 6] = (int) c;
            c >>>= 32;
            zz[i + 7] = (int) c;
        }
    }

    /**
     * Adds x * y into zz's 14 limbs and returns the carry out of zz[13]. zc carries each row's
     * top-limb overflow, 0 or 1, into the next row's zz[i+7].
     */
    public static int mulAddTo(int[] x, int[] y, int[] zz) {
        long y_0 = y[0] & 0xFFFFFFFFL;
        long y_1 = y[1] & 0xFFFFFFFFL;
        long y_2 = y[2] & 0xFFFFFFFFL;
        long y_3 = y[3] & 0xFFFFFFFFL;
        long y_4 = y[4] & 0xFFFFFFFFL;
        long y_5 = y[5] & 0xFFFFFFFFL;
        long y_6 = y[6] & 0xFFFFFFFFL;
        long zc = 0L;
        for (int i = 0; i < 7; ++i) {
            long c = 0L, xi = x[i] & 0xFFFFFFFFL;
            c += (y_0 * xi + (zz[i + 0] & 0xFFFFFFFFL));
            zz[i + 0] = (int) c;
            c >>>= 32;
            c += (y_1 * xi + (zz[i + 1] & 0xFFFFFFFFL));
            zz[i + 1] = (int) c;
            c >>>= 32;
            c += (y_2 * xi + (zz[i + 2] & 0xFFFFFFFFL));
            zz[i + 2] = (int) c;
            c >>>= 32;
            c += (y_3 * xi + (zz[i + 3] & 0xFFFFFFFFL));
            zz[i + 3] = (int) c;
            c >>>= 32;
            c += (y_4 * xi + (zz[i + 4] & 0xFFFFFFFFL));
            zz[i + 4] = (int) c;
            c >>>= 32;
            c += (y_5 * xi + (zz[i + 5] & 0xFFFFFFFFL));
            zz[i + 5] = (int) c;
            c >>>= 32;
            c += (y_6 * xi + (zz[i + 6] & 0xFFFFFFFFL));
            zz[i + 6] = (int) c;
            c >>>= 32;
            c += (zc + (zz[i + 7] & 0xFFFFFFFFL));
            zz[i + 7] = (int) c;
            zc = c >>> 32;
        }
        return (int) zc;
    }

    // zz = x * x; the squares of the limbs are stored halved first, the doubled cross products are added below
    public static void square(int[] x, int[] zz) {
        // First stores each x_i² for i = 1..6 halved across zz[2..13], with each dropped low bit
        // moved into bit 31 of the limb below through extraCarry. Cross products are then added
        // once, and each finished limb is shifted left with the bit from below, which doubles the
        // cross products and restores the squares.
        long x_0 = x[0] & 0xFFFFFFFFL;
        int extraCarry = 0;

        for (int i = 6; i > 0; --i) {
            long x_i = x[i] & 0xFFFFFFFFL;
            long product = x_i * x_i;
            zz[2 * i + 1] = extraCarry << 31 | (int) (product >>> 33);
            zz[2 * i] = (int) (product >>> 1);
            extraCarry = (int) product;
        }

        long product = x_0 * x_0;
        zz[0] = (int) product;
        long x_1 = x[1] & 0xFFFFFFFFL;
        long zz_2 = zz[2] & 0xFFFFFFFFL;
        // The low word of x_0² goes to zz[0], and its high word enters zz_1 halved. Masking
        // extraCarry << 31 to 32 bits stops sign extension.
        long zz_1 = x_1 * x_0 + (product >>> 33 | extraCarry << 31 & 0xFFFFFFFFL);
        // Doubling zz_1 and restoring bit 32 of x_0², the bit the halving dropped, gives the final
        // zz[1].
        zz[1] = (int) (product >>> 32) & 1 | (int) zz_1 << 1;
        extraCarry = (int) zz_1 >>> 31;

        long x_2 = x[2] & 0xFFFFFFFFL;
        long zz_3 = zz[3] & 0xFFFFFFFFL;
        long zz_4 = zz[4] & 0xFFFFFFFFL;
        zz_2 = x_2 * x_0 + (zz_2 + (zz_1 >>> 32));
        zz[2] = (int) zz_2 << 1 | extraCarry;
        extraCarry = (int) zz_2 >>> 31;
        zz_3 = LongArithmetic.mulAdd(x_2, x_1, zz_2 >>> 32, zz_3);
        zz_4 += zz_3 >>> 32;

        long x_3 = x[3] & 0xFFFFFFFFL;
        long zz_5 = (zz[5] & 0xFFFFFFFFL) + (zz_4 >>> 32);
        long zz_6 = (zz[6] & 0xFFFFFFFFL) + (zz_5 >>> 32);
        zz_3 = x_3 * x_0 + (zz_3 & 0xFFFFFFFFL);
        zz[3] = extraCarry | (int) zz_3 << 1;
        extraCarry = (int) zz_3 >>> 31;
        zz_4 = LongArithmetic.mulAdd(x_3, x_1, zz_3 >>> 32, zz_4 & 0xFFFFFFFFL);
        zz_5 = LongArithmetic.mulAdd(x_3, x_2, zz_4 >>> 32, zz_5 & 0xFFFFFFFFL);
        zz_6 += zz_5 >>> 32;

        long x_4 = x[4] & 0xFFFFFFFFL;
        long zz_7 = (zz[7] & 0xFFFFFFFFL) + (zz_6 >>> 32);
        long zz_8 = (zz[8] & 0xFFFFFFFFL) + (zz_7 >>> 32);
        zz_4 = x_4 * x_0 + (zz_4 & 0xFFFFFFFFL);
        zz[4] = extraCarry | (int) zz_4 << 1;
        extraCarry = (int) zz_4 >>> 31;
        zz_5 = LongArithmetic.mulAdd(x_4, x_1, zz_4 >>> 32, zz_5 & 0xFFFFFFFFL);
        zz_6 = LongArithmetic.mulAdd(x_4, x_2, zz_5 >>> 32, zz_6 & 0xFFFFFFFFL);
        zz_7 = LongArithmetic.mulAdd(x_4, x_3, zz_6 >>> 32, zz_7 & 0xFFFFFFFFL);
        zz_8 += zz_7 >>> 32;

        long x_5 = x[5] & 0xFFFFFFFFL;
        long zz_9 = (zz[9] & 0xFFFFFFFFL) + (zz_8 >>> 32);
        long zz_10 = (zz[10] & 0xFFFFFFFFL) + (zz_9 >>> 32);
        zz_5 = x_5 * x_0 + (zz_5 & 0xFFFFFFFFL);
        zz[5] = extraCarry | (int) zz_5 << 1;
        extraCarry = (int) zz_5 >>> 31;
        zz_6 = LongArithmetic.mulAdd(x_5, x_1, zz_5 >>> 32, zz_6 & 0xFFFFFFFFL);
        zz_7 = LongArithmetic.mulAdd(x_5, x_2, zz_6 >>> 32, zz_7 & 0xFFFFFFFFL);
        zz_8 = LongArithmetic.mulAdd(x_5, x_3, zz_7 >>> 32, zz_8 & 0xFFFFFFFFL);
        zz_9 = LongArithmetic.mulAdd(x_5, x_4, zz_8 >>> 32, zz_9 & 0xFFFFFFFFL);
        zz_10 += zz_9 >>> 32;

        long x_6 = x[6] & 0xFFFFFFFFL;
        long zz_11 = (zz[11] & 0xFFFFFFFFL) + (zz_10 >>> 32);
        long zz_12 = (zz[12] & 0xFFFFFFFFL) + (zz_11 >>> 32);
        zz_6 = x_6 * x_0 + (zz_6 & 0xFFFFFFFFL);
        zz[6] = extraCarry | (int) zz_6 << 1;
        extraCarry = (int) zz_6 >>> 31;
        zz_7 = LongArithmetic.mulAdd(x_6, x_1, zz_6 >>> 32, zz_7 & 0xFFFFFFFFL);
        zz_8 = LongArithmetic.mulAdd(x_6, x_2, zz_7 >>> 32, zz_8 & 0xFFFFFFFFL);
        zz_9 = LongArithmetic.mulAdd(x_6, x_3, zz_8 >>> 32, zz_9 & 0xFFFFFFFFL);
        zz_10 = LongArithmetic.mulAdd(x_6, x_4, zz_9 >>> 32, zz_10 & 0xFFFFFFFFL);
        zz_11 = LongArithmetic.mulAdd(x_6, x_5, zz_10 >>> 32, zz_11 & 0xFFFFFFFFL);
        zz_12 += zz_11 >>> 32;

        zz[7] = (int) zz_7 << 1 | extraCarry;
        extraCarry = (int) zz_7 >>> 31;
        zz[8] = extraCarry | (int) zz_8 << 1;
        extraCarry = (int) zz_8 >>> 31;
        zz[9] = extraCarry | (int) zz_9 << 1;
        extraCarry = (int) zz_9 >>> 31;
        zz[10] = extraCarry | (int) zz_10 << 1;
        extraCarry = (int) zz_10 >>> 31;
        zz[11] = extraCarry | (int) zz_11 << 1;
        extraCarry = (int) zz_11 >>> 31;
        zz[12] = extraCarry | (int) zz_12 << 1;
        extraCarry = (int) zz_12 >>> 31;
        // + binds tighter than <<, so the last carry is added to zz[13] before the doubling.
        zz[13] = zz[13] + (int) (zz_12 >>> 32) << 1 | extraCarry;
    }

    /**
     * c >>= 32 is an arithmetic shift, so a borrow passes -1 on. Example: x[0] = 0 and y[0] = 1
     * give z[0] = 0xFFFFFFFF and a borrow of -1; the return value is 0 or -1.
     */
    public static int sub(int[] x, int[] y, int[] z) {
        long c = 0L;
        for (int i = 0; i < 7; i++) {
            c += (x[i] & 0xFFFFFFFFL) - (y[i] & 0xFFFFFFFFL);
            z[i] = (int) c;
            c >>= 32;
        }
        return (int) c;
    }

    /**
     * Limb i goes at byte offset (6 - i) * 4, so limb 6 comes first. Zero limbs are skipped
     * because the buffer starts zeroed, and signum 1 keeps the result non-negative.
     */
    public static BigInteger toBigInteger(int[] x) {
        byte[] bs = new byte[28];
        for (int i = 0; i < 7; i++) {
            int x_i = x[i];
            if (x_i != 0) BigEndianWriter.writeInt(x_i, (6 - i) << 2, bs);
        }
        return new BigInteger(1, bs);
    }

    // Relative luminance (Y) for L* = 50.
    public static float midGrayLuminance() {
        // 0.5689655… equals (50 + 16) / 116, the fy that labToArgb uses for L = 50, so this gives
        // about 18.42.
        return (float) Math.pow(0.5689655172413793, 3.0) * 100f;
    }

    public static LibraryRef toLibraryRef(String str) {
        return new LibraryRef(str, null);
    }
}
