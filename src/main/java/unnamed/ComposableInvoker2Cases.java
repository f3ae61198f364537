// Library-internal cases moved out of unnamed.ComposableInvoker2: another version's restart (the lost ChatScreenComponents.ActionButton); nothing constructs it; it stays out of the build (README).
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.chat.presentation.component.ChatScreenComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

final class ComposableInvoker2Cases {
    Object invoke(int label) {
        Unit unit;
        switch (label) {
            // else branch: the only construction is new ComposableInvoker2(0) (ComposeListUtils:58), which has its own case; the hub keeps
            // `default: return Unit.INSTANCE;`. Body restarts ChatScreenComponents.ActionButton, which exists nowhere.
            default: {
                int i = this.position;
                String text = (String) data;
                Function0 callback = (Function0) block;
                int changed = flags;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                ChatScreenComponents.ActionButton(i, text, callback, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                unit = Unit.INSTANCE;
                break;
            }
        }
        return null;
    }
}
