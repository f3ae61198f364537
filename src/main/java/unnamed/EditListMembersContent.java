/*
 * Builds an edit-members screen inside a full-size box. The box holds a column of a header row
 * (title, a spacer and a Done button), a divider, a row with the selected-member chips and a
 * search field, a divider, a tab row, and then an empty state, a no-results view or a lazy member
 * list. Over the column it can draw a centred progress indicator, and it always places a snackbar
 * host at the bottom. Callbacks are kept with rememberedValue and updateRememberedValue, and are
 * rebuilt only when the composer reports that a checked input changed. Each startReusableNode is
 * paired with a later endNode in nesting order.
 */
package unnamed;


import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.internal.Intrinsics;
import com.melronix.components.MemberComponents;
import com.melronix.lists.presentation.editlistmembers.model.Tabs;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.builders.ListBuilder;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SnackbarHostKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.State;

/**
 * A Function3 called as a composable lambda. The first argument is never read, the second is the
 * Composer, and the third is the changed bitmask boxed as an Integer. The fields are copied into
 * locals at the top of invoke, so one pass reads one set of values.
 */
public final class EditListMembersContent implements Function3 {
    public boolean showProgress;
    public SnackbarHostState snackbarHostState;
    public boolean showRoles;
    public Function2 onSelect;
    public Function1 onTabSelected;
    public List contacts;
    public List groups;
    public LazyListState listState;
    public boolean isSearchActive;
    public List selectedMembers;
    public AvatarLoader avatarLoader;
    public Function1 onMemberClick;
    public Function0 onClose;
    /**
     * Holds the member list from when editing began. Its value is compared with selectedMembers to
     * decide whether Done is enabled.
     */
    public MutableState initialMembers;
    /**
     * Its selected index chooses the highlighted tab and the empty state. The click, query and
     * list lambdas also capture it.
     */
    public TabPagerState tabState;
    /**
     * Holds the search text as a String. It feeds the text field, the empty-state test and the
     * no-results view.
     */
    public MutableState searchQuery;
    public Function1 onRemove;
    public FocusHandle focusRequester;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        boolean showProgress = this.showProgress;
        SnackbarHostState snackbarHostState = this.snackbarHostState;
        boolean showRoles = this.showRoles;
        Function2 onSelect = this.onSelect;
        Function1 onTabSelected = this.onTabSelected;
        List contacts = this.contacts;
        List groups = this.groups;
        LazyListState listState = this.listState;
        boolean isSearchActive = this.isSearchActive;
        List selectedMembers = this.selectedMembers;
        AvatarLoader avatarLoader = this.avatarLoader;
        Function1 onMemberClick = this.onMemberClick;
        Function0 onClose = this.onClose;
        State initialMembers = this.initialMembers;
        TabPagerState tabState = this.tabState;
        MutableState searchQuery = this.searchQuery;
        Function1 onRemove = this.onRemove;
        FocusHandle focusRequester = this.focusRequester;
        Composer composerHandle = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Skipping needs bit 4 set and bit 0 clear. A changed value of 16 masks to 16 and lets
        // shouldExecute skip, while 17 or 0 differ from 16 and force work. Bit 0 is also passed on
        // as force.
        boolean dirty = (changed & 0x11) != 16;
        int force = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerHandle;
        if (composer.shouldExecute(dirty, force)) {
            CompositionKey unusedKey = RuntimeKeys.key;
            UiModifierCompanion companion = Modifier.Companion;
            Modifier fillMaxSize = SizeModifiers.fillMaxSize;
            companion.then(fillMaxSize);
            // The outer box fills the screen and aligns children to the top start. It holds the
            // column, the optional progress overlay and the snackbar host.
            LayoutPolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Every layout node here follows the same steps. While inserting, a node is built from
            // the ComposeUiNode constructor; otherwise the existing node is reused. Then its
            // measure policy, composition locals, key hash and modifier are applied through the
            // ComposeUiNode setter functions. The matching endNode must come after all of the
            // node's children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(composer, setMeasurePolicy, boxPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composer, setLocals, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(composer, setKeyHash, boxKeyHashValue);
            Function1 onReattach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(composer, onReattach);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composer, setModifier, boxModifier);
            // The column stacks the header, the dividers, the selection row, the tab row and the
            // list or empty state from the top.
            ColumnPolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.start, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, columnPolicy);
            Base32Utils.set(composer, setLocals, columnLocals);
            Base32Utils.set(composer, setKeyHash, columnKeyHash); Base32Utils.reconcile(composer, onReattach);
            Base32Utils.set(composer, setModifier, columnModifier);
            Modifier headerRowModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(companion, 1.0F), 16.0F, 0.0F, 2);
            HorizontalArrangement startArrangement = Arrangement.INSTANCE.getStart();
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The header row spans the full width and centres its children vertically.
            RowPolicy headerRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composer, headerRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, headerRowPolicy);
            Base32Utils.set(composer, setLocals, headerLocals);
            Base32Utils.set(composer, setKeyHash, headerKeyHash); Base32Utils.reconcile(composer, onReattach);
            Base32Utils.set(composer, setModifier, headerModifier);
            Modifier titleModifier = PaddingModifiers.padding(companion, 16.0F, 8.0F);
            // The title colour depends on the night-mode check, as does every theme-dependent
            // colour below.
            String title = StringResources.stringResource(R.string.edit_members, composer);
            TextStyleSpec titleStyle = TextStyles.titleStyle(composer);
            TextComposable.Text(title, titleModifier, DarkThemeCheck.isNightMode(composer) ? ColorTokens.darkPrimaryText : ColorTokens.lightPrimaryText, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    0, 0, 131064);
            if (!(1.0F > 0.0)) {
                InlineChecks.fail("invalid weight; must be greater than zero");
            }
            // A filling spacer with weight 1 takes the free width, which pushes the Done button to
            // the row's end. The weight is capped at Float.MAX_VALUE, so 1.0 stays as it is.
            SpacerComposable.Spacer(composer, new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            // Done is enabled only when the selection differs from the initial list under
            // List.equals. That comparison checks elements in order, so the same members in
            // another order still count as a change.
            boolean membersChanged = !Intrinsics.areEqual((List) initialMembers.getValue(), selectedMembers);
            PaddingSpec unusedPadding = ButtonStyles.defaultPadding;
            long disabledColor = DarkThemeCheck.isNightMode(composer) ? ColorTokens.darkButtonDisabled : ColorTokens.lightButtonDisabled;
            ButtonColorSet buttonColors = ButtonStyles.buttonColors(0L, ColorTokens.accent, disabledColor, composer, 5);
            // The click lambda is cached in the composition. It is rebuilt only when onSelect or
            // onClose changes, or when nothing is stored yet (the Empty sentinel). tabState and
            // searchQuery are copied into it but do not cause a rebuild.
            boolean doneChanged = composer.changed(onSelect) | composer.changed(onClose);
            Object doneClick = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            rememberDoneClick: {
                if (!doneChanged) {
                    if (doneClick != empty) {
                        break rememberDoneClick;
                    }
                }
                DoneClickLambda lambda = new DoneClickLambda(1);
                doneClick = lambda;
                lambda.callback = onSelect;
                lambda.closeAction = onClose;
                lambda.pager = tabState;
                lambda.query = searchQuery;
                // The fence orders the field writes before the lambda is stored, so anything
                // reading the remembered value sees all fields set.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(doneClick);
            }
            // The enabled flag is membersChanged, and the button content is a shared static
            // lambda.
            ButtonKt.Button((Function0) doneClick, null, membersChanged, null, buttonColors, null, null, null, null, (Function3) EditListMembersLambdas.doneButtonContent, composer, 805306368, 490);
            // Closes the header row.
            composer.endNode();
            SurfaceDivider.Divider(null, 0.0F, DarkThemeCheck.isNightMode(composer) ? ColorTokens.darkDivider : ColorTokens.lightDivider, composer, 0, 3);
            // This row holds the selected-member chips and then the search field. It ends at the
            // endNode that follows the text field.
            Modifier selectedRowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            RowPolicy selectedRowPolicy = RowKt.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int selectedKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap selectedLocals = composer.getCurrentCompositionLocalMap();
            Modifier selectedModifier = ComposedModifierKt.materializeModifier(composer, selectedRowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Base32Utils.set(composer, setMeasurePolicy, selectedRowPolicy);
            Base32Utils.set(composer, setLocals, selectedLocals);
            Base32Utils.set(composer, setKeyHash, selectedKeyHash); Base32Utils.reconcile(composer, onReattach);
            Base32Utils.set(composer, setModifier, selectedModifier);
            if (!(1.0F > 0.0)) {
                InlineChecks.fail("invalid weight; must be greater than zero");
            }
            Modifier chipsModifier = PaddingModifiers.padding(new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, false), 0.0F, 16.0F, 1);
            Iterable members = (Iterable) selectedMembers;
            ArrayList chips = new ArrayList<>(CollectionUtilsKt.collectionSizeOrDefault(10, members));
            // Makes one chip per selected member, in list order. Each element must be a ListMember
            // or the cast fails. The last chip flag is true only for GroupMember instances. An
            // empty selection gives an empty chip list.
            for (ListMember member : (Iterable<ListMember>) members) {
                chips.add(new MemberChip(4, member.getId(), member.getName(), member instanceof GroupMember));
            }
            // Removing a chip is reported through onRemove.
            MemberComponents.SelectedMembers(chipsModifier, avatarLoader, chips, onRemove, composer, 0);
            UiModifierCompanion companion2 = Modifier.Companion;
            // The search field is at least 60 tall and is tied to focusRequester, so focus can be
            // moved to it.
            Modifier searchModifier = FocusModifiers.withFocusHandle(PaddingModifiers.padding(SizeModifiers.heightIn(companion2, 60.0F, 1), 16.0F, 18.0F), focusRequester);
            String query = (String) searchQuery.getValue();
            TextStyleSpec searchStyle = TextStyleSpec.copy(TextStyles.bodyStyle(composer), DarkThemeCheck.isNightMode(composer) ? ColorTokens.darkPrimaryText : ColorTokens.lightInputText, 0L, null, null, null, 0L, 0, 0L, null, null,
                    16777214);
            CursorBrush cursorBrush = new CursorBrush(ColorTokens.accent);
            // The query-change lambda is rebuilt only when onSelect changes. It uses the same
            // caching steps as the Done click.
            boolean queryChanged = composer.changed(onSelect);
            Object queryChange = composer.rememberedValue();
            rememberQueryChange: {
                if (!queryChanged) {
                    if (queryChange != empty) {
                        break rememberQueryChange;
                    }
                }
                QueryChangeLambda lambda = new QueryChangeLambda(1);
                queryChange = lambda;
                lambda.callback = onSelect;
                lambda.pager = tabState;
                lambda.query = searchQuery;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(queryChange);
            }
            Function1 onQueryChange = (Function1) queryChange;
            // The decoration lambda is a new object on every pass and reads searchQuery.
            // rememberLambda, with a fixed key, holds the composable wrapper across passes.
            SearchFieldLambda decoration = new SearchFieldLambda(5);
            decoration.query = searchQuery;
            VarHandle.storeStoreFence();
            BasicTextFieldComposable.BasicTextField(query, onQueryChange, searchModifier, false, searchStyle, null, null, true, 0, 0, null, null, null, cursorBrush,
                    ComposableLambdas.rememberLambda(676401943, decoration, composer), composer, 100663296, 16088);
            // Closes the selection row, so the chips and the search field share one line.
            composer.endNode();
            SurfaceDivider.Divider(null, 0.0F, DarkThemeCheck.isNightMode(composer) ? ColorTokens.darkDivider : ColorTokens.lightDivider, composer, 0, 3);
            // The tab list is built inside a replace group, because stringResource reads from the
            // composition while the optional Roles entry is added.
            composer.startReplaceGroup(-1589113300);
            ListBuilder tabBuilder = CollectionUtilsKt.createListBuilder();
            tabBuilder.add(new TabEntry(StringResources.stringResource(R.string.contacts, composer), null, 6));
            // The Roles tab appears only when showRoles is true. That gives four tabs (Contacts,
            // Roles, Circles, Bots) or three. The empty group in the else branch keeps both
            // branches alike for the composer.
            if (showRoles) {
                composer.startReplaceGroup(1004226221);
                tabBuilder.add(new TabEntry(StringResources.stringResource(R.string.roles, composer), null, 6));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1004335775);
                composer.endReplaceGroup();
            }
            tabBuilder.add(new TabEntry(StringResources.stringResource(R.string.circles, composer), null, 6));
            tabBuilder.add(new TabEntry(StringResources.stringResource(R.string.bots, composer), null, 6));
            ListBuilder tabEntries = CollectionUtilsKt.build(tabBuilder);
            composer.endReplaceGroup();
            // Without the roles tab, pages after it shift back by one
            int selectedTab = tabState.getSelectedIndex() - (!showRoles && tabState.getSelectedIndex() >= 2 ? 1 : 0);
            ColorBox tabBackground = ColorBox.of(DarkThemeCheck.isNightMode(composer) ? ColorTokens.darkTabBackground : ColorTokens.lightTabBackground);
            // The tab click lambda is rebuilt when showRoles, onSelect or onTabSelected changes,
            // or when nothing is cached yet.
            boolean tabChanged = composer.changed(showRoles) | composer.changed(onSelect) | composer.changed(onTabSelected);
            Object tabSelect = composer.rememberedValue();
            rememberTabSelect: {
                if (!tabChanged) {
                    if (tabSelect != empty) {
                        break rememberTabSelect;
                    }
                }
                TabSelectLambda lambda = new TabSelectLambda(0);
                tabSelect = lambda;
                lambda.showRoles = showRoles;
                lambda.callback = onSelect;
                lambda.onTabSelected = onTabSelected;
                lambda.pager = tabState;
                lambda.query = searchQuery;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(tabSelect);
            }
            TabRowComposable.TabRow(tabEntries, selectedTab, tabBackground, (Function1) tabSelect, composer, 0);
            emptyState: {
                // Empty states apply only when both lists and the query are all empty. The raw
                // tabState index, not the adjusted one, picks the state: 0 for contacts, 1 for
                // roles, 2 for circles and 3 for bots. Each check repeats the same condition, and
                // the first match leaves the block.
                if (contacts.isEmpty() && groups.isEmpty() && ((String) searchQuery.getValue()).length() == 0) {
                    int tab = tabState.getSelectedIndex();
                    TabsCompanion tabsCompanion = Tabs.Companion;
                    if (tab == 0) {
                        composer.startReplaceGroup(-1589072470);
                        EmptyStateComposable.EmptyState(null, R.drawable.ic_group, R.string.empty_state_contacts_title,
                                R.string.empty_state_contacts_description, 2, 0.0F, new Object[0], composer, 24576, 33);
                        composer.endReplaceGroup();
                        break emptyState;
                    }
                }
                if (contacts.isEmpty() && groups.isEmpty() && ((String) searchQuery.getValue()).length() == 0) {
                    int tab = tabState.getSelectedIndex();
                    TabsCompanion tabsCompanion = Tabs.Companion;
                    if (tab == 1) {
                        composer.startReplaceGroup(-1589059445);
                        EmptyStateComposable.EmptyState(null, R.drawable.ic_roles_outline, R.string.empty_state_roles_title,
                                R.string.empty_state_roles_description, 2, 0.0F, new Object[0], composer, 24576, 33);
                        composer.endReplaceGroup();
                        break emptyState;
                    }
                }
                if (contacts.isEmpty() && groups.isEmpty() && ((String) searchQuery.getValue()).length() == 0) {
                    int tab = tabState.getSelectedIndex();
                    TabsCompanion tabsCompanion = Tabs.Companion;
                    if (tab == 2) {
                        composer.startReplaceGroup(-1589046318);
                        EmptyStateComposable.EmptyState(null, R.drawable.ic_circles_outline, R.string.empty_state_circles_title,
                                R.string.empty_state_circles_description, 2, 0.0F, new Object[0], composer, 24576, 33);
                        composer.endReplaceGroup();
                        break emptyState;
                    }
                }
                if (contacts.isEmpty() && groups.isEmpty() && ((String) searchQuery.getValue()).length() == 0) {
                    int tab = tabState.getSelectedIndex();
                    TabsCompanion tabsCompanion = Tabs.Companion;
                    if (tab == 3) {
                        composer.startReplaceGroup(-1589033080);
                        EmptyStateComposable.EmptyState(null, R.drawable.ic_bot_outline, R.string.empty_state_bots_title,
                                R.string.empty_state_bots_description, 2, 0.0F, new Object[0], composer, 24576, 33);
                        composer.endReplaceGroup();
                        break emptyState;
                    }
                }
                // This is reached when both lists are empty and the query is not, or when all
                // three are empty and the index is outside 0 to 3. In both cases the no-results
                // view shows the current query.
                if (contacts.isEmpty() && groups.isEmpty()) {
                    composer.startReplaceGroup(-1589022010);
                    UiUtils.SearchNoEmptyView((String) searchQuery.getValue(), null, 64.0F, composer, 384, 2);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1589011423);
                    // The list fills the width and, through a filling weight of 1, takes the
                    // column's remaining height.
                    Modifier listModifier = SizeKt.fillMaxWidth(companion2, 1.0F).then(new LayoutWeight(1.0F, true));
                    // The lists and avatarLoader are checked with changedInstance, and the flag
                    // and callbacks with changed. searchQuery and tabState are captured without
                    // being checked, so the cached lambda keeps the instances it was built with.
                    boolean listChanged = composer.changedInstance(groups) | composer.changedInstance(contacts) | composer.changed(isSearchActive) | composer.changedInstance(selectedMembers) | composer.changedInstance(avatarLoader) | composer.changed(onSelect) | composer.changed(onMemberClick);
                    Object listContent = composer.rememberedValue();
                    rememberListContent: {
                        if (!listChanged) {
                            if (listContent != empty) {
                                break rememberListContent;
                            }
                        }
                        MemberListLambda lambda = new MemberListLambda();
                        listContent = lambda;
                        lambda.groups = groups;
                        lambda.contacts = contacts;
                        lambda.isSearchActive = isSearchActive;
                        lambda.selectedMembers = selectedMembers;
                        lambda.avatarLoader = avatarLoader;
                        lambda.onSelect = onSelect;
                        lambda.onMemberClick = onMemberClick;
                        lambda.searchQuery = searchQuery;
                        lambda.tabState = tabState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(listContent);
                    }
                    LazyListComposable.LazyList(listModifier, listState, null, null, null, null, false, null, (Function1) listContent, composer, 0, 508);
                    composer.endReplaceGroup();
                }
            }
            // Closes the column. The overlays below are emitted later inside the box, so they are
            // drawn above it.
            composer.endNode();
            // While showProgress is true, a full-size box centres a progress indicator over the
            // column. The empty group in the else branch keeps the group structure alike in both
            // states.
            if (showProgress) {
                composer.startReplaceGroup(-882092166);
                Modifier progressFill = SizeModifiers.fillMaxSize;
                companion2.then(progressFill);
                LayoutPolicy progressPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.center, false);
                CompositionKey unusedProgressKey = RuntimeKeys.key;
                int progressKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap progressLocals = composer.getCurrentCompositionLocalMap();
                Modifier progressModifier = ComposedModifierKt.materializeModifier(composer, progressFill);
                Function0 progressConstructor = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(progressConstructor);
                } else {
                    composer.useNode();
                }
                Base32Utils.set(composer, ComposeUiNode.Companion.getSetMeasurePolicy(), progressPolicy);
                Base32Utils.set(composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), progressLocals);
                Integer progressKeyHashValue = progressKeyHash;
                Base32Utils.set(composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), progressKeyHashValue);
                Base32Utils.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                Base32Utils.set(composer, ComposeUiNode.Companion.getSetModifier(), progressModifier);
                CircularProgress.ProgressIndicator(null, false, composer, 0, 7);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-881874019);
                composer.endReplaceGroup();
            }
            AlignmentPoint bottomCenter = Alignments.bottomCenter;
            // The snackbar host is aligned to the box's bottom centre and shows messages posted to
            // snackbarHostState.
            SnackbarHostKt.SnackbarHost(snackbarHostState, BoxScopeImpl.INSTANCE.align(companion2, bottomCenter), (Function3) EditListMembersLambdas.snackbarContent, composer, 384, 0);
            // Closes the outer box, which is the last node still open.
            composer.endNode();
            CompositionKey unusedEndKey = RuntimeKeys.key;
        } else {
            // When skipping, the composer keeps the group emitted on the previous pass.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
