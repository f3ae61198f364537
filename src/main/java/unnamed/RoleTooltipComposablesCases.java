// Library-internal members moved out of unnamed.RoleTooltipComposables: RoleProfileSection, RoleTooltip and TooltipLabel are
// copies of material3 BasicTooltipBox internals (TooltipPopup, WrappedAnchor); no file calls them but each other and their own
// restarts RoleProfileSectionUpdate(1), RoleTooltipUpdate(0), ChatComposeLambda(0) (built only inside them). They stay out of
// the build (README).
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
 * Three composables that call each other. RoleProfileSection lays out a box and shows
 * RoleTooltip's popup while the tooltip state is visible. It always draws TooltipLabel as the
 * anchor. RoleTooltip and TooltipLabel share the section's remembered visibility MutableState, and
 * each function registers its own restart lambda.
 */
final class RoleTooltipComposablesCases {
    /**
     * The int i carries the caller's change flags. Bit 0 forces execution, and argument slot k
     * owns the three bits starting at 3k+1. The low bit of those three means unchanged and the
     * middle bit means changed.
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
        // When the caller left slot 0 unknown (bits 1–2 clear), positionProvider is compared here
        // and records 4 for changed or 2 for unchanged, keeping the caller's other flags.
        // Otherwise the caller's flags are taken as they are.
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
            // For tooltipState the slot's third bit, 512, chooses changedInstance over changed.
            // 256 records changed and 128 unchanged.
            i2 |= ((i & 512) == 0 ? composerImpl.changed(tooltipState) : composerImpl.changedInstance(tooltipState)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            // Slots 4 to 7 hold the fixed values null, false, true and false, compared like
            // arguments. So anchorContent lands in slot 8, with 67108864 for changed and 33554432
            // for unchanged.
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

        // The body is skipped only when the masked flags equal 38347922 and bit 0 is clear.
        // 38347922 is the sum of the nine unchanged values 2, 16, 128, 1024, 8192, 65536, 524288,
        // 4194304 and 33554432, so any changed slot or a forced pass runs it.
        if (composerImpl.shouldExecute((i3 & 38347923) != 38347922, i3 & 1)) {
            ComposableKey compositionKey = ComposeDefaults.KEY;
            // The first pass finds the empty marker, so the coroutine scope is created and stored
            // once. Later passes read the same scope back from this slot.
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptySlotMarker = Composer.Companion.getEmpty();

            if (rememberedValue == emptySlotMarker) {
                rememberedValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CoroutineContextProvider coroutineScope = (CoroutineContextProvider) rememberedValue;
            // The visibility state starts false and is passed to both RoleTooltip and
            // TooltipLabel, so both work on the same value across recompositions.
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == emptySlotMarker) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            MutableState mutableState = (MutableState) rememberedValue2;
            Modifier.Companion companion2 = Modifier.Companion;
            Alignment.Companion.getClass();
            // Emits one layout node with a top-start box policy and a plain Modifier. A new node
            // is created while inserting and the existing one is reused otherwise, and each
            // property is written only when it differs.
            MeasurePolicy measurePolicyBox = SurfaceComposable.boxMeasurePolicy(Alignments.TOP_START, false);
            int i8 = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionContext currentCompositionContext = composerImpl.buildContext();
            Modifier composed = ComposedModifierKt.materializeModifier(composerImpl, companion2);
            LayoutNodeConstants.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicyBox);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionContext);
            Function2 function2Persistence = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is rewritten when inserting or when the stored value no
            // longer equals i8.
            if (composerImpl.getInserting() || !TextUtils2.safeEquals(composerImpl.rememberedValue(), Integer.valueOf(i8))) {
                ExceptionMessages.updateCompositeKeyHash(i8, composerImpl, i8, function2Persistence);
            }
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), composed);

            // The popup is composed only while the tooltip state reports visible. The other branch
            // opens an empty group under its own key, so either branch leaves one replaceable
            // group here.
            if (tooltipState.isVisible()) {
                composerImpl.startReplaceableGroup(-1891243071);
                // Each term moves one argument's flag bits to its slot in RoleTooltip. i3 & 14
                // keeps positionProvider in slot 0, and i3 >> 3 & 112 moves tooltipState from bits
                // 7–9 to 4–6. i3 >> 6 & 896 moves the null slot from bits 13–15 to 7–9, and i3 <<
                // 15 & 3670016 moves tooltipContent from bits 4–6 to 19–21. 196608 fills slot 5,
                // so RoleTooltip does not compare visibleState itself.
                RoleTooltip(positionProvider, tooltipState, coroutineScope, false, mutableState, tooltipContent, composerImpl,
                        i3 & 14 | 196608 | i3 >> 3 & 112 | i3 >> 6 & 896 | i3 << 15 & 3670016);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1890863476);
                composerImpl.endReplaceGroup();
            }

            // Likewise for TooltipLabel. The fixed true moves from slot 6 to slot 0 (i3 >> 18 &
            // 14), and tooltipState uses the same shift as before. The false moves from slot 7 to
            // slot 3 (i3 >> 12 & 7168), modifier from slot 3 to slot 4 (57344 & i3 << 3), and
            // anchorContent from slot 8 to slot 5 (i3 >> 9 & 458752). 384 fills the visibleState
            // slot.
            TooltipLabel(
                    tooltipState,
                    mutableState,
                    modifier,
                    anchorContent,
                    composerImpl,
                    i3 >> 18 & 14 | 384 | i3 >> 3 & 112 | i3 >> 12 & 7168 | 57344 & i3 << 3 | i3 >> 9 & 458752
            );

            // Closes the box node opened by startReusableNode, so everything emitted in between
            // belongs to it.
            composerImpl.endNode();

            // The effect callback is rebuilt when tooltipState's slot reads 256 (changed), or when
            // bit 512 is set and changedInstance sees a new instance. Otherwise the stored
            // callback is reused.
            boolean changed = (i3 & 896) == 256 || ((i3 & 512) != 0 && composerImpl.changedInstance(tooltipState));
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changed || rememberedValue3 == emptySlotMarker) {
                NodeHolder callback3 = new NodeHolder(7);
                rememberedValue3 = callback3;
                callback3.value = tooltipState;
                // The fence keeps the write of tooltipState ordered before the object is stored as
                // the remembered value.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(rememberedValue3);
            }

            Dispatcher2.launchedEffect(tooltipState, (Function1) rememberedValue3, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // endRestartGroup returns null when the scope has nothing to restart. Otherwise the
        // restart lambda keeps the original arguments and the caller's flags i, which
        // RoleProfileSectionUpdate ORs with 1 so the rerun is forced.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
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
     * Shows the tooltip popup. Slots 0 to 6 hold positionProvider, tooltipState, a fixed null, the
     * coroutine scope, focusable, visibleState and content.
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
        // 599186 is the sum of the seven unchanged values 2 through 524288, so only a pass where
        // all seven slots are unchanged and bit 0 is clear may skip.
        if (composerImpl.shouldExecute((599187 & i2) != 599186, i2 & 1)) {
            ComposableKey stringResource = ComposeDefaults.KEY;
            String s1 = StringResources.stringResource(R.string.tooltip_description, composerImpl);
            // The dismiss handler is rebuilt when the null slot, tooltipState or visibleState
            // (458752 mask equal to 131072) is flagged changed, or when changedInstance reports a
            // new scope. The non-short-circuit | between terms means the scope's changedInstance
            // call runs on every pass.
            boolean changed = (i2 & 896) == 256 | ((i2 & 112) == 32 || ((i2 & 64) != 0 && composerImpl.changedInstance(tooltipState))) | composerImpl.changedInstance(coroutineContextProvider) | ((458752 & i2) == 131072);
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptySlotMarker = Composer.Companion.getEmpty();
            Object obj = rememberedValue;

            if (changed || rememberedValue == emptySlotMarker) {
                // This object captures tooltipState, the scope and visibleState, and is passed to
                // the popup call as its onDismissRequest.
                androidx.compose.material3.internal.e eVar = new androidx.compose.material3.internal.e();
                eVar.a = tooltipState;
                eVar.b = coroutineContextProvider;
                eVar.c = visibleState;
                VarHandle.storeStoreFence();
                obj = eVar;
                composerImpl.updateRememberedValue(obj);
            }
            Function0 onDismissRequest = (Function0) obj;

            // Only focusable varies between calls. The remaining popup properties are fixed, with
            // the secure flag policy inherited.
            PopupProperties popupProperties = new PopupProperties(focusable, true, true, SecureFlagPolicy.Inherit, true, true);
            // Carries the tooltip description string and the content. Wrapping it with
            // rememberComposableLambda under a fixed key keeps the same lambda object across
            // recompositions.
            TooltipBodyLambda tooltipBody = new TooltipBodyLambda(0);
            tooltipBody.description = s1;
            tooltipBody.content = content;
            VarHandle.storeStoreFence();

            // (i2 & 14) passes positionProvider's slot-0 flags through, and 3072 fills slot 3, the
            // remembered lambda, so the popup call does not compare it.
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

        // Same restart scheme as RoleProfileSection, with RoleTooltipUpdate holding all six
        // arguments and the original flags i.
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
     * Draws the anchor inside a box whose modifier chain attaches the tooltip handlers. Slots 0 to
     * 5 hold a fixed true, tooltipState, visibleState, a fixed false, modifier and content.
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
        // 74898 is the sum of the six unchanged values 2, 16, 128, 1024, 8192 and 65536, so the
        // body skips only when all six are unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute((i2 & 74899) != 74898, i2 & 1)) {
            ComposableKey compositionKey = ComposeDefaults.KEY;
            Object rememberedValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object emptySlotMarker = Composer.Companion.getEmpty();
            // A coroutine scope of its own, separate from RoleProfileSection's, created on the
            // first pass and read back from this slot afterwards.
            if (rememberedValue == emptySlotMarker) {
                rememberedValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            CoroutineContextProvider coroutineContextProvider = (CoroutineContextProvider) rememberedValue;

            String s1 = StringResources.stringResource(R.string.tooltip_label, composerImpl);

            // Two handlers labelled 0 and 1 each capture tooltipState. The chain is built in this
            // order, each step taking the previous modifier: handler 0, handler 1, the element,
            // the callbacks, then the size step.
            androidx.compose.material3.internal.h handler1 = new androidx.compose.material3.internal.h(0);
            handler1.b = tooltipState;
            VarHandle.storeStoreFence();

            Modifier modifier1 = TooltipModifiers.withTooltipHandler(modifier, tooltipState, handler1);

            androidx.compose.material3.internal.h handler2 = new androidx.compose.material3.internal.h(1);
            handler2.b = tooltipState;
            VarHandle.storeStoreFence();
            Modifier modifier2 = TooltipModifiers.withTooltipHandler(modifier1, tooltipState, handler2);

            // The element's factory captures the label text, this function's scope and
            // tooltipState. The element is then appended after the two handler modifiers.
            MultiCaseLambda multiCaseLambda3 = new MultiCaseLambda(8);
            multiCaseLambda3.captureOne = s1;
            multiCaseLambda3.captureTwo = coroutineContextProvider;
            multiCaseLambda3.captureThree = tooltipState;
            VarHandle.storeStoreFence();
            TooltipModifierElement tooltipModifierElement = new TooltipModifierElement();
            tooltipModifierElement.factory = multiCaseLambda3;
            VarHandle.storeStoreFence();

            Modifier modifierApply = modifier2.then(tooltipModifierElement);

            // Captures the same scope and tooltipState for the callbacks step.
            androidx.compose.material3.internal.f lastModifier = new androidx.compose.material3.internal.f();
            lastModifier.a = coroutineContextProvider;
            lastModifier.b = tooltipState;
            VarHandle.storeStoreFence();
            Modifier finalModifier1 = ModifierExtensions.withCallbacks(modifierApply, lastModifier);

            // Gives the size step both tooltipState and the visibility state that
            // RoleProfileSection also hands to RoleTooltip.
            TooltipPositionModifier positionModifier = new TooltipPositionModifier(10);
            positionModifier.tooltipState = tooltipState;
            positionModifier.visibleState = visibleState;
            VarHandle.storeStoreFence();
            Modifier finalModifier2 = ModifierExtensions2.withSize(finalModifier1, positionModifier);

            Alignment.Companion.getClass();
            // Same node emission as in RoleProfileSection, but with the whole modifier chain
            // materialized as the box's modifier.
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

            // (i2 >> 15) & 14 moves content's flags from slot 5 (bits 16–18) down to slot 0 for
            // renderContent.
            StringFormat.renderContent((i2 >> 15) & 14, content, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // ChatComposeLambda(0) stores the four arguments and the original flags i, so a restart
        // reruns TooltipLabel as the other two functions do.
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
