// Cases moved out of unnamed.ActionLambda (session 7, P6): another version, nothing constructs label 1 (sites only 2, 3,
// 4, 16, 26, 27); its body names TextBlock, which exists nowhere. They stay out of the build (README).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

final class ActionLambdaCases {
    public String $contentDescription;
    public int $icon;

    Object invoke(int label, Object obj, Object obj2) {
        switch (label) {
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // In this case $icon carries the caller's changed flags. Bit 1 is forced on before
                // those flags are passed along.
                TextBlock.draw(this.$contentDescription, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$icon | 1));
                return Unit.INSTANCE;
        }
        return null;
    }
}
