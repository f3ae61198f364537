/*
 * Composable content lambda for a column scope. It emits one layout node with a top-arranged,
 * start-aligned column policy and fills it by calling ForwardScreenKt.ForwardChatList with the
 * captured data. Three callbacks are remembered in the composer's slot table: two are keyed on
 * forwardMessage and one on focusRequester, so each keeps its identity across recompositions until
 * its key changes. startReusableNode and endNode bracket the child call. The remember calls must
 * run in the same order every time, because slots are matched by position.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import com.melronix.messenger.inbox.forward.ContactListLoadMoreCallback;
import com.melronix.messenger.inbox.forward.ContactListTabCallback;
import com.melronix.messenger.inbox.forward.ForwardListViewModel;
import com.melronix.messenger.inbox.forward.ForwardScreenKt;
import com.melronix.messenger.inbox.forward.TabsItem;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusManager;

public final class ForwardTabsContent implements Function3 {
    /**
     * Captured inputs, read once at the top of invoke. No constructor assigns them, so whoever
     * builds this lambda must set them before it runs.
     */
    public ForwardListViewModel forwardMessage;
    public List tabs;
    public TabsItem selectedTab;
    public Function1 onTabSelected;
    public int tabIndex;
    public FocusManager focusRequester;

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        ForwardListViewModel forwardMessage = this.forwardMessage;
        List tabs = this.tabs;
        TabsItem selectedTab = this.selectedTab;
        Function1 onTabSelected = this.onTabSelected;
        int tabIndex = this.tabIndex;
        FocusManager focusRequester = this.focusRequester;
        ColumnScope scope = (ColumnScope) receiver;
        Composer composerRef = (Composer) composer;
        ((Integer) changed).getClass();
        scope.getClass();
        Modifier.Companion composeTag = Modifier.Companion;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Alignment.Companion.getClass();
        Alignment.Horizontal verticalBias = Alignments.start;
        // Children stack from the top and align horizontally to Alignments.start.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), verticalBias, composerRef, 0);
        // Hash of this position in the composition, written into the node below as its composite
        // key hash.
        int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composerRef, 0));
        CompositionLocalMap compositionLocalMap = ((ComposerImpl) composerRef).getCurrentCompositionLocalMap();
        Modifier modifier = ComposedModifierKt.materializeModifier(composerRef, modifierCompanion);
        ComposeUiNode.Companion.getClass();
        Function0 constructor = ComposeUiNode.Companion.getConstructor();
        ComposerImpl composerImpl = (ComposerImpl) composerRef;
        // A node is created only while inserting; on recomposition the existing node is reused. On
        // every path this start must be matched by one of the endNode calls below.
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        // Each Base32Utils.set pairs a ComposeUiNode setter with a value computed above: measure
        // policy, composition locals, key hash, then the modifier.
        Base32Utils.set(composerRef, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
        Base32Utils.set(composerRef, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
        Integer integer = hashCode;
        Base32Utils.set(composerRef, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
        Base32Utils.init(composerRef, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
        Base32Utils.set(composerRef, ComposeUiNode.Companion.getSetModifier(), modifier);
        // The loadMore callback is rebuilt only when forwardMessage changed or the slot is still
        // empty; otherwise the stored instance is reused.
        boolean changed1 = composerImpl.changed(forwardMessage);
        Object cached = composerImpl.rememberedValue();
        Object emptySlot = Composer.Companion.getEmpty();
        l1: {
            if (!changed1) {
                Composer.Companion.getClass();
                if (cached != emptySlot) {
                    break l1;
                }
            }
            ContactListLoadMoreCallback loadMoreCallback = new ContactListLoadMoreCallback();
            cached = loadMoreCallback;
            loadMoreCallback.viewModel = forwardMessage;
            // Orders the viewModel write before the object is published to the slot table, so a
            // reader on another thread sees the field already set.
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(cached);
        }
        Function0 loadMore = (Function0) cached;
        boolean changed2 = composerImpl.changed(forwardMessage);
        Object cached1 = composerImpl.rememberedValue();
        l2: {
            if (!changed2) {
                Composer.Companion.getClass();
                if (cached1 != emptySlot) {
                    break l2;
                }
            }
            ContactListTabCallback tabCallback = new ContactListTabCallback();
            cached1 = tabCallback;
            tabCallback.viewModel = forwardMessage;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(cached1);
        }
        Function1 tabSelected = (Function1) cached1;
        boolean changed3 = composerImpl.changed(focusRequester);
        Object cached2 = composerImpl.rememberedValue();
        // Fast path: when focusRequester is unchanged and the slot is filled, the stored thunk is
        // reused and the node is finished directly.
        if (!changed3) {
            Composer.Companion.getClass();
            if (cached2 != emptySlot) {
                ForwardScreenKt.ForwardChatList(loadMore, tabs, selectedTab, tabSelected, onTabSelected, tabIndex, (Function0) cached2, composerRef, 0);
                composerImpl.endNode();
                return Unit.INSTANCE;
            }
        }
        // Fresh kind-20 thunk bound to focusRequester. It is stored before the child call so that
        // later recompositions find it.
        FactoryThunk thunk = new FactoryThunk(20);
        cached2 = thunk;
        thunk.target = focusRequester;
        VarHandle.storeStoreFence();
        composerImpl.updateRememberedValue(cached2);
        ForwardScreenKt.ForwardChatList(loadMore, tabs, selectedTab, tabSelected, onTabSelected, tabIndex, (Function0) cached2, composerRef, 0);
        composerImpl.endNode();
        return Unit.INSTANCE;
    }
}
