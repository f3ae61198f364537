/*
 * Composable body that emits one layout node measured as a Row: the modifier fills the width, then
 * applies insets padding, a fixed height and padding from the stored fields, and the stored
 * content runs inside RowScope. When the composer decides the call can be skipped, it jumps to the
 * end of the group instead.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class ContentLayoutLambda implements Function2 {
    public InsetsSpec arrangement;
    public float elevation;
    public ContentPadding padding;
    public ComposableLambda content;

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        final Composer uiComposer = (Composer) composer;
        final int flags = ((Number) changed).intValue();
        // Low two bits equal to 2 mark the call as skippable; shouldExecute combines that with bit
        // 0 to decide whether to run.
        final boolean shouldRun = (flags & 3) != 2;
        final int forceFlag = flags & 1;

        final ComposerImpl composerImpl = (ComposerImpl) uiComposer;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            final ComposableKey defaultKey = ComposeDefaults.defaultKey;
            // Modifiers are chained outermost first, so moving a step changes which area the later
            // padding and height apply to.
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
            modifier = InsetsModifiers.insetsPadding(modifier, this.arrangement);
            modifier = SizeModifiers.height(modifier, this.elevation);
            modifier = PaddingModifiers.padding(modifier, this.padding);
            final ComposableLambda content = this.content;
            final RowLayoutPolicy measurePolicy = RowKt.rowMeasurePolicy(DimensUtils.defaultArrangement, Alignments.defaultVertical, composerImpl, 48);
            final int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            final CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            final Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the node that endNode closes below; a new node is created only while
            // inserting, otherwise the existing one is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }

            // Measure policy, composition locals and modifier are pushed to the node through
            // updateIfChanged.
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
            final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when inserting or when it differs from the remembered value.
            if (composerImpl.getInserting() || !TextUtils2.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                ExceptionMessages.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }

            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            final Integer contentFlags = 6;
            content.invoke(RowScopeInstance.INSTANCE, composerImpl, contentFlags);
            composerImpl.endNode();
        } else {
            // Skipping keeps what an earlier run of this group emitted.
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
