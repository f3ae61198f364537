/*
 * Draws the role-selection sheet as a composable that receives a ColumnScope, the Composer and
 * change flags. A full-size box holds a column with three parts. The first is a header row with
 * the title, a spacer and a confirm button. The second is a row of selected-role chips beside a
 * search field. The third is an empty state, a no-matches view or a lazy list of roles filtered by
 * the query. Over the column the box can add a loading indicator and a bottom-aligned snackbar.
 * Callbacks are cached as remembered values and rebuilt only when their inputs change, and every
 * startNode is closed by an endNode in nesting order.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import com.melronix.components.MemberComponents;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.text.StringsKt;

public final class RolesScreenContent implements Function3 {
    public boolean isLoading;
    /**
     * snackbarMessage decides whether a snackbar host is shown; snackbarData is the host state
     * that host is bound to.
     */
    public SnackbarInfo snackbarMessage;
    public SnackbarHostState snackbarData;
    /**
     * roles is the full list that the search query filters; selectedRoles feeds both the chips and
     * the list items.
     */
    public List roles;
    public LazyListState listState;
    public List selectedRoles;
    public int mode;
    public com.melronix.components.utils.AvatarUtils avatarLoader;
    public Function1 onRoleClick;
    public Function0 onSubmit;
    public Function0 onDismiss;
    /**
     * searchQuery is read by the field, the filter and the no-matches view, and written by the
     * field's change callback.
     */
    public MutableState searchQuery;
    public MutableState sheetState;
    public Function1 onSelectedRoleClick;
    public FocusRequester focusRequester;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope animationScope = (ColumnScope) obj;
        Composer rawComposer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        ComposerImpl composer = (ComposerImpl) rawComposer;
        // Masking with 17 keeps bits 0 and 4; a result of exactly 16 means no parameter changed,
        // so unless bit 0 forces execution the composer skips to the group end and keeps its last
        // output.
        if (!composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposableKey composableKey = ComposeDefaults.KEY;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier fillMaxSize = ColorTheme.FILL_MAX_SIZE;
        modifierCompanion.then(fillMaxSize);
        // Children of the outer box start at the top-start corner and get no forced minimum size,
        // so the indicator and snackbar can sit over the column.
        MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);
        int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
        Function0 noArgFunction = ComposeUiNode.Companion.getConstructor();
        // On first composition a new layout node is created, and on recomposition the existing one
        // is reused; every node below repeats this pattern.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(noArgFunction);
        } else {
            composer.useNode();
        }
        Function2 function2 = ComposeUiNode.Companion.getSetMeasurePolicy();
        // Node properties are pushed in a fixed order: measure policy, composition locals, key
        // hash, the deactivated-node check, then modifier.
        Base32Utils.updateIfChanged(composer, function2, boxPolicy);
        Function2 function22 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Base32Utils.updateIfChanged(composer, function22, boxLocals);
        Function2 function23 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Integer keyHashValue = boxKeyHash;
        Base32Utils.updateIfChanged(composer, function23, keyHashValue);
        Function1 callback3 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
        Base32Utils.dispatchEvent(composer, callback3);
        Function2 function24 = ComposeUiNode.Companion.getSetModifier();
        Base32Utils.updateIfChanged(composer, function24, boxModifier);
        // The column stacks children from the top, aligned to the start, and fills the box with
        // the same modifier.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.START, composer, 0);
        int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(noArgFunction);
        } else {
            composer.useNode();
        }
        Base32Utils.updateIfChanged(composer, function2, columnPolicy);
        Base32Utils.updateIfChanged(composer, function22, columnLocals);
        Base32Utils.set(composer, function23, columnKeyHash); Base32Utils.reconcile(composer, callback3);
        Base32Utils.updateIfChanged(composer, function24, columnModifier);
        // The header row spans the full width, and its children are centred vertically.
        Modifier headerModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 16.0f, 0.0f, 2);
        Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
        Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
        MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
        int headerKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
        Modifier headerNodeModifier = ComposedModifierKt.materializeModifier(composer, headerModifier);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(noArgFunction);
        } else {
            composer.useNode();
        }
        Base32Utils.updateIfChanged(composer, function2, headerPolicy);
        Base32Utils.updateIfChanged(composer, function22, headerLocals);
        Base32Utils.set(composer, function23, headerKeyHash); Base32Utils.reconcile(composer, callback3);
        Base32Utils.updateIfChanged(composer, function24, headerNodeModifier);
        String title = StringResources.stringResource(R.string.select_role, composer);
        TextStyle titleStyle = ColorSchemes.headline(composer);
        // The title colour switches between dark and light tokens according to the dark-theme
        // check.
        TextComposable.text(title, null, DarkThemeCheck.isDark(composer) ? ColorTokens2.TEXT_DARK : ColorTokens2.TEXT_LIGHT, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                composer, 0, 0, 131066);
        if (!(1.0f > 0.0d)) {
            IllegalArgumentHelper.fail("invalid weight; must be greater than zero");
        }
        // The spacer takes all leftover width (weight 1, fill true), which pushes the confirm
        // button to the end of the header row.
        SpacerComposable.show(composer, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true));
        androidx.compose.foundation.layout.PaddingValues buttonPadding = ButtonDefaults.ContentPadding;
        // Done: white on the accent (the accent as its word's colour was blue on the default purple).
        androidx.compose.material3.ButtonColors buttonColors = ButtonDefaults.buttonColors(ColorTokens2.ACCENT, 0L, 0L, composer, 14);
        // The confirm action is rebuilt when the selected roles, submit callback or dismiss
        // callback change, or when nothing is remembered yet (the Empty sentinel). searchQuery and
        // sheetState are captured too but are not part of this check.
        boolean confirmChanged = composer.changedInstance(this.selectedRoles) | composer.changed(this.onSubmit) | composer.changed(this.onDismiss);
        Object onConfirmClick = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (confirmChanged || onConfirmClick == empty) {
            ConfirmRolesAction confirmAction = new ConfirmRolesAction(4);
            onConfirmClick = confirmAction;
            confirmAction.roles = this.selectedRoles;
            confirmAction.onSubmit = this.onSubmit;
            confirmAction.onDismiss = this.onDismiss;
            confirmAction.searchQuery = this.searchQuery;
            confirmAction.sheetState = this.sheetState;
            // The fence publishes the action's fields before the action is stored in the composer.
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onConfirmClick);
        }
        ButtonKt.Button((Function0) onConfirmClick, null, false, null, buttonColors, null, null, null, null, (Function3) RolesScreenLambdas.BUTTON_CONTENT, composer, 805306368, 494);
        // Closes the header row.
        composer.endNode();
        // The divider's colour also follows the theme.
        Dividers.divider(null, 0.0f, DarkThemeCheck.isDark(composer) ? ColorTokens2.DIVIDER_DARK : ColorTokens2.DIVIDER_LIGHT, composer, 0, 3);
        Modifier chipsRowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
        MeasurePolicy chipsRowPolicy = RowKt.rowMeasurePolicy(start, centerVertically, composer, 48);
        int chipsRowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
        CompositionLocalMap chipsRowLocals = composer.getCurrentCompositionLocalMap();
        Modifier chipsRowNodeModifier = ComposedModifierKt.materializeModifier(composer, chipsRowModifier);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(noArgFunction);
        } else {
            composer.useNode();
        }
        Base32Utils.updateIfChanged(composer, function2, chipsRowPolicy);
        Base32Utils.updateIfChanged(composer, function22, chipsRowLocals);
        Base32Utils.set(composer, function23, chipsRowKeyHash); Base32Utils.reconcile(composer, callback3);
        Base32Utils.updateIfChanged(composer, function24, chipsRowNodeModifier);
        if (!(1.0f > 0.0d)) {
            IllegalArgumentHelper.fail("invalid weight; must be greater than zero");
        }
        // Without fill, the chip list may stay narrower than its weighted share when there are few
        // chips.
        Modifier chipsModifier = PaddingModifiers.padding(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, false), 0.0f, 16.0f, 1);
        // Each selected role becomes a chip item built from its id and name, in list order; this
        // list is rebuilt on every execution and is not remembered.
        Iterable iterable = (Iterable) this.selectedRoles;
        ArrayList arrayList = new ArrayList(CollectionUtilsKt.collectionSizeOrDefault(10, iterable));
        for (RoleItem role : (Iterable<RoleItem>) iterable) {
            arrayList.add(new MemberItem(4, role.id, role.name, true));
        }
        MemberComponents.horizontalMemberChipsList(chipsModifier, this.avatarLoader, arrayList, this.onSelectedRoleClick, composer, 0);
        // The search field shares the row with the chips (weight 1 each), so it keeps a width beside them.
        Modifier searchModifier = FocusRequesterModifierKt.focusRequester(PaddingModifiers.padding(SizeModifiers.heightIn(androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true), 60.0f, 1), 16.0f, 18.0f), this.focusRequester);
        String query = (String) this.searchQuery.getValue();
        TextStyle searchStyle = TextStyles.copy(ColorSchemes.body(composer), DarkThemeCheck.isDark(composer) ? ColorTokens2.TEXT_DARK : ColorTokens2.INPUT_TEXT_LIGHT, 0L, null, null, null, 0L, 0, 0L, null, null,
                16777214);
        androidx.compose.ui.graphics.Brush cursorBrush = SolidBrushes.of(ColorTokens2.ACCENT);
        // The change callback is created only when nothing is remembered yet, so it keeps writing
        // to the searchQuery state captured at that time.
        Object onValueChange = composer.rememberedValue();
        if (onValueChange == empty) {
            StateSetterLambda queryUpdater = new StateSetterLambda(7);
            onValueChange = queryUpdater;
            queryUpdater.state = this.searchQuery;
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(onValueChange);
        }
        Function1 queryCallback = (Function1) onValueChange;
        // A new decoration lambda object is made on every execution, but rememberComposableLambda
        // with a fixed key keeps the same composable lambda and updates its block.
        ComposeSearchContentLambda composeSearchContentLambda = new ComposeSearchContentLambda(7);
        composeSearchContentLambda.$searchQuery$delegate = this.searchQuery;
        VarHandle.storeStoreFence();
        androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(query, queryCallback, searchModifier, false, false, searchStyle, null, null, true, 0, 0, null, null, null, cursorBrush,
                (Function3) ComposableLambdaKt.rememberComposableLambda(1453332360, true, composeSearchContentLambda, composer, 54), composer, 0, 0, 16088);
        // Closes the chips-and-search row.
        composer.endNode();
        Dividers.divider(null, 0.0f, DarkThemeCheck.isDark(composer) ? ColorTokens2.DIVIDER_DARK : ColorTokens2.DIVIDER_LIGHT, composer, 0, 3);
        String filterQuery = (String) this.searchQuery.getValue();
        // The filtered list is recomputed when the query text or the roles list compares unequal
        // to the last values, or when nothing is remembered yet.
        boolean rolesChanged = composer.changed(this.roles);
        boolean filterChanged = composer.changed(filterQuery) | rolesChanged;
        Object filtered = composer.rememberedValue();
        if (filterChanged || filtered == empty) {
            // An empty query skips filtering and reuses the roles list itself.
            if (((String) this.searchQuery.getValue()).length() == 0) {
                filtered = this.roles;
            } else {
                Iterable roleIterable = (Iterable) this.roles;
                ArrayList matches = new ArrayList<>();
                for (Object role : roleIterable) {
                    // A role matches when one of its words matches the query
                    Iterable words = (Iterable) StringHelpers.split(((RoleItem) role).name, new String[]{" "});
                    if (words instanceof Collection && ((Collection) words).isEmpty()) {
                        continue;
                    }
                    for (String word : (Iterable<String>) words) {
                        // Case is ignored but the whole word must match: query "lead" matches
                        // "Team Lead", "lea" matches nothing, and a query with a space never
                        // matches because names are split on single spaces.
                        if (StringsKt.equals(word, (String) this.searchQuery.getValue(), true)) {
                            matches.add(role);
                            // Stops at the first matching word, so a role is added once even when
                            // several words match.
                            break;
                        }
                    }
                }
                filtered = matches;
            }
            composer.updateRememberedValue(filtered);
        }
        List list = (List) filtered;
        // An empty result with an empty query means there are no roles at all, so the no-roles
        // empty state is shown; an empty result with a query shows the no-matches view for that
        // query.
        if (list.isEmpty() && ((String) this.searchQuery.getValue()).length() == 0) {
            // Each branch has its own group key, so the composer keeps their slots apart when the
            // branch changes.
            composer.startReplaceGroup(-67772028);
            EmptyStateViews.EmptyState(null, R.drawable.ic_roles_outline, R.string.no_roles, R.string.no_roles_description, 0, 0.0f, new Object[0], composer, 0, 49);
            composer.endReplaceGroup();
        } else if (list.isEmpty()) {
            composer.startReplaceGroup(-67763769);
            UiUtils.SearchNoMatchesView((String) this.searchQuery.getValue(), null, 64.0f, composer, 384, 2);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-67757203);
            // The list takes the remaining height of the column through weight 1 with fill.
            Modifier listModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f).then(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true));
            // The item content is rebuilt when the filtered list, selection, mode, avatar loader
            // or click callback changes.
            boolean listChanged = composer.changedInstance(list) | composer.changedInstance(this.selectedRoles) | composer.changed(this.mode) | composer.changedInstance(this.avatarLoader) | composer.changed(this.onRoleClick);
            Object itemsContent = composer.rememberedValue();
            if (listChanged || itemsContent == empty) {
                RoleListContent roleListContent = new RoleListContent(1);
                itemsContent = roleListContent;
                roleListContent.items = list;
                roleListContent.selectedItems = this.selectedRoles;
                roleListContent.mode = this.mode;
                roleListContent.avatarLoader = this.avatarLoader;
                roleListContent.onItemClick = this.onRoleClick;
                roleListContent.searchQuery = this.searchQuery;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(itemsContent);
            }
            Surface2.lazyList(listModifier, this.listState, null, null, null, null, false, null, (Function1) itemsContent, composer, 0, 508);
            composer.endReplaceGroup();
        }
        // Closes the column; what follows is drawn in the box on top of it.
        composer.endNode();
        // Both branches open a group under different keys and share the endReplaceGroup below, so
        // the indicator's slots stay separate from the idle branch.
        if (this.isLoading) {
            composer.startReplaceGroup(568052707);
            ProgressIndicators.show(0, 1, composer, null);
        } else {
            composer.startReplaceGroup(429773384);
        }
        composer.endReplaceGroup();
        SnackbarInfo message = this.snackbarMessage;
        if (message != null) {
            composer.startReplaceGroup(429842762);
            Alignment bottomCenter = Alignments.BOTTOM_CENTER;
            // The snackbar is aligned to the bottom centre of the outer box, over the list.
            Modifier snackbarModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(Modifier.Companion, bottomCenter);
            ComposableLambdaWrapper snackbarContent = new ComposableLambdaWrapper(6);
            snackbarContent.capturedComposable = message;
            VarHandle.storeStoreFence();
            // The content lambda captures the current message, and the fixed key keeps the same
            // composable lambda across recompositions.
            SnackbarHostKt.SnackbarHost(this.snackbarData, snackbarModifier, (Function3) ComposableLambdaKt.rememberComposableLambda(-1136694695, true, snackbarContent, composer, 54), composer, 384, 0);
            composer.endReplaceGroup();
        } else {
            // An empty group keeps the group structure balanced when there is no message.
            composer.startReplaceGroup(430223752);
            composer.endReplaceGroup();
        }
        // Closes the outer box opened first.
        composer.endNode();
        ComposableKey composableKey2 = ComposeDefaults.KEY;
        return Unit.INSTANCE;
    }
}
