/*
 * Keeps one CreateListModal call's arguments in public fields and replays that call whenever
 * invoke runs, passing along the composer it receives. The empty constructor sets no field, so all
 * of them must be filled before invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.lists.presentation.addlistmembers.components.ListModalsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ListModalsKt.CreateListModal with the
 * arguments it captured.
 */
public final class CreateListRecomposeBlock implements Function2<Composer, Integer, Unit> {
    public Object modifier;
    public Object tabBarColors;
    public Object snackbarInfo;
    public Object onContactClick;
    public Object members;
    /**
     * Passed to CreateListModal as is, while each object field goes through RestartArgs.arg first.
     */
    public boolean enabled;
    public Object onCreate;
    public Object onDismiss;
    public int changed;

    public CreateListRecomposeBlock() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // ORs in bit 1 on the saved changed flags before updateChangedFlags adjusts them for this
        // restarted call.
        ListModalsKt.CreateListModal(RestartArgs.arg(modifier), RestartArgs.arg(tabBarColors), RestartArgs.arg(snackbarInfo), RestartArgs.arg(onContactClick), RestartArgs.arg(members), enabled, RestartArgs.arg(onCreate), RestartArgs.arg(onDismiss), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
