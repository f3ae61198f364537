/*
 * Holds two composable bodies for laying out a text field, picked by kind when Compose invokes the
 * lambda with a composer and changed flags. Kind 0 builds the core field: it bounds the height,
 * remembers a layout-result provider keyed on the layout state, works out which cursor offset to
 * scroll to, chains clip, scroll, caller, cursor, size, draw and position modifiers, and hosts the
 * inner content in a simple layout. Any other kind reads the same fields as slots, settings and
 * flags and forwards them to textFieldLayout. The casts assume the caller filled the fields with
 * the types of the chosen kind.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.runtime.State;

/**
 * Composable lambda bodies selected by {@code kind}; the fields hold the captured values of the active kind.
 */
public final class ComposeContentLambda7 implements Function2 {
    /**
     * The meaning of each field depends on kind. In the forwarding kind, layoutState through
     * density hold composable slots and settings, and minLines and maxLines carry the changed and
     * default flags.
     */
    public Modifier modifier;
    public boolean enabled;
    public ValueListener callback;
    public int minLines;
    public int maxLines;
    public Object layoutState;
    public Object textStyle;
    public Object scrollerPosition;
    public Object value;
    public Object transformation;
    public Object cursorModifier;
    public Object drawModifier;
    public Object positionModifier;
    public Object bringIntoViewRequester;
    public Object selectionManager;
    public Object offsetMapping;
    public Object density;
    public final int kind;

    public ComposeContentLambda7(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                TextFieldLayoutState layoutState = (TextFieldLayoutState) this.layoutState;
                TextStyleSpec textStyle = (TextStyleSpec) this.textStyle;
                int minLines = this.minLines;
                int maxLines = this.maxLines;
                ScrollerPosition scrollerPosition = (ScrollerPosition) this.scrollerPosition;
                TextFieldValueData value = (TextFieldValueData) this.value;
                TextTransformation transformation = (TextTransformation) this.transformation;
                Modifier modifier = this.modifier;
                Modifier cursorModifier = (Modifier) this.cursorModifier;
                Modifier drawModifier = (Modifier) this.drawModifier;
                Modifier positionModifier = (Modifier) this.positionModifier;
                androidx.compose.foundation.relocation.a bringIntoViewRequester = (androidx.compose.foundation.relocation.a) this.bringIntoViewRequester;
                androidx.compose.foundation.text.selection.f selectionManager = (androidx.compose.foundation.text.selection.f) this.selectionManager;
                boolean enabled = this.enabled;
                ValueListener callback = this.callback;
                OffsetMappingSpec offsetMapping = (OffsetMappingSpec) this.offsetMapping;
                DensitySpec density = (DensitySpec) this.density;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Low bits of changed equal to 2 mean the inputs are known unchanged, so the body
                // may be skipped, and the low bit alone forces execution. When shouldExecute
                // declines, the group is skipped to its end so the composer's slots stay aligned.
                boolean shouldRun = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    CompositionKey compositionKey = CompositionKeys.defaultKey;
                    Modifier fieldModifier = SizeModifiers.heightIn(Modifier.Companion, ((DpValue) ((State) layoutState.minHeightState).getValue()).value, 0.0F, 2);
                    LineLimits.validateMinMaxLines(minLines, maxLines);
                    // Line limits of 1 and Integer.MAX_VALUE need no extra element. Any other
                    // pair, such as 2 to 5, adds a height bound in lines computed from the text
                    // style, and validation runs first so an invalid pair fails before any
                    // modifier is built.
                    if (minLines != 1 || maxLines != Integer.MAX_VALUE) {
                        HeightInLinesElement heightInLines = new HeightInLinesElement();
                        heightInLines.textStyle = textStyle;
                        heightInLines.minLines = minLines;
                        heightInLines.maxLines = maxLines;
                        VarHandle.storeStoreFence();
                        fieldModifier = fieldModifier.then(heightInLines);
                    }
                    boolean stateChanged = composerImpl.changed(layoutState);
                    Object remembered = composerImpl.rememberedValue();
                    // A new provider is made only when layoutState changed since the last
                    // composition or nothing is remembered yet. Otherwise the stored one is
                    // reused, so the scroll layouts below keep a stable provider.
                    remember: {
                        if (!stateChanged) {
                            Composer.Companion.getClass();
                            if (remembered != Composer.Companion.getEmpty()) {
                                break remember;
                            }
                        }
                        ProviderLambda provider = new ProviderLambda(4);
                        remembered = provider;
                        provider.target = layoutState;
                        VarHandle.storeStoreFence();
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ValueProvider layoutResultProvider = (ValueProvider) remembered;
                    Orientation orientation = (Orientation) ((State) scrollerPosition.orientationState).getValue();
                    long selection = value.selection;
                    PackedTextRangeCompanion rangeCompanion = PackedTextRange.Companion;
                    // Scroll to whichever selection edge moved, otherwise to the selection's lower bound
                    int cursorOffset = (int) (selection >> 32);
                    long previousSelection = scrollerPosition.previousSelection;
                    if (cursorOffset == (int) (previousSelection >> 32)) {
                        cursorOffset = (int) (selection & 0xffffffffL);
                        if (cursorOffset == (int) (previousSelection & 0xffffffffL)) {
                            cursorOffset = PackedTextRange.min(selection);
                        }
                    }
                    // The new selection is saved only after the comparison, so the next
                    // composition compares against this one.
                    scrollerPosition.previousSelection = value.selection;
                    TransformedTextData transformedText = TextTransformations.transform(transformation, value.text);
                    // Ordinal 0 picks the vertical scroll layout and 1 the horizontal one, and
                    // both receive the same scroller, offset, transformed text and provider.
                    int ordinal = orientation.ordinal();
                    Modifier scrollModifier;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Failures.noWhenBranchMatched();
                            return null;
                        }
                        HorizontalScrollLayout horizontal = new HorizontalScrollLayout();
                        scrollModifier = horizontal;
                        horizontal.scrollerPosition = scrollerPosition;
                        horizontal.cursorOffset = cursorOffset;
                        horizontal.transformedText = transformedText;
                        horizontal.textLayoutResultProvider = layoutResultProvider;
                        VarHandle.storeStoreFence();
                    } else {
                        VerticalScrollLayout vertical = new VerticalScrollLayout();
                        scrollModifier = vertical;
                        vertical.scrollerPosition = scrollerPosition;
                        vertical.cursorOffset = cursorOffset;
                        vertical.transformedText = transformedText;
                        vertical.textLayoutResultProvider = layoutResultProvider;
                        VarHandle.storeStoreFence();
                    }
                    // Clipping sits outside the scroll layout, so scrolled text is cut at the
                    // field bounds; the caller's modifier and the cursor modifier are applied
                    // inside the scroll.
                    Modifier scrolledModifier = ClipKt.clipToBounds(fieldModifier).then(scrollModifier).then(modifier).then(cursorModifier);
                    MinSizeElement minSize = new MinSizeElement();
                    minSize.textStyle = textStyle;
                    VarHandle.storeStoreFence();
                    // The bring-into-view requester wraps the whole chain, including the minimum
                    // size, draw and position modifiers appended after the scroll.
                    Modifier layoutModifier = BringIntoViewModifiers.bringIntoViewRequester(scrolledModifier.then(minSize).then(drawModifier).then(positionModifier), bringIntoViewRequester);
                    LayoutContentLambda content = new LayoutContentLambda(1);
                    content.selectionManager = selectionManager;
                    content.layoutState = layoutState;
                    content.enabled = enabled;
                    content.onTextLayout = callback;
                    content.value = value;
                    content.offsetMapping = offsetMapping;
                    content.density = density;
                    content.maxLines = maxLines;
                    VarHandle.storeStoreFence();
                    // The inner content lambda is remembered under a fixed key, so later
                    // compositions update the same instance with the newly captured values.
                    SimpleLayouts.simpleLayout(layoutModifier, ComposableLambdas.rememberComposableLambda(1412697320, content, composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Fields are read under their kind-0 names but cast to the slot, callback, option
                // and inset types that textFieldLayout takes.
                Modifier modifier = this.modifier;
                Function2 firstSlot = (Function2) this.layoutState;
                ContentCallback contentCallback = (ContentCallback) this.textStyle;
                Function2 secondSlot = (Function2) this.scrollerPosition;
                Function2 thirdSlot = (Function2) this.value;
                Function2 fourthSlot = (Function2) this.transformation;
                Function2 fifthSlot = (Function2) this.cursorModifier;
                Function2 sixthSlot = (Function2) this.drawModifier;
                boolean enabled = this.enabled;
                FieldOptions options = (FieldOptions) this.positionModifier;
                FieldSettings settings = (FieldSettings) this.bringIntoViewRequester;
                ValueListener callback = this.callback;
                ComposableLambda composableLambda = (ComposableLambda) this.selectionManager;
                Function2 lastSlot = (Function2) this.offsetMapping;
                FieldInsets insets = (FieldInsets) this.density;
                int changedFlags = this.minLines;
                int defaultFlags = this.maxLines;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Setting the low bit of the changed flags makes this restarted call run instead
                // of skipping, as the Compose runtime expects for restart lambdas.
                TextFieldLayouts.textFieldLayout(modifier, firstSlot, contentCallback, secondSlot, thirdSlot, fourthSlot, fifthSlot, sixthSlot, enabled, options, settings, callback, composableLambda, lastSlot, insets, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(defaultFlags));
                return unit;
            }
        }
    }
}
