package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.chat.presentation.chatgroupmembers.components.ChatGroupMembersScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ChatGroupMembersScreenKt.ChatGroupMembersScaffold
 * with the arguments it captured (field names as the call site sets them).
 */
public final class ChatGroupMembersScaffoldRestart implements Function2<Composer, Integer, Unit> {
    /** modifier */
    public Object e;
    /** avatar source */
    public Object c_3;
    /** snackbar host state */
    public Object d;
    /** ui state */
    public Object g;
    /** onIntent */
    public Object f_2;
    /** the incoming changed flags */
    public int b_3;

    public ChatGroupMembersScaffoldRestart() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ChatGroupMembersScreenKt.ChatGroupMembersScaffold(RestartArgs.arg(e), RestartArgs.arg(c_3), RestartArgs.arg(d), RestartArgs.arg(g), RestartArgs.arg(f_2), composer,
                RecomposeScopeImplKt.updateChangedFlags(b_3 | 1));
        return Unit.INSTANCE;
    }
}
