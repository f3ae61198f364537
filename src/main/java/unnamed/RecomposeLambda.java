/*
 * Re-runs a stored composable call when Compose restarts a scope. invoke receives the Composer as
 * its first argument and casts the public fields to the parameter types of the function chosen by
 * kind. It passes changed flags built from the constant 1 rather than from stored bits. Which
 * fields must be filled before invocation depends on kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambdas handed to updateScope: 2 = AboutScreenKt.AboutScreen, 6 = ChatMembersComponents.ChatMembersContent,
 * 7 = ChatMembersComponents.ChatMembersControllerScreen, each with the arguments its caller stored (the swipe-to-reply
 * kinds 0/default moved to RecomposeLambdaCases.java); the second argument is unused.
 */
public final class RecomposeLambda implements Function2 {
    public SwipeToReplyState state;
    public Modifier dispatcher;
    public Object first;
    public Object second;
    public Modifier modifier;
    public Object memberList;
    public Object data;
    public Object handler;
    public Object extra;
    /**
     * Fixed at construction and read on every invoke to pick the target.
     */
    public final int kind;

    public RecomposeLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit2 = Unit.INSTANCE;
        switch (i) {
            case 2:
                // Kind 2 needs first and second to hold the about view model and router, or the
                // casts throw ClassCastException.
                com.melronix.lists.presentation.about.component.AboutScreenKt.AboutScreen((com.melronix.lists.presentation.about.viewmodel.AboutViewModel) this.first,
                        (com.melronix.lists.presentation.about.router.AboutRouter) this.second, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            case 6:
                // Kinds 6 and 7 share modifier and memberList, but data, handler and extra hold
                // different types for each, so they must be filled for the exact kind.
                com.melronix.chat.presentation.chatmembers.components.ChatMembersComponents.ChatMembersContent(this.modifier,
                        (com.melronix.components.utils.AvatarUtils) this.memberList, (com.melronix.chat.presentation.chatmembers.model.ChatMembersContent) this.data,
                        (kotlin.jvm.functions.Function1) this.handler, (kotlin.jvm.functions.Function1) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            case 7:
                com.melronix.chat.presentation.chatmembers.components.ChatMembersComponents.ChatMembersControllerScreen(this.modifier,
                        (com.melronix.components.utils.AvatarUtils) this.memberList, (com.melronix.chat.presentation.chatmembers.router.ChatMembersRouter) this.data,
                        (com.melronix.chat.presentation.chatgroupmembers.router.ChatGroupMembersRouter) this.handler, (String) this.extra, (Composer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return unit2;
            // Any kind other than 2, 6 or 7 composes nothing and still returns Unit.
            default:
                return unit2;
        }
    }
}
