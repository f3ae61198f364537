/*
 * Adds a chat message list to a Compose LazyListScope when invoked: local messages first, then
 * remote ones, each group sorted and given its own key, content-type and row-content functions.
 * The public fields carry the captured lists, list state, callbacks and selection state, and
 * invoke casts and reads them directly, so they must all be assigned before it runs. A
 * "local_header" item appears only when both groups are non-empty, while a "remote_header" item
 * precedes any non-empty remote group.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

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
import kotlin.collections.CollectionsKt;

public final class ChatScopeBuilder implements Function1 {
    public Object remoteItems;
    public Object listState;
    public Object localItems;
    public Function2 scrollState;
    public Object pinnedMessage;
    public Object selectedMessage;
    public Object selectionState;
    /**
     * Selects the switch branch in invoke; only a default branch exists, so every value takes the
     * same path.
     */
    public final int caseIndex;

    public ChatScopeBuilder(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object scope) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            default:
                List remoteMessages = (List) this.remoteItems;
                List localMessages = (List) this.localItems;
                com.melronix.components.utils.AvatarUtils chatListState = (com.melronix.components.utils.AvatarUtils) this.listState;
                // Field names do not match their roles here: scrollState supplies the pin-toggle
                // callback and pinnedMessage the copy-restriction callback.
                Function2 togglePin = this.scrollState;
                Function2 onCopyRestrictionStateChange = (Function2) this.pinnedMessage;
                MutableState enabledSelectionMode = (MutableState) this.selectedMessage;
                androidx.compose.runtime.MutableIntState selectionState = (androidx.compose.runtime.MutableIntState) this.selectionState;
                LazyListScope chatList = (LazyListScope) scope;
                Collection collection = remoteMessages;
                // Example: 2 remote and 3 local messages add the local header; 0 remote and 3
                // local add no header at all; 2 remote and 0 local skip it and register an empty
                // local section.
                if (!collection.isEmpty() && (!localMessages.isEmpty())) {
                    chatList.item("local_header", null, ChatListSingletons.localHeader);
                }
                // sortedWith returns a new sorted list and leaves localMessages in its original
                // order, which is the list allItems receives below.
                List sortedLocal = CollectionsKt.sortedWith(localMessages, new MemberOrder(3));
                MessageKeySelector localKeySelector = new MessageKeySelector(5);
                int localCount = sortedLocal.size();
                DelegatingFunction localKey = new DelegatingFunction(6);
                localKey.target = localKeySelector;
                localKey.data = sortedLocal;
                // The fence keeps the field stores above from being reordered after later stores,
                // so the key function is fully set up before the list receives it.
                VarHandle.storeStoreFence();
                ItemTypeFunction localContentType = new ItemTypeFunction(23);
                localContentType.items = sortedLocal;
                VarHandle.storeStoreFence();
                OneToOneItemContent localContent = new OneToOneItemContent(2);
                localContent.items = sortedLocal;
                localContent.listState = chatListState;
                localContent.onTogglePin = togglePin;
                localContent.onCopyRestrictionChange = onCopyRestrictionStateChange;
                // Local rows get both the sorted list and the unsorted source list, plus the
                // pin-toggle callback that remote rows never receive.
                localContent.allItems = localMessages;
                localContent.selectionMode = enabledSelectionMode;
                localContent.selectionState = selectionState;
                VarHandle.storeStoreFence();
                // An empty local list still makes an items call, with a count of zero, which adds
                // no rows.
                chatList.items(localCount, localKey, localContentType, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, localContent));
                if (!collection.isEmpty()) {
                    chatList.item("remote_header", null, ChatListSingletons.remoteHeader);
                    List sortedRemote = CollectionsKt.sortedWith(remoteMessages, new MemberOrder(4));
                    MessageKeySelector remoteKeySelector = new MessageKeySelector(6);
                    int remoteCount = sortedRemote.size();
                    DelegatingFunction remoteKey = new DelegatingFunction(7);
                    remoteKey.target = remoteKeySelector;
                    remoteKey.data = sortedRemote;
                    VarHandle.storeStoreFence();
                    ItemTypeFunction remoteContentType = new ItemTypeFunction(24);
                    remoteContentType.items = sortedRemote;
                    VarHandle.storeStoreFence();
                    OneToOneItemContent remoteContent = new OneToOneItemContent(3);
                    remoteContent.items = sortedRemote;
                    remoteContent.listState = chatListState;
                    remoteContent.onCopyRestrictionChange = onCopyRestrictionStateChange;
                    // Remote rows are handed the local message list through otherItems, not the
                    // remote one.
                    remoteContent.otherItems = localMessages;
                    remoteContent.selectionMode = enabledSelectionMode;
                    remoteContent.selectionState = selectionState;
                    VarHandle.storeStoreFence();
                    chatList.items(remoteCount, remoteKey, remoteContentType, (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(2039820996, true, remoteContent));
                }
                return unit;
        }
    }
}
