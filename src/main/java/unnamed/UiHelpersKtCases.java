// Members moved out of unnamed.UiHelpersKt: createComposeView, another version's compose host builder (ComposeHost exists nowhere); nothing calls them. They stay out of the build (README).
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.view.ViewGroup;
import com.melronix.messenger.R;
import java.io.Serializable;
import kotlin.Pair;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

/**
 * Static helpers with no state of their own.
 */
final class UiHelpersKtCases {
    /**
     * Builds a ComposeHost, passing 7 to its constructor, and records the given view group as its
     * parent; it does not add the host to that group.
     */
    public static final ComposeHost createComposeView(ViewGroup viewGroup) {
        ComposeHost composeHost = new ComposeHost(7);
        composeHost.parent = viewGroup;
        return composeHost;
    }

    // toBundle, a copy of androidx.core.os.BundleKt.bundleOf (its R8 error helper ArgumentErrors exists nowhere);
    // nothing calls it (the app's toBundle() calls are ActivityOptions'); the real bundleOf serves any future caller.
    public static final Bundle toBundle(Pair<String, ? extends Object>... pairs) {
        // The pair count is only a capacity hint for the bundle, not a limit.
        Bundle bundle = new Bundle(pairs.length);
        int length = pairs.length;
        int i = 0;
        // Pairs are stored in argument order, so when two pairs share a key, the later value
        // replaces the earlier one, as Bundle's put methods overwrite.
        while (i < length) {
            Pair<String, ? extends Object> pair = pairs[i];
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            // A null value still creates the key: ("name", null) makes containsKey("name") true,
            // and getString("name") returns null.
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, ((Boolean) value).booleanValue());
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, ((Character) value).charValue());
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                Class<?> componentType = value.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    // An array whose component type is Serializable but not one of the types
                    // above, such as Integer[], is stored whole, since every Java array is
                    // Serializable.
                    bundle.putSerializable(key, (Serializable) value);
                } else {
                    // The error message names the array's component type and the key that was
                    // being stored.
                    ArgumentErrors.throwIllegal("Illegal value array type ", componentType.getCanonicalName(), " for key \"", key, '"');
                    return null;
                }
            } else if (value instanceof Serializable) {
                // Any remaining Serializable object is stored here. IBinder, Size and SizeF are
                // tested only after it, so a value that is also Serializable takes this branch
                // instead.
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else if (value instanceof SizeF) {
                bundle.putSizeF(key, (SizeF) value);
            } else {
                // This path covers a value of a type that none of the branches above accept.
                ArgumentErrors.throwIllegal("Illegal value type ", value.getClass().getCanonicalName(), " for key \"", key, '"');
                return null;
            }
            i++;
        }
        // Every pair has been stored by this point.
        return bundle;
    }
}
