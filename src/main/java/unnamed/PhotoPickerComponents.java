/*
 * Provides Compose building blocks for a selectable picker tile. drawMediaTile fills in defaults,
 * wraps an optional icon slot and calls drawSelectionBadge. drawSelectionBadge builds a border
 * indication and badge content, then hands them to drawAnimatedBorder. drawAnimatedBorder animates
 * between two colours as its flag flips and provides the animated colour as the local content
 * colour. drawLabelRow places an optional label in a padded box inside a node measured by a
 * remembered policy. Each method packs change flags into three-bit slots per argument and remaps
 * them when calling the next method.
 */
package unnamed;

import androidx.compose.material3.tokens.MotionSchemeKeyTokens;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.core.TransitionState;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.foundation.layout.BoxKt;

public abstract class PhotoPickerComponents {
    /**
     * Padding applied to the label box in drawLabelRow.
     */
    public static final float paddingLarge = 16;
    public static final float paddingSmall = DimensionTokens.small;
    public static final long minItemWidth = ColorUtils.pack(20);
    public static final float cornerRadius = 14;
    public static final float spacing = 6;

    /**
     * Compares eight argument slots, then renders a remembered badge lambda inside
     * drawAnimatedBorder, using the border colour when selected and the background colour
     * otherwise.
     */
    public static final void drawSelectionBadge(final boolean isSelected, final Function0 Function, final Modifier modifier2, final boolean enabled, final long borderColor, final long backgroundColor, final ComposableLambda badgeContent, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1573136853);
        int i2;
        // Slot k occupies bits 3k+1 to 3k+3: changed sets 4 << 3k and unchanged sets 2 << 3k. For
        // example, enabled is slot 3, giving 2048 or 1024. A slot the caller already filled is
        // left as it is.
        if ((6 & i) == 0) {
            i2 = (composerImpl.changed(isSelected) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(Function) ? 32 : 16;
        }
        if ((384 & i) == 0) {
            i2 |= composerImpl.changed(modifier2) ? 256 : 128;
        }
        if ((3072 & i) == 0) {
            i2 |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        if ((24576 & i) == 0) {
            i2 |= composerImpl.changed(borderColor) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i2 |= composerImpl.changed(backgroundColor) ? 131072 : 65536;
        }
        // This slot is always passed as null.
        if ((1572864 & i) == 0) {
            i2 |= composerImpl.changed(null) ? 1048576 : 524288;
        }
        if ((12582912 & i) == 0) {
            i2 |= composerImpl.changedInstance(badgeContent) ? 8388608 : 4194304;
        }
        // 4793491 is 0x492493: bit 0 plus the unchanged bit of all eight slots. The body is
        // skipped only when every slot reads unchanged (0x492492) and bit 0 is clear.
        if (composerImpl.shouldExecute((i2 & 4793491) != 4793490, i2 & 1)) {
            // No parameter has a default here, so the defaults group only skips when bit 0 is set
            // and the defaults are still valid.
            composerImpl.startDefaults();
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            Object marker = Composer.Companion;
            // The indication is built from the border colour and passed to the badge content with
            // the other arguments.
            IndicationSpec createBorder = IndicationFactory.create(0.0f, 2, borderColor, true);
            SelectionBadgeContent badgeContent2 = new SelectionBadgeContent();
            badgeContent2.modifier = modifier2;
            badgeContent2.selected = isSelected;
            badgeContent2.border = createBorder;
            badgeContent2.enabled = enabled;
            badgeContent2.content = Function;
            badgeContent2.badge = badgeContent;
            // The fence orders the stores into badgeContent2 before it is handed to the remembered
            // lambda.
            VarHandle.storeStoreFence();
            // The flags are remapped into drawAnimatedBorder's slots. borderColor's slot (bits
            // 13-15) shifts right by 12 to slot 0, and backgroundColor's slot (bits 16-18) to slot
            // 1 via & 112. isSelected's slot (bits 1-3) shifts left by 6 to slot 2 via & 896, and
            // 3072 sets content's slot to a fixed value.
            drawAnimatedBorder(borderColor, backgroundColor, isSelected, ComposableLambdaKt.rememberComposableLambda(1128552423, true, badgeContent2, composerImpl, 54), composerImpl, ((i2 << 6) & 896) | (((i2 >> 12) & 112) | (((i2 >> 12) & 14) | 3072)));
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The holder keeps every argument and the original flags i for recomposition.
        ScopeUpdateScope innerStoreh = composerImpl.endRestartGroup();
        if (innerStoreh != null) {
            SelectionBadgeArgs selectionBadgeArgs = new SelectionBadgeArgs();
            selectionBadgeArgs.selected = isSelected;
            selectionBadgeArgs.content = Function;
            selectionBadgeArgs.modifier = modifier2;
            selectionBadgeArgs.enabled = enabled;
            selectionBadgeArgs.borderColor = borderColor;
            selectionBadgeArgs.backgroundColor = backgroundColor;
            selectionBadgeArgs.badge = badgeContent;
            selectionBadgeArgs.changed = i;
            VarHandle.storeStoreFence();
            innerStoreh.updateScope(selectionBadgeArgs);
        }
    }

    /**
     * Fills colour and enabled defaults, wraps the optional icon as the badge slot, and delegates
     * to drawSelectionBadge.
     */
    public static final void drawMediaTile(final boolean z, final Function0 content, final Modifier modifier2, boolean z2, final Function2 function2, long j, long j2, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1015017965);
        // Only selected, content and modifier are compared here. The slots of the remaining
        // arguments come fixed from the constant 0x64b0c00.
        int i2 = i | (composerImpl.changed(z) ? 4 : 2) | (composerImpl.changedInstance(content) ? 32 : 16) | (composerImpl.changed(modifier2) ? 256 : 128) | 0x64b0c00;
        // 38347923 is 0x2492493, which is bit 0 plus the unchanged bit of nine slots, checked the
        // same way as in drawSelectionBadge.
        if (composerImpl.shouldExecute((i2 & 38347923) != 38347922, i2 & 1)) {
            composerImpl.startDefaults();
            int i3;
            // With bit 0 set and valid defaults, the colours and enabled flag are kept exactly as
            // passed.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                i3 = i2 & 0xfe07ffff;
            } else {
                // Defaults: enabled, both colors taken from the current content color.
                j2 = ((Color2) composerImpl.consume(ContentColorLocals.localContentColor)).packedValue;
                i3 = i2 & 0xfe07ffff;
                z2 = true;
                j = j2;
            }
            composerImpl.endDefaults();
            Object marker = Composer.Companion;
            ComposableLambda iconContent;
            // A null icon produces no lambda, and a separate replace group keeps the two cases
            // apart.
            if (function2 == null) {
                composerImpl.startReplaceGroup(1830899669);
                composerImpl.endReplaceGroup();
                iconContent = null;
            } else {
                composerImpl.startReplaceGroup(1830899670);
                SlotContent slotContent = new SlotContent(4);
                slotContent.content = function2;
                VarHandle.storeStoreFence();
                iconContent = ComposableLambdaKt.rememberComposableLambda(-1745256900, true, slotContent, composerImpl, 54);
                composerImpl.endReplaceGroup();
            }
            Modifier drawWithCache = ModifierHelpers.chain(modifier2, new ModifierFactory(3));
            BadgeSlotContent badgeSlot = new BadgeSlotContent(1);
            badgeSlot.slot = iconContent;
            VarHandle.storeStoreFence();
            // Only the selected and content slots (i3 & 0xe and i3 & 0x70) are forwarded; the
            // other slots get fixed flags.
            drawSelectionBadge(z, content, drawWithCache, z2, j, j2, ComposableLambdaKt.rememberComposableLambda(-906085472, true, badgeSlot, composerImpl, 54), composerImpl, i3 & 0xe | 0xc00000 | i3 & 0x70 | 0x180c00);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope innerStoreh = composerImpl.endRestartGroup();
        if (innerStoreh != null) {
            MediaTileArgs mediaTileArgs = new MediaTileArgs();
            mediaTileArgs.selected = z;
            mediaTileArgs.content = content;
            mediaTileArgs.modifier = modifier2;
            mediaTileArgs.enabled = z2;
            mediaTileArgs.media = function2;
            mediaTileArgs.borderColor = j;
            mediaTileArgs.backgroundColor = j2;
            VarHandle.storeStoreFence();
            innerStoreh.updateScope(mediaTileArgs);
        }
    }

    /**
     * Places function2, when present, in a padded top-start box tagged text, inside a node
     * measured by a remembered LabelMeasurePolicy.
     */
    public static final void drawLabelRow(final Function2 function2, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1349901398);
        int i2 = i | (composerImpl.changedInstance(function2) ? 4 : 2) | (composerImpl.changedInstance(null) ? 32 : 16);
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Object marker = Composer.Companion;
            int i3 = i2 & 14;
            // invalid is 1 when either slot reads changed (4 in slot 0 or 32 in slot 1), which
            // forces a new measure policy.
            int invalid = ((i2 & 112) == 32 ? 1 : 0) | (i3 == 4 ? 1 : 0);
            Object remembered = composerImpl.rememberedValue();
            // The remembered policy is reused unless invalid is set or nothing is stored.
            l1: {
                if (invalid == 0) {
                    Composer.Companion.getClass();
                    if (remembered != Composer.Companion.getEmpty()) {
                        break l1;
                    }
                }
                LabelMeasurePolicy labelPolicy = new LabelMeasurePolicy(1);
                remembered = labelPolicy;
                labelPolicy.label = function2;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(remembered);
            }
            MeasurePolicy measurePolicyBuilder = (MeasurePolicy) remembered;
            Modifier.Companion qs = Modifier.Companion;
            // Key hash, locals and modifier are read before the node starts, so they describe this
            // node's position in the composition.
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composerImpl, qs);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(composerImpl, setMeasurePolicy, measurePolicyBuilder);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composerImpl, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insert or when it differs from the stored value,
            // which avoids redundant updates.
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ExceptionMessages.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composerImpl, setModifier, modifier);
            if (function2 != null) {
                composerImpl.startReplaceGroup(870361332);
                // The label box is tagged text and padded by paddingLarge.
                Modifier textModifier = PaddingModifiers.padding(androidx.compose.ui.platform.TestTagKt.testTag(qs, "text"), paddingLarge, 0.0f, 2);
                androidx.compose.ui.Alignment.Companion.getClass();
                MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
                int textKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerImpl, 0);
                CompositionLocalMap textLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier textNodeModifier = ComposedModifierKt.materializeModifier(composerImpl, textModifier);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    // The inner node reuses the same constructor and setters as the outer one.
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Base32Utils.set(composerImpl, setMeasurePolicy, measurePolicy);
                Base32Utils.set(composerImpl, setLocalMap, textLocalMap);
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), textKeyHash)) {
                    ExceptionMessages.applyKeyHash(textKeyHash, composerImpl, textKeyHash, setKeyHash);
                }
                Base32Utils.set(composerImpl, setModifier, textNodeModifier);
                // The label receives its own slot bits (i3) and is composed as the inner box's
                // content.
                function2.invoke(composerImpl, i3);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(870466081);
                composerImpl.endReplaceGroup();
            }
            composerImpl.startReplaceGroup(870557345);
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope innerStoreh = composerImpl.endRestartGroup();
        if (innerStoreh != null) {
            LabelRowArgs labelRowArgs = new LabelRowArgs(1);
            labelRowArgs.label = function2;
            VarHandle.storeStoreFence();
            innerStoreh.updateScope(labelRowArgs);
        }
    }

    /**
     * Animates the content colour between enabledColor and disabledColor following enabled, then
     * provides it to content.
     */
    public static final void drawAnimatedBorder(long enabledColor, long disabledColor, final boolean enabled, final ComposableLambda content, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-833145221);
        int i2;
        if ((6 & i) == 0) {
            i2 = (composerImpl.changed(enabledColor) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(disabledColor) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(enabled) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changedInstance(content) ? 2048 : 1024;
        }
        // 1171 is 0x493: bit 0 plus the unchanged bit of the four slots.
        if (composerImpl.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
            Object marker = Composer.Companion;
            Boolean target = enabled;
            // i3 moves enabled's slot to bits 1-3 (i3 & 14) for the transition, and content's slot
            // to bits 4-6 (i3 & 112) for provide.
            int i3 = i2 >> 6;
            // The transition keyed on enabled tracks a current and a target state.
            TransitionState transitionState = androidx.compose.animation.core.f.n(target, null, composerImpl, i3 & 14, 2);
            SnapshotValueState q = (SnapshotValueState) transitionState.targetState;
            boolean value = (Boolean) q.getValue();
            composerImpl.startReplaceGroup(-1069234984);
            // The target colour is computed first because its colour space selects the converter.
            long value2 = value ? enabledColor : disabledColor;
            composerImpl.endReplaceGroup();
            androidx.compose.ui.graphics.colorspace.a colorSpace = Color2.colorSpaceOf(value2);
            // The converter is remembered per colour space of the target colour and rebuilt only
            // when that space changes or nothing is stored.
            boolean f2 = composerImpl.changed(colorSpace);
            Object dVar = composerImpl.rememberedValue();
            if (!f2) {
                Composer.Companion.getClass();
                if (dVar == Composer.Companion.getEmpty()) {
                    dVar = (ColorConverter) androidx.compose.animation.g.a.invoke(colorSpace);
                    composerImpl.updateRememberedValue(dVar);
                }
            } else {
                dVar = (ColorConverter) androidx.compose.animation.g.a.invoke(colorSpace);
                composerImpl.updateRememberedValue(dVar);
            }
            ColorConverter converter = (ColorConverter) dVar;
            boolean booleanValue = (Boolean) transitionState.current.read();
            composerImpl.startReplaceGroup(-1069234984);
            long value3 = booleanValue ? enabledColor : disabledColor;
            composerImpl.endReplaceGroup();
            // k is the colour for the current state and k2 the colour for the target state; the
            // animation runs between them.
            Color2 k = Color2.valueOf(value3);
            boolean booleanValue2 = (Boolean) q.getValue();
            composerImpl.startReplaceGroup(-1069234984);
            long value4 = booleanValue2 ? enabledColor : disabledColor;
            composerImpl.endReplaceGroup();
            Color2 k2 = Color2.valueOf(value4);
            TransitionSegment segment = transitionState.getSegment();
            composerImpl.startReplaceGroup(1058649156);
            FiniteAnimationSpec spec;
            // Turning on uses the default effects motion, turning off the fast one.
            if (segment.isTransitioningBetween(Boolean.FALSE, Boolean.TRUE)) {
                composerImpl.startReplaceGroup(272207019);
                spec = MentionUtils.motionSpecForToken(MotionSchemeKeyTokens.DefaultEffects, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(272326989);
                spec = MentionUtils.motionSpecForToken(MotionSchemeKeyTokens.FastEffects, composerImpl);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endReplaceGroup();
            // The animated colour replaces the local content colour for everything content draws.
            AnimatedState animatedColor = androidx.compose.animation.core.f.i(transitionState, k, k2, spec, converter, composerImpl, 0);
            LocalProviders.provide(ContentColorLocals.localContentColor.provides(Color2.valueOf(((Color2) animatedColor.getValue()).packedValue)), content, composerImpl, (i3 & 112) | 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope innerStoreh = composerImpl.endRestartGroup();
        if (innerStoreh != null) {
            AnimatedBorderArgs animatedBorderArgs = new AnimatedBorderArgs(1);
            animatedBorderArgs.enabledColor = enabledColor;
            animatedBorderArgs.disabledColor = disabledColor;
            animatedBorderArgs.enabled = enabled;
            animatedBorderArgs.content = content;
            animatedBorderArgs.changed = i;
            VarHandle.storeStoreFence();
            innerStoreh.updateScope(animatedBorderArgs);
        }
    }

}
