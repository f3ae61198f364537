/*
 * Composable body that emits one layout box, with its content aligned to center start. The box
 * modifier is a size modifier built from 40 and padding, followed by a background. The node
 * follows the Compose node protocol: start a reusable node, create or reuse it, set measure
 * policy, composition locals, composite key hash and modifier, then end it. Inside the node, the
 * caller's content lambda runs with the tint provided as content colour and the current text style
 * passed on.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

public final class ImageBoxContent implements Function2 {
    /**
     * Passed with 40 to the size modifier of the box.
     */
    public float padding;
    /**
     * Packed colour value; it is turned into a colour only when provided to the content.
     */
    public long tint;
    /**
     * Caller's content, run inside the box with the provided locals.
     */
    public ComposableLambda content;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The low two bits equal 2 only when the caller reports nothing changed. For example,
        // changed = 6 gives 6 & 3 = 2, a skip candidate unless the composer forces execution.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            ComposableKey key = ComposeDefaults.key;

            Modifier.Companion modifierCompanion = Modifier.Companion;

            PaddingValues defaultPadding = ImageBoxDefaults.padding;

            Modifier modifier = LayoutAndFileUtils.background(SizeModifiers.size(modifierCompanion, 40.0F, this.padding, 8), ImageBoxDefaults.padding);
            long tint = this.tint;
            ComposableLambda content = this.content;

            Alignment.Companion.getClass();
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();

            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            LayoutNodeConstants.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();

            // Inserting means this node is new in the composition, so it must be created;
            // otherwise the existing node is reused in place.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();

            // The hash is written only for a new node or when the remembered value differs, which
            // avoids an update on every recomposition.
            if (composerImpl.getInserting() || !ValueChecks.areEqual(composerImpl.rememberedValue(), compositeKeyHash)) {
                ItemWrapper.apply(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }

            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);

            // Provide the tint colour and the current style to the box content.
            ProvidedValue[] values = new ProvidedValue[2];
            TextStyle style = CompositionLocals.read(LocalKeys.style, composerImpl);
            values[0] = ContentColorLocals.localContentColor.provides(Color2.fromPacked(tint));
            values[1] = TextStyleLocals.localTextStyle.provides(style);
            CompositionLocalProviders.provide(values, content, composerImpl, 8);
            // Closes the node opened by startReusableNode; the two calls must stay paired.
            composerImpl.endReusableNode(true);
        } else {
            // When skipped, the previous output of this group is kept as it was.
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
