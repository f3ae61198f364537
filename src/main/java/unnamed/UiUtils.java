/*
 * Holds three unrelated UI helpers that share no state. The first is a Jetpack Compose function
 * that shows an empty search state quoting the query. The second turns a React Native map entry
 * into a string. The third converts a Drawable into a Bitmap of a chosen size and config.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

public abstract class UiUtils {
    /**
     * Bit 2 of defaults means the modifier was omitted and bit 4 means size was omitted. In
     * changed, the text, modifier and size bits sit under masks 6, 0x30 and 0x180. When a field is
     * zero the composer is asked, and a changed or same bit is recorded in dirty; an omitted
     * parameter gets both bits.
     */
    public static final void SearchNoMatchesView(String text, Modifier modifier, float size, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1826971921);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 0x20 : 16;
        }
        int sizeDefault = defaults & 4;
        if (sizeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= (composerImpl.changed(size) ? 256 : 128);
        }
        // 0x93 keeps bit 0 plus the same bit for each parameter (2, 16, 128). Only when all three
        // report same and bit 0 is clear does the check give 146, letting the composer skip the
        // body. Defaulted parameters set those same bits, so they count as unchanged.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier actualModifier;
            if (modifierDefault != 0) {
                Modifier.Companion companion = Modifier.Companion;
                actualModifier = companion;
                companion.then(actualModifier);
            } else {
                actualModifier = modifier;
            }
            if (sizeDefault != 0) {
                // An omitted size falls back to 120.
                size = 120.0F;
            }
            ComposableKey groupKey = ComposeDefaults.defaultKey;
            // Wraps the query in curly double quotes, so cat becomes “cat”. It is passed in the
            // argument array together with the no-matches string resources.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append('\u201c');
            stringBuilder.append(text);
            stringBuilder.append('\u201d');
            String quotedText = stringBuilder.toString();
            // The flags shift the modifier's bits 4-6 down to 1-3 and size's bits 7-9 up to 16-18,
            // matching EmptyState's parameter slots.
            EmptyStateViews.EmptyState(actualModifier, R.drawable.ic_search_solid, R.string.no_matches_for, R.string.try_to_refine_your_search, 0, size, new Object[]{quotedText}, composerImpl, dirty >> 3 & 0xE | dirty << 9 & 0x70000, 16);
            // Keeps the resolved modifier for the restart object below; size was already
            // overwritten in place.
            modifier = actualModifier;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        // When the composer returns a scope, it receives a restart object holding the arguments
        // and the original changed and defaults. A later recomposition can then call this function
        // again.
        if (recomposeScope != null) {
            SearchNoMatchesViewRestart restart = new SearchNoMatchesViewRestart();
            restart.text = text;
            restart.modifier = modifier;
            restart.size = size;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(restart);
        }
    }

    /**
     * An absent key gives null. Numbers are read as doubles, so 3 becomes "3.0". Booleans give
     * "true" or "false", and Null, Map and Array values give null.
     */
    public static String getStringOrNull(ReadableMap readableMap, String key) {
        if (!readableMap.hasKey(key)) {
            return null;
        }
        ReadableType readableType = readableMap.getType(key);
        switch (readableType) {
            case Boolean:
                return String.valueOf(readableMap.getBoolean(key));
            case Number:
                return String.valueOf(readableMap.getDouble(key));
            case String:
                return readableMap.getString(key);
            default:
                return null;
        }
    }

    public static final Bitmap drawableToBitmap(Drawable drawable, int width, int height, Bitmap.Config config) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() == null) {
                Failures.fail("bitmap is null");
                return null;
            }
            // With a matching or unspecified config, the drawable's own bitmap is returned, not a
            // copy, when the size already matches; otherwise a filtered scaled copy is made. A
            // different config falls through to redrawing.
            if (config == null || bitmapDrawable.getBitmap().getConfig() == config) {
                if (width == bitmapDrawable.getBitmap().getWidth() && height == bitmapDrawable.getBitmap().getHeight()) {
                    return bitmapDrawable.getBitmap();
                }
                return Bitmap.createScaledBitmap(bitmapDrawable.getBitmap(), width, height, true);
            }
        }
        // Draw uses the bounds, so they are saved, stretched to the target size for drawing and
        // restored afterwards, leaving the caller's drawable unchanged. ARGB_8888 is the default
        // config.
        Rect rect = drawable.getBounds();
        int left = rect.left;
        int top = rect.top;
        int right = rect.right;
        int bottom = rect.bottom;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config != null ? config : Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        Canvas canvas = new Canvas(bitmap);
        drawable.draw(canvas);
        drawable.setBounds(left, top, right, bottom);
        return bitmap;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        // Needs positive intrinsic dimensions: a drawable without them reports -1, and
        // Bitmap.createBitmap throws on non-positive sizes.
        return UiUtils.drawableToBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
