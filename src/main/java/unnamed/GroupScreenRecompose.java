package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.components.utils.AvatarUtils;
import com.melronix.inbox.presentation.group.components.GroupComponentsKt;
import com.melronix.inbox.presentation.group.router.GroupChatRouter;
import com.melronix.inbox.presentation.group.viewmodel.GroupChatViewModel;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes GroupComponentsKt.GroupScreen
 * with the arguments it captured (label as the call site passes it), the changed mask with the force bit set.
 */
public final class GroupScreenRecompose implements Function2<Composer, Integer, Unit> {
    public final int label;
    public AvatarUtils avatarLoader;
    public GroupChatViewModel viewModel;
    public GroupChatRouter router;
    public boolean isCreateMode;
    public List selectedMembers;
    public Function0 onBack;
    public int changed;
    public int defaults;

    public GroupScreenRecompose(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        GroupComponentsKt.GroupScreen(avatarLoader, viewModel, router, isCreateMode, selectedMembers, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
