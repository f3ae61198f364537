/*
 * Composable lambda that, when invoked with a Composer, renders one of five composables chosen by
 * variant, passing the stored Modifier and int.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambda3
implements Function2 {
    public Modifier state;
    public int value;
    public final int variant;

    /**
     * Variants 0 to 3 pick a named composable, and any other value takes the default branch.
     */
    public ComposableLambda3(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Every branch ignores the second argument.
        int variant = this.variant;
        Unit unit2 = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) object;
                // Variants 0 and 3 pass value as a separate argument with fixed flags of 1;
                // variant 2 does the same with fixed flags of 7.
                ContentBlock.render(RecomposeScopeImplKt.updateChangedFlags(1), this.value, composer, this.state);
                return unit2;
            }
            case 1: {
                Composer composer = (Composer) object;
                // Variant 1 and the default branch use value as the changed flags, with bit 0 set.
                SurfaceComposable.render(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return unit2;
            }
            case 2: {
                Composer composer = (Composer) object;
                TextSlot.render(this.value, RecomposeScopeImplKt.updateChangedFlags(7), composer, this.state);
                return unit2;
            }
            case 3: {
                Composer composer = (Composer) object;
                LayoutBlock.render(RecomposeScopeImplKt.updateChangedFlags(1), this.value, composer, this.state);
                return unit2;
            }
            default: {
                Composer composer = (Composer) object;
                androidx.compose.material.b.a(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.value | 1));
                return unit2;
            }
        }
    }
}
