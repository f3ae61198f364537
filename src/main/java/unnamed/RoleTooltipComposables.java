package unnamed;

import androidx.compose.ui.window.SecureFlagPolicy;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.runtime.EffectsKt;

/**
 * Static composables for the role profile section: an anchor that can show a tooltip popup, and a
 * clickable row listing assigned roles.
 */
public abstract class RoleTooltipComposables {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Lays out a top-start box holding the tooltip popup, shown only while tooltipState.b() is
     * true, and the anchor label. The int parameter carries two change bits per argument in caller
     * order; 3-bit fields sit at bit 1 upward (0b110 = 6 for the first argument, 48 for the
     * second, 384 for the third).
     */
    public static final void RoleProfileSection(
            PopupPositionProvider positionProvider,
            ComposableLambda tooltipContent,
            androidx.compose.material3.TooltipState tooltipState,
            Modifier modifier,
            ComposableLambda anchorContent,
            Composer composer2,
            int i
    ) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.startRestartGroup(-1221877520);
        // A zero field means the caller passed no change info, so this method asks the composer
        // itself; 4 means changed and 2 means unchanged. The same pattern repeats for every
        // argument below.
        if ((i & 6) == 0) {
            if (composerImpl.changed(positionProvider)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(tooltipContent) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // When bit 512 is set, tooltipState is compared by instance instead of by equality.
            i2 |= ((i & 512) == 0 ? composerImpl.changed(tooltipState) : composerImpl.changedInstance(tooltipState)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            // Fixed arguments (null, false, true, false) still take slots so the bit layout
            // matches the callee's parameter order.
            i2 |= composerImpl.changedInstance(null) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composerImpl.changed(false) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composerImpl.changed(true) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            i2 |= composerImpl.changed(false) ? 8388608 : 4194304;
        }
        int i3 = (i & 100663296) == 0 ? i2 | (composerImpl.changedInstance(anchorContent) ? 67108864 : 33554432) : i2;

        // 38347923 masks the force bit plus the low "changed" bit of each field. If every field
        // reads exactly "unchanged" (38347922), the body is skipped unless bit 0 forces execution.
        if (composerImpl.shouldExecute((i3 & 38347923) != 38347922, i3 & 1)) {
            ComposableKey compositionKey = ComposeDefaults.KEY;
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptySlotMarker = Composer.Companion.getEmpty();

            // The coroutine scope and the visibility flag are remembered, so they survive
            // recomposition and are created only on the first pass.
            if (rememberedValue == emptySlotMarker) {
                rememberedValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CoroutineContextProvider coroutineScope = (CoroutineContextProvider) rememberedValue;
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == emptySlotMarker) {
                // Visibility starts false and is shared between the popup and the label, so both
                // read and write the same state.
                rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            Modifier.Companion companion2 = Modifier.Companion;
            Alignment.Companion.getClass();
            MeasurePolicy measurePolicyBox = SurfaceComposable.boxMeasurePolicy(Alignments.TOP_START, false);
            int i8 = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionContext currentCompositionContext = composerImpl.buildContext();
            Modifier composed = ComposedModifierKt.materializeModifier(composerImpl, companion2);
            LayoutNodeConstants.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // On first composition the layout node is created; later passes reuse it. Measure
            // policy, context, key hash and modifier must be pushed in this order after the node
            // is in place.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyBox);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionContext);
            Function2 function2Persistence = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is rewritten only when the node is new or the stored value
            // differs, which avoids an extra node update.
            if (composerImpl.getInserting() || !TextUtils2.safeEquals(composerImpl.rememberedValue(), Integer.valueOf(i8))) {
                ExceptionMessages.updateCompositeKeyHash(i8, composerImpl, i8, function2Persistence);
            }
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), composed);

            // The two replaceable groups use different keys so the composer sees showing and
            // hiding the popup as distinct structures and does not mix their slots.
            if (tooltipState.isVisible()) {
                composerImpl.startReplaceableGroup(-1891243071);
                // Repacks this method's change bits into RoleTooltip's layout. For example, i3 &
                // 14 keeps positionProvider's field, and i3 >> 3 & 112 moves tooltipState from
                // bits 7-9 down to bits 4-6; 196608 marks visibleState as unchanged, since it is
                // remembered here.
                RoleTooltip(positionProvider, tooltipState, coroutineScope, false, mutableState, tooltipContent, composerImpl,
                        i3 & 14 | 196608 | i3 >> 3 & 112 | i3 >> 6 & 896 | i3 << 15 & 3670016);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1890863476);
                composerImpl.endReplaceGroup();
            }

            // Repacks the bits for TooltipLabel. 384 marks visibleState unchanged, and the other
            // shifts move tooltipState, modifier and anchorContent into their callee positions.
            TooltipLabel(
                    tooltipState,
                    mutableState,
                    modifier,
                    anchorContent,
                    composerImpl,
                    i3 >> 18 & 14 | 384 | i3 >> 3 & 112 | i3 >> 12 & 7168 | 57344 & i3 << 3 | i3 >> 9 & 458752
            );

            // Closes the reusable box node opened above; it must pair with startReusableNode.
            composerImpl.endNode();

            // The effect callback is rebuilt only when tooltipState changed (field value 256, or a
            // failed instance check under the 512 flag), so the effect keeps its callback
            // otherwise.
            boolean changed = (i3 & 896) == 256 || ((i3 & 512) != 0 && composerImpl.changedInstance(tooltipState));
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed || rememberedValue3 == emptySlotMarker) {
                NodeHolder callback3 = new NodeHolder(7);
                rememberedValue3 = callback3;
                callback3.value = tooltipState;
                // The fence publishes the captured fields before the object is stored where other
                // threads may read it.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue3);
            }

            // Keyed on tooltipState, so the effect restarts whenever a different state object
            // arrives.
            Dispatcher2.launchedEffect(tooltipState, (Function1) rememberedValue3, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        // A null scope means nothing read state here, so no restart lambda is needed. Otherwise
        // the block re-invokes this composable with the same arguments and the original change
        // bits i.
        if (endRestartGroup != null) {
            RoleProfileSectionUpdate update = new RoleProfileSectionUpdate(1);
            update.positionProvider = positionProvider;
            update.tooltipContent = tooltipContent;
            update.tooltipState = tooltipState;
            update.modifier = modifier;
            update.anchorContent = anchorContent;
            update.changed = i;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(update);
        }
    }


    /**
     * Shows the tooltip popup anchored by popupPositionProvider. Dismissing it goes through a
     * remembered handler that captures the tooltip state, the scope and the visibility flag.
     */
    public static final void RoleTooltip(
            PopupPositionProvider popupPositionProvider,
            androidx.compose.material3.TooltipState tooltipState,
            CoroutineContextProvider coroutineContextProvider,
            boolean focusable,
            MutableState visibleState,
            ComposableLambda content,
            Composer composer,
            int i
    ) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1413720282);
        if ((i & 6) == 0) {
            if (composerImpl.changed(popupPositionProvider)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 |= i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // Bit 64 switches tooltipState to an instance comparison, as in RoleProfileSection.
            i2 |= ((i & 64) == 0 ? composerImpl.changed(tooltipState) : composerImpl.changedInstance(tooltipState)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(null) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(coroutineContextProvider) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(focusable) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composerImpl.changed(visibleState) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i2 |= composerImpl.changedInstance(content) ? 1048576 : 524288;
        }
        // 599187 masks the force bit and each argument's changed bit. The body is skipped only
        // when all fields report "unchanged" (599186).
        if (composerImpl.shouldExecute((599187 & i2) != 599186, i2 & 1)) {
            ComposableKey stringResource = ComposeDefaults.KEY;
            String s1 = StringResources.stringResource(R.string.tooltip_description, composerImpl);
            // The dismiss handler is rebuilt when the null slot, tooltipState, the coroutine scope
            // or visibleState changed. The scope is always rechecked by instance, regardless of
            // its bit field.
            boolean changed = (i2 & 896) == 256 | ((i2 & 112) == 32 || ((i2 & 64) != 0 && composerImpl.changedInstance(tooltipState))) | composerImpl.changedInstance(coroutineContextProvider) | ((458752 & i2) == 131072);
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptySlotMarker = Composer.Companion.getEmpty();
            Object obj = rememberedValue;

            if (changed || rememberedValue == emptySlotMarker) {
                androidx.compose.material3.internal.e eVar = new androidx.compose.material3.internal.e();
                eVar.a = tooltipState;
                eVar.b = coroutineContextProvider;
                eVar.c = visibleState;
                VarHandle.storeStoreFence();
                obj = eVar;
                composerImpl.updateRememberedValue(obj);
            }
            Function0 onDismissRequest = (Function0) obj;

            // Popup focusability follows the caller. The secure flag is inherited from the window,
            // and the third argument is passed as true.
            PopupProperties popupProperties = new PopupProperties(focusable, true, true, SecureFlagPolicy.Inherit, true, true);
            TooltipBodyLambda tooltipBody = new TooltipBodyLambda(0);
            tooltipBody.description = s1;
            tooltipBody.content = content;
            VarHandle.storeStoreFence();

            // 3072 marks the content lambda as stable for the popup; only the position provider's
            // bits are forwarded.
            androidx.compose.ui.window.d.a(
                    popupPositionProvider,
                    onDismissRequest,
                    popupProperties,
                    ComposableLambdas.rememberComposableLambda(
                            -1287705660,
                            tooltipBody,
                            composerImpl
                    ),
                    composerImpl,
                    (i2 & 14) | 3072,
                    0
            );
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            RoleTooltipUpdate function0 = new RoleTooltipUpdate(0);
            function0.positionProvider = popupPositionProvider;
            function0.tooltipState = tooltipState;
            function0.scope = coroutineContextProvider;
            function0.focusable = focusable;
            function0.visibleState = visibleState;
            function0.content = content;
            function0.changed = i;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(function0);
        }
    }


    /**
     * Draws a clickable row: a role icon, the roles joined by ", ", a plus icon with the field
     * caption, and a surface below. Whenever the row is executed or skipped, both arguments are
     * checked by instance.
     */
    public static final void RoleChips(
            ArrayList list,
            Function0 onClick,
            Composer composer,
            int i
    ) {
        // getClass fails fast with a NullPointerException when onClick is null.
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1592718216);
        int i2 = i | (composerImpl.changedInstance(list) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16);

        // 19 covers the force bit and the changed bits of both arguments; the body is skipped when
        // both read "unchanged" (18).
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {

            ComposableKey stringResource = ComposeDefaults.KEY;
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifierA = ColorTheme.fillHorizontal(companion, 1.0f);

            // The click wrapper is rebuilt only when onClick changed, so the clickable modifier
            // keeps a stable lambda otherwise.
            boolean changed = (i2 & 112) == 32;
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptySlotMarker = Composer.Companion.getEmpty();

            if (changed || rememberedValue == emptySlotMarker) {
                RoleChipClickHandler clickHandler = new RoleChipClickHandler(13);
                clickHandler.onClick = onClick;
                VarHandle.storeStoreFence();
                rememberedValue = clickHandler;
                composerImpl.updateRememberedValue(rememberedValue);
            }

            // Padding is start 16, top 4, end 16, bottom 12.
            Modifier modifierOriginal = PaddingModifiers.padding(
                    ClickableModifiers.clickable(
                            modifierA,
                            false,
                            null,
                            null,
                            (Function0) rememberedValue,
                            15
                    ),
                    16.0f, 4.0f, 16.0f, 12.0f
            );

            Alignment.Companion.getClass();
            // Each nested layout opens its own reusable node. The four endGroup(true) calls below
            // close them innermost first: the inner row, the column, then the outer row.
            MeasurePolicy measurePolicyA = BoxFactory.Row(DimensUtils.spacedBy(4.0f), Alignments.CENTER_VERTICALLY, composerImpl, 54);
            int i4 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionContext currentCompositionContext = composerImpl.buildContext();
            Modifier composed = ComposedModifierKt.materializeModifier(composerImpl, modifierOriginal);
            LayoutNodeConstants.Companion.getClass();

            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 function2Layout = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.updateIfChanged(composerImpl, function2Layout, measurePolicyA);
            Function2 function2Context = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.updateIfChanged(composerImpl, function2Context, currentCompositionContext);
            Function2 function2Hash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.updateIfChanged(composerImpl, function2Hash, Integer.valueOf(i4));
            Function1 callback3 = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.dispatchEvent(composerImpl, callback3);
            Function2 function2Composed = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.updateIfChanged(composerImpl, function2Composed, composed);


            Painter painterResource = PainterResources.painterResource(R.drawable.ic_roles_outline, composerImpl, 0);
            IconButtons.Icon(
                    painterResource,
                    "User Role Icon",
                    null,
                    DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.TINT_DARK : ColorTokens2.TINT_LIGHT,
                    composerImpl,
                    56,
                    4
            );
            SpacerComposable.Spacer(composerImpl, PaddingModifiers.padding(companion, 4.0f));

            MeasurePolicy measurePolicyB = ColumnFactory.Column(DimensUtils.TOP, Alignments.START, composerImpl, 0);
            int i5 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionContext currentCompositionContext2 = composerImpl.buildContext();
            Modifier composed2 = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.updateIfChanged(composerImpl, function2Layout, measurePolicyB);
            Base32Utils.updateIfChanged(composerImpl, function2Context, currentCompositionContext2);
            // Combines the key-hash update with the dispatch step that the first node performs
            // separately.
            Base32Utils.set(composerImpl, function2Hash, i5); Base32Utils.reconcile(composerImpl, callback3);
            Base32Utils.updateIfChanged(composerImpl, function2Composed, composed2);

            Modifier modifierC = ColorTheme.fillHorizontal(companion, 1.0f);
            MeasurePolicy measurePolicyC = BoxFactory.Row(DimensUtils.SPACE_BETWEEN, Alignments.TOP_VERTICALLY, composerImpl, 48);

            int i6 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionContext currentCompositionContext3 = composerImpl.buildContext();
            Modifier composed3 = ComposedModifierKt.materializeModifier(composerImpl, modifierC);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.updateIfChanged(composerImpl, function2Layout, measurePolicyC);
            Base32Utils.updateIfChanged(composerImpl, function2Context, currentCompositionContext3);
            Base32Utils.set(composerImpl, function2Hash, i6); Base32Utils.reconcile(composerImpl, callback3);
            Base32Utils.updateIfChanged(composerImpl, function2Composed, composed3);

            Modifier weightModifier = androidx.compose.foundation.layout.RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0f, true);
            Object rememberedValueA = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            // The item formatter passed to joinToString is remembered once; it carries no
            // captures.
            if (rememberedValueA == emptySlotMarker) {
                rememberedValueA = new SnapshotContext(27);
                composerImpl.updateRememberedValue(rememberedValueA);
            }

            // Produces an empty string when the list is empty, so the text still takes its
            // weighted slot.
            String assigned = CollectionJoiner.joinToString(list, ", ", null, null, (Function1) rememberedValueA, 30);
            TextStyle defaultTextStyle = ColorSchemes.defaultTextStyle(composerImpl);

            TextComposable.Text(
                    assigned,
                    weightModifier,
                    DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.TINT_DARK : ColorTokens2.TINT_LIGHT,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    defaultTextStyle,
                    composerImpl,
                    0,
                    0,
                    131064
            );

            MeasurePolicy measurePolicyD = BoxFactory.Row(DimensUtils.SPACE_BETWEEN, Alignments.CENTER_VERTICALLY, composerImpl, 48);
            int i7 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionContext currentCompositionContext4 = composerImpl.buildContext();
            Modifier composed4 = ComposedModifierKt.materializeModifier(composerImpl, companion);

            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.updateIfChanged(composerImpl, function2Layout, measurePolicyD);
            Base32Utils.updateIfChanged(composerImpl, function2Context, currentCompositionContext4);
            Base32Utils.set(composerImpl, function2Hash, i7); Base32Utils.reconcile(composerImpl, callback3);
            Base32Utils.updateIfChanged(composerImpl, function2Composed, composed4);

            Painter painterResource2 = PainterResources.painterResource(R.drawable.ic_plus, composerImpl, 0);
            IconButtons.Icon(
                    painterResource2,
                    "User Role Icon",
                    null,
                    DarkThemeCheck.isDarkTheme(composerImpl) ? ColorTokens2.TINT_DARK : ColorTokens2.TINT_LIGHT,
                    composerImpl,
                    56,
                    4
            );

            String s2 = StringResources.stringResource(R.string.roles_profile_field, composerImpl);

            TextComposable.Text(
                    s2,
                    null,
                    ColorTokens2.TEXT,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    ColorSchemes.secondaryTextStyle(composerImpl),
                    composerImpl,
                    0,
                    0,
                    131066
            );

            // Closes the inner plus-icon row and the top row that holds the role text.
            composerImpl.endNode();
            composerImpl.endNode();

            // The divider is drawn inside the column, after both rows.
            Dividers.divider(
                    null,
                    0.0f,
                    ColorTokens2.SURFACE,
                    composerImpl,
                    0,
                    3
            );

            // Closes the column, then the outermost clickable row.
            composerImpl.endNode();
            composerImpl.endNode();

        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            TraversableKey function0Scope = new TraversableKey(5);
            function0Scope.roles = list;
            function0Scope.onClick = onClick;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(function0Scope);
        }
    }


    /**
     * Anchor for the tooltip. It stacks the tooltip handlers, a semantics-style element carrying
     * the label string, callbacks and a sizing modifier onto modifier, then renders content in a
     * top-start box.
     */
    public static final void TooltipLabel(
            androidx.compose.material3.TooltipState tooltipState,
            MutableState visibleState,
            Modifier modifier,
            ComposableLambda content,
            Composer composer,
            int i
    ) {
        int i2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1873232064);
        if ((i & 6) == 0) {
            // The first field describes the constant true argument, so the caller's bits for
            // tooltipState start at 48.
            i2 = (composerImpl.changed(true) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composerImpl.changed(tooltipState) : composerImpl.changedInstance(tooltipState)) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(visibleState) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(false) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= composerImpl.changedInstance(content) ? 131072 : 65536;
        }
        // 74899 masks the force bit and each argument's changed bit; execution is skipped when all
        // read "unchanged" (74898).
        if (composerImpl.shouldExecute((i2 & 74899) != 74898, i2 & 1)) {
            ComposableKey compositionKey = ComposeDefaults.KEY;
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptySlotMarker = Composer.Companion.getEmpty();
            if (rememberedValue == emptySlotMarker) {
                rememberedValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) rememberedValue;

            String s1 = StringResources.stringResource(R.string.tooltip_label, composerImpl);

            // Two handlers of the same class, with modes 0 and 1, are applied in sequence. Their
            // order sets the modifier chain order.
            androidx.compose.material3.internal.h handler1 = new androidx.compose.material3.internal.h(0);
            handler1.b = tooltipState;
            VarHandle.storeStoreFence();

            Modifier modifier1 = TooltipModifiers.withTooltipHandler(modifier, tooltipState, handler1);

            androidx.compose.material3.internal.h handler2 = new androidx.compose.material3.internal.h(1);
            handler2.b = tooltipState;
            VarHandle.storeStoreFence();
            Modifier modifier2 = TooltipModifiers.withTooltipHandler(modifier1, tooltipState, handler2);

            MultiCaseLambda multiCaseLambda3 = new MultiCaseLambda(8);
            multiCaseLambda3.captureOne = s1;
            multiCaseLambda3.captureTwo = coroutineContextProvider;
            multiCaseLambda3.captureThree = tooltipState;
            VarHandle.storeStoreFence();
            TooltipModifierElement tooltipModifierElement = new TooltipModifierElement();
            tooltipModifierElement.factory = multiCaseLambda3;
            VarHandle.storeStoreFence();

            Modifier modifierApply = modifier2.then(tooltipModifierElement);

            // Runs its callbacks on the remembered scope, so work launched here is cancelled when
            // the composable leaves.
            androidx.compose.material3.internal.f lastModifier = new androidx.compose.material3.internal.f();
            lastModifier.a = coroutineContextProvider;
            lastModifier.b = tooltipState;
            VarHandle.storeStoreFence();
            Modifier finalModifier1 = ModifierExtensions.withCallbacks(modifierApply, lastModifier);

            TooltipPositionModifier positionModifier = new TooltipPositionModifier(10);
            positionModifier.tooltipState = tooltipState;
            positionModifier.visibleState = visibleState;
            VarHandle.storeStoreFence();
            Modifier finalModifier2 = ModifierExtensions2.withSize(finalModifier1, positionModifier);

            Alignment.Companion.getClass();
            MeasurePolicy boxMeasurePolicy = SurfaceComposable.boxMeasurePolicy(Alignments.TOP_START, false);
            int i4 = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionContext currentCompositionContext = composerImpl.buildContext();
            Modifier composed2 = ComposedModifierKt.materializeModifier(composerImpl, finalModifier2);
            LayoutNodeConstants.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxMeasurePolicy);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionContext);
            Function2 function2Persistence = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !TextUtils2.safeEquals(composerImpl.rememberedValue(), Integer.valueOf(i4))) {
                ExceptionMessages.updateCompositeKeyHash(i4, composerImpl, i4, function2Persistence);
            }
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), composed2);

            // Shifts content's field from bits 15-17 down to the lowest position for the callee.
            StringFormat.renderContent((i2 >> 15) & 14, content, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            ChatComposeLambda function0Chat = new ChatComposeLambda(0);
            function0Chat.tooltipState = tooltipState;
            function0Chat.visibleState = visibleState;
            function0Chat.modifier = modifier;
            function0Chat.anchorContent = content;
            function0Chat.changed = i;
            VarHandle.storeStoreFence();
            endRestartGroup.updateScope(function0Chat);
        }
    }
}
