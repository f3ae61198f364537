/*
 * Composes a fixed-size box that serves as a clickable floating button, filled with a theme colour
 * and holding a single text label. The caller fills the fields before Compose invokes this lambda
 * with a Composer and a changed-bits Integer; invoke copies them into locals, then either skips
 * the group or emits the node. The modifier chain applies offset, size, clip, clickable,
 * bottom-end alignment and background in that order. The box's layout node is created or reused
 * directly through the ComposerImpl calls, and the label is drawn in tintColor.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.ui.layout.MeasurePolicy;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.InspectableValueKt;

/**
 * Draws the floating action button. It shows "Close" while open and "New chat" otherwise.
 */
public final class FloatingActionButtonContent implements Function2 {
    public Modifier modifier;
    public int themeIndex;
    public Function0 onClick;
    public float size;
    public boolean isOpen;
    public long tintColor;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Modifier modifier = this.modifier;
        int themeIndex = this.themeIndex;
        Function0 onClick = this.onClick;
        float size = this.size;
        boolean isOpen = this.isOpen;
        long tintColor = this.tintColor;
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) changedObject).intValue();
        boolean shouldCompose = false;
        // The body is skipped only when the low two bits of the changed value equal 2; any other
        // pattern, such as 0 or 3, makes it run.
        if ((intValue & 3) != 2) {
            shouldCompose = true;
        }
        // Bit 0 of the changed value is handed to shouldExecute as the force flag.
        int forceFlag = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            ComposableKey composableKey = ComposeDefaults.defaultKey;
            // The key is the constant 0L, so the offset lambda is created on first composition and
            // then reused from the slot table.
            boolean changed = composerImpl.changed(0L);
            Object remembered = composerImpl.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new LambdaDispatcher2(16);
                // Makes the lambda's construction visible before it is stored in the slot table.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(remembered);
            }
            Modifier sized = OffsetKt.offset(modifier, (Function1) remembered);
            // The button has a fixed size of 96 x 56 dp (wide enough for "New chat" on one line) with 8 dp
            // clipping, no matter what size parameter is passed. That parameter only sized the icon.
            Modifier clipped = ClipKt.clip(SizeModifiers.size(sized, 96.0f, 56.0f), PaddingDefaults.ofDpUniform(8.0f));
            // The composed clickable factory (lost ClickHandler role) is foundation's Modifier.clickable(onClick).
            Modifier clickable = ClickableModifiers.clickable(clipped, true, null, null, onClick, 7);
            Alignment.Companion.getClass();
            // Uses BoxScopeInstance, so the button is placed at the bottom end of the Box it is
            // composed in.
            Modifier aligned = BoxScopeInstance.INSTANCE.align(clickable, Alignments.BOTTOM_END);
            // The background comes after clickable and align in the chain and paints the colour
            // looked up for themeIndex in a rectangle shape.
            Modifier background = BackgroundModifiers.background(aligned, NavigationUtils2.getThemeColor(themeIndex, composerImpl), RectangleShapeKt.getRectangleShape());
            // The box centres its content, with propagateMinConstraints false.
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.CENTER, false);
            // The composer's long key hash is folded to an int with Long.hashCode before it is set
            // on the node.
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, background);
            LayoutNodeConstants.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode must be matched by the endNode call below; while inserting, a new
            // node is built from the factory, otherwise the existing node is reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer valueOf = Integer.valueOf(compositeKeyHash);
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), valueOf);
            Base32Utils.dispatchEvent(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.updateIfChanged(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The button's word in place of its icon, whose art is missing: "New chat", or "Close" while its menu is open.
            TextComposable.text(StringResources.stringResource(isOpen ? R.string.close : R.string.new_chat, composerImpl), null, tintColor, null, 0L, null, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composerImpl, 0, 0, 196090);
            composerImpl.endNode();
        } else {
            // When skipped, the previous result of this group is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
