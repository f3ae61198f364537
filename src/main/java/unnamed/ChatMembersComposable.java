/*
 * Compose content lambda for the chat members screen, with two behaviors chosen by caseIndex. Case
 * 0 wraps a new case-1 instance, carrying the same activity and group name, in AppTheme. Any other
 * case reads the avatar utility and both routers from the activity and renders
 * ChatMembersControllerScreen filling the available size. Both public fields must be set before
 * invocation, and the default case throws if any of the three activity dependencies is still null.
 */
package unnamed;

import com.melronix.chat.presentation.chatgroupmembers.router.ChatGroupMembersRouter;
import com.melronix.chat.presentation.chatmembers.activity.ChatMembersActivity;
import com.melronix.chat.presentation.chatmembers.components.ChatMembersComponents;
import com.melronix.chat.presentation.chatmembers.router.ChatMembersRouter;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ChatMembersComposable implements Function2 {
    public ChatMembersActivity activity;
    public String groupName;
    /**
     * Selects the branch in invoke: 0 builds the themed wrapper, and every other value renders the
     * screen itself. It is fixed at construction, unlike the two public fields.
     */
    public final int caseIndex;



    public ChatMembersComposable(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int caseIndex = this.caseIndex;

        switch (caseIndex) {


            case 0: {
                ChatMembersActivity activity = this.activity;
                String groupName = this.groupName;
                Composer composer = (Composer) composerArg;
                int i = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The test on the low two bits of the changed flags and bit 0 are passed to
                // shouldExecute; when it returns false the group is skipped and nothing below
                // runs.
                if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
                    ComposableKey key = ComposeDefaults.DEFAULT_KEY;
                    // The inner lambda gets this instance's fields so the themed content sees the
                    // same activity and group name.
                    ChatMembersComposable content = new ChatMembersComposable(1);
                    content.activity = activity;
                    content.groupName = groupName;
                    // Publishes the fields before the lambda is shared.
                    VarHandle.storeStoreFence();
                    // The inner lambda goes through ComposableLambdas.remember under a fixed key
                    // with the composer, and the result becomes AppTheme's content.
                    AppThemeKt.AppTheme(false, (kotlin.jvm.functions.Function2) ComposableLambdas.remember(-1690353237, content, composerImpl), composerImpl, 384, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            default: {
                ChatMembersActivity activity = this.activity;
                String groupName = this.groupName;
                Composer composer = (Composer) composerArg;
                int i = (Integer) changedArg;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {

                    ComposableKey key = ComposeDefaults.DEFAULT_KEY;
                    Modifier modifier = SizeModifiers.fillMaxSize(Modifier.Companion);

                    com.melronix.components.utils.AvatarUtils avatarLoader = activity.avatarUtils;

                    // Each dependency is checked before use, and throwUninitialized reports the
                    // missing field name, so composing before these activity fields are assigned
                    // fails here rather than inside the screen.
                    if (avatarLoader == null) {
                        TextUtils2.throwUninitialized("avatarUtils");
                        throw null;
                    }

                    ChatMembersRouter chatMembersRouter = activity.chatMembersRouter;

                    if (chatMembersRouter == null) {
                        TextUtils2.throwUninitialized("chatMembersRouter");
                        throw null;
                    }

                    ChatGroupMembersRouter chatGroupMembersRouter = activity.chatGroupMembersRouter;

                    if (chatGroupMembersRouter == null) {
                        TextUtils2.throwUninitialized("chatGroupMembersRouter");
                        throw null;
                    }

                    ChatMembersComponents.ChatMembersControllerScreen(modifier, avatarLoader, chatMembersRouter, chatGroupMembersRouter, groupName, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
