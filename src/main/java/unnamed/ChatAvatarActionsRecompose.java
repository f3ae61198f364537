package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.inbox.presentation.group.components.GroupComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes GroupComponentsKt.ChatAvatarActions
 * with the arguments it captured (label as the call site passes it). The call site stores no changed mask, so the restart
 * passes only the force bit.
 */
public final class ChatAvatarActionsRecompose implements Function2<Composer, Integer, Unit> {
    public final int label;
    public AvatarSheetState avatarState;
    public boolean hasExistingAvatar;
    public Function0 onChangeAvatarClicked;
    public Function0 onRemoveAvatarClicked;
    public Function1 onImagePicked;

    public ChatAvatarActionsRecompose(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        GroupComponentsKt.ChatAvatarActions(avatarState, hasExistingAvatar, onChangeAvatarClicked, onRemoveAvatarClicked, onImagePicked, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
