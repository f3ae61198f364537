/*
 * Calls MemberComponents.dotSeparator with the stored enabled value and flags each time Compose
 * invokes it.
 */
package unnamed;

import com.melronix.components.MemberComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleContent implements Function2 {
    public boolean enabled;
    public int flags;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        boolean enabled = this.enabled;
        int flags = this.flags;
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags converts them; the incoming
        // changed bits are not passed on.
        MemberComponents.dotSeparator(enabled, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
