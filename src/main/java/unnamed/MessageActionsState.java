/*
 * Captures the arguments of a showMessageActions call and replays them when the runtime restarts
 * its scope; the empty constructor leaves every field unset, so the registering call must fill
 * them before invoke runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ChatComposables.showMessageActions with the
 * arguments it captured.
 */
public final class MessageActionsState implements Function2<Composer, Integer, Unit> {
    public Object text;
    public long messageId;
    public boolean canSave;
    public boolean canOpenIn;
    public boolean canShare;
    public boolean canDelete;
    public Object callback;
    public Object content;

    public MessageActionsState() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // No changed mask is stored, so the restart always passes updateChangedFlags(1); force is
        // not read.
        ChatComposables.showMessageActions(RestartArgs.arg(text), messageId, canSave, canOpenIn, canShare, canDelete, RestartArgs.arg(callback), RestartArgs.arg(content), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
