/*
 * Composable content for an add-members screen, called with scaffold padding, a composer and
 * change flags. It builds a box holding a column and, on top of the column, an optional progress
 * indicator and snackbar host. The column stacks a header with a title and an Add button, a row of
 * member chips with a search field, a tab row, and then a per-tab empty state, a no-results view
 * or a lazy member list. Each callback passed to a child is cached in the composer's remembered
 * values and rebuilt only when its checked inputs change. Node and group start/end calls must stay
 * paired and in this order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import com.melronix.components.MemberComponents;
import com.melronix.inbox.presentation.group.model.Tabs;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SnackbarHostKt;

public final class TabsScreen implements Function3 {
    /**
     * Captured inputs, set by whoever builds this lambda and copied into locals once at the start
     * of each invoke.
     */
    public boolean $showProgress;
    public SnackbarInfo $fabAction;
    public SnackbarHostState $bottomBar;
    public List<Tabs> $tabs;
    public Function2 $selectedTab;
    public Function1 $onMemberClick;
    public List $contacts;
    public List $pendingInvites;
    public Tabs $currentTab;
    public LazyListState $listState;
    public Set<String> $selectedIds;
    public Set<String> $excludedIds;
    public List<Member> $members;
    public AvatarLoader $onSearchChange;
    public Function2 $onRoleChange;
    public Function0 $onTabSelected;
    public MutableState $searchQuery;
    public OwnMember $searchState;
    public Function1 $onDismiss;
    public FocusRequester $searchPadding;
    public SelectionState $scrollState;

    /**
     * The three arguments are the scaffold padding, the composer and the changed-parameter flags.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        boolean showProgress = this.$showProgress;
        SnackbarInfo fabAction = this.$fabAction;
        SnackbarHostState bottomBar = this.$bottomBar;
        List<Tabs> tabs = this.$tabs;
        Function2 selectedTab = this.$selectedTab;
        Function1 onMemberClick = this.$onMemberClick;
        List contacts = this.$contacts;
        List pendingInvites = this.$pendingInvites;
        Tabs currentTab = this.$currentTab;
        LazyListState listState = this.$listState;
        Set<String> selectedIds = this.$selectedIds;
        Set<String> excludedIds = this.$excludedIds;
        List<Member> members = this.$members;
        AvatarLoader onSearchChange = this.$onSearchChange;
        Function2 onRoleChange = this.$onRoleChange;
        Function0 onTabSelected = this.$onTabSelected;
        MutableState searchQuery = this.$searchQuery;
        Member searchState = this.$searchState;
        Function1 onDismiss = this.$onDismiss;
        FocusRequester searchPadding = this.$searchPadding;
        SelectionState scrollState = this.$scrollState;
        ScaffoldPadding padding = (ScaffoldPadding) o;
        Composer composerApi = (Composer) o1;
        int changedFlags = (Integer) o2;
        // Throws NullPointerException when the padding is null.
        padding.getClass();
        // dirty is false only when bit 4 is set and bit 0 is clear. Flags of 0x10 let the composer
        // skip, while 0x11 or 0 make it run. Bit 0 is also passed on as forceBit.
        boolean dirty = (changedFlags & 0x11) != 16;
        int forceBit = changedFlags & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        // Skip the whole content when nothing changed and recomposition is not forced
        if (composer.shouldExecute(dirty, forceBit)) {
            TraceMarker marker = CompositionTrace.MARKER;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The outer box passes fraction 1.0 for width and 0.9 for height to the ColorTheme
            // fill helpers.
            Modifier boxModifier = ColorTheme.fillVertical(ColorTheme.fillHorizontal(modifierCompanion, 1.0F), 0.9F);
            Alignment.Companion.getClass();
            // Children align to the top start, and false turns off propagation of minimum
            // constraints.
            IntrinsicMeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);
            // The composite key hash identifies this position in the composition and is stored on
            // the node.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
            LayoutNodeConstants.NodeCompanion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Node pattern used for every layout below. Start a reusable node, then create it on
            // first insertion or reuse the existing one on recomposition. Next, push the measure
            // policy, composition locals, key hash and modifier through the ComposeUiNode setters.
            // Every start must be matched by an endNode.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composer, setLocals, locals);
            Integer integer = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(composer, setKeyHash, integer);
            Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.init(composer, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composer, setModifier, boxMaterialized);
            Modifier fillAll = ColorTheme.FILL_ALL;
            // The column stacks its children from the top, aligned to the start edge, and uses
            // FILL_ALL as its modifier.
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.START, composer, 0);
            int hashCode1 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, fillAll);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, columnPolicy);
            Base32Utils.set(composer, setLocals, locals1);
            Base32Utils.set(composer, setKeyHash, hashCode1); Base32Utils.reconcile(composer, applyNode);
            Base32Utils.set(composer, setModifier, columnMaterialized);
            // Header row: title and add button
            Modifier headerModifier = PaddingModifiers.padding(ColorTheme.fillHorizontal(modifierCompanion, 1.0F), 16.0F, 0.0F, 2);
            FloatValueHolder start = Arrangement.INSTANCE.getStart();
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // The row keeps its children at the start edge and centers them vertically. The chips
            // row below uses the same arrangement and alignment.
            RowMeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int hashCode2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, headerPolicy);
            Base32Utils.set(composer, setLocals, locals2);
            Base32Utils.set(composer, setKeyHash, hashCode2); Base32Utils.reconcile(composer, applyNode);
            Base32Utils.set(composer, setModifier, headerMaterialized);
            String title = StringResources.get(R.string.add_members, composer);
            TextAppearance titleStyle = TypeScale.headline(composer);
            // The title color depends on DarkTheme.isEnabled. The headline scale supplies the rest
            // of the style.
            TextComposable.text(title, null, DarkTheme.isEnabled(composer) ? AppColors.TEXT_ON_DARK : AppColors.TITLE_ON_LIGHT, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                    composer, 0, 0, 131066);
            // With a constant weight of 1.0 the check never fails and the clamp keeps 1.0. The
            // weighted spacer sits between the title and the Add button.
            if (!(1.0F > 0.0)) {
                LayoutChecks.fail("invalid weight; must be greater than zero");
            }
            Spacers.spacer(composer, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            // Passed as Button's enabled argument, so Add can be tapped only while members is
            // non-empty.
            boolean hasMembers = !((Collection) members).isEmpty();
            ButtonPadding contentPadding = ButtonStyles.CONTENT_PADDING;
            long contentColor = DarkTheme.isEnabled(composer) ? AppColors.BUTTON_TEXT_DARK : AppColors.BUTTON_TEXT_LIGHT;
            ButtonColorSet buttonColors = ButtonStyles.colors(0L, AppColors.ACCENT, contentColor, composer, 5);
            // The non-short-circuit | makes every changed call run on every pass. Each call reads
            // its own composer slot, so skipping one would shift the slots of the rest.
            boolean addChanged = composer.changedInstance(selectedTab) | composer.changed(currentTab.ordinal()) | composer.changedInstance(onTabSelected);
            Object addAction = composer.rememberedValue();
            // The empty sentinel means nothing has been remembered at this position yet, so the
            // first composition always builds the action.
            Object empty = Composer.Companion.getEmpty();
            rememberAdd: {
                if (!addChanged) {
                    Composer.Companion.getClass();
                    if (addAction != empty) {
                        break rememberAdd;
                    }
                }
                // The cached action captures selectedTab, currentTab, onTabSelected and
                // searchQuery.
                AddMembersAction action = new AddMembersAction(0);
                addAction = action;
                action.selectedTab = selectedTab;
                action.currentTab = currentTab;
                action.onTabSelected = onTabSelected;
                action.searchQuery = searchQuery;
                // Keeps the field stores ahead of the store that publishes the object to the slot
                // table, so a reader never sees an action with unset fields.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(addAction);
            }
            ButtonKt.Button((Function0) addAction, null, hasMembers, null, buttonColors, null, null, null, null, (Function3) ButtonLabels.ADD, composer, 805306368, 490);
            // Closes the header row.
            composer.endNode();
            Dividers.divider(null, 0.0F, DarkTheme.isEnabled(composer) ? AppColors.DIVIDER_DARK : AppColors.DIVIDER_LIGHT, composer, 0, 3);
            // Row with the chips of the selected members
            Modifier chipsRowModifier = ColorTheme.fillHorizontal(modifierCompanion, 1.0F);
            RowMeasurePolicy chipsPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
            int hashCode3 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier chipsRowMaterialized = ComposedModifierKt.materializeModifier(composer, chipsRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, chipsPolicy);
            Base32Utils.set(composer, setLocals, locals3);
            Base32Utils.set(composer, setKeyHash, hashCode3); Base32Utils.reconcile(composer, applyNode);
            Base32Utils.set(composer, setModifier, chipsRowMaterialized);
            if (!(1.0F > 0.0)) {
                LayoutChecks.fail("invalid weight; must be greater than zero");
            }
            // The chips get the row's remaining width through weight 1.0 without fill (false),
            // plus padding from PaddingModifiers.
            Modifier chipsModifier = PaddingModifiers.padding(new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), 0.0F, 16.0F, 1);
            String ownId = searchState.getId();
            String ownName = searchState.getName();
            // searchState supplies the first chip, so the chip list is never empty, even when
            // members is empty.
            Collection ownChips = (Collection) CollectionUtils.listOf(new MemberChip(8, ownId, ownName, false));
            Iterable memberIterable = (Iterable) members;
            int capacity = CollectionUtils.sizeOrDefault(10, memberIterable);
            ArrayList chips = new ArrayList<>(capacity);
            // Each member becomes a chip that is disabled when its id is in excludedIds and marked
            // external when it is an ExternalMember. Example: members A and B with B excluded give
            // the chips own, A (enabled), B (disabled).
            for (Member member : (Iterable<Member>) memberIterable) {
                String id = member.getId();
                String name = member.getName();
                boolean enabled = !excludedIds.contains(member.getId());
                boolean external = member instanceof ExternalMember;
                chips.add(new MemberChip(id, name, enabled, external));
            }
            // The combined chip list is passed to selectedMembers along with onSearchChange and
            // onDismiss.
            MemberComponents.selectedMembers(chipsModifier, onSearchChange, ListUtils.plus(ownChips, chips), onDismiss, composer, 0);
            // The search field is at least 60 tall, padded, and bound to searchPadding so focus
            // can be requested on it.
            Modifier searchModifier = FocusModifiers.focusRequester(PaddingModifiers.padding(ColorTheme.minHeight(Modifier.Companion, 60.0F, 1), 16.0F, 18.0F), searchPadding);
            String value = (String) searchQuery.getValue();
            // Copies the body text style with the dark-theme color. The cursor is drawn in the
            // accent color.
            TextAppearance searchStyle = TextAppearance.copy(TypeScale.body(composer), DarkTheme.isEnabled(composer) ? AppColors.TEXT_ON_DARK : AppColors.INPUT_ON_LIGHT, 0L, null, null, null, 0L, 0, 0L, null, null,
                    16777214);
            long accent = AppColors.ACCENT;
            ColorBrush cursorBrush = new ColorBrush(accent);
            // The change callback is rebuilt only when selectedTab or the current tab's ordinal
            // changes.
            boolean searchChanged = composer.changedInstance(selectedTab) | composer.changed(currentTab.ordinal());
            Object searchAction = composer.rememberedValue();
            rememberSearch: {
                if (!searchChanged) {
                    Composer.Companion.getClass();
                    if (searchAction != empty) {
                        break rememberSearch;
                    }
                }
                SearchChangeAction action = new SearchChangeAction(2);
                searchAction = action;
                action.selectedTab = selectedTab;
                action.currentTab = currentTab;
                action.searchQuery = searchQuery;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(searchAction);
            }
            Function1 onValueChange = (Function1) searchAction;
            // The trailing-icon content captures searchQuery and is wrapped by
            // ComposableLambdas.remember under a fixed key.
            SearchTrailingIcon trailingIcon = new SearchTrailingIcon(1);
            trailingIcon.searchQuery = searchQuery;
            VarHandle.storeStoreFence();
            // Shows searchQuery's current value and sends edits to the cached callback.
            TextFields.textField(value, onValueChange, searchModifier, false, searchStyle, null, null, true, 0, 0, null, null, null, cursorBrush,
                    ComposableLambdas.remember(1285627419, trailingIcon, composer), composer, 100663296, 16088);
            // Closes the row that holds the chips and the search field.
            composer.endNode();
            Dividers.divider(null, 0.0F, DarkTheme.isEnabled(composer) ? AppColors.DIVIDER_DARK : AppColors.DIVIDER_LIGHT, composer, 0, 3);
            composer.startReplaceGroup(-1966505643);
            Iterable tabIterable = (Iterable) tabs;
            int tabCount = CollectionUtils.sizeOrDefault(10, tabIterable);
            ArrayList tabItems = new ArrayList<>(tabCount);
            for (Tabs tab : (Iterable<Tabs>) tabIterable) {
                int ordinal = tab.ordinal();
                int titleRes;
                // Ordinal mapping: 0 is contacts, 1 roles, 2 lists, 3 circles and 4 bots. Any
                // other ordinal reaches noWhenBranchMatched and returns null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    Errors.noWhenBranchMatched();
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
                String tabTitle = StringResources.get(titleRes, composer);
                // One tab item per entry in tabs, in list order, titled from its string resource.
                tabItems.add(new TabItem(tabTitle, null, 6));
            }
            composer.endReplaceGroup();
            // The highlighted tab index comes from scrollState, not from currentTab.
            int selectedIndex = scrollState.getSelectedIndex();
            ColorValue tabBackground = ColorValue.of(DarkTheme.isEnabled(composer) ? AppColors.TAB_BACKGROUND_DARK : AppColors.TAB_BACKGROUND_LIGHT);
            // changed compares tabs by equality, while changedInstance compares the callbacks by
            // identity.
            boolean tabChanged = composer.changed(tabs) | composer.changedInstance(selectedTab) | composer.changedInstance(onMemberClick);
            Object tabAction = composer.rememberedValue();
            rememberTab: {
                if (!tabChanged) {
                    Composer.Companion.getClass();
                    if (tabAction != empty) {
                        break rememberTab;
                    }
                }
                TabSelectAction action = new TabSelectAction(0);
                tabAction = action;
                action.tabs = tabs;
                action.selectedTab = selectedTab;
                action.onMemberClick = onMemberClick;
                action.selectionState = scrollState;
                action.searchQuery = searchQuery;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(tabAction);
            }
            TabRows.tabRow(tabItems, selectedIndex, tabBackground, (Function1) tabAction, composer, 0);
            // When contacts, pendingInvites and the query are all empty, the current tab picks its
            // own icon and strings. Each branch has its own replace-group key, so switching tabs
            // replaces the content instead of reusing it.
            if (contacts.isEmpty() && pendingInvites.isEmpty() && ((String) searchQuery.getValue()).length() == 0 && currentTab == Tabs.CONTACTS) {
                composer.startReplaceGroup(-1966464227);
                EmptyStates.emptyState(null, R.drawable.ic_group, R.string.empty_state_contacts_title,
                        R.string.empty_state_contacts_description, 2, 0.0F, new Object[0], composer, 24576, 33);
                composer.endReplaceGroup();
            } else if (contacts.isEmpty() && pendingInvites.isEmpty() && ((String) searchQuery.getValue()).length() == 0 && currentTab == Tabs.ROLES) {
                composer.startReplaceGroup(-1966451425);
                EmptyStates.emptyState(null, R.drawable.ic_roles_outline, R.string.empty_state_roles_title,
                        R.string.empty_state_roles_description, 2, 0.0F, new Object[0], composer, 24576, 33);
                composer.endReplaceGroup();
            } else if (contacts.isEmpty() && pendingInvites.isEmpty() && ((String) searchQuery.getValue()).length() == 0 && currentTab == Tabs.LISTS) {
                composer.startReplaceGroup(-1966438557);
                EmptyStates.emptyState(null, R.drawable.ic_user_list_outline, R.string.empty_state_lists_title,
                        R.string.empty_state_lists_description, 2, 0.0F, new Object[0], composer, 24576, 33);
                composer.endReplaceGroup();
            } else if (contacts.isEmpty() && pendingInvites.isEmpty() && ((String) searchQuery.getValue()).length() == 0 && currentTab == Tabs.CIRCLES) {
                composer.startReplaceGroup(-1966425499);
                EmptyStates.emptyState(null, R.drawable.ic_circles_outline, R.string.empty_state_circles_title,
                        R.string.empty_state_circles_description, 2, 0.0F, new Object[0], composer, 24576, 33);
                composer.endReplaceGroup();
            } else if (contacts.isEmpty() && pendingInvites.isEmpty() && ((String) searchQuery.getValue()).length() == 0 && currentTab == Tabs.BOTS) {
                composer.startReplaceGroup(-1966412485);
                EmptyStates.emptyState(null, R.drawable.ic_bot_outline, R.string.empty_state_bots_title,
                        R.string.empty_state_bots_description, 2, 0.0F, new Object[0], composer, 24576, 33);
                composer.endReplaceGroup();
            } else if (contacts.isEmpty() && pendingInvites.isEmpty()) {
                composer.startReplaceGroup(-1966401446);
                NoResults.noResults((String) searchQuery.getValue(), null, 64.0F, composer, 384, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1966390285);
                // The list fills the width and takes the column's remaining height through weight
                // 1.0.
                Modifier listModifier = ColorTheme.fillHorizontal(Modifier.Companion, 1.0F).then(new WeightModifier(1.0F, true));
                // The content is rebuilt when any captured list or set, the tab ordinal,
                // onSearchChange or either callback changes.
                boolean listChanged = composer.changed(pendingInvites) | composer.changed(contacts) | composer.changed(currentTab.ordinal()) | composer.changed(selectedIds) | composer.changed(excludedIds) | composer.changed(members) | composer.changed(onSearchChange) | composer.changedInstance(selectedTab)
                        | composer.changedInstance(onRoleChange);
                Object listContent = composer.rememberedValue();
                rememberList: {
                    if (!listChanged) {
                        Composer.Companion.getClass();
                        if (listContent != empty) {
                            break rememberList;
                        }
                    }
                    MemberListContent content = new MemberListContent(0);
                    listContent = content;
                    content.pendingInvites = pendingInvites;
                    content.contacts = contacts;
                    content.currentTab = currentTab;
                    content.selectedIds = selectedIds;
                    content.excludedIds = excludedIds;
                    content.members = members;
                    content.avatarLoader = onSearchChange;
                    content.selectedTab = selectedTab;
                    content.onRoleChange = onRoleChange;
                    content.searchQuery = searchQuery;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(listContent);
                }
                // listState holds the scroll position across recompositions.
                LazyLists.lazyColumn(listModifier, listState, null, null, null, null, false, null, (Function1) listContent, composer, 0, 508);
                composer.endReplaceGroup();
            }
            // Closes the column. Anything after this point is added to the box after the column,
            // so it draws on top of the list.
            composer.endNode();
            // Each branch opens its own group, even when empty, so the group structure stays the
            // same whichever way the flag goes.
            if (showProgress) {
                composer.startReplaceGroup(-1515541172);
                ProgressIndicators.progress(0, 1, composer, null);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1515501771);
                composer.endReplaceGroup();
            }
            // The snackbar host appears only when fabAction is non-null. It is aligned to the
            // bottom center of the box, driven by bottomBar, and its content captures fabAction.
            if (fabAction != null) {
                composer.startReplaceGroup(-1515432393);
                Modifier.Companion modifierCompanion1 = Modifier.Companion;
                Alignment.Companion.getClass();
                BoxAlignment bottomCenter = Alignments.BOTTOM_CENTER;
                Modifier snackbarModifier = BoxScopes.INSTANCE.align(modifierCompanion1, bottomCenter);
                SnackbarContent snackbarContent = new SnackbarContent(0);
                snackbarContent.snackbar = fabAction;
                VarHandle.storeStoreFence();
                SnackbarHostKt.SnackbarHost(bottomBar, snackbarModifier, (Function3) ComposableLambdas.remember(1644022252, snackbarContent, composer), composer, 384, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1515051403);
                composer.endReplaceGroup();
            }
            // Closes the outer box, matching the first startReusableNode.
            composer.endNode();
            TraceMarker endMarker = CompositionTrace.MARKER;
        } else {
            // Nothing changed, so the composer skips this group and keeps its previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
