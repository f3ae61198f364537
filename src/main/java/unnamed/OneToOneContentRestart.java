/*
 * The arguments live in public fields that must be filled before invoke runs. Each invoke passes
 * them, through RestartArgs.arg, back to OneToOneContent with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.inbox.presentation.onetoone.components.OneToOneComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes OneToOneComponents.OneToOneContent
 * with the arguments it captured and the original changed flags.
 */
public final class OneToOneContentRestart implements Function2<Composer, Integer, Unit> {
    public Object avatarLoader;
    public Object showDialog;
    public Object snackbarHostState;
    public Object membersState;
    public Object onAction;
    public Object onBack;
    /**
     * The changed bit mask of the call that set up this restart lambda.
     */
    public int changedFlags;

    public OneToOneContentRestart() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing in 1 sets the force bit before updateChangedFlags; the force parameter itself is
        // ignored.
        OneToOneComponents.OneToOneContent(RestartArgs.arg(avatarLoader), RestartArgs.arg(showDialog), RestartArgs.arg(snackbarHostState),
                RestartArgs.arg(membersState), RestartArgs.arg(onAction), RestartArgs.arg(onBack), composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
