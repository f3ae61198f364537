package unnamed;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.components.utils.AvatarUtils;
import com.melronix.inbox.presentation.group.components.GroupComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes GroupComponentsKt.GroupModalSurface
 * with the arguments it captured (label as the call site passes it), the changed mask with the force bit set.
 */
public final class GroupModalSurfaceRecompose implements Function2<Composer, Integer, Unit> {
    public final int label;
    public boolean isCreateMode;
    public AvatarUtils avatarLoader;
    public SnackbarHostState sheetState;
    public String groupName;
    public Object uiState;
    public Function1 onGroupChanged;
    public Function0 onBack;
    public int changed;

    public GroupModalSurfaceRecompose(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        GroupComponentsKt.GroupModalSurface(isCreateMode, avatarLoader, sheetState, groupName, RestartArgs.arg(uiState), onGroupChanged, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
