/*
 * Draws the body of an add-members screen as a Compose content lambda over a ColumnScope. A
 * full-size Box holds a Column and a snackbar host at the bottom center. The Column stacks a
 * header row (title, spacer, confirm button), a divider, a row with the selected-member chips and
 * the search field, another divider, the tab strip, and then one content view: an empty state for
 * the selected tab, a no-matches view or a lazy member list. All inputs are public fields that
 * invoke reads at its start, so they must be set first. The searchQuery and tabState holders are
 * shared by the confirm, search, tab and list lambdas, and each lambda is remembered and rebuilt
 * only when the composer reports a change in its keyed inputs.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusRequester;
import com.melronix.components.MemberComponents;
import com.melronix.lists.presentation.addlistmembers.model.Tabs;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.SnackbarHostKt;

/**
 * The three invoke arguments must be a ColumnScope, a Composer that is a ComposerImpl, and an
 * Integer of changed flags; any other types make the casts throw ClassCastException.
 */
public final class AddMembersContent implements Function3 {

    /**
     * Supplies the selected members, the two result lists and the roles flag; the tab and list
     * lambdas are rebuilt when a different instance is passed.
     */
    public AddMembersState state;
    public SnackbarHostState tabBarColors;
    public Function2 onMembersChanged;
    public Function1 onItemClick;
    public LazyListState listState;
    public com.melronix.components.utils.AvatarUtils onContactClick;
    public Function2 onSearchChanged;
    public Function0 onRemoveMember;
    /**
     * Tab index in the full numbering the empty-state branches test: 0 contacts, 1 roles, 2
     * circles, 3 bots. It keeps that numbering even when the roles tab is hidden.
     */
    public androidx.compose.runtime.MutableIntState tabState;
    /**
     * Holds the search text as a String; it feeds the text field, the empty-state checks and every
     * cached lambda.
     */
    public MutableState searchQuery;
    public Function1 onRemove;
    /**
     * Focus requester attached to the search field's modifier chain.
     */
    public FocusRequester modifier;

    @Override
    public final Object invoke(Object x0, Object x1, Object x2) {
        AddMembersState state = this.state;
        List members = state.selectedMembers;
        SnackbarHostState tabBarColors = this.tabBarColors;
        Function2 onMembersChanged = this.onMembersChanged;
        Function1 onItemClick = this.onItemClick;
        LazyListState listState = this.listState;
        com.melronix.components.utils.AvatarUtils onContactClick = this.onContactClick;
        Function2 onSearchChanged = this.onSearchChanged;
        Function0 onRemoveMember = this.onRemoveMember;
        androidx.compose.runtime.MutableIntState tabState = this.tabState;
        MutableState searchQuery = this.searchQuery;
        Function1 onRemove = this.onRemove;
        FocusRequester modifier = this.modifier;
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) x0;
        Composer composer = (Composer) x1;
        int intValue = (Integer) x2;
        scope.getClass();
        // isChoice is false only when bits 0 and 4 of the flags read exactly 16, meaning bit 4 is
        // set and bit 0 is clear; shouldExecute uses it together with bit 0 to choose between
        // emitting and skipping. Example: flags 0x10 give false, while 0x11 or 0x01 give true.
        boolean isChoice = (intValue & 0x11) != 16;
        int value = intValue & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(isChoice, value)) {
            Modifier.Companion tag = Modifier.Companion;
            Modifier.Companion companion = Modifier.Companion;
            // The same fill-max-size modifier is materialized for both the Box and the Column, so
            // both take all the space they are offered.
            Modifier colorValue = SizeModifiers.fillMaxSize;
            companion.then(colorValue);
            Alignment.Companion.getClass();
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(impl, colorValue);
            ComposeUiNode.Companion.getClass();
            Function0 dispatchBlock = ComposeUiNode.Companion.getConstructor();
            // Each layout node here follows the same steps: start a reusable node, create it on
            // first insertion or reuse the existing one, then push the measure policy, composition
            // locals, key hash and modifier through update-if-changed setters. The four
            // startReusableNode calls are closed by endNode in reverse order: header row, chips
            // row, Column, Box.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(dispatchBlock);
            } else {
                impl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.updateIfChanged(impl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.updateIfChanged(impl, setLocalMap, boxLocalMap);
            Integer value2 = boxKeyHash;
            Function2 property8 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.updateIfChanged(impl, property8, value2);
            Function1 property9 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.dispatchEvent(impl, property9);
            Function2 property10 = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.updateIfChanged(impl, property10, boxModifier);
            // Children stack top to bottom, aligned to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), impl, 0);
            int columnKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(impl, colorValue);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(dispatchBlock);
            } else {
                impl.useNode();
            }
            Base32Utils.updateIfChanged(impl, setMeasurePolicy, columnPolicy);
            Base32Utils.updateIfChanged(impl, setLocalMap, columnLocalMap);
            Base32Utils.set(impl, property8, columnKeyHash); Base32Utils.reconcile(impl, property9);
            Base32Utils.updateIfChanged(impl, property10, columnModifier);
            Modifier headerModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 2);
            androidx.compose.foundation.layout.Arrangement.Horizontal property13 = Arrangement.INSTANCE.getStart();
            Alignment.Vertical property14 = Alignment.Companion.getCenterVertically();
            // Header children sit side by side from the start and are centered vertically.
            androidx.compose.ui.layout.MeasurePolicy headerRowPolicy = RowKt.rowMeasurePolicy(property13, property14, impl, 48);
            int headerKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(impl, headerModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(dispatchBlock);
            } else {
                impl.useNode();
            }
            Base32Utils.updateIfChanged(impl, setMeasurePolicy, headerRowPolicy);
            Base32Utils.updateIfChanged(impl, setLocalMap, headerLocalMap);
            Base32Utils.set(impl, property8, headerKeyHash); Base32Utils.reconcile(impl, property9);
            Base32Utils.updateIfChanged(impl, property10, headerMaterialized);
            Modifier titleModifier = PaddingModifiers.padding(companion, 16.0F, 8.0F);
            String title = StringResources.stringResource(R.string.add_members, impl);
            androidx.compose.ui.text.TextStyle bodySmall = ColorSchemes.bodySmall(impl);
            // Title color follows the theme: textDark in dark theme, textLight otherwise.
            TextComposable.text(title, titleModifier, ThemeCheck.isDarkTheme(impl) ? ColorTokens2.textDark : ColorTokens2.textLight, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, impl,
                    0, 0, 131064);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // A weighted spacer with fill true takes all leftover width, which pushes the confirm
            // button to the end of the row.
            SpacerComposable.spacer(impl, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true));
            boolean rolesEnabled = state.isRolesEnabled;
            List extraResults = state.remoteMembers;
            List results = state.members;
            // The confirm button is enabled only while at least one member is selected.
            boolean hasMembers = !((Collection) members).isEmpty();
            androidx.compose.foundation.layout.PaddingValues buttonPadding = ButtonDefaults.contentPadding;
            long secondaryColor = ThemeCheck.isDarkTheme(impl) ? ColorTokens2.secondaryDark : ColorTokens2.secondaryLight;
            ButtonColors buttonColors = ButtonDefaults.textButtonColors(0L, ColorTokens2.primary, secondaryColor, impl, 5);
            // Remember pattern used for every callback here: reuse the cached value unless a keyed
            // input changed or the slot still holds the empty marker. Otherwise build a fresh
            // lambda, assign its captured fields, issue a store-store fence so those writes are
            // visible before the object is published, and store it back in the slot. The confirm
            // lambda is keyed on onMembersChanged and onRemoveMember.
            boolean addClickInvalid = impl.changed(onMembersChanged) | impl.changed(onRemoveMember);
            Object addClick = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            addClickBlock: {
                if (!addClickInvalid) {
                    Composer.Companion.getClass();
                    if (addClick != empty) {
                        break addClickBlock;
                    }
                }
                AddMembersClickLambda addMembersClick = new AddMembersClickLambda(0);
                addClick = addMembersClick;
                addMembersClick.onMembersChanged = onMembersChanged;
                addMembersClick.onRemoveMember = onRemoveMember;
                addMembersClick.tabState = tabState;
                addMembersClick.searchQuery = searchQuery;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(addClick);
            }
            // confirmLabel fills the button's content slot, and a click invokes the remembered
            // addClick.
            ButtonKt.Button((Function0) addClick, null, hasMembers, null, buttonColors, null, null, null, null, (Function3) AddMembersScreenSlots.confirmLabel, impl, 805306368, 490);
            // Closes the header row.
            impl.endNode();
            Dividers.divider(null, 0.0F, ThemeCheck.isDarkTheme(impl) ? ColorTokens2.dividerDark : ColorTokens2.dividerLight, impl, 0, 3);
            Modifier memberRowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy memberRowPolicy = RowKt.rowMeasurePolicy(property13, property14, impl, 48);
            int memberRowKeyHash = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap memberRowLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier memberRowMaterialized = ComposedModifierKt.materializeModifier(impl, memberRowModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(dispatchBlock);
            } else {
                impl.useNode();
            }
            Base32Utils.updateIfChanged(impl, setMeasurePolicy, memberRowPolicy);
            Base32Utils.updateIfChanged(impl, setLocalMap, memberRowLocalMap);
            Base32Utils.set(impl, property8, memberRowKeyHash); Base32Utils.reconcile(impl, property9);
            Base32Utils.updateIfChanged(impl, property10, memberRowMaterialized);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            // Chips get a weighted share of the row width without being forced to fill it, leaving
            // the rest of the row to the search field that follows them.
            Modifier chipsModifier = PaddingModifiers.padding(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, false), 0.0F, 16.0F, 1);
            Iterable iterable = (Iterable) members;
            // Each selected member becomes a chip item carrying its id, its name and whether it is
            // a Role2. The list is presized to the collection size, or to 10 if the iterable is
            // not a collection. An element that is not a Member2 throws ClassCastException.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Member2 member : (Iterable<Member2>) iterable) {
                list.add(new MemberItem(4, member.getId(), member.getName(), member instanceof Role2));
            }
            // onContactClick and onRemove are passed to the chip list unchanged.
            MemberComponents.horizontalMemberChipsList(chipsModifier, onContactClick, list, onRemove, impl, 0);
            Modifier.Companion companion2 = Modifier.Companion;
            // The search field's modifier adds a height constraint and padding, then attaches the
            // focus requester held in modifier.
            Modifier searchModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(PaddingModifiers.padding(SizeModifiers.heightIn(companion2, 60.0F, 1), 16.0F, 18.0F), modifier);
            String query = (String) searchQuery.getValue();
            // Copies bodyLarge and replaces only its color: textDark in dark theme,
            // searchTextLight otherwise.
            androidx.compose.ui.text.TextStyle bodyLarge = TextStyleBridge.copy(ColorSchemes.bodyLarge(impl), ThemeCheck.isDarkTheme(impl) ? ColorTokens2.textDark : ColorTokens2.searchTextLight, 0L, null, null, null, 0L, 0, 0L, null, null,
                    16777214);
            androidx.compose.ui.graphics.Brush cursorBrush = SolidBrushes.of(ColorTokens2.primary);
            // The query-change lambda is keyed only on onMembersChanged; it captures the tabState
            // and searchQuery holders themselves, not their current values.
            boolean queryChangeInvalid = impl.changed(onMembersChanged);
            Object queryChange = impl.rememberedValue();
            queryChangeBlock: {
                if (!queryChangeInvalid) {
                    Composer.Companion.getClass();
                    if (queryChange != empty) {
                        break queryChangeBlock;
                    }
                }
                SearchQueryChangeLambda searchQueryChange = new SearchQueryChangeLambda(0);
                queryChange = searchQueryChange;
                searchQueryChange.onMembersChanged = onMembersChanged;
                searchQueryChange.tabState = tabState;
                searchQueryChange.searchQuery = searchQuery;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(queryChange);
            }
            Function1 onQueryChange = (Function1) queryChange;
            // A new decoration lambda is built on every pass. rememberComposableLambda, under the
            // fixed key 697200319, keeps one composable wrapper that takes the latest block. The
            // lambda reads the query through its delegate field.
            ComposeSearchContentLambda searchContent = new ComposeSearchContentLambda(2);
            searchContent.$searchQuery$delegate = searchQuery;
            VarHandle.storeStoreFence();
            // The field shows searchQuery's current text, edits go to onQueryChange, and the
            // wrapped lambda serves as its decoration box.
            androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(query, onQueryChange, searchModifier, false, false, bodyLarge, null, null, true, 0, 0, null, null, null, cursorBrush,
                    (kotlin.jvm.functions.Function3) ComposableLambdas.rememberComposableLambda(697200319, searchContent, impl), impl, 100663296, 0, 16088);
            // Closes the chips and search row.
            impl.endNode();
            Dividers.divider(null, 0.0F, ThemeCheck.isDarkTheme(impl) ? ColorTokens2.dividerDark : ColorTokens2.dividerLight, impl, 0, 3);
            // Tab labels are built inside a replace group. The roles tab gets its own group, and
            // an empty group stands in when roles are off, so each branch has a distinct group
            // key.
            impl.startReplaceGroup(1814596450);
            List builder = CollectionsKt.createListBuilder();
            builder.add(new TabItem(StringResources.stringResource(R.string.contacts, impl), null, 6));
            if (rolesEnabled) {
                impl.startReplaceGroup(-840817851);
                builder.add(new TabItem(StringResources.stringResource(R.string.roles, impl), null, 6));
                impl.endReplaceGroup();
            } else {
                impl.startReplaceGroup(-840708297);
                impl.endReplaceGroup();
            }
            builder.add(new TabItem(StringResources.stringResource(R.string.circles, impl), null, 6));
            builder.add(new TabItem(StringResources.stringResource(R.string.bots, impl), null, 6));
            // Yields contacts, roles, circles and bots, or only three tabs when roles are off.
            List tabs = CollectionsKt.build(builder);
            impl.endReplaceGroup();
            // Without the roles tab, the tabs after it move one position to the left.
            int selectedTab = tabState.getIntValue() - (!rolesEnabled && tabState.getIntValue() >= 2 ? 1 : 0);
            Color2 tabBackground = Color2.box(ThemeCheck.isDarkTheme(impl) ? ColorTokens2.tabBackgroundDark : ColorTokens2.tabBackgroundLight);
            // The tab click lambda is rebuilt when state changes by identity or when either
            // callback changes; it captures both state holders.
            boolean tabClickInvalid = impl.changedInstance(state) | impl.changed(onMembersChanged) | impl.changed(onItemClick);
            Object tabClick = impl.rememberedValue();
            tabClickBlock: {
                if (!tabClickInvalid) {
                    Composer.Companion.getClass();
                    if (tabClick != empty) {
                        break tabClickBlock;
                    }
                }
                TabSelectLambda tabSelect = new TabSelectLambda(0);
                tabClick = tabSelect;
                tabSelect.state = state;
                tabSelect.onMembersChanged = onMembersChanged;
                tabSelect.onItemClick = onItemClick;
                tabSelect.tabState = tabState;
                tabSelect.searchQuery = searchQuery;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(tabClick);
            }
            // Draws the tab strip with the adjusted selection and a theme-dependent background;
            // tab clicks go to tabClick.
            ComposeListUtils.EmojiListWithBackground(tabs, selectedTab, tabBackground, (Function1) tabClick, impl, 0);
            // Picks one content view. When both result lists and the query are empty, a tabState
            // of 0 to 3 selects that tab's empty state. Otherwise, if both lists are empty, the
            // no-matches view is shown; if not, the lazy member list is shown. Each branch has its
            // own replace-group key, so switching branches replaces the old content.
            content: {
                if (results.isEmpty() && extraResults.isEmpty() && ((String) searchQuery.getValue()).length() == 0) {
                    int selectedIndex = tabState.getIntValue();
                    Tabs.Companion tabsCompanion = Tabs.Companion;
                    // These tests compare the raw tabState, not the shifted strip index.
                    if (selectedIndex == 0) {
                        impl.startReplaceGroup(1814639345);
                        EmptyStateViews.EmptyState(null, R.drawable.ic_group, R.string.empty_state_contacts_title,
                                R.string.empty_state_contacts_description, 2, 0.0F, new Object[0], impl, 24576, 33);
                        impl.endReplaceGroup();
                        break content;
                    }
                }
                if (results.isEmpty() && extraResults.isEmpty() && ((String) searchQuery.getValue()).length() == 0) {
                    int selectedIndex = tabState.getIntValue();
                    Tabs.Companion tabsCompanion = Tabs.Companion;
                    if (selectedIndex == 1) {
                        impl.startReplaceGroup(1814653235);
                        EmptyStateViews.EmptyState(null, R.drawable.ic_roles_outline, R.string.empty_state_roles_title,
                                R.string.empty_state_roles_description, 2, 0.0F, new Object[0], impl, 24576, 33);
                        impl.endReplaceGroup();
                        break content;
                    }
                }
                if (results.isEmpty() && extraResults.isEmpty() && ((String) searchQuery.getValue()).length() == 0) {
                    int selectedIndex = tabState.getIntValue();
                    Tabs.Companion tabsCompanion = Tabs.Companion;
                    if (selectedIndex == 2) {
                        impl.startReplaceGroup(1814667257);
                        EmptyStateViews.EmptyState(null, R.drawable.ic_circles_outline, R.string.empty_state_circles_title,
                                R.string.empty_state_circles_description, 2, 0.0F, new Object[0], impl, 24576, 33);
                        impl.endReplaceGroup();
                        break content;
                    }
                }
                if (results.isEmpty() && extraResults.isEmpty() && ((String) searchQuery.getValue()).length() == 0) {
                    int selectedIndex = tabState.getIntValue();
                    Tabs.Companion tabsCompanion = Tabs.Companion;
                    if (selectedIndex == 3) {
                        impl.startReplaceGroup(1814681359);
                        EmptyStateViews.EmptyState(null, R.drawable.ic_bot_outline, R.string.empty_state_bots_title,
                                R.string.empty_state_bots_description, 2, 0.0F, new Object[0], impl, 24576, 33);
                        impl.endReplaceGroup();
                        break content;
                    }
                }
                // Nothing found for a non-empty search query.
                if (results.isEmpty() && extraResults.isEmpty()) {
                    // This branch is also reached with an empty query when tabState lies outside 0
                    // to 3.
                    impl.startReplaceGroup(1814693294);
                    UiUtils.SearchNoMatchesView((String) searchQuery.getValue(), null, 64.0F, impl, 384, 2);
                    impl.endReplaceGroup();
                } else {
                    impl.startReplaceGroup(1814704253);
                    // The list fills the width and takes the Column's remaining height through
                    // weight 1 with fill.
                    Modifier listModifier = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(companion2, 1.0F), 1.0F, true);
                    // The list content lambda is rebuilt when state or onContactClick changes by
                    // identity, or when either callback changes.
                    boolean listContentInvalid = impl.changedInstance(state) | impl.changedInstance(onContactClick) | impl.changed(onMembersChanged) | impl.changed(onSearchChanged);
                    Object listContent = impl.rememberedValue();
                    listContentBlock: {
                        if (!listContentInvalid) {
                            Composer.Companion.getClass();
                            if (listContent != empty) {
                                break listContentBlock;
                            }
                        }
                        MemberListLambda memberList = new MemberListLambda(0);
                        listContent = memberList;
                        memberList.state = state;
                        memberList.onContactClick = onContactClick;
                        memberList.onMembersChanged = onMembersChanged;
                        memberList.onSearchChanged = onSearchChanged;
                        memberList.searchQuery = searchQuery;
                        memberList.tabState = tabState;
                        VarHandle.storeStoreFence();
                        impl.updateRememberedValue(listContent);
                    }
                    // listState holds the scroll position, and listContent fills the lazy column.
                    Surface2.lazyColumn(listModifier, listState, null, null, null, null, false, null, (Function1) listContent, impl, 0, 508);
                    impl.endReplaceGroup();
                }
            }
            // Closes the Column.
            impl.endNode();
            impl.startReplaceGroup(1177305877);
            impl.endReplaceGroup();
            Alignment.Companion.getClass();
            Alignment bottomCenter = Alignment.Companion.getBottomCenter();
            // The snackbar host is a later child of the Box, so it draws over the Column; it is
            // aligned bottom center and fed by tabBarColors.
            SnackbarHostKt.SnackbarHost(tabBarColors, androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(companion2, bottomCenter), (Function3) Lambdas.snackbarContent, impl, 384, 0);
            // Closes the Box.
            impl.endNode();
            Modifier.Companion endTag = Modifier.Companion;
        } else {
            // The flags allowed skipping, so the previous output is kept and the group is skipped.
            impl.skipToGroupEnd();
        }
        // Unit is the result that Function3 requires.
        return Unit.INSTANCE;
    }
}
