/*
 * Composes the chat screen body. It collects the view model's screenState, starting from
 * InitialChatState, and passes it with the event flow and a set of remembered callbacks to
 * ChatScreenComponents.ContentStateSwitch. It then derives a title, two maps, a count of items
 * selected by the current user and a limit from the state when it is a LoadedChatState, falls back
 * to empty values otherwise, and hands them to ChatScreenComponents.renderMessage. Each callback
 * is cached in the composer's slot table and rebuilt only when the inputs it captures change. The
 * remember calls must therefore keep the same order on every pass.
 */
package com.melronix.chat.presentation.component;


import com.melronix.chat.presentation.viewmodel.ChatViewModel;
import com.melronix.emojireactions.presentation.viewmodel.EmojiReactionsViewModel;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;

import unnamed.ActionCallback;
import unnamed.ChatState;
import unnamed.CollectionUtilsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import unnamed.EventStream;
import unnamed.InitialChatState;
import unnamed.LoadedChatState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import unnamed.NodeHolder;
import kotlin.jvm.functions.Function1;
import unnamed.PinnedActionsEvent;
import unnamed.Emoji;
import unnamed.ScreenController;
import androidx.compose.runtime.EffectsKt;
import unnamed.StateGetterLambda;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

/**
 * Composable lambda whose eleven public fields are its captured inputs; invoke reads all of them
 * once at the start, so they must be set before it runs.
 */
public final class ChatScreenContent implements Function2 {
    public ChatViewModel viewModel;
    public String chatKey;
    public EventStream effectStream;
    public ScreenController controller;
    public EventStream contentStream;
    public Function1 onAction;
    public Function2 onEvent;
    public CoroutineScope scope;
    public PinnedActionsEvent pinnedActions;
    public SnackbarHostState snackbarState;
    public EmojiReactionsViewModel emojiReactionsViewModel;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChatViewModel viewModel = this.viewModel;
        String chatKey = this.chatKey;
        EventStream effectStream = this.effectStream;
        ScreenController controller = this.controller;
        EventStream contentStream = this.contentStream;
        Function1 onAction = this.onAction;
        Function2 onEvent = this.onEvent;
        CoroutineScope scope = this.scope;
        PinnedActionsEvent pinnedActions = this.pinnedActions;
        SnackbarHostState snackbarState = this.snackbarState;
        EmojiReactionsViewModel emojiReactionsViewModel = this.emojiReactionsViewModel;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // When the low two bits equal 2, no argument is reported changed and shouldExecute may
        // skip the whole group; bit 0 is passed separately as the force flag.
        boolean changedFlags = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changedFlags, forceFlag)) {
            Object marker = Composer.Companion;
            // Re-read on each recomposition; until the flow emits, the value is InitialChatState.
            ChatState state = FlowExtKt.collectAsStateWithLifecycle(viewModel.screenState, InitialChatState.INSTANCE, (LifecycleOwner) null, null, null, composerImpl, 48, 14).getValue();
            boolean keyChanged = composerImpl.changed(chatKey);
            Object searchSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // a new chat key starts with a fresh search query state
            if (keyChanged || searchSlot == empty) {
                searchSlot = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(searchSlot);
            }
            MutableState searchQuery = (MutableState) searchSlot;
            // The effect block is rebuilt when the stream instance or the query state object
            // changes, but LaunchedEffect is keyed on effectStream alone, so a running effect
            // restarts only when a different stream arrives.
            boolean effectChanged = composerImpl.changedInstance(effectStream) | composerImpl.changed(searchQuery);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new ChatScreenKt$ChatScreen$8$1$1(effectStream, searchQuery, null);
                composerImpl.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(effectStream, (Function2) effect, composerImpl, 0);
            MutableSharedFlow events = viewModel.events;
            // The state was created with null, so query stays null until something sets it.
            String query = (String) searchQuery.getValue();
            boolean queryChanged = composerImpl.changed(searchQuery);
            Object queryGetter = composerImpl.rememberedValue();
            if (queryChanged || queryGetter == empty) {
                // Holder capturing searchQuery, passed to ContentStateSwitch as a Function0 beside
                // the current value; it is rebuilt only when the state object changes, which
                // happens when chatKey changes.
                StateGetterLambda getter = new StateGetterLambda(7);
                queryGetter = getter;
                getter.state = searchQuery;
                // Makes the field write visible before the holder is stored in the slot and
                // shared.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(queryGetter);
            }
            Function0 readQuery = (Function0) queryGetter;
            // Bound reference to ChatViewModel.onIntent for ChatScreenIntent, rebuilt only when a
            // different view model instance arrives.
            boolean screenIntentChanged = composerImpl.changedInstance(viewModel);
            Object screenIntentSlot = composerImpl.rememberedValue();
            if (screenIntentChanged || screenIntentSlot == empty) {
                ChatScreenKt$ChatScreen$8$3$1 onScreenIntent = new ChatScreenKt$ChatScreen$8$3$1(1, viewModel, ChatViewModel.class, "onIntent", "onIntent(Lcom/melronix/chat/presentation/model/ChatScreenIntent;)V", 0);
                composerImpl.updateRememberedValue(onScreenIntent);
                screenIntentSlot = onScreenIntent;
            }
            Function1 screenIntentHandler = (Function1) screenIntentSlot;
            boolean eventChanged = composerImpl.changed(onEvent);
            Object eventSlot = composerImpl.rememberedValue();
            if (eventChanged || eventSlot == empty) {
                // Wraps onEvent so ContentStateSwitch receives a Function1; rebuilt whenever
                // onEvent changes.
                NodeHolder eventHolder = new NodeHolder(21);
                eventSlot = eventHolder;
                eventHolder.value = onEvent;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(eventSlot);
            }
            ChatScreenComponents.ContentStateSwitch(controller, state, events, query, readQuery, contentStream, onAction, screenIntentHandler, (Function1) eventSlot, composerImpl, 0);
            // Each read below re-checks the state type; for any state other than LoadedChatState,
            // the title is empty, both maps are empty, and the count and limit are 0.
            LoadedChatState loadedForTitle = state instanceof LoadedChatState ? (LoadedChatState) state : null;
            String title = loadedForTitle != null ? loadedForTitle.title : null;
            if (title == null) {
                title = "";
            }
            LoadedChatState loadedForPrimary = state instanceof LoadedChatState ? (LoadedChatState) state : null;
            Map primaryMap = loadedForPrimary != null ? loadedForPrimary.primaryMap : null;
            if (primaryMap == null) {
                primaryMap = kotlin.collections.MapsKt.emptyMap();
            }
            LoadedChatState loadedForSecondary = state instanceof LoadedChatState ? (LoadedChatState) state : null;
            Map secondaryMap = loadedForSecondary != null ? loadedForSecondary.secondaryMap : null;
            if (secondaryMap == null) {
                secondaryMap = kotlin.collections.MapsKt.emptyMap();
            }
            LoadedChatState loadedForItems = state instanceof LoadedChatState ? (LoadedChatState) state : null;
            List items = loadedForItems != null ? loadedForItems.items : null;
            Iterable iterable = (Iterable) (items == null ? EmptyList.INSTANCE : items);
            int selectedCount = 0;
            // An empty collection skips iteration; otherwise items whose selectedByMe is true are
            // counted, so three items flagged true, false, true give 2.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                selectedCount = 0;
                while (it.hasNext()) {
                    if (((Emoji) it.next()).selectedByMe) {
                        selectedCount++;
                        // If the count wraps past Integer.MAX_VALUE it turns negative, and an
                        // overflow error is thrown instead of passing a negative count on.
                        if (selectedCount < 0) {
                            CollectionUtilsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            LoadedChatState loadedForLimit = state instanceof LoadedChatState ? (LoadedChatState) state : null;
            int limit = loadedForLimit != null ? loadedForLimit.limit : 0;
            // A second bound onIntent reference in its own slot, this one for renderMessage, with
            // the same rebuild rule as the screen handler.
            boolean pinnedIntentChanged = composerImpl.changedInstance(viewModel);
            Object pinnedIntentSlot = composerImpl.rememberedValue();
            if (pinnedIntentChanged || pinnedIntentSlot == empty) {
                ChatScreenKt$ChatScreen$8$6$1 onPinnedIntent = new ChatScreenKt$ChatScreen$8$6$1(1, viewModel, ChatViewModel.class, "onIntent", "onIntent(Lcom/melronix/chat/presentation/model/ChatScreenIntent;)V", 0);
                composerImpl.updateRememberedValue(onPinnedIntent);
                pinnedIntentSlot = onPinnedIntent;
            }
            Function1 pinnedIntentHandler = (Function1) pinnedIntentSlot;
            boolean callbackChanged = composerImpl.changedInstance(viewModel);
            Object callbackSlot = composerImpl.rememberedValue();
            if (callbackChanged || callbackSlot == empty) {
                // Callback capturing the view model as its target; rebuilt when the view model
                // instance changes.
                ActionCallback onFinished = new ActionCallback(25);
                callbackSlot = onFinished;
                onFinished.target = viewModel;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(callbackSlot);
            }
            Function0 finishCallback = (Function0) callbackSlot;
            boolean modalIntentChanged = composerImpl.changedInstance(viewModel);
            Object modalIntentSlot = composerImpl.rememberedValue();
            if (modalIntentChanged || modalIntentSlot == empty) {
                // Binds the ChatModalIntent overload of onIntent, kept apart from the two
                // ChatScreenIntent handlers.
                ChatScreenKt$ChatScreen$8$8$1 onModalIntent = new ChatScreenKt$ChatScreen$8$8$1(1, viewModel, ChatViewModel.class, "onIntent", "onIntent(Lcom/melronix/chat/presentation/model/ChatModalIntent;)V", 0);
                composerImpl.updateRememberedValue(onModalIntent);
                modalIntentSlot = onModalIntent;
            }
            ChatScreenComponents.renderMessage(scope, chatKey, title, primaryMap, secondaryMap, selectedCount, limit, pinnedActions, snackbarState, controller, emojiReactionsViewModel, onEvent, pinnedIntentHandler, finishCallback, (Function1) modalIntentSlot, composerImpl, 100663296);
            Object endMarker = Composer.Companion;
        } else {
            // Nothing changed, so the group's previous output is kept and no slots are read.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
