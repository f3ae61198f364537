package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.chat.presentation.chatmembers.components.ChatMembersComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ChatMembersComponents.ChatMembersScaffold with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ScaffoldRecomposeLambda implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object modifier;
    public Object snackbar;
    public Object memberList;
    public Object chatId;
    public Object uiState;
    public Object callback;
    public int changed;

    public ScaffoldRecomposeLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ChatMembersComponents.ChatMembersScaffold(RestartArgs.arg(modifier), RestartArgs.arg(snackbar), RestartArgs.arg(memberList), RestartArgs.arg(chatId), RestartArgs.arg(uiState), RestartArgs.arg(callback), composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
