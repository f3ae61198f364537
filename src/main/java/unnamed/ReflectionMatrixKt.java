/*
 * Holds a Compose content container and two helpers that move values between Android's 3x3 Matrix
 * and a 16-float 4x4 array. contentContainer follows the restartable composable protocol: it
 * merges the caller's change flags with its own argument checks, skips when nothing changed, fills
 * in defaults, remembers a derived state for the modifier, wraps everything in a remembered
 * composable lambda and registers for restart. getMatrix4x4Values and applyTransposedMatrix use
 * the same index pairs in opposite directions, so a round trip keeps all nine matrix values.
 */
package unnamed;

import android.graphics.Matrix;

import java.lang.invoke.VarHandle;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class ReflectionMatrixKt {
    /**
     * defaultFlags bits 1, 4 and 8 ask for defaults for contentModifier, start and end;
     * changedFlags carries what the caller already knows about each argument.
     */
    public static final void contentContainer(ContentModifier contentModifier, Function1 content, Function0 start, Function0 end, Composer composer, int changedFlags, int defaultFlags) {
        int changed;
        int changed2;
        // Throws NullPointerException when content is null.
        content.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Balanced by endRestartGroup, which both the execute and the skip path reach.
        composerImpl.startRestartGroup(-1435635107);
        // Starts from the caller's change flags and adds the results of this call's own checks
        int dirty = changedFlags;
        // Each argument owns a field in dirty: 6 for contentModifier, 48 for content, 384 for
        // start and 3072 for end. The higher value of each pair means changed and the lower means
        // same, and a check runs only when the caller left the field empty.
        if ((changedFlags & 6) == 0) {
            // A defaulted modifier is recorded as unchanged without being compared.
            if ((defaultFlags & 1) == 0 && composerImpl.changed(contentModifier)) {
                changed2 = 4;
            } else {
                changed2 = 2;
            }
            dirty |= changed2;
        }
        if ((changedFlags & 48) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        Function0 startAction = start;
        if ((defaultFlags & 4) != 0) {
            // A defaulted start fills its whole field with 384; the mask 1171 in the skip test
            // keeps only its 128 bit, so it reads like an unchanged argument.
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            if (composerImpl.changedInstance(start)) {
                changed = 256;
            } else {
                changed = 128;
            }
            dirty |= changed;
        }
        Function0 endAction = end;
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            dirty |= composerImpl.changedInstance(end) ^ true ? 1024 : 2048;
        }
        // Skips the body when all four arguments read as unchanged and bit 0 is clear: flags 2,
        // 16, 128 and 1024 add up to the 1170 tested here.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            Object emptySlotMarker = Composer.Companion.getEmpty();
            int invalid = 0;
            // With bit 0 from the caller and defaults still valid, last composition's defaults are
            // kept; -15 is ~14 and clears the modifier's dirty field.
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultFlags & 1) != 0) {
                    dirty &= -15;
                }
            } else {
                if ((defaultFlags & 1) != 0) {
                    // Fallback modifier with all twelve flags false.
                    contentModifier = new ContentModifier(false, false, false, false, false, false, false, false, false, false, false, false);
                    dirty &= -15;
                }
                if ((defaultFlags & 4) != 0) {
                    // The default action is created only when the slot is empty and is then
                    // reused, so its identity stays stable across recompositions.
                    Object rememberedStart = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (rememberedStart == emptySlotMarker) {
                        rememberedStart = new NoOpAction(21);
                        composerImpl.updateRememberedValue(rememberedStart);
                    }
                    startAction = (Function0) rememberedStart;
                }
                if ((defaultFlags & 8) != 0) {
                    Object rememberedEnd = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (rememberedEnd == emptySlotMarker) {
                        rememberedEnd = new NoOpAction(21);
                        composerImpl.updateRememberedValue(rememberedEnd);
                    }
                    endAction = (Function0) rememberedEnd;
                }
            }
            composerImpl.endDefaults();
            ComposableKey composableKey = ComposeDefaults.a;
            // Marks the remembered state stale when the modifier field is undetermined and
            // compares changed, or already reads changed: a field of 0 gives 0 ^ 6 = 6 > 4 and
            // forces the comparison, 2 gives 4 and skips it, and 4 matches the second test.
            if ((((dirty & 14) ^ 6) > 4 && composerImpl.changed(contentModifier)) || (dirty & 6) == 4) {
                invalid = 1;
            }
            Object rememberedState = composerImpl.rememberedValue();
            // Rebuilds the derived state only on first composition or after a modifier change, so
            // recompositions reuse it.
            if (invalid != 0 || rememberedState == emptySlotMarker) {
                ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2(29);
                actionDispatcher2.target = contentModifier;
                VarHandle.storeStoreFence();
                rememberedState = SnapshotStateKt.derivedStateOf(actionDispatcher2);
                composerImpl.updateRememberedValue(rememberedState);
            }
            ContentModifierState contentModifierState = (ContentModifierState) rememberedState;
            // Captures every resolved argument plus the derived state; the fence orders these
            // field writes before the lambda is handed to the composer.
            ComposeContentLambda composeContentLambda = new ComposeContentLambda(22);
            composeContentLambda.first = contentModifier;
            composeContentLambda.second = contentModifierState;
            composeContentLambda.third = content;
            composeContentLambda.fourth = startAction;
            composeContentLambda.fifth = endAction;
            VarHandle.storeStoreFence();
            ComposableLambda composableLambda = ComposableLambdaKt.rememberComposableLambda(2047192865, true, composeContentLambda, composerImpl, 54);
            float defaultValue = ChipDefaults.a;
            Color2.Companion.getClass();
            ChipKt.e(composableLambda, null, null, null, 0.0f, null, ChipDefaults.b(Color2.TRANSPARENT, composerImpl), composerImpl, 6, 190);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope can restart this call; the block it receives holds the resolved start
        // and end actions together with the caller's original flags.
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            UpdateScopeBlock updateScopeBlock = new UpdateScopeBlock(4);
            updateScopeBlock.modifier = contentModifier;
            updateScopeBlock.content = content;
            updateScopeBlock.start = startAction;
            updateScopeBlock.end = endAction;
            updateScopeBlock.changed = changedFlags;
            updateScopeBlock.defaults = defaultFlags;
            VarHandle.storeStoreFence();
            recomposeScope.updateScope(updateScopeBlock);
        }
    }

    // Rearranges the 4x4 values into the 3x3 layout for setValues, then restores the first nine entries
    public static final void applyTransposedMatrix(Matrix matrix, float[] values) {
        // Needs at least 16 floats; entries 9 to 11 and 14 are ignored, and v2, v6 and v8 are read
        // only so they can be put back afterwards.
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        float v12 = values[12];
        float v13 = values[13];
        float v15 = values[15];
        values[0] = v0;
        values[1] = v4;
        // values[12] lands at index 2 and values[13] at index 5, which Matrix reads as the x and y
        // translations.
        values[2] = v12;
        values[3] = v1;
        values[4] = v5;
        values[5] = v13;
        values[6] = v3;
        values[7] = v7;
        values[8] = v15;
        matrix.setValues(values);
        values[0] = v0;
        values[1] = v1;
        values[2] = v2;
        values[3] = v3;
        values[4] = v4;
        values[5] = v5;
        values[6] = v6;
        values[7] = v7;
        values[8] = v8;
    }

    // Expands the 3x3 values of the matrix into a 4x4 array
    public static final void getMatrix4x4Values(Matrix matrix, float[] values) {
        // Needs at least 16 floats: getValues fills the first nine, which are cached before being
        // overwritten.
        matrix.getValues(values);
        float v0 = values[0];
        float v1 = values[1];
        float v2 = values[2];
        float v3 = values[3];
        float v4 = values[4];
        float v5 = values[5];
        float v6 = values[6];
        float v7 = values[7];
        float v8 = values[8];
        // Uses applyTransposedMatrix's index pairs in reverse, so applying this array restores the
        // original nine values; v2, for example, goes to 12 and is read back from 12 into index 2.
        values[0] = v0;
        values[1] = v3;
        values[2] = 0.0f;
        values[3] = v6;
        values[4] = v1;
        values[5] = v4;
        values[6] = 0.0f;
        values[7] = v7;
        values[8] = 0.0f;
        values[9] = 0.0f;
        // The third row and column are set to identity, with 1 at index 10 and 0 at indices 2, 6,
        // 8, 9, 11 and 14.
        values[10] = 1.0f;
        values[11] = 0.0f;
        values[12] = v2;
        values[13] = v5;
        values[14] = 0.0f;
        values[15] = v8;
    }
}
