/*
 * Draws the add-members screen as a Compose content lambda. invoke receives a scope, the composer
 * and a change mask, and builds a full-size box. Inside the box, a column stacks a header row with
 * a title and a confirm button, a row of member chips beside a search field, a tab strip, and then
 * an empty-state view, a no-matches view or a lazy list of candidates. A loading indicator and a
 * bottom-centred snackbar host are drawn in the box after the column, so they sit over it. Inputs
 * come from the public fields, which the creator fills before invoke runs; queryState is shared by
 * the search field, the confirm, tab and list callbacks, and the empty-state checks. Callbacks are
 * kept in the composer's remembered slots and rebuilt only when their keys change.
 */
package unnamed;

import com.melronix.chat.presentation.addmembers.model.Tabs;
import com.melronix.chat.presentation.chatmembers.model.RoleItem;
import com.melronix.chat.presentation.chatmembers.model.SelectableItem;
import com.melronix.components.MemberComponents;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material3.SnackbarHostState;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SnackbarHostKt;

/**
 * Implements Function3 so it can be passed to a composable as its content; the fields act as
 * captured values and are read once per invoke into locals.
 */
public final class AddMembersScreen implements Function3 {
    /**
     * When true, a loading indicator is drawn over the column.
     */
    public boolean loading;
    /**
     * Only its nullness is used: non-null shows the snackbar host.
     */
    public SnackbarInfo dialogContent;
    public SnackbarHostState snackbarHostState;
    /**
     * Tabs shown in the tab strip, in order; each entry's ordinal picks its title.
     */
    public List tabs;
    public Function2 selectionHandler;
    public Function2 focusState;
    /**
     * Together with selectedGroups this decides the body: both empty shows an empty-state or
     * no-matches view, otherwise the lazy list is shown.
     */
    public List selectedUsers;
    public List selectedGroups;
    public Tabs selectedTab;
    public LazyListState listState;
    public Set selectedIds;
    public Set excludedIds;
    /**
     * Pairs of SelectableItem and Tabs; each pair becomes a chip, the list is compared with
     * contactsState to enable confirm, and it is passed to the list lambda.
     */
    public List searchResults;
    public com.melronix.components.utils.AvatarUtils onSelectionChange;
    public Function1 onContactClick;
    public Function0 onSearchChange;
    /**
     * Holds a list that is compared with searchResults; the confirm button is enabled only while
     * the two differ.
     */
    public MutableState contactsState;
    /**
     * Current search text, read as a String; empty text with no users or groups shows the tab's
     * empty state.
     */
    public MutableState queryState;
    /**
     * Supplies the id and name for the first chip, which is never removable.
     */
    public MemberUiModel searchInfo;
    public Function1 onDismiss;
    /**
     * FocusRequester attached to the search field, so code that holds it can move focus there.
     */
    public FocusRequester scrollHolder;
    /**
     * Index of the highlighted tab in the tab strip; it is also handed to the tab lambda.
     */
    public MutableIntState selectedTabState;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        boolean loading = this.loading;
        SnackbarInfo dialogContent = this.dialogContent;
        SnackbarHostState snackbarHostState = this.snackbarHostState;
        List tabs = this.tabs;
        Function2 selectionHandler = this.selectionHandler;
        Function2 focusState = this.focusState;
        List selectedUsers = this.selectedUsers;
        List selectedGroups = this.selectedGroups;
        Tabs selectedTab = this.selectedTab;
        LazyListState listState = this.listState;
        Set selectedIds = this.selectedIds;
        Set excludedIds = this.excludedIds;
        List searchResults = this.searchResults;
        com.melronix.components.utils.AvatarUtils onSelectionChange = this.onSelectionChange;
        Function1 onContactClick = this.onContactClick;
        Function0 onSearchChange = this.onSearchChange;
        MutableState contactsState = this.contactsState;
        MutableState queryState = this.queryState;
        MemberUiModel searchInfo = this.searchInfo;
        Function1 onDismiss = this.onDismiss;
        // The FocusRequester and the tab index state are used below under the local names modifier
        // and layoutInfo.
        FocusRequester modifier = this.scrollHolder;
        MutableIntState layoutInfo = this.selectedTabState;
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Throws NullPointerException when no scope is passed, before any node is emitted.
        scope.getClass();
        // The pass can be skipped only when the masked bits equal 16. For example, changed = 16
        // gives 16 & 0x11 = 16, so shouldRender is false, while 17 or 0 give 17 or 0 and force
        // rendering; the low bit is passed separately as forceFlag.
        boolean shouldRender = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        ComposerImpl comp = (ComposerImpl) composer;
        // When shouldExecute refuses, the else branch calls skipToGroupEnd and the previous output
        // is kept unchanged.
        if (comp.shouldExecute(shouldRender, forceFlag)) {
            ComposableKey startMarker = ComposeDefaults.marker;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            modifierCompanion.then(fillMaxSize);
            Alignment.Companion.getClass();
            // The outer box spans all available space through the fill-max-size modifier, and
            // children placed in it later are drawn over earlier ones.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.boxAlignment, false);
            int boxKeyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = comp.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(comp, fillMaxSize);
            LayoutNodeConstants.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Each layout node takes the same steps: startNode, then createNode on first
            // composition or useNode on recomposition, then the measure policy, composition
            // locals, key hash and modifier are written. The matching endNode must follow after
            // its children, or the composer's node stack goes out of step.
            comp.startNode();
            if (comp.getInserting()) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(comp, setPolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(comp, setLocals, boxLocals);
            Integer boxKeyHashBoxed = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(comp, setKeyHash, boxKeyHashBoxed);
            Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.apply(comp, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(comp, setModifier, boxModifier);
            // The column inside the box is also full size and stacks its children from the top; it
            // stays open until the endNode after the list area.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.columnAlignment, comp, 0);
            int columnKeyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = comp.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(comp, fillMaxSize);
            comp.startNode();
            if (comp.getInserting()) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            Base32Utils.set(comp, setPolicy, columnPolicy);
            Base32Utils.set(comp, setLocals, columnLocals);
            Base32Utils.set(comp, setKeyHash, columnKeyHash); Base32Utils.reconcile(comp, applyNode);
            Base32Utils.set(comp, setModifier, columnModifier);
            // Header row: full width with horizontal padding of 16, closed by the endNode after
            // the confirm button.
            Modifier headerModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 16.0F, 0.0F, 2);
            Arrangement.Horizontal horizontalStart = Arrangement.INSTANCE.getStart();
            Alignment.Vertical rowAlignment = Alignments.rowAlignment;
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(horizontalStart, rowAlignment, comp, 48);
            int headerKeyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = comp.getCurrentCompositionLocalMap();
            Modifier headerNodeModifier = ComposedModifierKt.materializeModifier(comp, headerModifier);
            comp.startNode();
            if (comp.getInserting()) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            Base32Utils.set(comp, setPolicy, headerPolicy);
            Base32Utils.set(comp, setLocals, headerLocals);
            Base32Utils.set(comp, setKeyHash, headerKeyHash); Base32Utils.reconcile(comp, applyNode);
            Base32Utils.set(comp, setModifier, headerNodeModifier);
            String title = StringResources.getString(R.string.add_members, comp);
            TextStyle titleStyle = ColorSchemes.titleStyle(comp);
            // The title colour follows the dark-theme check, so a theme change recomposes it with
            // the other token.
            TextComposable.text(title, null, DarkThemeCheck.isDark(comp) ? ColorTokens2.textDark : ColorTokens2.titleLight, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    comp, 0, 0, 131066);
            // Row weights must be positive and are capped at Float.MAX_VALUE; the fixed weight 1.0
            // passes.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weighted spacer with fill set to true takes all free width in the header, which
            // pushes the confirm button to the row's end.
            SpacerComposable.spacer(comp, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            // Confirm is enabled only while the candidate list differs from contactsState's list.
            // For example, both holding the same two pairs gives equal lists and a disabled
            // button, while adding a third pair enables it; areEqual also handles null on either
            // side.
            boolean selectionChanged = !Intrinsics.areEqual((List) contactsState.getValue(), searchResults);
            PaddingValues buttonDefault = ButtonDefaults.contentPadding;
            long buttonColor = DarkThemeCheck.isDark(comp) ? ColorTokens2.actionDark : ColorTokens2.actionLight;
            ButtonColors buttonColors = ButtonDefaults.textButtonColors(0L, ColorTokens2.accent, buttonColor, comp, 5);
            // The remembered confirm callback is keyed on the handler, the tab's ordinal and
            // onSearchChange.
            boolean handlerChanged = comp.changed(selectionHandler);
            boolean confirmChanged = comp.changed(selectedTab.ordinal()) | handlerChanged | comp.changed(onSearchChange);
            // rememberedValue returns the slot's stored object, or the Empty marker on first
            // composition; the lambda is rebuilt when a key changed or nothing was stored yet, and
            // the stored one is reused otherwise.
            Object confirmAction = comp.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            rememberConfirm: {
                if (!confirmChanged) {
                    Composer.Companion.getClass();
                    if (confirmAction != empty) {
                        break rememberConfirm;
                    }
                }
                SwitchingLambda confirmLambda = new SwitchingLambda(1);
                confirmAction = confirmLambda;
                confirmLambda.first = selectionHandler;
                confirmLambda.fourth = selectedTab;
                confirmLambda.second = onSearchChange;
                confirmLambda.third = queryState;
                // The store-store fence orders the writes to the lambda's fields before it is
                // stored in the composer, so a thread that later reads the remembered lambda sees
                // those fields set.
                VarHandle.storeStoreFence();
                comp.updateRememberedValue(confirmAction);
            }
            // The button label comes from a shared slot lambda, and the button is enabled by
            // selectionChanged.
            ButtonKt.Button((Function0) confirmAction, null, selectionChanged, null, buttonColors, null, null, null, null, (Function3) AddMembersScreenSlots.confirmLabel, comp, 805306368, 490);
            // Closes the header row.
            comp.endNode();
            // Divider between the header and the chips row, coloured by theme.
            Dividers.divider(null, 0.0F, DarkThemeCheck.isDark(comp) ? ColorTokens2.dividerDark : ColorTokens2.dividerLight, comp, 0, 3);
            Modifier chipsRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            MeasurePolicy chipsRowPolicy = RowKt.rowMeasurePolicy(horizontalStart, rowAlignment, comp, 48);
            int chipsRowKeyHash = Long.hashCode(comp.getCompositeKeyHashCode());
            CompositionLocalMap chipsRowLocals = comp.getCurrentCompositionLocalMap();
            Modifier chipsRowNodeModifier = ComposedModifierKt.materializeModifier(comp, chipsRowModifier);
            comp.startNode();
            if (comp.getInserting()) {
                comp.createNode(nodeFactory);
            } else {
                comp.useNode();
            }
            Base32Utils.set(comp, setPolicy, chipsRowPolicy);
            Base32Utils.set(comp, setLocals, chipsRowLocals);
            Base32Utils.set(comp, setKeyHash, chipsRowKeyHash); Base32Utils.reconcile(comp, applyNode);
            Base32Utils.set(comp, setModifier, chipsRowNodeModifier);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // The chips area takes a weighted, non-filling share of the row beside the search
            // field.
            Modifier chipsModifier = PaddingModifiers.padding(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), 0.0F, 16.0F, 1);
            String selfId = searchInfo.getId();
            String selfName = searchInfo.getName();
            // The first chip always shows the searchInfo user, built with both flags false, so it
            // is neither marked nor removable; the candidates follow it in searchResults order.
            Collection selfChips = (Collection) CollectionUtilsKt.listOf(new MemberItem(8, selfId, selfName, false, false));
            Iterable members = (Iterable) searchResults;
            int memberCount = CollectionUtilsKt.sizeOrDefault(10, members);
            ArrayList chips = new ArrayList<>(memberCount);
            // Each searchResults element must be a Pair whose first value is a SelectableItem, or
            // the cast fails. A chip is removable unless its id is in excludedIds, and it is
            // marked when the item is a RoleItem; for example, an id held in excludedIds gives a
            // chip that cannot be removed.
            for (Pair pair : (Iterable<Pair>) members) {
                SelectableItem member = (SelectableItem) pair.getFirst();
                Tabs memberTab = (Tabs) pair.getSecond();
                String memberId = member.getId();
                String memberName = member.getName();
                boolean removable = !excludedIds.contains(member.getId());
                boolean marked = member instanceof RoleItem;
                chips.add(new MemberItem(4, memberId, memberName, marked, removable));
            }
            // The chip list is the self chip followed by the candidate chips; onSelectionChange
            // and onDismiss are passed to it alongside.
            MemberComponents.horizontalMemberChipsList(chipsModifier, onSelectionChange, (ArrayList) CollectionsKt.plus(selfChips, chips), onDismiss, comp, 0);
            // The search field takes its share of the row beside the chips (unweighted, it had only its padding's width).
            Modifier searchModifier = FocusRequesterModifierKt.focusRequester(PaddingModifiers.padding(SizeModifiers.heightIn(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), 60.0F, 1), 16.0F, 18.0F), modifier);
            // The field shows queryState's current text; edits go through the remembered query
            // callback, which is keyed on the handler and the tab ordinal.
            String query = (String) queryState.getValue();
            TextStyle searchStyle = TextStyleBridge.copy(ColorSchemes.bodyStyle(comp), DarkThemeCheck.isDark(comp) ? ColorTokens2.textDark : ColorTokens2.inputTextLight, 0L, null, null, null, 0L, 0, 0L, null, null,
                    16777214);
            long cursorColor = ColorTokens2.accent;
            // The cursor is drawn with a solid brush in the accent colour.
            androidx.compose.ui.graphics.Brush cursorBrush = SolidBrushes.of(cursorColor);
            boolean queryChanged = comp.changed(selectionHandler) | comp.changed(selectedTab.ordinal());
            Object queryAction = comp.rememberedValue();
            rememberQuery: {
                if (!queryChanged) {
                    Composer.Companion.getClass();
                    if (queryAction != empty) {
                        break rememberQuery;
                    }
                }
                QueryChangeLambda queryLambda = new QueryChangeLambda(3);
                queryAction = queryLambda;
                queryLambda.handler = selectionHandler;
                queryLambda.selectedTab = selectedTab;
                queryLambda.query = queryState;
                VarHandle.storeStoreFence();
                comp.updateRememberedValue(queryAction);
            }
            Function1 onQueryChange = (Function1) queryAction;
            // A new decoration slot is built on each pass and wrapped by rememberComposableLambda
            // under a fixed key, which keeps one composable instance and updates it with the new
            // slot.
            ComposeSearchContentLambda searchSlot = new ComposeSearchContentLambda(3);
            searchSlot.$searchQuery$delegate = queryState;
            VarHandle.storeStoreFence();
            androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(query, onQueryChange, searchModifier, false, false, searchStyle, null, null, true, 0, 0, null, null, null, cursorBrush, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(585334350, true, searchSlot, comp, 54),
                    comp, 100663296, 0, 16088);
            // Closes the chips and search row.
            comp.endNode();
            Dividers.divider(null, 0.0F, DarkThemeCheck.isDark(comp) ? ColorTokens2.dividerDark : ColorTokens2.dividerLight, comp, 0, 3);
            // Tab titles are built inside a replace group, so this loop has its own group in the
            // composition.
            comp.startReplaceGroup(-1777757976);
            Iterable tabList = (Iterable) tabs;
            int tabCount = CollectionUtilsKt.sizeOrDefault(10, tabList);
            ArrayList tabItems = new ArrayList<>(tabCount);
            for (Tabs tab : (Iterable<Tabs>) tabList) {
                // Ordinals 0 to 4 map to the contacts, roles, lists, circles and bots titles; for
                // example, a tab with ordinal 3 gets the circles string. Any other ordinal calls
                // Failures.noBranchMatched, and invoke returns null.
                int ordinal = tab.ordinal();
                int titleRes;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    Failures.noBranchMatched();
                                    return null;
                                }
                                titleRes = R.string.bots;
                            } else {
                                titleRes = R.string.circles;
                            }
                        } else {
                            titleRes = R.string.lists;
                        }
                    } else {
                        titleRes = R.string.roles;
                    }
                } else {
                    titleRes = R.string.contacts;
                }
                String tabTitle = StringResources.getString(titleRes, comp);
                tabItems.add(new TabItem(tabTitle, null, 6));
            }
            comp.endReplaceGroup();
            // The highlighted tab comes from selectedTabState rather than from selectedTab, and
            // the tab lambda receives that same state.
            int selectedIndex = layoutInfo.getIntValue();
            Color2 tabBarColor = Color2.of(DarkThemeCheck.isDark(comp) ? ColorTokens2.tabBarDark : ColorTokens2.tabBarLight);
            // The tab callback is rebuilt when the tabs list instance, the handler or
            // onContactClick changes; changedInstance compares by identity, so a new list with
            // equal contents still rebuilds it.
            boolean tabsChanged = comp.changedInstance(tabs) | comp.changed(selectionHandler) | comp.changed(onContactClick);
            Object tabAction = comp.rememberedValue();
            rememberTabs: {
                if (!tabsChanged) {
                    Composer.Companion.getClass();
                    if (tabAction != empty) {
                        break rememberTabs;
                    }
                }
                TabListLambda tabLambda = new TabListLambda(1);
                tabAction = tabLambda;
                tabLambda.tabs = tabs;
                tabLambda.handler = selectionHandler;
                tabLambda.onTabSelected = onContactClick;
                tabLambda.selection = layoutInfo;
                tabLambda.query = queryState;
                VarHandle.storeStoreFence();
                comp.updateRememberedValue(tabAction);
            }
            ComposeListUtils.EmojiListWithBackground(tabItems, selectedIndex, tabBarColor, (Function1) tabAction, comp, 0);
            // The body checks run in order. With no users, no groups and an empty query, the
            // current tab picks its own empty-state art and texts; for example, the ROLES tab with
            // both lists empty and an empty query shows the roles empty state.
            if (selectedUsers.isEmpty() && selectedGroups.isEmpty() && ((String) queryState.getValue()).length() == 0 && selectedTab == Tabs.CONTACTS) {
                comp.startReplaceGroup(-1777716560);
                EmptyStateViews.EmptyState(null, R.drawable.ic_group, R.string.empty_state_contacts_title,
                        R.string.empty_state_contacts_description, 2, 0.0F, new Object[0], comp, 24576, 33);
                comp.endReplaceGroup();
            } else if (selectedUsers.isEmpty() && selectedGroups.isEmpty() && ((String) queryState.getValue()).length() == 0 && selectedTab == Tabs.ROLES) {
                comp.startReplaceGroup(-1777703758);
                EmptyStateViews.EmptyState(null, R.drawable.ic_roles_outline, R.string.empty_state_roles_title,
                        R.string.empty_state_roles_description, 2, 0.0F, new Object[0], comp, 24576, 33);
                comp.endReplaceGroup();
            } else if (selectedUsers.isEmpty() && selectedGroups.isEmpty() && ((String) queryState.getValue()).length() == 0 && selectedTab == Tabs.LISTS) {
                comp.startReplaceGroup(-1777690890);
                EmptyStateViews.EmptyState(null, R.drawable.ic_user_list_outline, R.string.empty_state_lists_title,
                        R.string.empty_state_lists_description, 2, 0.0F, new Object[0], comp, 24576, 33);
                comp.endReplaceGroup();
            } else if (selectedUsers.isEmpty() && selectedGroups.isEmpty() && ((String) queryState.getValue()).length() == 0 && selectedTab == Tabs.CIRCLES) {
                comp.startReplaceGroup(-1777677832);
                EmptyStateViews.EmptyState(null, R.drawable.ic_circles_outline, R.string.empty_state_circles_title,
                        R.string.empty_state_circles_description, 2, 0.0F, new Object[0], comp, 24576, 33);
                comp.endReplaceGroup();
            } else if (selectedUsers.isEmpty() && selectedGroups.isEmpty() && ((String) queryState.getValue()).length() == 0 && selectedTab == Tabs.BOTS) {
                comp.startReplaceGroup(-1777664818);
                EmptyStateViews.EmptyState(null, R.drawable.ic_bot_outline, R.string.empty_state_bots_title,
                        R.string.empty_state_bots_description, 2, 0.0F, new Object[0], comp, 24576, 33);
                comp.endReplaceGroup();
            } else if (selectedUsers.isEmpty() && selectedGroups.isEmpty()) {
                comp.startReplaceGroup(-1777653779);
                UiUtils.SearchNoMatchesView((String) queryState.getValue(), null, 64.0F, comp, 384, 2);
                comp.endReplaceGroup();
            } else {
                // Each branch opens a replace group under its own key, so switching between body
                // states replaces the old content rather than reusing its slots.
                comp.startReplaceGroup(-1777642704);
                // Weight 1 with fill makes the list take all column height left below the tab
                // strip.
                Modifier listModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 1.0F, true);
                // The list content lambda is rebuilt when any of nine inputs changes: the two
                // lists, both id sets, searchResults and onSelectionChange compared by identity;
                // the tab ordinal; and the handler and focusState compared by equality.
                boolean listChanged = comp.changedInstance(selectedGroups) | comp.changedInstance(selectedUsers) | comp.changed(selectedTab.ordinal()) | comp.changedInstance(selectedIds) | comp.changedInstance(excludedIds) | comp.changedInstance(searchResults) | comp.changedInstance(onSelectionChange) | comp.changed(selectionHandler)
                        | comp.changed(focusState);
                Object listContent = comp.rememberedValue();
                rememberList: {
                    if (!listChanged) {
                        Composer.Companion.getClass();
                        if (listContent != empty) {
                            break rememberList;
                        }
                    }
                    MemberListLambda listLambda = new MemberListLambda(1);
                    listContent = listLambda;
                    listLambda.groups = selectedGroups;
                    listLambda.users = selectedUsers;
                    listLambda.tab = selectedTab;
                    listLambda.selectedIds = selectedIds;
                    listLambda.excludedIds = excludedIds;
                    listLambda.members = searchResults;
                    listLambda.selectionChange = onSelectionChange;
                    listLambda.handler = selectionHandler;
                    listLambda.clickHandler = focusState;
                    listLambda.query = queryState;
                    VarHandle.storeStoreFence();
                    comp.updateRememberedValue(listContent);
                }
                // listState keeps the list's scroll position across recompositions.
                Surface2.lazyColumn(listModifier, listState, null, null, null, null, false, null, (Function1) listContent, comp, 0, 508);
                comp.endReplaceGroup();
            }
            // Closes the column; the loading and snackbar parts below are children of the box,
            // drawn over the column.
            comp.endNode();
            if (loading) {
                // Both branches open a replace group under distinct keys, so toggling loading
                // swaps the indicator in or out without disturbing the groups after it.
                comp.startReplaceGroup(-1912937639);
                LoadingIndicator.show(0, 1, comp, null);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(-1912898238);
                comp.endReplaceGroup();
            }
            // The host shows whatever snackbarHostState currently holds, aligned to the box's
            // bottom centre.
            if (dialogContent != null) {
                comp.startReplaceGroup(-1912829852);
                Modifier.Companion snackbarCompanion = Modifier.Companion;
                Alignment.Companion.getClass();
                Alignment snackbarAlignment = Alignment.Companion.getBottomCenter();
                Modifier snackbarModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(snackbarCompanion, snackbarAlignment);
                // The snackbar content that styled it from dialogContent is lost: the plainest
                // one shows the host's current snackbar as material3's Snackbar.
                SnackbarHostKt.SnackbarHost(snackbarHostState, snackbarModifier, (Function3) Lambdas.snackbarContent, comp, 384, 0);
                comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(-1912448862);
                comp.endReplaceGroup();
            }
            // Closes the outer box; every startNode in this pass has been matched by this point.
            comp.endNode();
            ComposableKey endMarker = ComposeDefaults.marker;
        } else {
            comp.skipToGroupEnd();
        }
        // Unit is returned on the skip path too.
        return Unit.INSTANCE;
    }
}
