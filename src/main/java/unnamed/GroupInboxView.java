package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import com.melronix.components.utils.AvatarUtils;
import com.melronix.inbox.presentation.group.router.GroupChatRouter;
import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Draws the Compose group screen (GroupComponentsKt.GroupScreen through ComposableSlotLambda case 8)
 * into a ComposeView: the main screen's new group chat (StateObserver, FAB "group") and, with the
 * chat's members, the members overlay of a chat (RouterEventCollector's ShowMembersEvent calls the
 * same five arguments). Written like the one-to-one branch beside it in StateObserver (strategy,
 * content lambda with its captures, setContent).
 */
public final class GroupInboxView {

    private GroupInboxView() {
    }

    /**
     * onClose runs after the screen has closed itself (its visible state set to false). The avatar
     * source is the Compose AvatarUtils that GroupScreen takes (not the view-based AvatarLoader).
     */
    public static void bind(ComposeView composeView, AvatarUtils avatarLoader, GroupChatRouter groupRouter, List members, Function0 onClose) {
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        ComposableSlotLambda content = new ComposableSlotLambda(8);
        content.capturedC = avatarLoader;
        content.capturedB = groupRouter;
        content.capturedD = members;
        content.capturedE = onClose;
        VarHandle.storeStoreFence();
        // The integer is the composable group key; it must stay unique and constant.
        composeView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1116802382, true, content));
    }
}
