/*
 * Re-runs ScreenComposables.content with the captured modifier, dropdownState, offsetGesture,
 * onAction and defaults when the Compose runtime calls it with a Composer and an Integer. Both
 * kind branches make the same call, so kind does not change the outcome.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeActionInvoker implements Function2 {
    public Modifier modifier;
    public DropdownState dropdownState;
    public OffsetGesture offsetGesture;
    public Function1 onAction;
    public int changed;
    public int defaults;
    public final int kind;

    public ComposeActionInvoker(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit2 = Unit.INSTANCE;
        switch (i) {
            case 0:
                ((Integer) obj2).getClass();
                // Sets bit 0 of changed and lets updateChangedFlags adjust the flags before they
                // are passed on as the new changed argument.
                ScreenComposables.content(this.modifier, this.dropdownState, this.offsetGesture, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit2;
            default:
                ((Integer) obj2).getClass();
                ScreenComposables.content(this.modifier, this.dropdownState, this.offsetGesture, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return unit2;
        }
    }
}
