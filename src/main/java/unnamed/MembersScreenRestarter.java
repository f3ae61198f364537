package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.roles.presentation.members.component.RoleMembersScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes RoleMembersScreenKt.RoleMembersScreen with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class MembersScreenRestarter implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modifier;
    public Object avatarLoader;
    public Object viewModel;
    public Object router;
    public Object query;

    public MembersScreenRestarter(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        RoleMembersScreenKt.RoleMembersScreen(RestartArgs.arg(modifier), RestartArgs.arg(avatarLoader), RestartArgs.arg(viewModel), RestartArgs.arg(router), RestartArgs.arg(query), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
