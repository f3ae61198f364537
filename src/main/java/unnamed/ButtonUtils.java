/*
 * Holds two static text checks: a lenient one that treats null, empty and all-whitespace input as
 * blank, and a stricter one that checks only for null or zero length.
 */
package unnamed;

import android.app.Activity;

import java.lang.invoke.VarHandle;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.types.TypeUsage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

public abstract class ButtonUtils {
    public static boolean isBlank(CharSequence charSequence) {
        if (charSequence == null) {
            return true;
        }
        // Scans chars in order and stops at the first non-whitespace one; for two spaces followed
        // by "a" it returns false at index 2, while a tab and a space give true.
        for (int i = 0; i < charSequence.length(); i++) {
            if (!Character.isWhitespace(charSequence.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean isNullOrEmpty(String text) {
        // A string of spaces is not empty here, unlike in isBlank.
        return text == null || text.length() == 0;
    }
}
