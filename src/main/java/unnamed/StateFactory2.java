/*
 * Creates a StateModifier holding the given content and an ErrorThrower shared by every modifier
 * it creates, publishing it behind a store-store fence.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.ui.Modifier;

public abstract class StateFactory2 {
    /**
     * A single instance, created once per class load and handed to each modifier.
     */
    public static final ErrorThrower ERROR_THROWER = new ErrorThrower(22);

    public static final Modifier create(ModifierType modifierTypeEntry, ComposableLambda content) {
        int ignored = androidx.compose.ui.platform.p.a;
        StateModifier modifier = new StateModifier();
        modifier.content = content;
        modifier.thrower = ERROR_THROWER;
        // make the field writes visible before the object is handed out
        VarHandle.storeStoreFence();
        modifierTypeEntry.getClass();
        return modifier;
    }

    public abstract void onActiveChanged(boolean active);
}
