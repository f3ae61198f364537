package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.messenger.signup.emailconfirm.EmailConfirmScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes EmailConfirmScreenKt.BottomSheetContent with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class BottomSheetRestartLambda implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object coroutineScope;
    public Object sheetState;
    public Object sheetVisible;
    public Object viewModel;

    public BottomSheetRestartLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        EmailConfirmScreenKt.BottomSheetContent(RestartArgs.arg(coroutineScope), RestartArgs.arg(sheetState), RestartArgs.arg(sheetVisible), RestartArgs.arg(viewModel), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
