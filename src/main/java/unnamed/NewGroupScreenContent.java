/*
 * Renders the new-group screen body as a composable lambda that takes a column scope, a composer
 * and packed change flags, and returns Unit. When the composer says work is needed, it builds a
 * full-size box holding a padded column. The column contains a centred title with a button row, a
 * card with an avatar button and a text field bound to searchQuery, a member heading and a member
 * list built from tabs. Over the column it adds a progress indicator when showAddMembers is true
 * and a bottom snackbar host when onBackClick is non-null. Fields are copied to locals at the
 * start of each call.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import com.melronix.inbox.presentation.group.model.Tabs;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlin.Pair;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SnackbarHostKt;
import kotlin.Unit;

public final class NewGroupScreenContent implements Function3 {

    /**
     * When true, a progress indicator is composed in the outer box after the column.
     */
    public boolean showAddMembers;
    /**
     * Focus requester attached to the text field in the card row.
     */
    public androidx.compose.ui.focus.FocusRequester onSearchChange;
    public String groupName;
    /**
     * Passed through to MemberListView.show together with the built member rows.
     */
    public com.melronix.components.utils.AvatarUtils groupAvatar;
    /**
     * Holds a String that feeds the text field, the avatar label, the placeholder and the enabled
     * check of the header row's second button; it is also captured by the field's change handler
     * and that button's click lambda.
     */
    public MutableState searchQuery;
    /**
     * Captured, together with searchQuery, by the click lambda of the header row's second button;
     * a different instance here causes that lambda to be rebuilt.
     */
    public Function1 onTabSelected;
    /**
     * Click handler of the icon button at the start of the header row.
     */
    public Function0 onAddClick;
    /**
     * Wrapped in the remembered click lambda of the avatar button in the card row.
     */
    public Function0 onGroupChanged;
    /**
     * When non-null, a snackbar host is shown at the bottom centre and this value is captured by
     * its content lambda.
     */
    public SnackbarInfo onBackClick;
    /**
     * State handed to the snackbar host, which is composed only while onBackClick is non-null.
     */
    public SnackbarHostState snackbarHostState;
    /**
     * A member whose id equals this is shown with the "you" string resource instead of its own
     * name.
     */
    public String currentUserId;
    /**
     * Shown in parentheses after the members heading; it is not derived from tabs.
     */
    public int memberCount;
    /**
     * Each element must be a Pair whose first value is a RecipientItem and whose second is a Tabs
     * value, or the casts in the loop throw ClassCastException.
     */
    public java.util.List tabs;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean showAddMembers = this.showAddMembers;
        SnackbarInfo onBackClick = this.onBackClick;
        SnackbarHostState snackbarHostState = this.snackbarHostState;
        int memberCount = this.memberCount;
        com.melronix.components.utils.AvatarUtils groupAvatar = this.groupAvatar;
        Iterable tabs = this.tabs;
        Function0 onAddClick = this.onAddClick;
        Function1 onTabSelected = this.onTabSelected;
        MutableState searchQuery = this.searchQuery;
        Function0 onGroupChanged = this.onGroupChanged;
        androidx.compose.ui.focus.FocusRequester onSearchChange = this.onSearchChange;
        String groupName = this.groupName;
        String currentUserId = this.currentUserId;
        androidx.compose.foundation.layout.ColumnScope scope = (androidx.compose.foundation.layout.ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The call may be skipped only when the masked bits equal exactly 16. For example, flags
        // 0x10 give 16 (nothing changed), while 0x11 gives 17 and forces execution. Bit 0 is
        // passed to shouldExecute separately.
        boolean paramsChanged = (intValue & 0x11) != 16;
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Every pass must emit the same sequence of groups, nodes and remembered slots, because
        // the composer matches them by position; reordering calls would pair slots with the wrong
        // values.
        if (composerImpl.shouldExecute(paramsChanged, forceFlag)) {
            Modifier.Companion composeTag = Modifier.Companion;
            Modifier.Companion modifierType = Modifier.Companion;
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            modifierType.then(fillMaxSize);
            Alignment.Companion.getClass();
            // Outer box: it fills the screen and aligns its children top-start. It receives the
            // column and then the optional progress indicator and snackbar host, and it is closed
            // by the last endNode.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, fillMaxSize);
            ComposeUiNode.Companion.getClass();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // a new layout node is created while inserting, otherwise the existing one is reused
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            // Each node is set up in the same order: measure policy, composition locals, key hash,
            // deactivation check, then modifier. These setter functions are reused for every later
            // node.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(composerImpl, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composerImpl, setLocalMap, localMap);
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(composerImpl, setKeyHash, keyHash);
            Function1 applyKeyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(composerImpl, applyKeyHash);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composerImpl, setModifier, boxModifier);
            // The column takes the full-size modifier with padding of 16, top arrangement and
            // start alignment.
            Modifier paddedModifier = PaddingModifiers.padding(fillMaxSize, 16.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int columnHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
            // The column node stays open until after the member list and is closed by the endNode
            // just before the overlays.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, setMeasurePolicy, columnPolicy);
            Base32Utils.set(composerImpl, setLocalMap, columnLocalMap);
            Base32Utils.set(composerImpl, setKeyHash, columnHash); Base32Utils.reconcile(composerImpl, applyKeyHash);
            Base32Utils.set(composerImpl, setModifier, columnModifier);
            Modifier headerBase = SizeKt.fillMaxWidth(modifierType, 1.0F);
            // Header box: full width with centred content. It holds the title and the button row
            // and is closed by the second of the two back-to-back endNode calls.
            MeasurePolicy headerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int headerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier(composerImpl, headerBase);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, setMeasurePolicy, headerPolicy);
            Base32Utils.set(composerImpl, setLocalMap, headerLocalMap);
            Base32Utils.set(composerImpl, setKeyHash, headerHash); Base32Utils.reconcile(composerImpl, applyKeyHash);
            Base32Utils.set(composerImpl, setModifier, headerModifier);
            androidx.compose.ui.text.style.TextAlign.Companion.getClass();
            String title = StringResources.stringResource(R.string.new_group, composerImpl);
            androidx.compose.ui.text.TextStyle titleStyle = TextStyles.bodyStyle(composerImpl);
            // TextAlignCompanion.of(3) centres the title.
            TextComposable.text(title, null, ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.textDark : ColorTokens2.textLight, null, 0L, null, null, null, 0L, TextAlignCompanion.of(3), 0L, 0, false, 0, 0,
                    titleStyle, composerImpl, 0, 0, 130042);
            // Button row nested inside the header box: full width, with its two buttons pushed to
            // opposite ends and centred vertically.
            Modifier rowBase = SizeKt.fillMaxWidth(modifierType, 1.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54);
            int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, rowBase);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, setMeasurePolicy, rowPolicy);
            Base32Utils.set(composerImpl, setLocalMap, rowLocalMap);
            Base32Utils.set(composerImpl, setKeyHash, rowHash); Base32Utils.reconcile(composerImpl, applyKeyHash);
            Base32Utils.set(composerImpl, setModifier, rowModifier);
            // The icon button's content colour follows the dark or light theme.
            long iconColor = ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.textDark : ColorTokens2.textLight;
            ComposeCard.button(onAddClick, null, false, ButtonDefaults.buttonColors(ColorTokens2.containerColor, iconColor, 0L, 0L, composerImpl, 12), null, TextSlot.iconContent, composerImpl, 1572864, 54);
            // The button is enabled only for a non-blank query: "  " disables it, while "Team"
            // enables it.
            boolean enabled = !kotlin.text.StringsKt.isBlank((String) searchQuery.getValue());
            androidx.compose.foundation.layout.PaddingValues contentPadding = ButtonDefaults.contentPadding;
            long disabledColor = ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.disabledDark : ColorTokens2.disabledLight;
            long primary = ColorTokens2.primary;
            androidx.compose.material3.ButtonColors buttonColors = ButtonDefaults.textButtonColors(0L, primary, disabledColor, composerImpl, 5);
            // The click lambda is rebuilt when onTabSelected differs from the previous pass or the
            // slot is still empty; otherwise the remembered instance is reused, so the button
            // keeps the same callback across recompositions.
            boolean createChanged = composerImpl.changed(onTabSelected);
            Object createAction = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (createChanged || createAction == empty) {
                GroupCallbackLambda createLambda = new GroupCallbackLambda(0);
                createAction = createLambda;
                createLambda.callback = onTabSelected;
                createLambda.state = searchQuery;
                // The fence makes the captured fields visible before the lambda is stored and
                // handed out.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(createAction);
            }
            ButtonKt.Button((Function0) createAction, null, enabled, null, buttonColors, null, null, null, null, (Function3) TextSlot.labelContent, composerImpl, 805306368, 490);
            // Closes the button row, then the header box.
            composerImpl.endNode();
            composerImpl.endNode();
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifierType, 16.0F));
            // Card row: full width, with a theme-dependent background in a shape rounded by 16,
            // then 16 padding applied inside that background.
            Modifier cardBase = PaddingModifiers.padding(BackgroundModifiers.background(SizeKt.fillMaxWidth(modifierType, 1.0F), ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.darkContainer : ColorTokens2.lightContainer, Shapes.rounded(16.0F)), 16.0F);
            MeasurePolicy cardPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
            int cardHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap cardLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier cardModifier = ComposedModifierKt.materializeModifier(composerImpl, cardBase);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, setMeasurePolicy, cardPolicy);
            Base32Utils.set(composerImpl, setLocalMap, cardLocalMap);
            Base32Utils.set(composerImpl, setKeyHash, cardHash); Base32Utils.reconcile(composerImpl, applyKeyHash);
            Base32Utils.set(composerImpl, setModifier, cardModifier);
            Modifier avatarModifier = SizeModifiers.size(modifierType, 47.0F);
            long avatarContentColor = ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.textDark : ColorTokens2.textLight;
            androidx.compose.material3.ButtonColors avatarColors = ButtonDefaults.buttonColors(ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.AVATAR_BACKGROUND_DARK : ColorTokens2.AVATAR_BACKGROUND_LIGHT, avatarContentColor, 0L, 0L, composerImpl, 12);
            // The avatar click lambda is rebuilt only when onGroupChanged changes or nothing is
            // remembered yet.
            boolean avatarChanged = composerImpl.changed(onGroupChanged);
            Object avatarAction = composerImpl.rememberedValue();
            if (avatarChanged || avatarAction == empty) {
                ActionLambda avatarLambda = new ActionLambda(16);
                avatarAction = avatarLambda;
                avatarLambda.action = onGroupChanged;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(avatarAction);
            }
            Function0 avatarClick = (Function0) avatarAction;
            // The label lambda is created anew on each pass with the current query text, then
            // passed to ComposableLambdas.remember under a fixed key.
            LabelLambda avatarLabel = new LabelLambda(0);
            avatarLabel.text = (String) searchQuery.getValue();
            VarHandle.storeStoreFence();
            ComposeCard.button(avatarClick, avatarModifier, false, avatarColors, null, ComposableLambdas.remember(-883396274, avatarLabel, composerImpl), composerImpl, 1572912, 52);
            SpacerComposable.spacer(composerImpl, SizeModifiers.width(modifierType, 16.0F));
            Modifier fieldBase = SizeKt.fillMaxWidth(modifierType, 1.0F);
            // The field is centred vertically in the card row through the row scope's align,
            // combined after fill-max-width.
            Modifier alignElement = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.align(Modifier.Companion, centerVertically);
            VarHandle.storeStoreFence();
            Modifier fieldModifier = androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester(fieldBase.then(alignElement), onSearchChange);
            String value = (String) searchQuery.getValue();
            androidx.compose.ui.text.TextStyle fieldStyle = TextStyles.copy(ColorSchemes.body(composerImpl), ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.textDark : ColorTokens2.textLight, 0L, null, null, null, 0L, 0, 0L, null, null,
                    16777214);
            androidx.compose.ui.graphics.Brush cursorBrush = SolidBrushes.of(primary);
            // Unlike the other remembered lambdas, the change handler is checked only for an empty
            // slot. It is therefore created once on the first pass and keeps the searchQuery
            // object it captured then.
            Object valueSetter = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            if (valueSetter == empty) {
                StateSetterLambda setterLambda = new StateSetterLambda(19);
                valueSetter = setterLambda;
                setterLambda.state = searchQuery;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(valueSetter);
            }
            Function1 onValueChange = (Function1) valueSetter;
            // The placeholder lambda captures searchQuery and becomes the text field's decoration
            // content.
            PlaceholderLambda placeholder = new PlaceholderLambda(4);
            placeholder.state = searchQuery;
            VarHandle.storeStoreFence();
            androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(value, onValueChange, fieldModifier, false, false, fieldStyle, null, null, true, 0, 0, null, null, null, cursorBrush,
                    (Function3) ComposableLambdas.remember(2029488237, placeholder, composerImpl), composerImpl, 100663344, 0, 16088);
            // Closes the card row.
            composerImpl.endNode();
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifierType, 32.0F));
            // The heading is the members string plus memberCount in parentheses; memberCount 3
            // gives the resource text followed by " (3)".
            String membersTitle = StringResources.stringResource(R.string.members, composerImpl) + " (" + memberCount + ")";
            androidx.compose.ui.text.TextStyle membersStyle = TextStyles.bodyStyle(composerImpl);
            TextComposable.text(membersTitle, null, ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.textDark : ColorTokens2.textLight, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, membersStyle,
                    composerImpl, 0, 0, 131066);
            SpacerComposable.spacer(composerImpl, SizeModifiers.height(modifierType, 8.0F));
            Dividers.horizontal(null, 0.0F, ThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.dividerDark : ColorTokens2.dividerLight, composerImpl, 0, 3);
            Modifier listModifier = StringFormatter.spacedFillMaxWidth(modifierType, 16.0F, composerImpl, modifierType, 1.0F);
            // The replace group around the loop gives the per-member groups a fixed enclosing key,
            // so the composer can match them across passes.
            composerImpl.startReplaceGroup(-899871467);
            int size = CollectionUtilsKt.sizeOrDefault(10, tabs);
            ArrayList arrayList = new ArrayList<>(size);
            for (Pair pair : (Iterable<Pair>) tabs) {
                com.melronix.inbox.presentation.group.model.RecipientItem member = (com.melronix.inbox.presentation.group.model.RecipientItem) pair.getFirst();
                Tabs tab = (Tabs) pair.getSecond();
                String memberId = member.getId();
                String displayName;
                // Both branches emit a group with its own key: the "you" lookup goes through
                // BuilderUtils.groupedString, and the other branch opens an empty group. The
                // composer can therefore tell which branch ran for each member.
                if (kotlin.jvm.internal.Intrinsics.areEqual(member.getId(), currentUserId)) {
                    displayName = BuilderUtils.groupedString(composerImpl, -1955661006, R.string.you, composerImpl, false);
                } else {
                    composerImpl.startReplaceGroup(-1955556381);
                    composerImpl.endReplaceGroup();
                    displayName = member.getName();
                }
                // Rows for RoleItem members are marked highlighted; the third MemberRow argument
                // is false for every row.
                boolean highlighted = member instanceof com.melronix.inbox.presentation.group.model.RoleItem;
                arrayList.add(new MemberRow(memberId, displayName, false, highlighted));
            }
            composerImpl.endReplaceGroup();
            MemberListView.show(listModifier, groupAvatar, arrayList, null, composerImpl, 6);
            // Closes the column, so the overlays below become later children of the outer box and
            // draw over the column.
            composerImpl.endNode();
            // Each branch of the two conditionals opens a replace group with its own key, the
            // empty ones included. Toggling showAddMembers or onBackClick therefore swaps one
            // group for another instead of shifting later slots.
            if (showAddMembers) {
                composerImpl.startReplaceGroup(-530581597);
                ProgressIndicators.show(0, 1, composerImpl, null);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-530542196);
                composerImpl.endReplaceGroup();
            }
            if (onBackClick != null) {
                composerImpl.startReplaceGroup(-530472818);
                Modifier.Companion modifierCompanion = Modifier.Companion;
                Alignment.Companion.getClass();
                Alignment bottomCenter = Alignment.Companion.getBottomCenter();
                // Aligns the snackbar host to the bottom centre of the outer box.
                Modifier snackbarModifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifierCompanion, bottomCenter);
                ComposableLambdaWrapper snackbarContent = new ComposableLambdaWrapper(2);
                snackbarContent.capturedComposable = onBackClick;
                VarHandle.storeStoreFence();
                SnackbarHostKt.SnackbarHost(snackbarHostState, snackbarModifier, (Function3) ComposableLambdas.remember(876731189, snackbarContent, composerImpl), composerImpl, 384, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-530091828);
                composerImpl.endReplaceGroup();
            }
            // Closes the outer box. The five endNode calls must match the five startReusableNode
            // calls above, one per node.
            composerImpl.endNode();
            Modifier.Companion composeTagEnd = Modifier.Companion;
        } else {
            // When nothing needs recomposing, the composer jumps past this lambda's group and
            // keeps what it emitted before.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
