package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.chat.presentation.chatgroupmembers.components.ChatGroupMembersScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ChatGroupMembersScreenKt.ChatGroupMembersModal
 * with the arguments it captured (field names as the call site sets them).
 */
public final class ChatGroupMembersModalRestart implements Function2<Composer, Integer, Unit> {
    /** avatar source */
    public Object c;
    /** modal state */
    public Object d;
    /** onDismiss */
    public Object e;
    /** onIntent */
    public Object f;
    /** the incoming changed flags */
    public int b_3;

    public ChatGroupMembersModalRestart() {
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        ChatGroupMembersScreenKt.ChatGroupMembersModal(RestartArgs.arg(c), RestartArgs.arg(d), RestartArgs.arg(e), RestartArgs.arg(f), composer,
                RecomposeScopeImplKt.updateChangedFlags(b_3 | 1));
        return Unit.INSTANCE;
    }
}
