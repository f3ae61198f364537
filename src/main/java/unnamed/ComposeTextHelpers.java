/*
 * Adapts optional-argument calls by filling defaults for any argument whose bit is set in an
 * integer mask, then forwarding to ClickableModifiers or CombinedClickables. Both modifier
 * builders are static and keep no state, and logWarning writes a prefixed line to standard error.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import android.content.ClipData;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import android.view.KeyEvent;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.EmptyList;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializersKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.platform.InspectableValueKt;

public abstract class ComposeTextHelpers {
    public static boolean isEnabled;



    /**
     * Bit 1 of mask forces enabled to true, bit 2 clears label and bit 4 clears role; for example,
     * mask 6 keeps the caller's enabled but drops label and role. The forwarded mask is 0, so
     * clickable receives every value as final.
     */
    public static Modifier applySemantics(Modifier modifier, boolean enabled, String label, androidx.compose.ui.semantics.Role role, Function0 onClick, int mask) {
        if((mask & 1) != 0) {
            enabled = true;
        }

        if((mask & 2) != 0) {
            label = null;
        }

        if((mask & 4) != 0) {
            role = null;
        }

        return ClickableModifiers.clickable(modifier, enabled, label, role, onClick, 0);
    }


    /**
     * Bit 1 forces enabled to true and bit 32 drops tertiaryAction; other bits are ignored. The
     * actions are passed on reordered as primary, secondary, then the optional one, so with mask
     * 33 only primaryAction and secondaryAction reach combinedClickable.
     */
    public static Modifier applyOffsetLayout(Modifier modifier, boolean flag, Function0 secondaryAction, Function0 tertiaryAction, Function0 primaryAction, int mask) {
        boolean enabled = (mask & 1) != 0 ? true : flag;
        Function0 optionalAction = (mask & 32) != 0 ? null : tertiaryAction;
        return CombinedClickables.combinedClickable(modifier, enabled, primaryAction, secondaryAction, optionalAction);
    }


    public static final void logWarning(String message) {
        System.err.println("SLF4J: " + message);
    }


}
