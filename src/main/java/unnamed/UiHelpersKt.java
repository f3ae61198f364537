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

public abstract class UiHelpersKt {
    /**
     * Shows a 48 dp Lottie spinner, picking the animation by theme; defaults bit 1 means modifier
     * was not passed and bit 2 means themed was not passed.
     */
    public static final void LoadingSpinner(Modifier modifier, boolean themed, Composer composer, int changed, int defaults) {
        int dirty;
        Modifier modifier2;
        boolean themed2;
        int defaultMask = defaults;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-991979390);
        int modifierDefault = defaultMask & 1;
        // A defaulted parameter is marked static (6) so the composer never compares it.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            // Otherwise the argument is compared only when the caller left its bits unset: 4 means
            // changed, 2 means unchanged.
            dirty = (changed & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | changed : changed;
        }
        int themedDefault = defaultMask & 2;
        // The same check for themed uses the next slot: 48 static, 32 changed, 16 unchanged.
        int dirty2 = dirty | (themedDefault != 0 ? 48 : (changed & 48) == 0 ? (composerImpl.changed(themed) ? 32 : 16) | dirty : dirty);
        // Skips only when both slots report unchanged (dirty & 0x13 == 18) and the composer allows
        // skipping.
        if (composerImpl.shouldExecute((dirty2 & 0x13) != 18, dirty2 & 1)) {
            Modifier modifierSize = modifierDefault != 0 ? ColorTheme.size(Modifier.Companion, 48.0f) : modifier;
            boolean themed3 = themedDefault != 0 ? true : themed;
            ProvidedLocal local = ComposeLocals.local;
            // The dark spinner is used only for a light theme with themed true; otherwise the
            // light one is used.
            int spinnerRes = !DarkThemeCheck.isDarkTheme(composerImpl) && themed3 ? R.raw.spinner_dark : R.raw.spinner_light;
            modifier2 = modifierSize;
            themed2 = themed3;
            // The spinner animation loops for as long as it stays in the composition.
            LottieAnimations.loop((com.airbnb.lottie.LottieComposition) LottieAnimations.rememberRawRes(spinnerRes, composerImpl).getValue(), modifier2, composerImpl);
        } else {
            modifier2 = modifier;
            themed2 = themed;
            composerImpl.skipToGroupEnd();
        }
        // Registers a restart block that recomposes with the same arguments and masks.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            ScopeUpdater updater = new ScopeUpdater(1);
            updater.modifier = modifier2;
            updater.flag = themed2;
            updater.changed = changed;
            updater.defaults = defaults;
            recomposeScope.updateScope(updater);
        }
    }

    public static final ComposeHost createComposeView(ViewGroup viewGroup) {
        // Returns a host configured with action 7 for the given parent.
        ComposeHost composeHost = new ComposeHost(7);
        composeHost.parent = viewGroup;
        return composeHost;
    }

    /**
     * Builds a Bundle from key-value pairs, picking the put method from each value's runtime type.
     */
    public static final Bundle toBundle(Pair<String, ? extends Object>... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        int length = pairs.length;
        int i = 0;
        while (i < length) {
            Pair<String, ? extends Object> pair = pairs[i];
            String key = (String) pair.getFirst();
            Object value = pair.getSecond();
            // A null value is stored as a null String under its key.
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
                    bundle.putSerializable(key, (Serializable) value);
                } else {
                    // Any other array type throws; the return after it is only reached if the call
                    // does not throw.
                    ArgumentErrors.throwIllegal("Illegal value array type ", componentType.getCanonicalName(), " for key \"", key, '"');
                    return null;
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else if (value instanceof SizeF) {
                bundle.putSizeF(key, (SizeF) value);
            } else {
                ArgumentErrors.throwIllegal("Illegal value type ", value.getClass().getCanonicalName(), " for key \"", key, '"');
                return null;
            }
            i++;
        }
        return bundle;
    }
}
