/*
 * Composable body, run with a Composer and change flags, that emits an outer Box node containing a
 * header and an inner layout node. The inner node's measure policy arranges a footer and the
 * wrapped children using the grid counts, padding scale and a content animator. Across
 * recompositions it remembers a coroutine scope, a ContentAnimator tied to the content state, a
 * shared NoOpScope holding a list state, a GridMeasurePolicy and an adapter for that policy, and
 * rebuilds each one when its inputs change. When the composer allows skipping, the whole body is
 * skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.EffectsKt;

public final class MotionSchemeComposable implements Function2 {

    public ComposableLambda $children;
    public float $contentCountX;
    public float $contentCountY;
    public ComposableLambda $contentFooter;
    public ComposableLambda $contentHeader;
    public int $contentXPaddingScale;
    /**
     * The content state that both the animator and the inner node's modifier follow.
     */
    public ContentState $fastOutLinearEasing;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        ContentState fastOutLinearEasing = this.$fastOutLinearEasing;
        Integer zero = 0;
        // When the low two bits of changed are 2, shouldRun is false and the composer may skip the
        // body; bit 0 is passed on as forceFlag.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl h2 = (ComposerImpl) composer;
        if (h2.shouldExecute(shouldRun, forceFlag)) {
            GroupKey invocationKey = CompositionKeys.invocationKey;
            // Each rememberedValue and updateRememberedValue pair reads and writes the next slot
            // in call order, so these remember blocks must keep the same order on every
            // recomposition.
            Object scopeValue = h2.rememberedValue();
            Composer.Companion.getClass();
            EmptySentinel empty = ComposableKey.EMPTY;
            // The EMPTY sentinel marks a slot never written, so the scope is created only on the
            // first composition.
            if (scopeValue == empty) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.a, h2);
                h2.updateRememberedValue(scopeValue);
            }
            CompositionCoroutineScope coroutineScope = (CompositionCoroutineScope) scopeValue;
            MotionSchemeKeyTokens motionSchemeKeyTokens = MotionSchemeKeyTokens.DefaultSpatial;
            MotionSpec motionScheme = MentionUtils.motionSpecForToken(motionSchemeKeyTokens, h2);
            MentionUtils.motionSpecForToken(motionSchemeKeyTokens, h2);
            // The non-short-circuit | runs both changed calls every time; each consumes and
            // updates its own slot, and || would skip one and shift every later slot.
            boolean animatorInputsChanged = h2.changed(fastOutLinearEasing) | h2.changed(coroutineScope);
            Object animatorValue = h2.rememberedValue();
            // A new animator is built when the state or the scope changed; otherwise the
            // remembered one is reused.
            if (animatorInputsChanged || animatorValue == empty) {
                ContentAnimator contentAnimator = new ContentAnimator();
                animatorValue = contentAnimator;
                contentAnimator.state = fastOutLinearEasing;
                contentAnimator.scope = coroutineScope;
                contentAnimator.motionSpec = motionScheme;
                // Makes the animator's field writes visible before the object is stored in the
                // slot and may be read elsewhere.
                VarHandle.storeStoreFence();
                h2.updateRememberedValue(animatorValue);
            }
            ContentAnimator contentAnimator2 = (ContentAnimator) animatorValue;
            Object alignmentValue = h2.rememberedValue();
            // Created once with an empty list state using structural equality; the same instance
            // is shared by the wrapped children and the grid policy.
            if (alignmentValue == empty) {
                NoOpScope animateAlignment = new NoOpScope();
                alignmentValue = animateAlignment;
                animateAlignment.items = SnapshotStateKt.mutableStateOf(EmptyList.a, SnapshotStateKt.structuralEqualityPolicy());
                VarHandle.storeStoreFence();
                h2.updateRememberedValue(alignmentValue);
            }
            NoOpScope animateBoundsModifier = (NoOpScope) alignmentValue;
            BoxAlignment.Companion.getClass();
            ComposableLambda key = this.$contentHeader;
            ComposableLambda key2 = this.$contentFooter;
            float bounds = this.$contentCountX;
            float betaY = this.$contentCountY;
            int collectReturn = this.$contentXPaddingScale;
            ComposableLambda children = this.$children;

            Modifier.Companion companion = Modifier.Companion;
            // The outer node uses a Box policy aligned bottom-start that does not pass minimum
            // constraints on to its children.
            IntrinsicMeasurePolicy h7 = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.BOTTOM_START, false);
            // Key hash, composition locals and the materialized modifier are gathered before the
            // node starts and applied to it just after.
            int mode = ComposablesKt.getCurrentCompositeKeyHash(h2, 0);
            CompositionLocalMap l = h2.getCurrentCompositionLocalMap();
            Modifier c2 = ComposedModifierKt.materializeModifier(h2, companion);
            LayoutNodeConstants.NodeCompanion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            h2.startReusableNode();
            // On first insertion a new node is created with the factory; otherwise the existing
            // node at this position is reused.
            if (h2.getInserting()) {
                h2.createNode(nodeFactory);
            } else {
                h2.useNode();
            }
            Function2 action = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each updateIfChanged sets a node property only when the new value differs from the
            // stored one.
            Base32Utils.updateIfChanged(h2, action, h7);
            Function2 needRestart = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.updateIfChanged(h2, needRestart, l);
            Function2 returnText = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insertion or when the remembered value differs from the
            // current hash.
            if (h2.getInserting() || !TextUtils2.safeEquals(h2.rememberedValue(), mode)) {
                ExceptionMessages.updateKeyHash(mode, h2, mode, returnText);
            }
            Function2 createFragment = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.updateIfChanged(h2, createFragment, c2);
            // The header is composed as the first child of the outer node, before the inner node.
            key.invoke(h2, zero);

            // Wraps the children together with the shared alignment state
            CapturedContent footerCompanion = new CapturedContent(9);
            // Wraps the children together with the shared NoOpScope, so the content and the grid
            // policy see the same list state.
            footerCompanion.content = children;
            footerCompanion.scope = animateBoundsModifier;
            VarHandle.storeStoreFence();
            // The footer comes first in this list and the wrapped children second.
            List list = ListHelpers.listOf(new Function2[]{key2, ComposableLambdas.remember(509386037, footerCompanion, h2)});

            // Applied innermost first: full width, content aligned center-start, animated by the
            // content state, then the semantics block and clipping.
            Modifier modifier = LayoutModifiers.clipped(SemanticsModifierKt.semantics(StateModifiers.animateWith(ColorTheme.wrapContent(SizeKt.fillMaxWidth(companion, 1.0F), Alignments.CENTER_START), fastOutLinearEasing, false), false, new SemanticsBlock(22)));
            // The grid policy is rebuilt when either count, the padding scale or the animator
            // instance changes; changedInstance compares the animator by reference.
            boolean policyInputsChanged = h2.changed(bounds) | h2.changed(betaY) | h2.changed(collectReturn) | h2.changedInstance(contentAnimator2);
            Object createdItemUiState = h2.rememberedValue();
            if (policyInputsChanged || createdItemUiState == empty) {
                GridMeasurePolicy gridPolicy = new GridMeasurePolicy();
                createdItemUiState = gridPolicy;
                gridPolicy.countX = bounds;
                gridPolicy.countY = betaY;
                gridPolicy.scope = animateBoundsModifier;
                gridPolicy.paddingScale = collectReturn;
                gridPolicy.animator = contentAnimator2;
                VarHandle.storeStoreFence();
                h2.updateRememberedValue(createdItemUiState);
            }
            MultiContentPolicy multiContentPolicy = (MultiContentPolicy) createdItemUiState;
            ComposableLambda combinedContent = androidx.compose.ui.layout.d.d(list);
            boolean multiPolicyChanged = h2.changed(multiContentPolicy);
            Object measureValue = h2.rememberedValue();
            // The adapter is rebuilt whenever the policy instance changes, so the node's measure
            // policy follows the policy.
            if (multiPolicyChanged || measureValue == empty) {
                MultiContentPolicyAdapter policyAdapter = new MultiContentPolicyAdapter();
                measureValue = policyAdapter;
                policyAdapter.policy = multiContentPolicy;
                VarHandle.storeStoreFence();
                h2.updateRememberedValue(measureValue);
            }
            IntrinsicMeasurePolicy measurePolicy = (IntrinsicMeasurePolicy) measureValue;
            int flags = ComposablesKt.getCurrentCompositeKeyHash(h2, 0);
            CompositionLocalMap h52 = h2.getCurrentCompositionLocalMap();
            Modifier flags2 = ComposedModifierKt.materializeModifier(h2, modifier);
            h2.startReusableNode();
            if (h2.getInserting()) {
                h2.createNode(nodeFactory);
            } else {
                h2.useNode();
            }
            // The inner node reuses the same setters as the outer node for its own policy, locals
            // and modifier.
            Base32Utils.updateIfChanged(h2, action, measurePolicy);
            Base32Utils.updateIfChanged(h2, needRestart, h52);
            if (h2.getInserting() || !TextUtils2.safeEquals(h2.rememberedValue(), flags)) {
                ExceptionMessages.updateKeyHash(flags, h2, flags, returnText);
            }
            Base32Utils.updateIfChanged(h2, createFragment, flags2);
            combinedContent.invoke(h2, zero);
            // The first endNode closes the inner node and the second closes the outer one,
            // matching the two startReusableNode calls.
            h2.endNode();
            h2.endNode();
        } else {
            // In the skip case the group's previous contents are kept as they are.
            h2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
