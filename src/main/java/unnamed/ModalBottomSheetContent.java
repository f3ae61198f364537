/*
 * Composes the body of a modal bottom sheet as one layout node. The node uses a top-start box
 * measure policy and a sized modifier carrying a remembered callback. Inside it are two material3
 * calls: the first is given the scrim color, dismiss callback and visibility, and the second the
 * sheet state, shape, colors, drag handle and content. All settings arrive through public fields
 * that must be filled before invocation, and invoke only reads them. When shouldExecute says no,
 * the whole group is skipped.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.material3.SheetValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.SheetState;

public final class ModalBottomSheetContent implements Function2 {
    public Function0 onDismiss;
    public Modifier modifier;
    public long containerColor;
    public long contentColor;
    public SheetShape shape;
    public long scrimColor;
    public Function2 dragHandle;
    public Function1 layoutPolicy;
    public float sheetOffset;
    public SheetState sheetState;
    public CoroutineContextProvider density;
    public androidx.compose.animation.core.a animationSpec;
    public boolean dragEnabled;
    public Function2 sheetContent;
    public ComposableLambda bottomSheet;
    public SecureDialogProperties sheetConfig;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // changed is false only when the low two bits of the flags equal 2; together with bit 0 it
        // lets the composer skip unchanged content.
        boolean changed = (i & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(changed, i & 1)) {
            ComposableKey key = ComposeDefaults.DEFAULT_KEY;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            ColorValue color = ColorTheme.DEFAULT_COLOR;
            modifierCompanion.applyColor(color);
            Modifier sizedModifier = SizeModifiers.fromValue(color);

            // The callback is built only on the first composition, while the slot still holds the
            // empty marker, and is stored so later recompositions reuse the same instance.
            Object callback = composerImpl.rememberedValue();
            if (callback == Composer.Companion.getEmpty()) {
                callback = new Function1(5);
                composerImpl.updateRememberedValue(callback);
            }
            Modifier boxModifier = ModifierExtensions.withCallback(sizedModifier, false, (Function1) callback);

            long scrimColor = this.scrimColor;
            Function0 onDismiss = this.onDismiss;
            SheetState sheetState = this.sheetState;
            SecureDialogProperties sheetConfig = this.sheetConfig;
            androidx.compose.animation.core.a animationSpec = this.animationSpec;
            CoroutineContextProvider density = this.density;
            Function1 layoutPolicy = this.layoutPolicy;
            Modifier modifier = this.modifier;
            float sheetOffset = this.sheetOffset;
            boolean dragEnabled = this.dragEnabled;
            SheetShape shape = this.shape;
            long containerColor = this.containerColor;
            long contentColor = this.contentColor;
            Function2 dragHandle = this.dragHandle;
            Function2 sheetContent = this.sheetContent;
            ComposableLambda bottomSheet = this.bottomSheet;

            // Uses top-start alignment with false as the second argument; the policy may come from
            // a cache rather than be built each time.
            MeasurePolicyValue measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Node emission must follow this order: start the node, create it when inserting or
            // reuse the existing one otherwise, then apply measure policy, composition locals, key
            // hash and modifier, compose the children, and call endNode.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written on insertion or when the remembered value differs from the
            // current hash, which avoids a redundant update on each recomposition.
            if (composerImpl.getInserting() || !TextUtils2.safeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
                CompositeKeys.setHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);

            // The third argument is true for every sheet value except Hidden, and it is read from
            // the sheet state on each composition.
            androidx.compose.material3.k.c(scrimColor, onDismiss, (SheetValue) sheetState.d.h.getValue() != SheetValue.Hidden, sheetConfig.dismissOnClickOutside, composerImpl, 0);
            androidx.compose.material3.k.b(animationSpec, density, onDismiss, layoutPolicy, modifier, sheetState, sheetOffset, dragEnabled, shape, containerColor, contentColor, 0.0F, dragHandle, sheetContent, bottomSheet, composerImpl, 70);
            composerImpl.endNode();
        } else {
            // Skipping keeps the previously composed node and children unchanged.
            composerImpl.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
