package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.account.presentation.component.AccountScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes AccountScreenKt.AccountScreen with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class AccountScreenRestarter implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object firstCapture;
    public Object secondCapture;
    public Object thirdCapture;
    public Object fourthCapture;
    public Object fifthCapture;

    public AccountScreenRestarter(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        AccountScreenKt.AccountScreen(RestartArgs.arg(firstCapture), RestartArgs.arg(secondCapture), RestartArgs.arg(thirdCapture), RestartArgs.arg(fourthCapture), RestartArgs.arg(fifthCapture), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
