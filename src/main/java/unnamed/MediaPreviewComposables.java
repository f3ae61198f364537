/*
 * Two Compose functions written directly against the Composer API, with explicit groups, dirty
 * bitmasks and restart scopes. MediaPreview resolves a default shape and elevation, remembers an
 * elevation state, and draws a card surface in the given colours around the content.
 * MediaPreviewList builds a full-width, test-tagged lazy row whose item lambda is remembered and
 * rebuilt when its inputs change. Each function registers a restart lambda holding its arguments
 * so the runtime can call it again on recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import com.google.android.material.elevation.SurfaceColors;
import androidx.compose.ui.platform.TestTagKt;

public abstract class MediaPreviewComposables {
    public static final void MediaPreview(Modifier modifier, Shape shape, SurfaceColors colors, Elevation elevation,
            ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1359693790);
        // Only colors is compared here, giving 256 when changed and 128 when not. The other slots
        // get fixed bits from the constant masks, so changes to them are not checked against
        // stored values.
        int dirty = changed | 0x10 | (composerImpl.changed(colors) ? 256 : 128) | 0x6400;
        Shape currentShape;
        Elevation currentElevation;
        // The body is skipped only when the masked bits equal 74898 (0x12492); bit 0 carries the
        // caller's force flag into shouldExecute.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            composerImpl.startDefaults();
            // When the caller's bit 0 is set and defaults are still valid, the passed shape and
            // elevation are kept. Otherwise both are replaced by the surface token defaults.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                currentShape = shape;
                currentElevation = elevation;
            } else {
                ComposableKey defaultKey = ComposeDefaults.defaultKey;
                currentShape = ShapeResolver.resolve(SurfaceTokens.containerShape, composerImpl);
                float defaultElevation = SurfaceTokens.containerElevation;
                currentElevation = new Elevation();
                currentElevation.value = defaultElevation;
            }
            composerImpl.endDefaults();
            ComposableKey defaultKey = ComposeDefaults.defaultKey;
            long containerColor = colors.containerColor;
            long contentColor = colors.contentColor;
            composerImpl.startReplaceGroup(-1763481333);
            composerImpl.startReplaceGroup(167751211);
            // The slot is filled once with a mutable 0 dp state using structural equality. Later
            // recompositions read that same state object.
            Object nextSlot = composerImpl.rememberedValue();
            if (nextSlot == Composer.Companion.getEmpty()) {
                nextSlot = SnapshotStateKt.mutableStateOf(Dp.a(0.0F), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(nextSlot);
            }
            State elevationState = (MutableStateHolder) nextSlot;
            composerImpl.endReplaceGroup();
            composerImpl.endReplaceGroup();
            float dp = ((Dp) elevationState.getValue()).a;
            // rememberComposableLambda under key -97109725 keeps the body lambda's identity across
            // recompositions while updating the content it wraps.
            ContentLambda5 contentLambda = new ContentLambda5(1);
            contentLambda.content = content;
            // The two float arguments are 0.0F and the remembered state's dp.
            CardSurface.draw(modifier, currentShape, containerColor, contentColor, 0.0F, dp,
                    ComposableLambdaKt.rememberComposableLambda(-97109725, true, contentLambda, composerImpl, 54), composerImpl, 14155782, 16);
        } else {
            composerImpl.skipToGroupEnd();
            currentShape = shape;
            currentElevation = elevation;
        }
        // endRestartGroup may return null. When it does not, the lambda captures the resolved
        // shape and elevation, so a restart reuses them rather than resolving defaults again.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ComposeContentLambda composeContentLambda = new ComposeContentLambda(4);
            composeContentLambda.first = modifier;
            composeContentLambda.second = currentShape;
            composeContentLambda.third = colors;
            composeContentLambda.fourth = currentElevation;
            composeContentLambda.fifth = content;
            scope.updateScope(composeContentLambda);
        }
    }

    public static final void MediaPreviewList(int number, ArrayList list, Function1 callback, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(2090175158);
        // Each argument gets its changed bit (4, 32, 256) or unchanged bit (2, 16, 128) in its own
        // three-bit slot.
        int dirty = changed | (composerImpl.changed(number) ? 4 : 2) | (composerImpl.changedInstance(list) ? 32 : 16) | (composerImpl.changedInstance(callback) ? 256 : 128);
        // The masked value equals 146 only when every unchanged bit (2, 16, 128) is set and bit 0
        // is clear. In that case the body is skipped.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            final ComposableKey defaultKey = ComposeDefaults.defaultKey;
            Modifier modifier = TestTagKt.testTag(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), "sending_screen_media_preview");
            PaddingValues padding = LayoutAndFileUtils.paddingOf(2);
            Arrangement.Horizontal spacedBy = DimensUtils.spacedBy(8.0F);
            // The item lambda is rebuilt when number's changed bit 4 is set, the list instance
            // differs, or the callback's changed bit 256 is set. Otherwise the remembered lambda
            // is reused.
            boolean invalid = (dirty & 0xe) == 4 | composerImpl.changedInstance(list) | (dirty & 0x380) == 256;
            Object nextSlot = composerImpl.rememberedValue();
            if (invalid || nextSlot == Composer.Companion.getEmpty()) {
                ListContentLambda listContent = new ListContentLambda(1);
                nextSlot = listContent;
                listContent.list = list;
                listContent.number = number;
                listContent.action = callback;
                composerImpl.updateRememberedValue(nextSlot);
            }
            Surface2.lazyRow(modifier, null, padding, spacedBy, null, null, false, null, (Function1) nextSlot, composerImpl, 24966, 490);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Captures the three arguments so a restart calls this function again with the same
            // values.
            ComposableLambdaImpl3 restartLambda = new ComposableLambdaImpl3(10);
            restartLambda.number = number;
            restartLambda.list = list;
            restartLambda.action = callback;
            scope.updateScope(restartLambda);
        }
    }

    /**
     * Float.compare treats every NaN as equal to Float.NaN. This returns true for any NaN and
     * false for all other values, including infinities.
     */
    public static boolean isNaNFloat(float f) {
        return Float.compare(f, Float.NaN) == 0;
    }
}
