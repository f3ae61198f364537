/*
 * The composable body of a message input row: a bordered, rounded row holding an embedded text
 * view that takes the remaining width, followed by a send icon button. invoke copies the captured
 * fields into locals once. It then remembers the view factory, the view update callback and the
 * click handler, rebuilding each only when its own inputs change. The expanded and compact flags
 * choose the corner radius, the height cap and the icon content. When Compose allows skipping, the
 * whole body is skipped and the earlier output is reused.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.platform.TestTagKt;

/**
 * Each field is captured state that invoke reads into a local before composing.
 */
public final class StateSendingTextField implements Function3 {
    /**
     * expanded and compact together pick the shape: the corner radius is 32 only when both are
     * false, and 16 otherwise.
     */
    public boolean expanded;
    public boolean compact;
    public String text;
    public MessageDraft draft;
    public ArrayList entries;
    public Function1 onTextChange;
    public StateHolder textState;
    public StateHolder selectionState;
    public Function1 onFocusChange;
    public Function1 onKeyEvent;
    public Function1 onDone;
    public SendController controller;
    public Function1 onAction;
    public StateHolder focusState;
    public Function0 onSend;

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        boolean expanded = this.expanded;
        boolean compact = this.compact;
        String text = this.text;
        MessageDraft draft = this.draft;
        ArrayList entries = this.entries;
        Function1 onTextChange = this.onTextChange;
        StateHolder textState = this.textState;
        StateHolder selectionState = this.selectionState;
        Function1 onFocusChange = this.onFocusChange;
        Function1 onKeyEvent = this.onKeyEvent;
        Function1 onDone = this.onDone;
        SendController controller = this.controller;
        Function1 onAction = this.onAction;
        StateHolder focusState = this.focusState;
        Function0 onSend = this.onSend;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Masks the changed bits with 0x11. Only a result of exactly 16 (bit 4 set, bit 0 clear)
        // marks the body as skippable. For example, changed 0x10 can skip, while 0x11 or 0 must
        // compose.
        boolean shouldCompose = (changed & 0x11) != 16;
        int skipFlag = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        // When shouldExecute declines, the else branch calls skipToGroupEnd and the previous
        // output stays in place.
        if (impl.shouldExecute(shouldCompose, skipFlag)) {
            LocalKey localKey = CompositionLocals.LOCAL;
            // Derives lineHeightPx from the theme's body line height through the current Density.
            // This is done inside its own replace group, which must be closed before any layout
            // work begins.
            impl.startReplaceGroup(1338689503);
            float lineHeightPx = ((Density) impl.consume(androidx.compose.ui.platform.m.h)).r(AppTheme.typography(impl).body.lineHeight);
            impl.endReplaceGroup();
            Modifier modifier = Modifier.Companion;
            // The same rounded shape is used for both the 1-unit border and the background, so the
            // outline and the fill match. The test tag is a fixed string used to find the field.
            Modifier fieldModifier = TestTagKt.testTag(BackgroundModifiers.background(Borders.border(1.0F, Palette.BORDER, modifier,
                    RoundedShapes.of(!expanded && !compact ? 32.0F : 16.0F)), Palette.FIELD_BACKGROUND,
                    RoundedShapes.of(!expanded && !compact ? 32.0F : 16.0F)), "sending_screen_add_a_message_text_field");
            // The row measure policy uses start arrangement and ROW_ALIGNMENT. The node below uses
            // it to place the text view and the button side by side.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignments.ROW_ALIGNMENT, impl, 48);
            int hashCode = Long.hashCode(impl.getCompositeKeyHashCode());
            CompositionLocalMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(impl, fieldModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Creates a UI node on first insertion and reuses the existing one afterwards. The
            // following set calls then refresh the measure policy, locals, key hash and modifier
            // on whichever node is current.
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            Base32Utils.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Base32Utils.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer keyHash = hashCode;
            Base32Utils.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHash);
            Base32Utils.reconcile(impl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            impl.a0(-1055487859, expanded);
            // Because the weight is the constant 1, this check passes, and the clamp against
            // Float.MAX_VALUE also keeps 1.0.
            if (!(1.0F > 0.0)) {
                Errors.illegalArgument("invalid weight; must be greater than zero");
            }
            Modifier weight = new WeightModifier(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true);
            modifier.g(weight);
            // When expanded, the weight is combined with full height. The paddingOnly and padding
            // calls then add 16 and 12 units of padding.
            Modifier paddedModifier = PaddingModifiers.padding(
                    LayoutModifiers.paddingOnly(expanded ? SizeKt.fillMaxHeight(weight, 1.0F) : weight, 16.0F, 0.0F, 0.0F, 0.0F, 14),
                    0.0F, 12.0F, 1);
            // When collapsed, the height is capped at two body lines. For example, a lineHeightPx
            // of 20 gives a maximum of 40. When expanded, the cap is omitted.
            Modifier textFieldModifier = !expanded ? Sizes.heightIn(paddedModifier, 0.0F, 2.0F * lineHeightPx, 1) : paddedModifier;
            // Uses | rather than || so that every changed call runs and records its slot on each
            // composition. Short-circuiting would misalign Compose's remembered slots.
            boolean factoryInputsChanged = impl.changed(text) | impl.changedInstance(draft) | impl.changedInstance(entries) | impl.changed(onTextChange)
                    | impl.changed(textState) | impl.changed(selectionState) | impl.changed(onFocusChange) | impl.changed(onKeyEvent)
                    | impl.changed(onDone) | impl.changed(controller) | impl.changed(onAction) | impl.changed(focusState);
            // rememberedValue returns the stored factory, or the Empty sentinel on the first
            // composition.
            Object factory = impl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered view factory, rebuilt when any captured input changes.
            if (factoryInputsChanged || factory == empty) {
                // The new factory captures the current inputs. onSend is not among them.
                TextFieldFactory textFieldFactory = new TextFieldFactory();
                factory = textFieldFactory;
                textFieldFactory.text = text;
                textFieldFactory.draft = draft;
                textFieldFactory.entries = entries;
                textFieldFactory.onTextChange = onTextChange;
                textFieldFactory.onFocusChange = onFocusChange;
                textFieldFactory.textState = textState;
                textFieldFactory.selectionState = selectionState;
                textFieldFactory.onKeyEvent = onKeyEvent;
                textFieldFactory.onDone = onDone;
                textFieldFactory.onAction = onAction;
                textFieldFactory.controller = controller;
                textFieldFactory.focusState = focusState;
                // The fence orders the captured field writes before the object is stored in the
                // slot and can be shared.
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(factory);
            }
            // The update callback tracks fewer inputs than the factory: onTextChange,
            // onFocusChange, onDone and onAction are not checked here.
            boolean updateInputsChanged = impl.changed(focusState) | impl.changed(textState) | impl.changed(text) | impl.changed(controller)
                    | impl.changed(selectionState) | impl.changedInstance(entries) | impl.changedInstance(draft) | impl.changed(onKeyEvent);
            Object update = impl.rememberedValue();
            // Remembered view update callback.
            if (updateInputsChanged || update == empty) {
                // The update object only captures the inputs checked just above.
                TextFieldUpdate textFieldUpdate = new TextFieldUpdate(0);
                update = textFieldUpdate;
                textFieldUpdate.text = text;
                textFieldUpdate.entries = entries;
                textFieldUpdate.draft = draft;
                textFieldUpdate.focusState = focusState;
                textFieldUpdate.textState = textState;
                textFieldUpdate.controller = controller;
                textFieldUpdate.selectionState = selectionState;
                textFieldUpdate.onKeyEvent = onKeyEvent;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(update);
            }
            androidx.compose.ui.viewinterop.d.a((Function1) factory, textFieldModifier, (Function1) update, impl, 0, 0);
            impl.endReplaceGroup();
            // The button is aligned by BUTTON_ALIGNMENT, padded by 8, 16 and 12 units, and sized
            // to 24.
            AlignModifier alignModifier = new AlignModifier();
            alignModifier.alignment = Alignments.BUTTON_ALIGNMENT;
            VarHandle.storeStoreFence();
            Modifier buttonModifier = SizeModifiers.size(PaddingModifiers.padding(
                    LayoutModifiers.paddingOnly(alignModifier, 8.0F, 0.0F, 16.0F, 0.0F, 10), 0.0F, 12.0F, 1), 24.0F);
            ButtonShape defaultShape = IconButtonStyles.SHAPE;
            // Uses a transparent container colour with ICON_TINT as the content colour.
            IconButtonColors colors = IconButtonStyles.colors(Color2.TRANSPARENT, Palette.ICON_TINT, 0L, 0L, impl, 12);
            ButtonShape shape = LayoutModifiers.buttonShape(3);
            // The click lambda is keyed on onSend alone, so a new onSend produces a new handler,
            // while an unchanged one reuses the stored handler.
            boolean clickChanged = impl.changed(onSend);
            Object click = impl.rememberedValue();
            if (clickChanged || click == empty) {
                ClickAction clickAction = new ClickAction(0);
                click = clickAction;
                clickAction.onClick = onSend;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(click);
            }
            Function0 onClick = (Function0) click;
            // The icon content captures expanded, so its rendering can follow the current mode.
            SendIconContent iconContent = new SendIconContent(0);
            iconContent.expanded = expanded;
            VarHandle.storeStoreFence();
            androidx.compose.material3.a.a(onClick, buttonModifier, false, null, colors, null, shape,
                    ComposableLambdas.create(-251589866, iconContent, impl), impl, 817889280, 364);
            // Closes the row node opened by startReusableNode. Every start must be paired with
            // this end.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
