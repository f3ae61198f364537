package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.chat.presentation.chatgroupmembers.components.ChatGroupMembersScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ChatGroupMembersScreenKt.ChatGroupMembersScreen
 * with the arguments it captured (field names as the call site sets them).
 */
public final class ChatGroupMembersScreenRestart implements Function2<Composer, Integer, Unit> {
    /** modifier */
    public Object c_3;
    /** avatar source */
    public Object b_3;
    /** group id */
    public Object d_3;
    /** group type */
    public Object e;
    /** view model */
    public Object f;

    public ChatGroupMembersScreenRestart() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ChatGroupMembersScreenKt.ChatGroupMembersScreen(RestartArgs.arg(c_3), RestartArgs.arg(b_3), RestartArgs.arg(d_3), RestartArgs.arg(e), RestartArgs.arg(f), composer,
                RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
