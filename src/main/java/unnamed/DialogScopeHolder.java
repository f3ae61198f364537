/*
 * Rebuilds a FullScreenDialog call when Compose restarts its scope. Each captured argument is
 * passed back through RestartArgs.arg together with the stored enabled flag, and both changed
 * masks are refreshed with updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes AuthScreenComposables.FullScreenDialog with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class DialogScopeHolder implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modifier;
    public Object modifier2;
    public Object title;
    public Object message;
    public Object description;
    public Object text;
    public Object onConfirm;
    public Object onDismiss;
    public Object contentModifier;
    public boolean enabled;
    /**
     * changed and changed1 are the two change masks of the captured call.
     */
    public int changed;
    public int changed1;

    public DialogScopeHolder(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing 1 into the first mask sets the force bit, so the dialog body runs again even if
        // no argument changed; changed1 is passed on without it.
        AuthScreenComposables.FullScreenDialog(RestartArgs.arg(modifier), RestartArgs.arg(modifier2), RestartArgs.arg(title), RestartArgs.arg(message), RestartArgs.arg(description), RestartArgs.arg(text), RestartArgs.arg(onConfirm), RestartArgs.arg(onDismiss), RestartArgs.arg(contentModifier), enabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
