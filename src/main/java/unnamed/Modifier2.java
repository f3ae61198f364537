/*
 * Describes a chainable modifier that can test every element with all and be folded with foldIn.
 * then joins two modifiers into a combined node, but returns this unchanged when other is the
 * Companion.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public interface Modifier2 {
    ModifierCompanion Companion = ModifierCompanion.instance;

    boolean all(Function1 predicate);

    Object foldIn(FoldFunction operation, Object initial);

    default Modifier2 then(Modifier2 other) {
        if (other == Companion) {
            return this;
        }
        androidx.compose.ui.a combined = new androidx.compose.ui.a();
        combined.a = this;
        combined.b = other;
        // The fence orders the writes to a and b before the node is returned and possibly
        // published.
        VarHandle.storeStoreFence();
        return combined;
    }
}
