package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.melronix.chat.presentation.chatmembers.components.ChatMembersComponents;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda handed to a restart group's updateScope: recomposes ChatMembersComponents.ChatMembersScreen with the
 * arguments it captured. The label is the merged-lambda case it was created under.
 */
public final class ScreenLambda implements Function2<Composer, Integer, Unit> {
    public final int label;
    public Object subject;
    public Object owner;
    public Object text;
    public Object target;

    public ScreenLambda(int label) {
        this.label = label;
    }

    @Override
    public Unit invoke(Composer composer, Integer force) {
        // Label 4 is the chat-members screen's floating action button slot (ChatMembersComponents builds it with
        // uiState, the search-active state, chatId and onIntent), not a restart of the screen.
        if (label == 4) {
            ChatMembersFab.content(subject, owner, target, composer);
            return Unit.INSTANCE;
        }
        ChatMembersComponents.ChatMembersScreen(RestartArgs.arg(subject), RestartArgs.arg(owner), RestartArgs.arg(text), RestartArgs.arg(target), composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
