/*
 * Holds the arguments of one ConnectionListItem call so that Compose can replay that call when the
 * restart scope recomposes; each field stands for one parameter.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes AuthScreenComposables.ConnectionListItem with the
 * arguments it captured.
 */
public final class ConnectionArgs implements Function2<Composer, Integer, Unit> {
    public Object title;
    public Object subtitle;
    public Object trailingText;
    public boolean loading;
    public boolean connected;
    public boolean showWarning;
    public Object onClick;
    /**
     * These are the caller's flags as passed; invoke sets bit 0 on them before updateChangedFlags,
     * which forces the replayed call to run.
     */
    public int changed;
    public int defaults;

    public ConnectionArgs() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // defaults is passed as stored, so arguments left out of the first call are left out
        // again.
        AuthScreenComposables.ConnectionListItem(RestartArgs.arg(title), RestartArgs.arg(subtitle), RestartArgs.arg(trailingText), loading, connected, showWarning, RestartArgs.arg(onClick), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
