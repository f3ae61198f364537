package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.roles.presentation.members.component.RoleMembersScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes RoleMembersScreenKt.RoleMembersContent with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class MembersContentRestarter implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modifier;
    public Object avatarLoader;
    public Object memberData;
    public Object content;
    public int changed;

    public MembersContentRestarter(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        RoleMembersScreenKt.RoleMembersContent(RestartArgs.arg(modifier), RestartArgs.arg(avatarLoader), RestartArgs.arg(memberData), RestartArgs.arg(content), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
