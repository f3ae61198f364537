package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.chat.presentation.chatmembers.components.ChatMembersComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ChatMembersComponents.ModalState with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ModalRecomposeLambda implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object snackbar;
    public Object memberList;
    public Object modal;
    public Object onDismiss;
    public Object callback;
    public int changed;

    public ModalRecomposeLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ChatMembersComponents.ModalState(RestartArgs.arg(snackbar), RestartArgs.arg(memberList), RestartArgs.arg(modal), RestartArgs.arg(onDismiss), RestartArgs.arg(callback), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
