package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes AuthScreenComposables.SettingsRow with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class SettingsRowRestart implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modifier;
    public boolean basic;
    public Object onToggle;

    public SettingsRowRestart(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        AuthScreenComposables.SettingsRow(RestartArgs.arg(modifier), basic, RestartArgs.arg(onToggle), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
