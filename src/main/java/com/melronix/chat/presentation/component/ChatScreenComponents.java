package com.melronix.chat.presentation.component;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectableValueKt;

import com.melronix.emojireactions.presentation.viewmodel.EmojiReactionsViewModel;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableSharedFlow;
import unnamed.ChatMessage;
import unnamed.ChatState;
import unnamed.EventStream;
import unnamed.LoadedChatState;
import unnamed.PinnedActionsEvent;
import unnamed.ScreenController;

/**
 * The chat screen's parts as ChatScreenContent calls them: its content (ChatContent.kt) and its sheets
 * (ChatScreenKt.ModalState), the message lookups of its scroll actions and the shake of a message
 * scrolled to.
 */
public final class ChatScreenComponents {
    private ChatScreenComponents() {
    }

    public static void ContentStateSwitch(ScreenController controller, ChatState state, MutableSharedFlow events, String query,
            Function0 readQuery, EventStream contentStream, Function1 onAction, Function1 onIntent, Function1 onReply,
            Composer composer, int changed) {
        ChatContentKt.ChatContent(controller, state, events, query, readQuery, contentStream, onAction, onIntent, onReply, composer, changed);
    }

    public static void renderMessage(CoroutineScope scope, String chatKey, String title, Map primaryMap, Map secondaryMap,
            int selectedCount, int limit, PinnedActionsEvent pinnedActions, SnackbarHostState snackbarState, ScreenController controller,
            EmojiReactionsViewModel emojiReactionsViewModel, Function2 onEvent, Function1 onPinIntent, Function0 onFinish,
            Function1 onModalIntent, Composer composer, int changed) {
        ChatScreenKt.ModalState(scope, chatKey, title, primaryMap, secondaryMap, selectedCount, limit, pinnedActions, snackbarState,
                controller, emojiReactionsViewModel, onEvent, onPinIntent, onFinish, onModalIntent, composer, changed, 0);
    }

    /** The modifier that shakes a message once when shouldShake, then reports onShakeEnd (ShakeModifier). */
    public static Modifier shake(boolean shouldShake, Function0 onShakeEnd) {
        ShakeModifier shake = new ShakeModifier();
        shake.$shouldShake = shouldShake;
        shake.$onShakeEnd = onShakeEnd;
        return ComposedModifierKt.composed(Modifier.Companion, InspectableValueKt.getNoInspectorInfo(), shake);
    }

    /** The position of message id's bubble in the chat's list, or null when it is not loaded. */
    public static Integer findItemIndex(LoadedChatState state, String id) {
        List<ChatMessage> bubbles = state.bubbles;
        for (int i = 0; i < bubbles.size(); i++) {
            if (id.equals(bubbles.get(i).messageId)) {
                return i;
            }
        }
        return null;
    }
}
