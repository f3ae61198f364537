package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import androidx.compose.runtime.State;
import androidx.compose.material3.SheetState;

/**
 * caseIndex picks one of three behaviours. The seven Object fields are read as different types in
 * each case, so they must be filled to match the case or the casts throw ClassCastException.
 */
public final class ChatScopeBuilder implements Function1 {
    public Object remoteItems;
    public Object listState;
    public Object localItems;
    public CallbackBase scrollState;
    public Object pinnedMessage;
    public Object selectedMessage;
    public Object selectionState;
    public final int caseIndex;

    public ChatScopeBuilder(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.instance;
        switch (this.caseIndex) {
            case 0:
                MessageState eventPublisher = (MessageState) this.remoteItems;
                AvatarLoader appHeaderState = (AvatarLoader) this.listState;
                Function1 safeSetFinger = (Function1) this.localItems;
                Function1 safeStopScan = (Function1) this.scrollState;
                CoroutineContextProvider fingerprintScanner = (CoroutineContextProvider) this.pinnedMessage;
                SheetState popupState = (SheetState) this.selectedMessage;
                Function0 onConfirm = (Function0) this.selectionState;
                LazyItemHolder handler = (LazyItemHolder) obj;
                MessageActionContent previewContent = new MessageActionContent(13);
                previewContent.message = eventPublisher;
                previewContent.target = appHeaderState;
                // The fence makes the field writes above visible before the content object is
                // handed to the list, since those fields are not final.
                VarHandle.storeStoreFence();
                // Keys are fixed strings and must stay unique within this list. Items appear in
                // the order they are added here.
                LazyItemHolder.setContentStatic(handler, "message_preview", ComposableLambdaKt.composableLambdaInstance(2055142901, true, previewContent));
                LazyItemHolder.setContentStatic(handler, "divider", MessageSheetSingletons.divider);
                LazyItemHolder.setContentStatic(handler, "spacer_top", MessageSheetSingletons.spacerTop);
                MessageActionContent pinContent = new MessageActionContent(14);
                pinContent.message = eventPublisher;
                pinContent.target = safeSetFinger;
                VarHandle.storeStoreFence();
                LazyItemHolder.setContentStatic(handler, "pin_message", ComposableLambdaKt.composableLambdaInstance(-1102997860, true, pinContent));
                GoToMessageContent goToContent = new GoToMessageContent(8);
                goToContent.onSelect = safeStopScan;
                goToContent.coroutineScope = fingerprintScanner;
                goToContent.sheetState = popupState;
                goToContent.onConfirm = onConfirm;
                VarHandle.storeStoreFence();
                LazyItemHolder.setContentStatic(handler, "go_to_message", ComposableLambdaKt.composableLambdaInstance(-690091653, true, goToContent));
                LazyItemHolder.setContentStatic(handler, "spacer_bottom", MessageSheetSingletons.spacerBottom);
                return unit;
            case 1:
                FloatStateMap messageAnimations = (FloatStateMap) this.remoteItems;
                ScrollListener isProUser = (ScrollListener) this.listState;
                Function1 getLatestAnimation = (Function1) this.localItems;
                Function1 getInitialAnimation = (Function1) this.scrollState;
                Function1 getStartOffset = (Function1) this.pinnedMessage;
                State scrollToPinnedMessage = (State) this.selectedMessage;
                State groupedByDate = (MutableState) this.selectionState;
                Result3 isFreeUser = (Result3) obj;
                // When the second element is not in the list, the default transition and color
                // specs are returned and the map is left untouched.
                if (!((List) scrollToPinnedMessage.getValue()).contains(isFreeUser.second())) {
                    TransitionSpec.Companion.getClass();
                    AnimationSpec transitionSpec = TransitionSpec.DEFAULT;
                    ColorSpec.Companion.getClass();
                    return androidx.compose.animation.a.i(transitionSpec, ColorSpec.DEFAULT);
                }
                String key = ((Wrapper2) isFreeUser.second()).key;
                // A key seen for the first time starts at 0 and is stored, so the map gains an
                // entry even when nothing else changes.
                int index = messageAnimations.indexOf(key);
                float animationValue = index >= 0 ? messageAnimations.values[index] : 0.0f;
                if (index < 0) {
                    messageAnimations.put(key, animationValue);
                }
                // Differing keys shift the value by one: down when either boolean state is true,
                // up otherwise. Example: stored 2.0 with one flag true gives 1.0.
                if (!TextUtils2.safeEquals(((Wrapper2) isFreeUser.first()).key, ((Wrapper2) isFreeUser.second()).key)) {
                    animationValue = ((((Boolean) ((MutableStateFlowImpl) isProUser.state).getValue()).booleanValue() || ((Boolean) groupedByDate.getValue()).booleanValue())) ? animationValue - 1.0f : animationValue + 1.0f;
                }
                // The result is stored under the first element's key, so the next lookup for that
                // key starts from it.
                messageAnimations.put(((Wrapper2) isFreeUser.first()).key, animationValue);
                return new MessageAnimation((TransitionSpec) getLatestAnimation.invoke(isFreeUser), (ColorSpec) getInitialAnimation.invoke(isFreeUser), animationValue, (Output) getStartOffset.invoke(isFreeUser));
            default:
                List remoteMessages = (List) this.remoteItems;
                List localMessages = (List) this.localItems;
                AvatarLoader chatListState = (AvatarLoader) this.listState;
                Function2 togglePin = (Function2) this.scrollState;
                Function2 onCopyRestrictionStateChange = (Function2) this.pinnedMessage;
                MutableState enabledSelectionMode = (MutableState) this.selectedMessage;
                SelectionState selectionState = (SelectionState) this.selectionState;
                LazyItemHolder chatList = (LazyItemHolder) obj;
                Collection collection = remoteMessages;
                // The local header shows only when both lists have items. With only local items,
                // they appear without a header.
                if (!collection.isEmpty() && (!localMessages.isEmpty())) {
                    LazyItemHolder.setContentStatic(chatList, "local_header", ChatListSingletons.localHeader);
                }
                // The sorted copy feeds the key, type and content functions alike, so index i
                // means the same message in all three.
                List sortedLocal = CollectionJoiner.sortedWith(localMessages, new MessageComparator(3));
                MessageKeySelector localKeySelector = new MessageKeySelector(5);
                int localCount = sortedLocal.size();
                DelegatingFunction localKey = new DelegatingFunction(6);
                localKey.selector = localKeySelector;
                localKey.items = sortedLocal;
                VarHandle.storeStoreFence();
                ItemTypeFunction localContentType = new ItemTypeFunction(23);
                localContentType.items = sortedLocal;
                VarHandle.storeStoreFence();
                ReactionItemContent localContent = new ReactionItemContent(2);
                localContent.items = sortedLocal;
                localContent.listState = chatListState;
                localContent.onTogglePin = togglePin;
                localContent.onCopyRestrictionChange = onCopyRestrictionStateChange;
                // This gets the unsorted local list, unlike items.
                localContent.allItems = localMessages;
                localContent.selectionMode = enabledSelectionMode;
                localContent.selectionState = selectionState;
                VarHandle.storeStoreFence();
                // Local items are always added; an empty list adds zero items.
                chatList.addItems(localCount, localKey, localContentType, ComposableLambdaKt.composableLambdaInstance(2039820996, true, localContent));
                // The remote header and its items appear only when remote messages exist.
                if (!collection.isEmpty()) {
                    LazyItemHolder.setContentStatic(chatList, "remote_header", ChatListSingletons.remoteHeader);
                    List sortedRemote = CollectionJoiner.sortedWith(remoteMessages, new MessageComparator(4));
                    MessageKeySelector remoteKeySelector = new MessageKeySelector(6);
                    int remoteCount = sortedRemote.size();
                    DelegatingFunction remoteKey = new DelegatingFunction(7);
                    remoteKey.selector = remoteKeySelector;
                    remoteKey.items = sortedRemote;
                    VarHandle.storeStoreFence();
                    ItemTypeFunction remoteContentType = new ItemTypeFunction(24);
                    remoteContentType.items = sortedRemote;
                    VarHandle.storeStoreFence();
                    MemberListItemContent remoteContent = new MemberListItemContent(3);
                    remoteContent.items = sortedRemote;
                    remoteContent.listState = chatListState;
                    remoteContent.onCopyRestrictionChange = onCopyRestrictionStateChange;
                    remoteContent.otherItems = localMessages;
                    remoteContent.selectionMode = enabledSelectionMode;
                    remoteContent.selectionState = selectionState;
                    VarHandle.storeStoreFence();
                    chatList.addItems(remoteCount, remoteKey, remoteContentType, ComposableLambdaKt.composableLambdaInstance(2039820996, true, remoteContent));
                }
                return unit;
        }
    }
}
