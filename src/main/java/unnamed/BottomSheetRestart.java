package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.messenger.signup.userdata.UserDataScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes UserDataScreenKt.BottomSheetContent with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class BottomSheetRestart implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object third;
    public Object first;
    public Object fourth;
    public Object fifth;
    public Object second;
    public Object sixth;

    public BottomSheetRestart(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        UserDataScreenKt.BottomSheetContent(RestartArgs.arg(third), RestartArgs.arg(first), RestartArgs.arg(fourth), RestartArgs.arg(fifth), RestartArgs.arg(second), RestartArgs.arg(sixth), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
