package unnamed;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;

/**
 * Draws the floating action button. It shows a close icon while open and a new-chat icon
 * otherwise.
 */
public final class FloatingActionButtonContent implements Function2 {
    public Modifier2 modifier;
    public int themeIndex;
    public NoArgFunction onClick;
    public float size;
    public boolean isOpen;
    public long tintColor;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Modifier2 modifier = this.modifier;
        int themeIndex = this.themeIndex;
        NoArgFunction onClick = this.onClick;
        float size = this.size;
        boolean isOpen = this.isOpen;
        long tintColor = this.tintColor;
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        boolean shouldCompose = false;
        // Bits 0 and 1 of the changed flags equal to 2 mean nothing changed, so composition may be
        // skipped.
        if ((intValue & 3) != 2) {
            shouldCompose = true;
        }
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            ComposableKey composableKey = ComposeDefaults.defaultKey;
            // The remembered lambda is keyed on a constant 0, so it is built once and reused on
            // later recompositions.
            boolean changed = composerImpl.e(0L);
            Object remembered = composerImpl.Q();
            if (changed || remembered == ComposerSlots.empty) {
                remembered = new LambdaDispatcher2(16);
                VarHandle.storeStoreFence();
                composerImpl.m0(remembered);
            }
            Modifier2 sized = LambdaModifiers.withLambda(modifier, (Callback3) remembered);
            // The button has a fixed size of 56 dp with 8 dp clipping, no matter what size
            // parameter is passed. That parameter only sizes the icon.
            Modifier2 clipped = ClipModifiers.clip(ColorTheme.withSize(sized, 56.0f), PaddingDefaults.ofDpUniform(8.0f));
            ClickHandler clickHandler = new ClickHandler(1);
            clickHandler.onClick = onClick;
            VarHandle.storeStoreFence();
            int inspectorFlag = androidx.compose.ui.platform.p.a;
            Modifier2 clickable = androidx.compose.ui.b.a(clipped, clickHandler);
            AlignmentCompanion.Companion.getClass();
            Modifier2 aligned = BoxScopeImpl.instance.align(clickable, Alignments.BOTTOM_END);
            Modifier2 background = BackgroundModifiers.background(aligned, NavigationUtils2.getThemeColor(themeIndex, composerImpl), AlignmentValues.rectangle);
            IntrinsicMeasurePolicy measurePolicy = SurfaceComposable.measurePolicy(Alignments.CENTER, false);
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            CompositionContext localMap = composerImpl.l();
            Modifier2 materialized = androidx.compose.ui.b.c(composerImpl, background);
            LayoutNodeConstants.Companion.getClass();
            NoArgFunction nodeFactory = androidx.compose.ui.node.d.b;
            composerImpl.g0();
            // While inserting, a new layout node is created. Otherwise the existing node is reused
            // and only changed properties are updated.
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.p0();
            }
            Base32Utils.updateIfChanged(composerImpl, androidx.compose.ui.node.d.g, measurePolicy);
            Base32Utils.updateIfChanged(composerImpl, androidx.compose.ui.node.d.f, localMap);
            Integer valueOf = Integer.valueOf(compositeKeyHash);
            Base32Utils.updateIfChanged(composerImpl, androidx.compose.ui.node.d.j, valueOf);
            Base32Utils.dispatchEvent(composerImpl, androidx.compose.ui.node.d.k);
            Base32Utils.updateIfChanged(composerImpl, androidx.compose.ui.node.d.d, materialized);
            Modifier2 iconModifier = ColorTheme.withSize(Modifier2.Companion, size);
            IconComposable.icon(PainterResources.load(isOpen ? R.drawable.ic_close : R.drawable.ic_new_chat_outline, composerImpl, 0), "FAB", iconModifier, tintColor, composerImpl, 56);
            // Closes the node group opened above. It must pair with the start call or the
            // composer's slot table goes out of balance.
            composerImpl.p(true);
        } else {
            // Skipped composition still has to tell the composer to skip this group's contents.
            composerImpl.W();
        }
        return Unit2.instance;
    }
}
