/*
 * Defines a default colour scheme and three Compose UI functions written directly against the
 * composer. ThemedButtonWithDefaults fills in a missing modifier or colour scheme, wraps onClick
 * and the colours in a remembered composable lambda, and hands it to ThemedButton. ThemedButton
 * lays out a column node with shadow, background and intrinsic sizing, and composes that lambda
 * inside it. SelectableChip builds a row node with a remembered selection click, an optional icon
 * box and a label whose colours depend on selected. Each function packs a change state per
 * argument into its int flags, skips its body when all arguments are reported unchanged, and
 * registers a restart object holding its arguments so the composer can call it again by itself.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.window.SecureFlagPolicy;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;

public abstract class ComposeThemeComponents {
    /**
     * The container is white, the selected background and content are black, and the unselected
     * background and content are black at 0.38 alpha. ThemedButtonWithDefaults uses this scheme
     * when bit 2 of defaultsFlags is set.
     */
    public static final ButtonColorScheme defaultColors;

    static {
        SecureFlagPolicy secureFlagPolicy = SecureFlagPolicy.Inherit;
        AvatarImage windowDefaults = androidx.compose.ui.window.d.a_3;
        SecureFlagPolicy secureFlagPolicy2 = SecureFlagPolicy.Inherit;
        SecureFlagPolicy secureFlagPolicy3 = SecureFlagPolicy.Inherit;
        Color2.Companion.getClass();
        long j = Color2.WHITE;
        long j2 = Color2.BLACK;
        long j3 = Color2.copyWithAlpha(j2, 0.38f);
        long j4 = Color2.copyWithAlpha(j2, 0.38f);
        ButtonColorScheme colors = new ButtonColorScheme();
        colors.containerColor = j;
        colors.selectedBackground = j2;
        colors.selectedContent = j2;
        colors.unselectedBackground = j3;
        colors.unselectedContent = j4;
        // The fence orders the five field stores before the store that publishes colors, so a
        // reader of defaultColors does not see a half-filled scheme. The same pattern guards every
        // captured object below.
        VarHandle.storeStoreFence();
        defaultColors = colors;
    }

    /**
     * Composes one column node whose background is colors.containerColor. content is invoked
     * inside the node, so what it emits becomes the column's children. When the composer decides
     * not to execute, the previous output is kept.
     */
    public static final void ThemedButton(ButtonColorScheme colors, Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl endRestartGroup = (ComposerImpl) composer;
        endRestartGroup.startRestartGroup(-527864079);
        int dirty;
        // Each argument has a 3-bit slot in changed, starting at bit 1; masks 6, 48 and 384 cover
        // colors, modifier and content. If the caller left a slot at 0, the composer compares the
        // value with the last one seen and stores 4 or 2, shifted into that slot, for changed or
        // same; for modifier that is 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (endRestartGroup.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= endRestartGroup.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= endRestartGroup.changedInstance(content) ? 256 : 128;
        }
        // 147 keeps bit 0 and the lower bit of each slot (2, 16, 128). The result equals 146 only
        // when every slot has that bit, as in same (2) or 6, and bit 0 is clear; only then may the
        // composer skip.
        if (endRestartGroup.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            ComposableKey composeHash = ComposeDefaults.key;
            final RoundedCornerShape roundedCornerShape = ChipDefaults.defaultShape;
            final long j = colors.containerColor;
            // The caller's modifier is extended in order. First comes applyShadow with 3.0f and a
            // uniform 4.0f padding value, then a background in containerColor on
            // SurfaceShapes.fallback; later links are appended after these.
            Modifier background = BackgroundModifiers.background(IntFieldMath.applyShadow(modifier, 3.0f, PaddingDefaults.ofDpUniform(4.0f), 28), j, SurfaceShapes.fallback);
            IntrinsicSize minSize = IntrinsicSize.Min;
            final IntrinsicSize intrinsicSize = IntrinsicSize.Max;
            int inspectorFlag = androidx.compose.ui.platform.p.a;
            // sizeArgs carries IntrinsicSize.Max with enabled true and is chained after the
            // background.
            IntrinsicSizeArgs sizeArgs = new IntrinsicSizeArgs();
            sizeArgs.size = intrinsicSize;
            sizeArgs.enabled = true;
            VarHandle.storeStoreFence();
            // paddingAxes receives 0.0f, ChipDefaults.chipMinHeight and 1. The scroll modifier
            // uses state remembered in this composer, so that state survives recomposition.
            Modifier applyIntrinsicSize = ImeHelper.applyScroll(LayoutAndFileUtils.paddingAxes(background.then(sizeArgs), 0.0f, ChipDefaults.chipMinHeight, 1), ImeHelper.rememberState(endRestartGroup), true);
            // Shifting left by 3 and masking with 7168 (bits 10 to 12) moves content's slot from
            // bits 7 to 9 into slot 3 and drops all other slots.
            int $changed = (dirty << 3) & 7168;
            AlignmentProvider.Companion.getClass();
            final VerticalAlignment alignment = Alignments.start;
            // Children are stacked from the top and aligned to Alignments.start.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, endRestartGroup, 0);
            int compositeKeyHashCode = Long.hashCode(endRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap $composer = endRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(endRestartGroup, applyIntrinsicSize);
            LayoutNodeConstants.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // startReusableNode must be closed by the endNode after content runs. On first
            // composition, when getInserting is true, a new node comes from the ComposeUiNode
            // constructor; otherwise the existing node is reused and only its properties are
            // updated below.
            endRestartGroup.startReusableNode();

            if (endRestartGroup.getInserting()) {
                endRestartGroup.createNode(factory);
            } else {
                endRestartGroup.useNode();
            }
            Base32Utils.updateIfChanged(endRestartGroup, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.updateIfChanged(endRestartGroup, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer);
            Base32Utils.updateIfChanged(endRestartGroup, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(compositeKeyHashCode));
            Function1 callback = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.dispatchEvent(endRestartGroup, callback);
            Base32Utils.updateIfChanged(endRestartGroup, ComposeUiNode.Companion.getSetModifier(), modifier2);
            // Moves content's state from slot 3 back down to slot 1 and sets 6 in slot 0 for the
            // scope argument. For a changed content, 256 becomes 2048 after the first shift, then
            // 32, giving 38.
            Integer $changed2 = (($changed >> 6) & 112) | 6;
            content.invoke(AnimationScope.instance, endRestartGroup, $changed2);
            endRestartGroup.endNode();
        } else {
            endRestartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // restart object keeps colors, modifier, content and the original changed so the composer
        // can call this function again with them.
        ScopeUpdateScope endRestartGroup2 = endRestartGroup.endRestartGroup();
        if (endRestartGroup2 != null) {
            ComposeInvoker4 restart = new ComposeInvoker4(6);
            restart.colors = colors;
            restart.modifier = modifier;
            restart.content = content;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            endRestartGroup2.updateScope(restart);
        }
    }

    /**
     * Bit 1 of defaultsFlags means modifier was not supplied, and bit 2 that colors was not. The
     * substitutes, Modifier.Companion and defaultColors, are applied only inside the executing
     * branch, after the change checks.
     */
    public static final void ThemedButtonWithDefaults(Modifier modifier, ButtonColorScheme colors, Function0 onClick, Composer composer, int changed, int defaultsFlags) {
        ComposerImpl endRestartGroup = (ComposerImpl) composer;
        endRestartGroup.startRestartGroup(-625529233);
        int defaultModifier = defaultsFlags & 1;
        int dirty;
        if (defaultModifier != 0) {
            // A defaulted argument gets 6 in its slot instead of a comparison, and the colours
            // slot gets 48 the same way. The caller's changed bits are ORed in but not consulted,
            // unlike in ThemedButton.
            dirty = changed | 6;
        } else {
            dirty = changed | (endRestartGroup.changed(modifier) ? 4 : 2);
        }
        int defaultColorsFlag = defaultsFlags & 2;
        int dirty2 = (defaultColorsFlag != 0 ? dirty | 48 : dirty | (endRestartGroup.changed(colors) ? 32 : 16)) | (endRestartGroup.changedInstance(onClick) ? 256 : 128);
        if (endRestartGroup.shouldExecute((dirty2 & 147) != 146, dirty2 & 1)) {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (defaultColorsFlag != 0) {
                colors = defaultColors;
            }
            ComposableKey composeHash = ComposeDefaults.key;
            // The click handler and resolved colours are captured in variant 7 of
            // ButtonContentLambda. rememberComposableLambda with key -250345048 keeps one lambda
            // object across recompositions while refreshing what it holds.
            ButtonContentLambda composeContent = new ButtonContentLambda(7);
            composeContent.onClick = onClick;

            composeContent.colors = colors;
            VarHandle.storeStoreFence();

            ComposableLambda composed = ComposableLambdaKt.rememberComposableLambda(-250345048, true, composeContent, endRestartGroup, 54);
            // Swaps the first two slots to match ThemedButton's order (colors, then modifier) and
            // marks content with 384. For example, modifier changed (4) and colors same (16) give
            // 32 | 2 | 384 = 418.
            int $changed = ((dirty2 << 3) & 112) | (((dirty2 >> 3) & 14) | 384);
            ThemedButton(colors, modifier, composed, endRestartGroup, $changed);
        } else {
            endRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = endRestartGroup.endRestartGroup();
        if (endRestartGroup2 != null) {
            ComposeInvoker4 restart = new ComposeInvoker4(5);
            restart.modifier = modifier;
            restart.colors = colors;
            restart.content = onClick;
            restart.changed = defaultsFlags;
            VarHandle.storeStoreFence();
            endRestartGroup2.updateScope(restart);
        }
    }

    /**
     * Composes a row node whose modifier makes it selectable, holding an optional icon box
     * followed by a text label. The icon and text colours follow selected, choosing between the
     * selected and unselected values of colors.
     */
    public static final void SelectableChip(String label, boolean selected, ButtonColorScheme colors, Modifier modifier, Function3 icon, Function0 onClick, Composer composer, int changed) {
        ComposerImpl endRestartGroup = (ComposerImpl) composer;
        endRestartGroup.startRestartGroup(-2001167027);
        int dirty;
        // There are six slots here, with masks 6, 48, 384, 3072, 24576 and 196608, for label,
        // selected, colors, modifier, icon and onClick.
        if ((changed & 6) == 0) {
            dirty = (endRestartGroup.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= endRestartGroup.changed(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= endRestartGroup.changed(colors) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= endRestartGroup.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= endRestartGroup.changedInstance(icon) ? 16384 : 8192;
        }
        int dirty2 = (changed & 196608) == 0 ? dirty | (endRestartGroup.changedInstance(onClick) ? 131072 : 65536) : dirty;
        // 74898 is 2+16+128+1024+8192+65536, the lower bit of all six slots, and the mask 74899
        // adds bit 0. Skipping therefore needs every argument reported as same and bit 0 clear.
        if (endRestartGroup.shouldExecute((dirty2 & 74899) != 74898, dirty2 & 1)) {
            ComposableKey composeHash = ComposeDefaults.key;
            final RoundedCornerShape roundedCornerShape = ChipDefaults.defaultShape;
            final float f = ChipDefaults.chipSpacing;
            final SpacedArrangement lineMeasure = Arrangements.spaced(f);
            // This is 1 when selected's slot equals 32 or onClick's equals 131072, the changed
            // value of each. Together with the Empty sentinel on first composition, it decides
            // whether a new ChipClickLambda replaces the remembered one; otherwise the stored
            // lambda, with its earlier captures, is reused.
            int $changed = ((dirty2 & 112) == 32 ? 1 : 0) | ((dirty2 & 458752) == 131072 ? 1 : 0);
            Object rememberedValue = endRestartGroup.rememberedValue();
            if ($changed != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                ChipClickLambda clickLambda = new ChipClickLambda(0);
                rememberedValue = clickLambda;
                clickLambda.selected = selected;
                clickLambda.onClick = onClick;
                VarHandle.storeStoreFence();
                endRestartGroup.updateRememberedValue(rememberedValue);
            }
            // Built from the inside out: selectable on the caller's modifier with selected, label
            // and the remembered click, then fillFraction 1.0f, then sizeRange with 112, 48, 280
            // and 48, then paddingAxes with chipSpacing.
            Modifier modifier2 = LayoutAndFileUtils.paddingAxes(ColorTheme.sizeRange(ColorTheme.fillFraction(ApplyTextHelpers.selectable(modifier, selected, label, null, (Function0) rememberedValue, 12), 1.0f), 112.0f, 48.0f, 280.0f, 48.0f), f, 0.0f, 2);
            // The row spaces its children by chipSpacing and gets ChipDefaults.defaultShape as the
            // second policy argument.
            RowMeasurePolicy boxInfo = RowKt.rowMeasurePolicy(lineMeasure, roundedCornerShape, endRestartGroup, 54);
            int compositeKeyHashCode = Long.hashCode(endRestartGroup.getCompositeKeyHashCode());
            CompositionLocalMap $composer = endRestartGroup.getCurrentCompositionLocalMap();
            Modifier modifier3 = ComposedModifierKt.materializeModifier(endRestartGroup, modifier2);
            LayoutNodeConstants.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            endRestartGroup.startReusableNode();

            if (endRestartGroup.getInserting()) {
                endRestartGroup.createNode(factory);
            } else {
                endRestartGroup.useNode();
            }
            // The setters are kept in locals because the icon box below reuses them, along with
            // factory, for its own node.
            Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.updateIfChanged(endRestartGroup, policySetter, boxInfo);

            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.updateIfChanged(endRestartGroup, localsSetter, $composer);

            Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();

            int idValue = compositeKeyHashCode;
            Base32Utils.updateIfChanged(endRestartGroup, hashSetter, Integer.valueOf(idValue));

            Function1 hashFlush = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.dispatchEvent(endRestartGroup, hashFlush);

            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.updateIfChanged(endRestartGroup, modifierSetter, modifier3);
            // The two branches use distinct replace-group keys. When icon switches between null
            // and non-null, the composer therefore replaces the group instead of matching the old
            // content.
            if (icon == null) {
                endRestartGroup.startReplaceGroup(-1597947094);
                endRestartGroup.endReplaceGroup();
            } else {
                endRestartGroup.startReplaceGroup(-1597947093);
                // The icon sits in a box node aligned TOP_START, with iconPaddingEdge on three
                // sides and 0.0f on one. The box is opened and closed inside the row node, so its
                // endNode must come before endReplaceGroup.
                Modifier modifierG = PaddingModifiers.padding(Modifier.Companion, ChipDefaults.iconPaddingEdge, 0.0f, ChipDefaults.iconPaddingEdge, ChipDefaults.iconPaddingEdge, 2);
                AlignmentProvider.Companion.getClass();
                BoxMeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);
                int compositeKeyHashCode2 = Long.hashCode(endRestartGroup.getCompositeKeyHashCode());
                CompositionLocalMap $composer2 = endRestartGroup.getCurrentCompositionLocalMap();
                Modifier contentModifier = ComposedModifierKt.materializeModifier(endRestartGroup, modifierG);
                endRestartGroup.startReusableNode();

                if (endRestartGroup.getInserting()) {
                    endRestartGroup.createNode(factory);
                } else {
                    endRestartGroup.useNode();
                }
                Base32Utils.updateIfChanged(endRestartGroup, policySetter, boxMeasurePolicy);
                Base32Utils.updateIfChanged(endRestartGroup, localsSetter, $composer2);
                Base32Utils.set(endRestartGroup, hashSetter, compositeKeyHashCode2); Base32Utils.reconcile(endRestartGroup, hashFlush);
                Base32Utils.updateIfChanged(endRestartGroup, modifierSetter, contentModifier);
                // The icon receives selectedContent or unselectedContent, unpacked from its long
                // form, as its single argument.
                icon.invoke(Color2.fromPacked(selected ? colors.selectedContent : colors.unselectedContent), endRestartGroup, 0);

                endRestartGroup.endNode();
                endRestartGroup.endReplaceGroup();
            }
            // The colour picked by selected goes first into the style built below, together with
            // the ChipDefaults size, weight, letter spacing, family and alignment values.
            long backgroundColor = selected ? colors.selectedBackground : colors.unselectedBackground;

            int j8 = ChipDefaults.textAlignValue;

            long textSize = ChipDefaults.fontSize;
            FontWeight fontWeight = ChipDefaults.fontWeight;
            long textSpacing = ChipDefaults.letterSpacing;
            long textFont = ChipDefaults.fontFamily;
            TextStyle textStyle = new LayoutModifier(
                    backgroundColor, textSize, fontWeight, null, null,
                    textFont, j8, textSpacing, 16613240);
            Modifier.Companion ns = Modifier.Companion;
            TextAutoSizeParams textAutoSizeParams = new TextAutoSizeParams(1.0f, true);
            ns.getClass();

            // (dirty2 & 14) forwards label's slot unchanged, and 1572864 is 6 shifted into the
            // seventh slot (bits 19 to 21).
            TextRenderer.render(
                    label, textAutoSizeParams, textStyle, 0, false, 1,
                    0, null, null, endRestartGroup, (dirty2 & 14) | 1572864,
                    952);
            // Closes the row node opened by startReusableNode; the icon box and the text must both
            // be emitted before it.
            endRestartGroup.endNode();
        } else {
            endRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup2 = endRestartGroup.endRestartGroup();
        if (endRestartGroup2 != null) {
            SelectableChipUpdate update = new SelectableChipUpdate(2);
            update.label = label;
            update.selected = selected;
            update.colors = colors;
            update.modifier = modifier;
            update.icon = icon;
            update.onClick = onClick;
            update.changed = changed;
            VarHandle.storeStoreFence();
            endRestartGroup2.updateScope(update);
        }
    }
}
