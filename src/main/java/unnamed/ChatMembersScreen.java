/*
 * Composable body of a chat members picker, invoked with a ColumnScope, a Composer and changed
 * flags. It emits a full-size box whose first child is a column. The column holds a title, a
 * divider, a single-line search field bound to searchQuery and focusRequester, another divider and
 * a contacts/bots tab strip. Below them it shows an empty state, a no-matches view or a lazy list
 * built from primaryItems and secondaryItems. After the column closes, the box gets an optional
 * loading indicator and a bottom-centred snackbar host, so both draw over the column. Callers set
 * the public fields before invoke, and callbacks built from them are remembered until compared
 * inputs change.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SnackbarHostKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChatMembersScreen implements Function3 {
    public SnackbarHostState snackbarHostState;
    public LazyListState listState;
    public List primaryItems;
    public Function2 onAction;
    public List secondaryItems;
    public MutableState searchQuery;
    public boolean isLoading;
    public Function2 onMemberAction;
    public com.melronix.components.utils.AvatarUtils memberListState;
    public androidx.compose.runtime.MutableIntState selectedTab;
    public Function1 onTabSelected;
    public FocusRequester focusRequester;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        boolean isLoading = this.isLoading;
        SnackbarHostState snackbarHostState = this.snackbarHostState;
        FocusRequester focusRequester = this.focusRequester;
        Function2 biFunction = this.onAction;
        Function1 composeLambdaWithParam = this.onTabSelected;
        List list = this.primaryItems;
        List list2 = this.secondaryItems;
        LazyListState listState = this.listState;
        com.melronix.components.utils.AvatarUtils memberListState = this.memberListState;
        Function2 biFunction2 = this.onMemberAction;
        MutableState mutableState = this.searchQuery;
        androidx.compose.runtime.MutableIntState intSink = this.selectedTab;
        androidx.compose.foundation.layout.ColumnScope animationScope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        animationScope.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The body runs unless the flag bits under mask 17 equal 16 (bit 0 clear, bit 4 set); only
        // then may shouldExecute let the composer skip. For example, changed 16 may skip, while 17
        // or 0 runs the body.
        if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Modifier.Companion composeRuntime = Modifier.Companion;
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillElement = SizeModifiers.FILL_MAX_SIZE;
            companion.then(fillElement);
            // Box policy: children are placed at top-start, and false means the box does not pass
            // its minimum constraints on to them.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, fillElement);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // While inserting, a fresh layout node is made from the constructor; on recomposition
            // the existing node is reused and the setters below only update it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, composition locals, key hash and modifier are applied in this order
            // to the node just opened.
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), boxLocals);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(hashCode));
            Base32Utils.init(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            // The column nests inside the still-open box node and stacks its children from the
            // top, start-aligned.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.start, composerImpl, 0);
            int hashCode2 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, fillElement);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), columnLocals);
            // Same key-hash step as for the box, done through
            // StringFormatter.applyCompositeKeyHash with the deactivated-node assertion passed
            // along.
            StringFormatter.applyCompositeKeyHash(hashCode2, composerImpl, (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, (Function1) ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), columnModifier);
            Modifier titleModifier = PaddingModifiers.padding(companion, 16.0f, 8.0f);
            String title = StringResources.resolve(R.string.new_chat, composerImpl);
            androidx.compose.ui.text.TextStyle titleStyle = ColorSchemes.titleStyle(composerImpl);
            // Title colour follows the theme: textDark in dark theme, titleTextLight otherwise.
            TextComposables.Text(title, titleModifier, ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.textDark : ColorTokens2.titleTextLight, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 0, 0, 131064);
            Dividers.divider(null, 0.0f, ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.dividerDark : ColorTokens2.dividerLight, composerImpl, 0, 3);
            // The search field fills the width, is padded 16 and 18, and is tied to focusRequester
            // so code holding that requester can move focus into the field.
            Modifier searchFieldModifier = FocusRequesterModifierKt.focusRequester(PaddingModifiers.padding(SizeKt.fillMaxWidth(companion, 1.0f), 16.0f, 18.0f), focusRequester);
            // The field shows the current query; edits reach the screen only through
            // onQueryChange, which holds the query state.
            String query = (String) mutableState.getValue();
            androidx.compose.ui.text.TextStyle searchTextStyle = TextStyleBridge.copy(ColorSchemes.bodyStyle(composerImpl), ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.textDark : ColorTokens2.textLight, 0L, null, null, null, 0L, 0, 0L, null, null, 16777214);
            androidx.compose.ui.graphics.Brush pathShape = SolidBrushes.of(ColorTokens2.cursorColor);
            // The change handler is remembered: it is rebuilt when onAction changes or nothing is
            // stored yet, otherwise the same instance is reused across recompositions. The
            // store-store fence makes its field writes visible before the object is published.
            boolean searchInputsChanged = composerImpl.changed(biFunction);
            Object Q = composerImpl.rememberedValue();
            if (searchInputsChanged || Q == Composer.Companion.getEmpty()) {
                Q = new TabSelectionLambda(2);
                ((TabSelectionLambda) Q).onSearch = biFunction;
                ((TabSelectionLambda) Q).selectedTab = intSink;
                ((TabSelectionLambda) Q).queryState = mutableState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(Q);
            }
            Function1 onQueryChange = (Function1) Q;
            // The decoration content is created on every pass with the query state and wrapped
            // under the fixed key 106142955 before being passed to the field.
            ComposeSearchContentLambda composeSearchContentLambda = new ComposeSearchContentLambda(6);
            composeSearchContentLambda.$searchQuery$delegate = mutableState;
            VarHandle.storeStoreFence();
            // The ninth argument, true, makes the field single line; pathShape is its cursor
            // brush.
            androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(query, onQueryChange, searchFieldModifier, false, false, searchTextStyle, null, null, true, 0, 0, null, null, null, pathShape, (kotlin.jvm.functions.Function3) ComposableLambdas.composableLambda(106142955, composeSearchContentLambda, composerImpl), composerImpl, 100663296, 0, 16088);
            Dividers.divider(null, 0.0f, ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.dividerDark : ColorTokens2.dividerLight, composerImpl, 0, 3);
            // Tab labels are resolved from resources on each pass; their positions must stay in
            // step with the index checks in the branches below.
            TabItem[] tabItems = new TabItem[2];
            tabItems[0] = new TabItem(StringResources.resolve(R.string.contacts, composerImpl), null, 6);
            tabItems[1] = new TabItem(StringResources.resolve(R.string.bots, composerImpl), null, 6);
            List tabs = kotlin.collections.CollectionsKt.listOf(tabItems);
            int selectedTabIndex = intSink.getIntValue();
            Color2 tabBackground = Color2.box(ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.tabBackgroundDark : ColorTokens2.tabBackgroundLight);
            // Combined with | rather than || so every changed call runs on each pass; Compose
            // records each compared value in the slot table, and skipping a call would shift the
            // slots after it.
            boolean tabInputsChanged = composerImpl.changed(biFunction) | composerImpl.changed(composeLambdaWithParam);
            Object Q2 = composerImpl.rememberedValue();
            if (tabInputsChanged || Q2 == Composer.Companion.getEmpty()) {
                // Selection handler holding onAction, onTabSelected and the tab and query state,
                // rebuilt under the same rule as the search handler.
                Q2 = new ChatMembersLambda(13);
                ((ChatMembersLambda) Q2).items = biFunction;
                ((ChatMembersLambda) Q2).content = composeLambdaWithParam;
                ((ChatMembersLambda) Q2).selection = intSink;
                ((ChatMembersLambda) Q2).scope = mutableState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(Q2);
            }
            // The tab strip receives the labels, the current index, the theme background and the
            // remembered selection handler.
            ComposeListUtils.EmojiListWithBackground(tabs, selectedTabIndex, tabBackground, (Function1) Q2, composerImpl, 0);
            // Tab 1 lists bots, tab 0 lists contacts
            if (list.isEmpty() && list2.isEmpty() && ((String) mutableState.getValue()).length() == 0 && intSink.getIntValue() == 1) {
                // Each branch opens a replace group with its own key, so switching branches
                // replaces the previous branch's slots instead of reusing them.
                composerImpl.startReplaceGroup(-1221350845);
                EmptyStateViews.EmptyState(null, R.drawable.ic_bot_outline, R.string.chat_members_empty_state_bots, R.string.chat_members_empty_state_bots_description, 0, 0.0f, new Object[0], composerImpl, 0, 49);
                composerImpl.endReplaceGroup();
            } else if (list.isEmpty() && list2.isEmpty() && ((String) mutableState.getValue()).length() == 0 && intSink.getIntValue() == 0) {
                composerImpl.startReplaceGroup(-1221338717);
                EmptyStateViews.EmptyState(null, R.drawable.ic_group, R.string.empty_state_contacts_title, R.string.empty_state_contacts_description, 2, 0.0f, new Object[0], composerImpl, 24576, 33);
                composerImpl.endReplaceGroup();
            } else if (list.isEmpty() && list2.isEmpty()) {
                composerImpl.startReplaceGroup(-1221327585);
                UiUtils.SearchNoMatchesView((String) mutableState.getValue(), null, 64.0f, composerImpl, 384, 2);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1221317629);
                // Weight 1 with fill true gives the list all column height left below the header
                // rows.
                Modifier listModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(companion, 1.0f), 1.0f, true);
                // Lists and member state are compared by instance, callbacks by changed, and all
                // results are joined with | so each comparison is recorded.
                boolean itemsChanged = composerImpl.changedInstance(list2) | composerImpl.changedInstance(list);
                boolean memberListChanged = composerImpl.changedInstance(memberListState);
                boolean onActionChanged = composerImpl.changed(biFunction);
                boolean listInputsChanged = itemsChanged | memberListChanged | onActionChanged | composerImpl.changed(biFunction2);
                Object Q3 = composerImpl.rememberedValue();
                if (listInputsChanged || Q3 == Composer.Companion.getEmpty()) {
                    // The content builder captures both item lists, memberListState, both
                    // callbacks and the query and tab state; LazyColumn runs it to declare its
                    // items.
                    ChatScopeBuilder chatScopeBuilder = new ChatScopeBuilder(2);
                    chatScopeBuilder.remoteItems = list2;
                    chatScopeBuilder.localItems = list;
                    chatScopeBuilder.listState = memberListState;
                    chatScopeBuilder.scrollState = biFunction;
                    chatScopeBuilder.pinnedMessage = biFunction2;
                    chatScopeBuilder.selectedMessage = mutableState;
                    chatScopeBuilder.selectionState = intSink;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(chatScopeBuilder);
                    Q3 = chatScopeBuilder;
                }
                // listState keeps the scroll position across recompositions.
                Surface2.LazyColumn(listModifier, listState, null, null, null, null, false, null, (Function1) Q3, composerImpl, 0, 508);
                composerImpl.endReplaceGroup();
            }
            // Closes the column; what follows is added to the box and drawn over the column.
            composerImpl.endNode();
            if (isLoading) {
                composerImpl.startReplaceGroup(-436914149);
                LoadingIndicator.show(0, 1, composerImpl, null);
                composerImpl.endReplaceGroup();
            } else {
                // The empty else group has its own key, keeping the shown and hidden indicator
                // states apart in the slot table.
                composerImpl.startReplaceGroup(-436874748);
                composerImpl.endReplaceGroup();
            }
            // The snackbar host sits at the box's bottom centre and shows snackbarHostState's
            // messages through CursorUtil.COMPOSABLE_4.
            SnackbarHostKt.SnackbarHost(snackbarHostState, BoxScopeInstance.INSTANCE.align(companion, Alignments.bottomCenter), (Function3) CursorUtil.COMPOSABLE_4, composerImpl, 384, 0);
            // Closes the box opened first.
            composerImpl.endNode();
        } else {
            // Skipping keeps the output of the previous pass without running any of the body.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
