/*
 * Supplies three composable bodies through one Function3, and the constructor's variant picks
 * which body invoke runs. Variants 0 and 1 build a delete-message confirmation inside a column
 * scope: a centred column holding two nested padded columns of title and warning text, a themed
 * separator, two full-width buttons and a coloured insets spacer. The two differ only in the click
 * handlers behind the buttons. Any other variant runs in a box-with-constraints scope and shows
 * either overlapping reader avatars or a count text, depending on how many avatars fit the width.
 * The creator must fill first, second and color before composition, because invoke casts them per
 * variant.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import com.melronix.chat.presentation.component.ReadRecipientsSection;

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
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ButtonKt;
import androidx.compose.ui.graphics.RectangleShapeKt;

/**
 * Composable content lambda: invoke receives the layout scope, the composer and the boxed change
 * flags, and every branch returns Unit.
 */
public final class DeleteMessageContent implements Function3 {
    /**
     * Fixed at construction: 0 and 1 pick the confirmation layouts, and every other value picks
     * the readers layout.
     */
    public final int variant;
    /**
     * Assigned after construction. It holds the confirm callback for variant 0, the ContentEvent
     * for variant 1 and the List of ReadReceipt otherwise.
     */
    public Object first;
    /**
     * Holds the dismiss callback for variant 0, the result callback for variant 1, and otherwise
     * the AvatarUtils handed to every avatar.
     */
    public Object second;
    /**
     * Read by every variant: it is the spacer background in variants 0 and 1 and the count text
     * colour in the readers layout.
     */
    public long color;

    public DeleteMessageContent(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        // Alignments, arrangement, the empty-slot marker and Unit are resolved once, before the
        // switch, and the branches share them.
        Alignment.Horizontal alignmentStart = Alignment.Companion.getStart();
        androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal alignmentCenter = Alignment.Companion.getCenterHorizontally();
        Object emptyKey = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifierType = Modifier.Companion;
        switch (i) {
            case 0: {
                Function0 onConfirm = (Function0) this.first;
                Function0 onDismiss = (Function0) this.second;
                long background = this.color;
                androidx.compose.foundation.layout.ColumnScope animationScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Raises a NullPointerException for a null scope. The scope is not otherwise used
                // in this branch.
                animationScope.getClass();
                // dirty is false only when bit 16 is set and bit 1 is clear, which means the
                // caller reports the scope as unchanged. In that case shouldExecute may skip the
                // body. The lowest bit is passed on separately.
                boolean dirty = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When the body is skipped, the else branch jumps to the group end, so the nodes
                // emitted earlier are kept as they are.
                if (composerImpl.shouldExecute(dirty, changed & 1)) {
                    androidx.compose.ui.Modifier.Companion tag = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifierType, 1.0f);
                    androidx.compose.ui.Alignment.Companion.getClass();
                    // The outer column centres its children horizontally, so the separator,
                    // buttons and spacer emitted into it later are centred too.
                    MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCenter, composerImpl, 48);
                    // The composite key hash ties the node to its position in the composition and
                    // is written onto the node below.
                    int outerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier outerModifier = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // This branch reuses one node factory, and the property setters fetched below,
                    // for all three nested columns.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A node must be opened before its properties are set. While inserting (first
                    // composition) a new layout node is created; on recomposition the existing
                    // node is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // Each ComposeUiNode.Companion setter is applied through a Base32Utils helper
                    // together with its new value, and only after the node has been opened.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Base32Utils.updateIfChanged(composerImpl, setPolicy, outerPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Base32Utils.updateIfChanged(composerImpl, setLocals, outerLocals);
                    Integer outerHashBoxed = outerHash;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Base32Utils.updateIfChanged(composerImpl, setHash, outerHashBoxed);
                    Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    Base32Utils.dispatchEvent(composerImpl, applyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Base32Utils.updateIfChanged(composerImpl, setModifier, outerModifier);
                    // Horizontally padded column that holds the texts
                    Modifier paddedWidth = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierType, 1.0f), 32.0f, 0.0f, 2);
                    // Both inner columns align their children to the start, unlike the centred
                    // outer column.
                    MeasurePolicy paddedPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentStart, composerImpl, 0);
                    int paddedHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap paddedLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier paddedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedWidth);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Base32Utils.updateIfChanged(composerImpl, setPolicy, paddedPolicy);
                    Base32Utils.updateIfChanged(composerImpl, setLocals, paddedLocals);
                    Base32Utils.set(composerImpl, setHash, paddedHash); Base32Utils.reconcile(composerImpl, applyHash);
                    Base32Utils.updateIfChanged(composerImpl, setModifier, paddedModifier);
                    // A third nesting level adds padding (16 and 8) inside the 32 inset of the
                    // padded column above.
                    Modifier textsWidth = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierType, 1.0f), 16.0f, 8.0f);
                    MeasurePolicy textsPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentStart, composerImpl, 0);
                    int textsHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap textsLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier textsModifier = ComposedModifierKt.materializeModifier(composerImpl, textsWidth);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Base32Utils.updateIfChanged(composerImpl, setPolicy, textsPolicy);
                    Base32Utils.updateIfChanged(composerImpl, setLocals, textsLocals);
                    Base32Utils.set(composerImpl, setHash, textsHash); Base32Utils.reconcile(composerImpl, applyHash);
                    Base32Utils.updateIfChanged(composerImpl, setModifier, textsModifier);
                    // The title comes from a string resource. Its colour switches between the dark
                    // and light palette entries, using the theme check made on each composition.
                    String title = StringResources.stringResource(com.melronix.messenger.R.string.delete_message_confirmation_title, composerImpl);
                    Modifier titleModifier = SizeKt.fillMaxWidth(modifierType, 1.0f);
                    TextStyleHolder titleStyle = ColorSchemeHelper.titleStyle(composerImpl);
                    long titleColor = ThemeCheck.isDarkMode(composerImpl) ? ColorPalette.titleDark : ColorPalette.titleLight;
                    TextAlignCompanion.Companion.getClass();
                    TextComposable.text(title, titleModifier, titleColor, null, 0L, null, null, null, 0L, TextAlignCompanion.box(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 48, 0, 130040);
                    // Joins the confirmation text and the cannot-be-undone text with a newline, so
                    // the warning sits on its own line.
                    String message = StringFormat.concatTriple(StringResources.stringResource(com.melronix.messenger.R.string.delete_message_confirm, composerImpl), "\n", StringResources.stringResource(com.melronix.messenger.R.string.action_cannot_be_undone, composerImpl));
                    Modifier messageModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierType, 1.0f), 0.0f, 2.0f, 1);
                    TextStyleHolder bodyStyle = ColorSchemeHelper.bodyStyle(composerImpl);
                    TextComposable.text(message, messageModifier, ThemeCheck.isDarkMode(composerImpl) ? ColorPalette.bodyDark : ColorPalette.bodyLight, null, 0L, null, null, null, 0L, TextAlignCompanion.box(3), 0L, 0, false, 0, 0, bodyStyle, composerImpl, 48, 0, 130040);
                    // These two endNode calls close the texts column and then the padded column.
                    // Everything emitted after them is a direct child of the centred outer column.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    // The separator uses the divider palette colour for the current theme and the
                    // same 32 padding modifier as the text column, so both share their horizontal
                    // inset.
                    InternalValueSet.DrawElevatedSurface(PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierType, 1.0f), 32.0f, 0.0f, 2), 0.5f, ThemeCheck.isDarkMode(composerImpl) ? ColorPalette.dividerDark : ColorPalette.dividerLight, composerImpl, 54, 0);
                    // The click handler is rebuilt only on first composition (the slot holds the
                    // empty marker) or when either captured callback is a different instance.
                    // Otherwise the remembered PairedInvoker is reused, so Button receives a
                    // stable lambda.
                    boolean invalid = composerImpl.changedInstance(onConfirm) | composerImpl.changedInstance(onDismiss);
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == emptyKey) {
                        PairedInvoker pairedInvoker = new PairedInvoker(18);
                        remembered = pairedInvoker;
                        pairedInvoker.first = onConfirm;
                        pairedInvoker.second = onDismiss;
                        // The fence orders the writes to the captured fields before the object is
                        // stored in the slot table.
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The first button uses the remembered handler and carries an extra 4 padding
                    // value. Its content lambda comes from LayoutConstraints.PLACEHOLDER_TWO.
                    ButtonKt.Button((Function0) remembered, PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierType, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13), false, null, null, null, null, null, null, (Function3) LayoutConstraints.PLACEHOLDER_TWO, composerImpl, 805306416, 508);
                    // The second button calls onDismiss directly, with no remembered wrapper.
                    ButtonKt.Button(onDismiss, SizeKt.fillMaxWidth(modifierType, 1.0f), false, null, null, null, null, null, null, (Function3) LayoutConstraints.PLACEHOLDER_THREE, composerImpl, 805306416, 508);
                    InsetsTypeCompanion insetsCompanion = InsetsType.Companion;
                    InfoRow.Companion.getClass();
                    // A full-width spacer sized by the current insets padding, painted in the
                    // captured colour with a rectangle shape.
                    SpacerComposable.spacer(composerImpl, BackgroundModifiers.background(SizeKt.fillMaxWidth(StateFactory2.insetsPadding(modifierType, InsetsProvider.current(composerImpl).insets), 1.0f), background, RectangleShapeKt.getRectangleShape()));
                    // Closes the outer column. In this branch each startReusableNode is matched by
                    // exactly one endNode, in reverse order.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Same layout as variant 0. Only the two button handlers differ: they are built from a
            // ContentEvent and a result callback.
            case 1: {
                ContentEvent contentEvent = (ContentEvent) this.first;
                Function1 onResult = (Function1) this.second;
                long background = this.color;
                androidx.compose.foundation.layout.ColumnScope animationScope = (androidx.compose.foundation.layout.ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                animationScope.getClass();
                boolean dirty = (changed & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, changed & 1)) {
                    androidx.compose.ui.Modifier.Companion tag = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifierType, 1.0f);
                    androidx.compose.ui.Alignment.Companion.getClass();
                    MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCenter, composerImpl, 48);
                    int outerHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier outerModifier = ComposedModifierKt.materializeModifier(composerImpl, fillWidth);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Base32Utils.updateIfChanged(composerImpl, setPolicy, outerPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Base32Utils.updateIfChanged(composerImpl, setLocals, outerLocals);
                    Integer outerHashBoxed = outerHash;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Base32Utils.updateIfChanged(composerImpl, setHash, outerHashBoxed);
                    Function1 applyHash = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    Base32Utils.dispatchEvent(composerImpl, applyHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Base32Utils.updateIfChanged(composerImpl, setModifier, outerModifier);
                    // Horizontally padded column that holds the texts
                    Modifier paddedWidth = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierType, 1.0f), 32.0f, 0.0f, 2);
                    MeasurePolicy paddedPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentStart, composerImpl, 0);
                    int paddedHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap paddedLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier paddedModifier = ComposedModifierKt.materializeModifier(composerImpl, paddedWidth);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Base32Utils.updateIfChanged(composerImpl, setPolicy, paddedPolicy);
                    Base32Utils.updateIfChanged(composerImpl, setLocals, paddedLocals);
                    Base32Utils.set(composerImpl, setHash, paddedHash); Base32Utils.reconcile(composerImpl, applyHash);
                    Base32Utils.updateIfChanged(composerImpl, setModifier, paddedModifier);
                    Modifier textsWidth = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierType, 1.0f), 16.0f, 8.0f);
                    MeasurePolicy textsPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentStart, composerImpl, 0);
                    int textsHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap textsLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier textsModifier = ComposedModifierKt.materializeModifier(composerImpl, textsWidth);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    Base32Utils.updateIfChanged(composerImpl, setPolicy, textsPolicy);
                    Base32Utils.updateIfChanged(composerImpl, setLocals, textsLocals);
                    Base32Utils.set(composerImpl, setHash, textsHash); Base32Utils.reconcile(composerImpl, applyHash);
                    Base32Utils.updateIfChanged(composerImpl, setModifier, textsModifier);
                    String title = StringResources.stringResource(com.melronix.messenger.R.string.delete_message_confirmation_title, composerImpl);
                    Modifier titleModifier = SizeKt.fillMaxWidth(modifierType, 1.0f);
                    TextStyleHolder titleStyle = ColorSchemeHelper.titleStyle(composerImpl);
                    long titleColor = ThemeCheck.isDarkMode(composerImpl) ? ColorPalette.titleDark : ColorPalette.titleLight;
                    TextAlignCompanion.Companion.getClass();
                    TextComposable.text(title, titleModifier, titleColor, null, 0L, null, null, null, 0L, TextAlignCompanion.box(3), 0L, 0, false, 0, 0, titleStyle, composerImpl, 48, 0, 130040);
                    String message = StringFormat.concatTriple(StringResources.stringResource(com.melronix.messenger.R.string.delete_message_confirm, composerImpl), "\n", StringResources.stringResource(com.melronix.messenger.R.string.action_cannot_be_undone, composerImpl));
                    Modifier messageModifier = PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierType, 1.0f), 0.0f, 2.0f, 1);
                    TextStyleHolder bodyStyle = ColorSchemeHelper.bodyStyle(composerImpl);
                    TextComposable.text(message, messageModifier, ThemeCheck.isDarkMode(composerImpl) ? ColorPalette.bodyDark : ColorPalette.bodyLight, null, 0L, null, null, null, 0L, TextAlignCompanion.box(3), 0L, 0, false, 0, 0, bodyStyle, composerImpl, 48, 0, 130040);
                    composerImpl.endNode();
                    composerImpl.endNode();
                    InternalValueSet.DrawElevatedSurface(PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierType, 1.0f), 32.0f, 0.0f, 2), 0.5f, ThemeCheck.isDarkMode(composerImpl) ? ColorPalette.dividerDark : ColorPalette.dividerLight, composerImpl, 54, 0);
                    // contentEvent is compared by equality (changed) and onResult by identity
                    // (changedInstance). A difference in either, or an empty slot, rebuilds the
                    // DispatchingLambda.
                    boolean invalid = composerImpl.changed(contentEvent) | composerImpl.changedInstance(onResult);
                    Object remembered = composerImpl.rememberedValue();
                    if (invalid || remembered == emptyKey) {
                        DispatchingLambda dispatchingLambda = new DispatchingLambda(24);
                        remembered = dispatchingLambda;
                        dispatchingLambda.target = contentEvent;
                        dispatchingLambda.argument = onResult;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The first button's content comes from StringSetHolder.secondaryContent, and
                    // the second button's from tertiaryContent.
                    ButtonKt.Button((Function0) remembered, PaddingModifiers.padding(SizeKt.fillMaxWidth(modifierType, 1.0f), 0.0f, 4.0f, 0.0f, 0.0f, 13), false, null, null, null, null, null, null, (Function3) StringSetHolder.secondaryContent, composerImpl, 805306416, 508);
                    // The second handler depends only on onResult, so it sits in its own
                    // remembered slot and is rebuilt only when that callback instance changes.
                    boolean callbackChanged = composerImpl.changedInstance(onResult);
                    Object rememberedCallback = composerImpl.rememberedValue();
                    if (callbackChanged || rememberedCallback == emptyKey) {
                        ActionDispatcher actionDispatcher = new ActionDispatcher(27);
                        rememberedCallback = actionDispatcher;
                        actionDispatcher.callback = onResult;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(rememberedCallback);
                    }
                    ButtonKt.Button((Function0) rememberedCallback, SizeKt.fillMaxWidth(modifierType, 1.0f), false, null, null, null, null, null, null, (Function3) StringSetHolder.tertiaryContent, composerImpl, 805306416, 508);
                    InsetsTypeCompanion insetsCompanion = InsetsType.Companion;
                    InfoRow.Companion.getClass();
                    SpacerComposable.spacer(composerImpl, BackgroundModifiers.background(SizeKt.fillMaxWidth(StateFactory2.insetsPadding(modifierType, InsetsProvider.current(composerImpl).insets), 1.0f), background, RectangleShapeKt.getRectangleShape()));
                    // Closes the outer column, matching the first startReusableNode in this
                    // branch.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Readers layout inside a box-with-constraints scope. The available width decides
            // between a row of overlapping avatars and a single count text.
            default: {
                List readers = (List) this.first;
                long textColor = this.color;
                com.melronix.components.utils.AvatarUtils avatarSource = (com.melronix.components.utils.AvatarUtils) this.second;
                androidx.compose.foundation.layout.BoxWithConstraintsScope scope = (androidx.compose.foundation.layout.BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // If the caller left the scope's change bits unset, the composer is asked whether
                // the scope instance changed, and 4 (changed) or 2 (same) is recorded.
                if ((changed & 6) == 0) {
                    changed |= ((ComposerImpl) composer).changedInstance(scope) ? 4 : 2;
                }
                // With the scope bits included, the body may be skipped only when the masked flags
                // equal 18, meaning the scope is unchanged and the lowest bit is clear.
                boolean dirty = (changed & 19) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(dirty, changed & 1)) {
                    androidx.compose.ui.Modifier.Companion tag = Modifier.Companion;
                    // Number of 22dp avatar slots that fit into the available width
                    int fittingAvatars = (int) (BoxConstraints.maxWidth(scope) / 22.0f);
                    // Example: a width of 200 gives (int)(200 / 22) = 9, so up to 9 readers are
                    // drawn as avatars and 10 or more switch to the count text. An empty list
                    // always takes the avatar branch and emits an empty row.
                    if (readers.size() <= fittingAvatars) {
                        // The two branches use distinct replace-group keys, so when the reader
                        // count crosses the threshold the composer replaces one branch's content
                        // with the other's instead of reusing it.
                        composerImpl.startReplaceGroup(-1732321128);
                        // A negative spacing of -10 makes neighbouring avatars overlap, so each
                        // avatar starts 10 before the previous one ends.
                        androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical overlapArrangement = Arrangements.spacedBy(-10.0f);
                        androidx.compose.ui.Alignment.Companion.getClass();
                        RowLayoutPolicy rowPolicy = RowKt.rowMeasurePolicy(overlapArrangement, Alignment.Companion.getCenterVertically(), composerImpl, 54);
                        int rowHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composerImpl, modifierType);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), rowLocals);
                        Integer rowHashBoxed = rowHash;
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), rowHashBoxed);
                        Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), rowModifier);
                        // An inner group wraps the loop, so a changing number of avatars is
                        // contained within one group.
                        composerImpl.startReplaceGroup(537795306);
                        // Each element is cast to ReadReceipt while iterating and produces one
                        // ReaderAvatar, and all avatars share the same avatarSource.
                        for (ReadReceipt entry : (List<ReadReceipt>) readers) {
                            ReadRecipientsSection.ReaderAvatar(avatarSource, entry, composerImpl, 0);
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1731969960);
                        // The reader count, as a decimal string, is the single format argument of
                        // seen_by_many. For example, 12 readers formats the resource with "12".
                        // The text uses the caption style and the captured colour.
                        TextComposable.text(StringResources.formattedStringResource(com.melronix.messenger.R.string.seen_by_many, new Object[]{String.valueOf(readers.size())}, composerImpl), null, textColor, null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, ColorSchemeHelper.captionStyle(composerImpl), composerImpl, 0, 0, 131066);
                        composerImpl.endReplaceGroup();
                    }
                    androidx.compose.ui.Modifier.Companion endTag = Modifier.Companion;
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
