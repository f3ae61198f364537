package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Both kinds render the same content; the second argument is unused.
 */
public final class RecomposeLambda implements Function2 {
    public SwipeToReplyState state;
    public Modifier dispatcher;
    public final int kind;

    public RecomposeLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit2 = Unit.INSTANCE;
        switch (i) {
            case 0:
                SwipeToReply.Content(this.state, this.dispatcher, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            default:
                SwipeToReply.Content(this.state, this.dispatcher, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
        }
    }
}
