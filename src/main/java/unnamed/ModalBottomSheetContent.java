package unnamed;

import androidx.compose.material3.SheetValue;

/**
 * Composes the bottom sheet's host box: a scrim plus the sheet, laid out top-start over the given
 * size.
 */
public final class ModalBottomSheetContent implements Function2 {
    public NoArgFunction onDismiss;
    public Modifier2 modifier;
    public long containerColor;
    public long contentColor;
    public SheetShape shape;
    public long scrimColor;
    public Function2 dragHandle;
    public Callback3 layoutPolicy;
    public float sheetOffset;
    public androidx.compose.material3.n sheetState;
    public CoroutineContextProvider density;
    public androidx.compose.animation.core.a animationSpec;
    public boolean dragEnabled;
    public Function2 sheetContent;
    public androidx.compose.runtime.internal.a bottomSheet;
    public SecureDialogProperties sheetConfig;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = ((Number) changedArg).intValue();
        // When bits 0-1 equal 2 the inputs are unchanged, so the group can be skipped unless bit 0
        // forces it.
        boolean changed = (i & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i & 1, changed)) {
            ComposableKey key = ComposeDefaults.DEFAULT_KEY;
            ModifierCompanion modifierCompanion = Modifier2.Companion;
            ColorValue color = ColorTheme.DEFAULT_COLOR;
            modifierCompanion.applyColor(color);
            Modifier2 sizedModifier = SizeModifiers.fromValue(color);

            // The callback is created once and kept in the slot table, so the modifier gets the
            // same instance on every recomposition.
            Object callback = composerImpl.rememberedValue();
            if (callback == ComposerSlots.EMPTY) {
                callback = new JoinTransform(5);
                composerImpl.updateRememberedValue(callback);
            }
            Modifier2 boxModifier = ModifierExtensions.withCallback(sizedModifier, false, (Callback3) callback);

            long scrimColor = this.scrimColor;
            NoArgFunction onDismiss = this.onDismiss;
            androidx.compose.material3.n sheetState = this.sheetState;
            SecureDialogProperties sheetConfig = this.sheetConfig;
            androidx.compose.animation.core.a animationSpec = this.animationSpec;
            CoroutineContextProvider density = this.density;
            Callback3 layoutPolicy = this.layoutPolicy;
            Modifier2 modifier = this.modifier;
            float sheetOffset = this.sheetOffset;
            boolean dragEnabled = this.dragEnabled;
            SheetShape shape = this.shape;
            long containerColor = this.containerColor;
            long contentColor = this.contentColor;
            Function2 dragHandle = this.dragHandle;
            Function2 sheetContent = this.sheetContent;
            androidx.compose.runtime.internal.a bottomSheet = this.bottomSheet;

            MeasurePolicyValue measurePolicy = SurfaceComposable.boxMeasurePolicy(AlignmentCompanion.topStart, false);
            int compositeKeyHash = androidx.compose.runtime.a.f(composerImpl);
            LocalValueMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materializedModifier = androidx.compose.ui.b.c(composerImpl, boxModifier);
            NoArgFunction nodeFactory = androidx.compose.ui.node.d.b;
            // The layout node is created on first insertion and reused afterwards; the measure
            // policy, locals, hash and modifier are then written to it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.g, measurePolicy);
            NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.f, localMap);
            Function2 setCompositeKeyHash = androidx.compose.ui.node.d.j;
            // The hash is written only when inserting or when it differs from the stored value, to
            // avoid needless node updates.
            if (composerImpl.inserting || !TextUtils2.safeEquals(composerImpl.rememberedValue(), compositeKeyHash)) {
                CompositeKeys.setHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composerImpl, androidx.compose.ui.node.d.d, materializedModifier);

            // The scrim shows while the sheet is not Hidden, and a click outside dismisses only if
            // the dialog properties allow it.
            androidx.compose.material3.k.c(scrimColor, onDismiss, (SheetValue) sheetState.d.h.getValue() != SheetValue.Hidden, sheetConfig.dismissOnClickOutside, composerImpl, 0);
            // The trailing 70 is the changed-flags value passed to the sheet call; it must agree
            // with the argument order.
            androidx.compose.material3.k.b(animationSpec, density, onDismiss, layoutPolicy, modifier, sheetState, sheetOffset, dragEnabled, shape, containerColor, contentColor, 0.0F, dragHandle, sheetContent, bottomSheet, composerImpl, 70);
            // Must pair with startReusableNode above, or the composer's group stack is left
            // unbalanced.
            composerImpl.endNode(true);
        } else {
            composerImpl.skipCurrentGroup();
        }
        return Unit2.INSTANCE;
    }
}
