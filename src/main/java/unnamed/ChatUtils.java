/*
 * Renders a chat bubble with an optional tail and a checkable list row in Jetpack Compose. It also
 * offers level-filtered wrappers around android.util.Log. Both composables follow the Compose
 * restart-group protocol: they fold parameter changes into a dirty bitmask and skip the body when
 * nothing changed. Otherwise they keep lambdas and measure policies in remembered slots and emit
 * layout nodes step by step, then register a restart object holding their arguments. Every logging
 * method goes through isLoggable, which reads the shared static minLogLevel, so changing that
 * field affects all later calls at once.
 */
package unnamed;

import androidx.compose.ui.layout.LayoutModifierKt;
import android.util.Log;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;

import com.melronix.chat.presentation.bubbles.component.TailPosition;
import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.SheetState;
import androidx.compose.ui.res.PainterResources_androidKt;

public abstract class ChatUtils {
    /** Messages at or above this level are logged even when Log.isLoggable says otherwise. */
    public static int minLogLevel = 3;

    /**
     * Emits one layout node painted with the fill color, the computed corners and an optional
     * border. The node holds two children in order: a Box with tailContent, then a Column with
     * bubbleContent. One remembered one-element tailState array is handed both to the
     * pressed-state tail layout block and to the TailMeasurePolicy, so the two share whatever
     * either stores in it. cornerRadius reaches only the measure policy; the painted corners use
     * the fixed radii computed below.
     */
    public static final void TailBubble(Modifier modifier, long fillColor, long strokeColor, boolean hasBackground,
            boolean hasTail, TailPosition tailPosition, boolean isPressed, float cornerRadius,
            ComposableLambda bubbleContent, ComposableLambda tailContent,
            Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2047552944);
        // Each tracked parameter gets its own three-bit group, with one bit meaning changed and
        // the bit below it meaning unchanged. For example, modifier uses 4 or 2, fillColor 32 or
        // 16, and cornerRadius 67108864 or 33554432. The caller's own bits in changed are ORed in
        // as well.
        int dirty = changed | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(fillColor) ? 32 : 16)
                | (composerImpl.changed(strokeColor) ? 256 : 128) | (composerImpl.changed(hasBackground) ? 2048 : 1024)
                | (composerImpl.changed(hasTail) ? 16384 : 8192) | (composerImpl.changed(isPressed) ? 8388608 : 4194304)
                | (composerImpl.changed(cornerRadius) ? 67108864 : 33554432);
        // The mask keeps the lower bit of every group plus bit 0, and the body is skipped only
        // when that pattern equals all-unchanged with bit 0 clear. Example: a new fillColor sets
        // 32 instead of 16, so bit 4 is missing, the comparison fails and the body runs.
        boolean shouldRun = (0x12492493 & dirty) != 306783378;
        if (composerImpl.shouldExecute(shouldRun, dirty & 1)) {
            Object marker = Composer.Companion;
            // The slot holds a one-element int array that is created only on the first
            // composition, while the slot still holds the empty marker. Later recompositions get
            // the same array instance back.
            Object tailStateSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (tailStateSlot == empty) {
                tailStateSlot = new int[1];
                composerImpl.updateRememberedValue(tailStateSlot);
            }
            // Shared between the tail's layout modifier and the bubble's measure policy.
            int[] tailState = (int[]) tailStateSlot;
            Modifier tailModifier;
            // When pressed, the tail gets a layout block built around tailState; otherwise it gets
            // plain Modifier. Each branch opens a replace group with its own key, so switching
            // isPressed does not misalign the remembered slots that follow.
            if (isPressed) {
                composerImpl.startReplaceGroup(1525104940);
                Modifier.Companion companion = Modifier.Companion;
                boolean stateChanged = composerImpl.changedInstance(tailState);
                Object layoutBlock = composerImpl.rememberedValue();
                // The block is rebuilt only if tailState is a different instance or on first use;
                // otherwise the remembered one is reused, so the resulting modifier stays equal
                // across recompositions.
                if (stateChanged || layoutBlock == empty) {
                    ArrayCaptureLambda lambda = new ArrayCaptureLambda(2);
                    layoutBlock = lambda;
                    lambda.array = tailState;
                    // The fence keeps the write of the captured array from being reordered after
                    // the store that publishes the object into the slot table.
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(layoutBlock);
                }
                tailModifier = LayoutModifierKt.layout(companion, (Function3) layoutBlock);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1525547930);
                composerImpl.endReplaceGroup();
                tailModifier = Modifier.Companion;
            }
            TailPosition start = TailPosition.Start;
            // The tail corner is squared off. With a tail at Start the first radius drops to 0,
            // and with one at End the second one does; all others stay 8. Example: End with
            // hasTail gives 8, 0, 8, 8, and without a tail all four are 8. The border is added
            // only when hasBackground is true, at width 1 with the same radii and strokeColor.
            float topStartRadius = tailPosition == start && hasTail ? 0.0F : 8.0F;
            TailPosition end = TailPosition.End;
            Modifier bubbleModifier = BackgroundModifiers.background(modifier, fillColor,
                    RoundedCornerShapes.create(topStartRadius, tailPosition == end && hasTail ? 0.0F : 8.0F, 8.0F, 8.0F))
                    .then(hasBackground
                    ? BorderModifiers.border(1.0F, strokeColor, Modifier.Companion,
                    RoundedCornerShapes.create(tailPosition == start && hasTail ? 0.0F : 8.0F,
                            tailPosition == end && hasTail ? 0.0F : 8.0F, 8.0F, 8.0F))
                    : Modifier.Companion);
            // The policy is rebuilt when tailState changes identity or when cornerRadius's group
            // reports changed (67108864 under mask 0xe000000). So a new radius such as 12 to 16
            // yields a fresh policy, while color or flag changes reuse the old one.
            boolean policyChanged = composerImpl.changedInstance(tailState) | (dirty & 0xe000000) == 67108864;
            Object policySlot = composerImpl.rememberedValue();
            if (policyChanged || policySlot == empty) {
                TailMeasurePolicy policy = new TailMeasurePolicy();
                policySlot = policy;
                policy.tailState = tailState;
                policy.cornerRadius = cornerRadius;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(policySlot);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policySlot;
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, bubbleModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Each node is emitted in the same order: create it on first insertion or reuse the
            // existing one, then set the measure policy, composition locals and key hash, run the
            // deactivated-node check, and set the materialized modifier last.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Base32Utils.set(composerImpl, setMeasurePolicy, measurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Base32Utils.set(composerImpl, setLocals, locals);
            Integer hashValue = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Base32Utils.set(composerImpl, setKeyHash, hashValue);
            Function1 applyNode = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            Base32Utils.reconcile(composerImpl, applyNode);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Base32Utils.set(composerImpl, setModifier, materialized);
            Modifier.Companion companion = Modifier.Companion;
            // The Box aligns its child to the top start and does not pass minimum constraints
            // down, since the second argument is false.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.topStart, false);
            int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, setMeasurePolicy, boxPolicy);
            Base32Utils.set(composerImpl, setLocals, boxLocals);
            Base32Utils.set(composerImpl, setKeyHash, boxKeyHash); Base32Utils.reconcile(composerImpl, applyNode);
            Base32Utils.set(composerImpl, setModifier, boxModifier);
            // The tail content receives tailModifier as its modifier argument, so the
            // pressed-state layout block affects only the tail.
            tailContent.invoke(tailModifier, composerImpl, Integer.valueOf(48));
            // Closes the Box; the Column opened next becomes the bubble node's second child.
            composerImpl.endNode();
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignments.start,
                    composerImpl, 0);
            int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, setMeasurePolicy, columnPolicy);
            Base32Utils.set(composerImpl, setLocals, columnLocals);
            Base32Utils.set(composerImpl, setKeyHash, columnKeyHash); Base32Utils.reconcile(composerImpl, applyNode);
            Base32Utils.set(composerImpl, setModifier, columnModifier);
            bubbleContent.invoke(composerImpl, Integer.valueOf(6));
            composerImpl.endNode();
            // The first endNode closes the Column and the second closes the outer bubble node.
            composerImpl.endNode();
        } else {
            // Nothing changed, so the existing nodes and slots are kept; the restart scope below
            // is still registered.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // When a scope is returned, the restart object captures all ten arguments, but not
        // changed, and is handed to updateScope so this group can be recomposed later on its own.
        if (scope != null) {
            TailBubbleRestart restart = new TailBubbleRestart();
            restart.modifier = modifier;
            restart.fillColor = fillColor;
            restart.strokeColor = strokeColor;
            restart.hasBackground = hasBackground;
            restart.hasTail = hasTail;
            restart.tailPosition = tailPosition;
            restart.isPressed = isPressed;
            restart.cornerRadius = cornerRadius;
            restart.bubbleContent = bubbleContent;
            restart.tailContent = tailContent;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Emits a full-width clickable Row. The label text sits on one side and, only when checked, a
     * 24-size check icon sits on the other, both tinted with the foreground color.
     */
    public static final void CheckableItem(String label, boolean checked, Function0 onClick, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2026246838);
        // Only checked (32 or 16) and onClick (256 or 128, compared by instance) get change bits
        // here; label's state comes from the caller's changed bits alone.
        int dirty = changed | (composerImpl.changed(checked) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the unchanged bits 2, 16 and 128. The body is skipped only
        // when all three groups report unchanged and bit 0 is clear, which makes the result equal
        // 146.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object marker = Composer.Companion;
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(companion, 1.0F);
            // This is true only when onClick's group reports changed. In that case a new
            // ClickAction wrapping the new callback replaces the remembered one; otherwise the
            // remembered instance is reused and the clickable modifier stays equal.
            boolean onClickChanged = (dirty & 0x380) == 256;
            Object clickSlot = composerImpl.rememberedValue();
            if (onClickChanged || clickSlot == Composer.Companion.getEmpty()) {
                ClickAction clickLambda = new ClickAction(0);
                clickSlot = clickLambda;
                clickLambda.onClick = onClick;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(clickSlot);
            }
            Modifier clickableModifier = ClickableModifiers.clickable(fillWidth, false, null, null,
                    (Function0) clickSlot, 15);
            // SpaceBetween with vertical centering puts the text at the start and the icon at the
            // end; when the icon is absent, the text alone stays at the start.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(),
                    Alignments.centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, clickableModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer hashValue = keyHash;
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hashValue);
            Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            Modifier textPadding = PaddingModifiers.padding(companion, 16.0F, 12.0F);
            long contentColor = ColorTokens2.foreground;
            TextComposables.text(label, textPadding, contentColor, null, TextUnits.sp(16), null, null, null, 0L, null,
                    0L, 0, false, 0, 0, null, composerImpl, 24630, 0, 262120);
            // Each branch has its own replace group key and the unchecked one is empty, so
            // toggling checked adds or removes only the icon without disturbing earlier slots.
            if (checked) {
                composerImpl.startReplaceGroup(-421906803);
                Modifier iconModifier = SizeModifiers.size(
                        PaddingModifiers.padding(companion, 0.0F, 0.0F, 16.0F, 0.0F, 11), 24.0F);
                // The icon reuses contentColor so it matches the text, and "Check Icon" is its
                // content description.
                IconButtons.icon(PainterResources_androidKt.painterResource(R.drawable.ic_check, composerImpl, 0),
                        "Check Icon", iconModifier, contentColor, composerImpl, 440, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-421624920);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // The restart object keeps label, checked and onClick so this row can be recomposed alone.
        if (scope != null) {
            ItemRestartLambda restart = new ItemRestartLambda(4);
            restart.label = label;
            restart.checked = checked;
            restart.onClick = onClick;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }

    /**
     * Level 3 is Log.DEBUG; the message is dropped unless isLoggable passes.
     */
    public static void debug(String tag, String message) {
        if (isLoggable(3, tag)) {
            Log.d(tag, message);
        }
    }

    /**
     * Same check as the two-argument form, with the throwable handed to Log.d alongside the
     * message.
     */
    public static void debug(String tag, String message, Throwable cause) {
        if (isLoggable(3, tag)) {
            Log.d(tag, message, cause);
        }
    }

    /**
     * Level 6 is Log.ERROR, so with the default minLogLevel of 3 errors are always written.
     */
    public static void error(String tag, String message) {
        if (isLoggable(6, tag)) {
            Log.e(tag, message);
        }
    }

    public static void error(String tag, String message, Throwable cause) {
        if (isLoggable(6, tag)) {
            Log.e(tag, message, cause);
        }
    }

    /**
     * Level 4 is Log.INFO; this is the only level without an overload taking a Throwable.
     */
    public static void info(String tag, String message) {
        if (isLoggable(4, tag)) {
            Log.i(tag, message);
        }
    }

    /**
     * Either condition admits the message, so minLogLevel can only widen what Log allows, never
     * narrow it. Example: with minLogLevel 5, info (4) falls back to Log.isLoggable(tag, 4), while
     * warn (5) is written regardless of the tag's setting.
     */
    public static boolean isLoggable(int level, String tag) {
        return minLogLevel <= level || Log.isLoggable(tag, level);
    }

    /**
     * Level 5 is Log.WARN.
     */
    public static void warn(String tag, String message) {
        if (isLoggable(5, tag)) {
            Log.w(tag, message);
        }
    }

    public static void warn(String tag, String message, Throwable cause) {
        if (isLoggable(5, tag)) {
            Log.w(tag, message, cause);
        }
    }
}
