/*
 * All fields are public and set by the creator after the no-argument constructor runs; invoke
 * passes the ten captures, each through RestartArgs.arg, in the order AddListMembersModal takes
 * them, then the composer and updated flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.lists.presentation.addlistmembers.components.ListModalsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ListModalsKt.AddListMembersModal with the
 * arguments it captured.
 */
public final class ModalRecomposeBlock implements Function2<Composer, Integer, Unit> {
    public Object modifier;
    public Object tabBarColors;
    public Object onContactClick;
    public Object state;
    public Object onItemClick;
    public Object onRemove;
    public Object onMembersChanged;
    public Object onSearchChanged;
    public Object onRemoveMember;
    public Object onDismiss;
    /**
     * Changed flags of the original call, reused on restart.
     */
    public int changed;

    public ModalRecomposeBlock() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // OR-ing 1 sets the lowest bit, which marks the restarted call as forced so its body runs
        // instead of being skipped.
        ListModalsKt.AddListMembersModal(RestartArgs.arg(modifier), RestartArgs.arg(tabBarColors), RestartArgs.arg(onContactClick), RestartArgs.arg(state), RestartArgs.arg(onItemClick), RestartArgs.arg(onRemove), RestartArgs.arg(onMembersChanged), RestartArgs.arg(onSearchChanged), RestartArgs.arg(onRemoveMember), RestartArgs.arg(onDismiss), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
