/*
 * Static helpers that fold repeated call sequences into one call: appending parts to a
 * StringBuilder and registering the text with an AlgorithmRegistry or OpenSSLProvider, small
 * integer and double formulas, Compose helpers that read a theme color or string inside a replace
 * group, SQL batches and sound loading. The class holds no state, so each method works only on its
 * arguments. Several methods pass their arguments unchanged to another helper here.
 */
package unnamed;

import android.media.SoundPool;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.melronix.messenger.settings.SettingsNotificationSound;
import com.melronix.messenger.signup.loginregister.LoginRegisterViewModel;

import java.util.ArrayList;

import kotlin.KotlinNothingValueException;

import org.conscrypt.OpenSSLProvider;
import androidx.compose.runtime.ComposerImpl;

public abstract class BuilderUtils {
    /**
     * Appends the binary name from getName, so a nested class shows as Outer$Inner, followed by
     * suffix.
     */
    public static void appendClassName(Class type, StringBuilder builder, String suffix) {
        builder.append(type.getName());
        builder.append(suffix);
    }

    /**
     * The registry receives the builder's full text, so anything already in builder ahead of
     * prefix becomes part of the registered name.
     */
    public static void addAlgorithmWithBuilder(StringBuilder builder, String prefix, AlgorithmRegistry registry, String algorithm) {
        builder.append(prefix);
        registry.addAlgorithm(algorithm, builder.toString());
    }

    public static void putProviderWithBuilder(StringBuilder builder, String first, String second, OpenSSLProvider provider, String key) {
        builder.append(first);
        builder.append(second);
        provider.put(key, builder.toString());
    }

    public static void sendFlagEvent(boolean flag, LoginRegisterViewModel viewModel) {
        viewModel.updateDialog(new DialogVisibility(flag));
    }

    /**
     * Example: x 2, y 3, z 4 and offset 1 give 2 * 3 * 4 + 1 = 25.
     */
    public static double multiplyAdd(double x, double y, double z, double offset) {
        return x * y * z + offset;
    }

    public static double addProduct(double x, double y, double z, double offset) {
        return multiplyAdd(x, y, z, offset);
    }

    public static double productPlus(double x, double y, double z, double offset) {
        return multiplyAdd(x, y, z, offset);
    }

    /**
     * Multiplies before dividing in int arithmetic, so a large product wraps and the division
     * truncates toward zero: value 7, factor 3, divisor 2 and offset 1 give 21 / 2 + 1 = 11;
     * divisor 0 throws ArithmeticException.
     */
    public static int scaleDivideAdd(int value, int factor, int divisor, int offset) {
        return (value * factor) / divisor + offset;
    }

    /**
     * Rotates the sum left by shift bits, then adds salt: 1 + 2 + 3 = 6 with shift 4 gives 96 plus
     * salt; Java masks the right shift count to five bits, so shift 0 leaves mixed unchanged.
     */
    public static int rotateMix(int first, int second, int third, int shift, int salt) {
        int mixed = (first + second) + third;
        return salt + (mixed << shift | mixed >>> (32 - shift));
    }

    /**
     * Long.hashCode XORs the high and low 32 bits; seed 1, multiplier 31 and value 5 give (1 + 5)
     * * 31 = 186, and int overflow wraps.
     */
    public static int hashLongMix(int seed, int multiplier, long value) {
        return (seed + Long.hashCode(value)) * multiplier;
    }


    /**
     * Opens a replace group with key on composer, reads the theme color through otherComposer and
     * then closes with endNode when flag is set, otherwise with endReplaceGroup; the read has to
     * stay between the open and the close.
     */
    public static long readLongWithFlag(ComposerImpl composer, int key, int themeAttr, ComposerImpl otherComposer, boolean flag) {
        composer.startReplaceGroup(key);
        long themeColor = NavigationUtils2.getThemeColor(themeAttr, otherComposer);
        if (flag) composer.endNode(); else composer.endReplaceGroup();
        return themeColor;
    }

    public static long colorInGroup(ComposerImpl composer, int key, int colorRes, ComposerImpl otherComposer, boolean flag) {
        return readLongWithFlag(composer, key, colorRes, otherComposer, flag);
    }

    public static org.bouncycastle.asn1.ASN1ObjectIdentifier buildFromString(String value) {
        return new org.bouncycastle.asn1.ASN1ObjectIdentifier(value).intern();
    }

    /**
     * Joins in the order prefix, first, suffix, second: (1, 2, "x=", ",y=") gives "x=1,y=2".
     */
    public static String concatIntPair(int first, int second, String prefix, String suffix) {
        return new StringBuilder(prefix).append(first).append(suffix).append(second).toString();
    }

    public static String concatIntString(int number, String prefix) {
        return new StringBuilder(prefix).append(number).toString();
    }

    /**
     * Returns the builder's whole text, including anything it held before the call.
     */
    public static String appendLongString(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }


    /**
     * The registry receives name, not the concatenation; the returned prefix + suffix is
     * independent of the registry call.
     */
    public static String addAlgorithmConcat(AlgorithmRegistry registry, String algorithm, String name, String prefix, String suffix) {
        registry.addAlgorithm(algorithm, name);
        return prefix + suffix;
    }

    public static String formatWithFlag(ComposerImpl composer, int key, int themeAttr, ComposerImpl otherComposer, boolean flag) {
        composer.startReplaceGroup(key);
        String resolved = StringResources.getString(themeAttr, otherComposer);
        if (flag) composer.endNode(); else composer.endReplaceGroup();
        return resolved;
    }

    public static String stringInGroup(ComposerImpl composer, int key, int resId, ComposerImpl otherComposer, boolean flag) {
        return formatWithFlag(composer, key, resId, otherComposer, flag);
    }

    public static String groupedString(ComposerImpl composer, int key, int resId, ComposerImpl otherComposer, boolean flag) {
        return formatWithFlag(composer, key, resId, otherComposer, flag);
    }

    public static String concatClassString(Class clazz, String prefix) {
        return new StringBuilder(prefix).append(clazz).toString();
    }

    public static String concatStringClassString(String prefix, Class clazz, String suffix) {
        return new StringBuilder(prefix).append(clazz).append(suffix).toString();
    }

    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static StringBuilder builderOfLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * The passed builder keeps value appended and its whole text is registered; the returned
     * builder is a new one holding only suffix.
     */
    public static StringBuilder addAlgorithmAndStart(AlgorithmRegistry registry, String value, String algorithm, String suffix, StringBuilder builder) {
        builder.append(value);
        registry.addAlgorithm(algorithm, builder.toString());
        return new StringBuilder().append(suffix);
    }

    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * count is appended after part3, not in argument order: ("a", "b", 3, "c", "d") gives "abc3d".
     */
    public static StringBuilder buildFiveParts(String part1, String part2, int count, String part3, String part4) {
        return new StringBuilder(part1).append(part2).append(part3).append(count).append(part4);
    }

    /**
     * The returned builder is new and empty, unrelated to the two puts.
     */
    public static StringBuilder putTwoEntries(OpenSSLProvider provider, String key1, String value1, String key2, String value2) {
        provider.put(key1, value1);
        provider.put(key2, value2);
        return new StringBuilder();
    }

    /**
     * The exception is created only if the helper call returns, and it is handed back to the
     * caller rather than thrown here.
     */
    public static KotlinNothingValueException failWith(String message) {
        IllegalArgumentHelper.throwIllegalArgument(message);
        return new KotlinNothingValueException();
    }

    /**
     * Only closes a group, so the caller must already have opened one on composer; key reaches
     * function boxed as an Integer.
     */
    public static void invokeWithFlag(int key, kotlin.jvm.functions.Function2 function, ComposerImpl composer, boolean flag) {
        function.invoke(composer, key);
        if (flag) composer.endNode(); else composer.endReplaceGroup();
    }

    /**
     * The Object cast selects append(Object), which writes "null" for a null result.
     */
    public static void appendFormattedLong(long value, String suffix, StringBuilder builder) {
        builder.append((Object) Color2.colorToString(value));
        builder.append(suffix);
    }

    /**
     * Statements run in the given order; an exception from one leaves the later ones unrun because
     * nothing here catches it.
     */
    public static void execAll(SupportSQLiteDatabase database, String sql1, String sql2, String sql3, String sql4) {
        database.execSQL(sql1);
        database.execSQL(sql2);
        database.execSQL(sql3);
        database.execSQL(sql4);
    }

    public static void loadSoundInto(SettingsNotificationSound sound, SoundPool pool, int resId, int priority, ArrayList ids) {
        // Each call appends the id that SoundPool.load returns, so ids keeps the order of loading.
        ids.add(Integer.valueOf(pool.load(sound.getContext(), resId, priority)));
    }

    public static void loadRawSound(SettingsNotificationSound sound, SoundPool pool, int resId, int priority, ArrayList<Integer> ids) {
        loadSoundInto(sound, pool, resId, priority, ids);
    }
}
