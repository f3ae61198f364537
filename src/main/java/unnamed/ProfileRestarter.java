package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.account.presentation.component.AccountScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes AccountScreenKt.Profile with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ProfileRestarter implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object state;
    public Object profile;
    public boolean editable;
    public Object editAction;
    public Object toggleAction;
    public int changed;

    public ProfileRestarter(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        AccountScreenKt.Profile(RestartArgs.arg(state), RestartArgs.arg(profile), editable, RestartArgs.arg(editAction), RestartArgs.arg(toggleAction), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
