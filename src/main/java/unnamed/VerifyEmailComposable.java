/*
 * Content for a Compose column that shows a chat selection sheet from a flow of chat list states.
 * The flow is collected with lifecycle awareness starting from ChatListInitial. A success state
 * shows the success content with the captured loader and callbacks. Loading shows nothing, initial
 * shows the loading content, and any other state throws.
 */
package unnamed;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

public final class VerifyEmailComposable implements Function3 {
    /**
     * The switch has only a default branch, so every switchId value runs the same body.
     */
    public final int switchId;
    /**
     * The constructor does not set the captured fields, so they must be assigned before invoke,
     * because invoke casts each one to a fixed type.
     */
    public Object capturedE;
    public Object capturedF;
    public Object capturedD;
    public Object capturedC;
    public Object capturedB;

    public VerifyEmailComposable(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int switchId = this.switchId;
        Unit unit = Unit.INSTANCE;
        switch (switchId) {
            default: {
                kotlinx.coroutines.flow.Flow chatListSource = (kotlinx.coroutines.flow.Flow) this.capturedB;
                com.melronix.components.utils.AvatarUtils avatarLoader = (com.melronix.components.utils.AvatarUtils) this.capturedC;
                Function1 primaryAction = (Function1) this.capturedD;
                Function1 secondaryAction = (Function1) this.capturedE;
                androidx.compose.ui.platform.SoftwareKeyboardController selectionHandler = (androidx.compose.ui.platform.SoftwareKeyboardController) this.capturedF;
                androidx.compose.foundation.layout.ColumnScope animationScope2 = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                // getClass throws NullPointerException when the scope is null.
                animationScope2.getClass();
                // False only when bit 16 is set and bit 1 is clear. Flags 16 give false, while 17
                // or 0 give true; shouldExecute then decides whether to compose or skip.
                boolean changed = (intValue4 & 17) != 16;
                int skipBit = intValue4 & 1;
                Composer composerImpl = composer3;
                if (composerImpl.shouldExecute(changed, skipBit)) {
                    ComposableKey composableKey2 = ComposeDefaults.key;
                    ChatListInitial chatListInitial = ChatListInitial.INSTANCE;
                    // ChatListInitial is the value until the flow emits, so the first composition
                    // takes the initial branch.
                    ChatListState chatListState = (ChatListState) FlowExtKt.collectAsStateWithLifecycle(chatListSource, chatListInitial, (LifecycleOwner) null, null, null, composerImpl, 48, 14).getValue();
                    if (chatListState instanceof ChatListSuccess) {
                        // Each branch uses its own replace-group key so Compose keeps each
                        // branch's slots apart when the state changes.
                        composerImpl.startReplaceGroup(-486723562);
                        com.melronix.chat.presentation.chatselection.components.SelectChatBottomSheetKt.SelectChatSuccessState(avatarLoader, primaryAction, (ChatListSuccess) chatListState, secondaryAction, selectionHandler, composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    } else if (chatListState instanceof ChatListLoading) {
                        // Loading emits an empty group and shows nothing.
                        composerImpl.startReplaceGroup(-486334574);
                        composerImpl.endReplaceGroup();
                    } else {
                        // Any state that is neither success, loading nor initial throws here.
                        if (!TextUtils2.safeEquals(chatListState, chatListInitial)) {
                            throw ExceptionMessages.unexpectedState(composerImpl, 122844713, false);
                        }
                        composerImpl.startReplaceGroup(-486219564);
                        com.melronix.chat.presentation.chatselection.components.SelectChatBottomSheetKt.SelectChatLoadingState(0, composerImpl);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    // Skips the whole group when shouldExecute refuses, leaving the previous
                    // output in place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
