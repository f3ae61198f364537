package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.roles.presentation.reminder.component.RolesReminderScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes RolesReminderScreenKt.ModalState with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ModalStateRestarter implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object avatarLoader;
    public Object snackbarHostState;
    public Object modal;
    public Object onSnackbarResult;
    public Object onDismiss;
    public int changed;

    public ModalStateRestarter(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        RolesReminderScreenKt.ModalState(RestartArgs.arg(avatarLoader), RestartArgs.arg(snackbarHostState), RestartArgs.arg(modal), RestartArgs.arg(onSnackbarResult), RestartArgs.arg(onDismiss), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
