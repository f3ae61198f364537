// Members moved out of unnamed.EmojiPickerKt (merged class): MISSING/NULL_VALUE + lookupValue (a map-lookup marker copy) and
// queryCollection (kotlin-reflect MemberScope.getContributedDescriptors default copy); nothing uses them; they stay out of the build (README).
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import com.melronix.messenger.R;
import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.draw.ClipKt;

final class EmojiPickerKtCases {
    // Returned by lookupValue when the key is absent from the map.
    public static final MissingMarker MISSING = new MissingMarker();
    // Returned by lookupValue when the key is present but mapped to null.
    public static final NullMarker NULL_VALUE = new NullMarker();

    /**
     * Distinguishes an absent key (MISSING) from a key mapped to null (NULL_VALUE); any other
     * value is returned as is. Source must be a HashMap or the cast throws.
     */
    public static Object lookupValue(Object source, String key) {
        HashMap map = (HashMap) source;
        if (map.containsKey(key)) {
            Object value = map.get(key);
            if (value == null) {
                return NULL_VALUE;
            }
            return value;
        }
        return MISSING;
    }

    /**
     * Bit 1 of defaults replaces kindFilter with KindFilter.DEFAULT; names are always filtered
     * with NameFilters.DEFAULT.
     */
    public static Collection queryCollection(DeclarationScope scope, KindFilter kindFilter, int defaults) {
        if ((defaults & 1) != 0) {
            kindFilter = KindFilter.DEFAULT;
        }
        DeclarationScope.Companion.getClass();
        return scope.contributedDescriptors(kindFilter, NameFilters.DEFAULT);
    }
}
