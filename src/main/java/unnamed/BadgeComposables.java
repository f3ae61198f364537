/*
 * Two composables that follow Compose's restartable-group steps. Each computes change bits, skips
 * its body when nothing changed, and registers a restart lambda that holds its arguments.
 * showLabeledIcon places semantics-tagged content at top-center. showBadgeRow paints a spacer with
 * the selection-handle color read from a composition local.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.semantics.SemanticsModifierKt;

public abstract class BadgeComposables {
    /**
     * Derived once as 25 × 2 / 2.4142137 ≈ 20.71, and passed as the first size argument in
     * showBadgeRow.
     */
    public static final float RADIUS;

    static {
        RADIUS = 25.0F * 2.0F / 2.4142137F;
    }

    public static final void showLabeledIcon(IconState state, Modifier modifier2, long color, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1776202187);
        // Each parameter has three bits above bit 0. state gets 4 (different) or 2 (same),
        // modifier gets 32 or 16, and 0x80 marks color as same.
        int dirty = (composerImpl.changed(state) ? 4 : 2) | changed | (composerImpl.changed(modifier2) ? 32 : 16) | 0x80;
        int one = 1;
        // The body runs unless each slot's low state bit is set and force bit 0 is clear. 0x93
        // masks those bits, and 146 is the all-unchanged pattern.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // Color's slot bits (0x380) are cleared in both branches, so later checks do not
                // treat color as known-unchanged.
                dirtyDefaults = dirty & ~0x380;
            } else {
                LongDefaults.Companion.getClass();
                dirtyDefaults = dirty & ~0x380;
                color = 9205357640488583168L;
            }
            composerImpl.endDefaults();
            ComposableKey key = ComposeRuntime.groupKey;
            // stateBits equal 4 only when state was reported as different. In that case the
            // semantics lambda is rebuilt; otherwise the remembered one is reused unless the slot
            // is still empty.
            int stateBits = dirtyDefaults & 0xe;
            int stateChanged = stateBits != 4 ? 0 : one;
            Object Q = composerImpl.rememberedValue();
            cached: {
                if (stateChanged == 0) {
                    Composer.Companion.getClass();
                    if (Q != Composer.Companion.getEmpty()) {
                        break cached;
                    }
                }
                SwitchingLambda2 switchingLambda2 = new SwitchingLambda2(5);
                Q = switchingLambda2;
                switchingLambda2.state = state;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(Q);
            }
            Modifier a = SemanticsModifierKt.semantics(modifier2, false, (Function1) Q);
            AlignmentCompanion2.Companion.getClass();
            ComposableLambda2 composableLambda2 = new ComposableLambda2(0);
            composableLambda2.color = color;
            composableLambda2.modifier = a;
            VarHandle.storeStoreFence();
            ComposableLambda content = ComposableLambdas.composableLambda(-1653527038, composableLambda2, composerImpl);
            // 0x1b0 marks the alignment and content slots as static and passes the state's own
            // bits through.
            ComposeHelpers3.place(state, Alignments.TOP_CENTER, content, composerImpl, stateBits | 0x1b0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means the group can recompose. The registered lambda calls this
        // function again with the same state and modifier and the resolved color.
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            LabeledIconUpdate labeledIconUpdate = new LabeledIconUpdate(0);
            labeledIconUpdate.state = state;
            labeledIconUpdate.modifier = modifier2;
            labeledIconUpdate.color = color;
            VarHandle.storeStoreFence();
            t.updateScope(labeledIconUpdate);
        }
    }

    public static final void showBadgeRow(int changed, int defaults, Composer composer, Modifier modifier2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(694251107);
        // Bit 0 of defaults means the modifier was omitted. Its slot is then marked static (6),
        // and Modifier.Companion is substituted below.
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed | (composerImpl.changed(modifier2) ? 4 : 2);
        }
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            ComposableKey key = ComposeRuntime.groupKey;
            Modifier sized = SizeModifiers.paddingXY(modifier2, BadgeComposables.RADIUS, 25.0F);
            long selectionHandleColor = ((SelectionColors) composerImpl.consume(SharedHolder.LAZY_VALUE)).selectionHandleColor;
            ColorDrawLambda drawLambda = new ColorDrawLambda(0);
            drawLambda.color = selectionHandleColor;
            VarHandle.storeStoreFence();
            SpacerComposable.spacer(composerImpl, DrawModifiers.drawBehind(sized, drawLambda));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope t = composerImpl.endRestartGroup();
        if (t != null) {
            ComposableLambda3 composableLambda3 = new ComposableLambda3(0);
            composableLambda3.state = modifier2;
            composableLambda3.changed = defaults;
            VarHandle.storeStoreFence();
            t.updateScope(composableLambda3);
        }
    }
}
