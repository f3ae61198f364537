// Cases moved out of unnamed.ActionLambda: another version, nothing constructs label 1 (sites only 2, 3,
// 4, 16, 26, 27); its body names TextBlock, which exists nowhere. They stay out of the build (README).
// Plus Function2 labels 2, 3 and the Function2 else branch: restarts of lost SendingComponentKt
// pieces / TextLine (exist nowhere); no site builds 2; 3, 16, 27 are built only as Function0 handlers.
package unnamed;

import com.melronix.media.presentation.sending.component.SendingComponentKt;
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
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                SendingComponentKt.mediaGallery(this.$contentDescription, composer3, RecomposeScopeImplKt.updateChangedFlags(this.$icon | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                SendingComponentKt.mediaPlaceholder(this.$contentDescription, composer4, RecomposeScopeImplKt.updateChangedFlags(this.$icon | 1));
                return Unit.INSTANCE;
            // else branch of the Function2 invoke: never taken, its body names TextLine (exists nowhere)
            default:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                TextLine.draw(this.$contentDescription, composer5, RecomposeScopeImplKt.updateChangedFlags(this.$icon | 1));
                return Unit.INSTANCE;
        }
        return null;
    }
}
