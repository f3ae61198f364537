/*
 * A composable body that emits one layout node with a top-start box measure policy. The node's
 * modifier is composed from the stored ModifierSource, and the stored slot content runs as its
 * children. The composer passes in the changed bits, and when the group can be skipped nothing is
 * emitted. All three fields must be set before invoke runs.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import java.lang.invoke.VarHandle;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.InspectableValueKt;

public final class IconButtonContent implements Function2 {
    public ModifierSource modifier;
    public ComposableLambda slotContent;
    public SlotScope state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // The body is skipped only when the two low bits read exactly 2, meaning unchanged and not
        // forced.
        boolean shouldRun = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        ComposerImpl innerComposer = (ComposerImpl) composer;
        if (innerComposer.shouldExecute(shouldRun, forceFlag)) {
            ComposableKey key = ComposeRuntime.groupKey;
            Modifier.Companion companion = Modifier.Companion;
            ModifierSource modifier = this.modifier;
            int inspectorFlag = androidx.compose.ui.platform.p.a;
            ModifierFactoryLambda factory = new ModifierFactoryLambda(4);
            factory.source = modifier;
            VarHandle.storeStoreFence();
            // composed defers building the modifier until materializeModifier resolves it in this
            // composer below.
            Modifier m = ComposedModifierKt.composed(companion, InspectableValueKt.getNoInspectorInfo(), factory);
            ComposableLambda composableLambda = this.slotContent;
            SlotScope scope = this.state;
            AlignmentCompanion2.Companion.getClass();
            MeasurePolicyValue maybeCache = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
            CompositionLocalMap compositionLocalMap =
                    innerComposer.getCurrentCompositionLocalMap();
            Modifier modifier1 = ComposedModifierKt.materializeModifier(innerComposer, m);
            ComposeNodeCompanion.uiNodeCompanion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused and only its properties are updated.
            innerComposer.startReusableNode();
            if (innerComposer.getInserting()) {
                innerComposer.createNode(constructor);
            } else {
                innerComposer.useNode();
            }
            Base32Utils.set(innerComposer, ComposeUiNode.Companion.getSetMeasurePolicy(), maybeCache);
            Base32Utils.set(innerComposer, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
            Function2 biFunction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is re-applied only on insert or when it differs from the remembered
            // value.
            if (innerComposer.getInserting() || !ChatIdUtils.areEqual(innerComposer.rememberedValue(), compositeKeyHash)) {
                HashUtils.applyKeyHash(compositeKeyHash, innerComposer, compositeKeyHash, biFunction);
            }
            Base32Utils.set(innerComposer, ComposeUiNode.Companion.getSetModifier(), modifier1);
            // Children run inside the node before endNode closes it. The 6 marks the scope
            // argument as static in its changed bits.
            composableLambda.invoke(scope, innerComposer, Integer.valueOf(6));
            innerComposer.endNode();
        } else {
            innerComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
