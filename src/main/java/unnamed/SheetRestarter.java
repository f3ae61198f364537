package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.account.presentation.component.AccountScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes AccountScreenKt.AvatarActionSheet with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class SheetRestarter implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modal;
    public Object dismissAction;
    public Object intentHandler;

    public SheetRestarter(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        AccountScreenKt.AvatarActionSheet(RestartArgs.arg(modal), RestartArgs.arg(dismissAction), RestartArgs.arg(intentHandler), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
