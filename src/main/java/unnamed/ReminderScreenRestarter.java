package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.roles.presentation.reminder.component.RolesReminderScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes RolesReminderScreenKt.RolesReminderScreen with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ReminderScreenRestarter implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object avatarLoader;
    public Object viewModel;
    public Object router;

    public ReminderScreenRestarter(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        RolesReminderScreenKt.RolesReminderScreen(RestartArgs.arg(avatarLoader), RestartArgs.arg(viewModel), RestartArgs.arg(router), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
