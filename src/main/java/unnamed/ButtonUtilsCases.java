// Members moved out of unnamed.ButtonUtils (merged utility class): CameraModeButton is another version of the camera
// screen's capture button (ButtonClickHandler, ButtonColorSet/ButtonColorDefaults, ContentLambda(0).subject exist nowhere);
// its callers are unnamed.ComposableLambda case 0 (moved: nothing constructs unnamed.ComposableLambda), its own restart
// ComposableRestarter(0) and unreached CameraScreenKt. createOptions is a kotlin-reflect TypeUsage/JavaTypeAttributes copy
// (only unreached TypeIntersectionCorrection). They stay out of the build (README).
package unnamed;

import android.app.Activity;
import java.lang.invoke.VarHandle;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

/**
 * Two static helpers share no state. One is a composable capture button whose click handler is
 * remembered across recompositions. The other turns a defaults mask into UsageOptions.
 */
final class ButtonUtilsCases {
    /**
     * i carries the caller's change flags: three bits per parameter from bit 1 upward, with bit 0
     * forcing execution. The body merges them with this composer's own comparisons into dirty
     * before deciding whether to run.
     */
    public static final void CameraModeButton(final boolean enabled, final boolean active, final CaptureMode mode, final Function1 onClick, Composer composer, final int i) {
        int dirty;

        final androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
        composerImpl.startRestartGroup(-1990893380);

        // A zero slot means the caller did not know. changed then yields 4 for a new value or 2
        // for the same one, so an unchanged enabled makes dirty i | 2.
        if ((i & 6) == 0) {
            dirty = i | (composerImpl.changed(enabled) ? 4 : 2);
        } else {
            dirty = i;
        }

        if ((i & 48) == 0) {
            dirty |= composerImpl.changed(active) ? 32 : 16;
        }

        if ((i & 384) == 0) {
            // Bit 512 in the caller's flags selects an identity comparison through changedInstance
            // instead of an equality comparison through changed.
            dirty |= ((i & 512) == 0 ? composerImpl.changed(mode) : composerImpl.changedInstance(mode)) ? 256 : 128;
        }

        if ((i & 3072) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }

        // When every parameter reports "same" (2 + 16 + 128 + 1024 = 1170) and bit 0 is clear, the
        // masked value equals 1170 and the body is skipped. A changed parameter, such as active
        // giving 32, breaks the equality and the body runs.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The activity read from LocalActivity here is one of the inputs that decide whether
            // the click handler is rebuilt.
            final Activity activity = (Activity) composerImpl.consume(androidx.activity.compose.LocalActivityKt.getLocalActivity());
            final Modifier modifier = SizeModifiers.size(Modifier.Companion, 76.0f);
            // Only the Video and Photo singletons get a test tag. Any other mode goes to
            // Failures.unhandled and the method returns at once.
            final String str = mode.equals(CaptureMode.Video.INSTANCE) ? "camera_screen_video_button" : mode.equals(CaptureMode.Photo.INSTANCE) ? "camera_screen_photo_button" : null;

            if (str == null) {
                Failures.unhandled();
                return;
            }

            final Modifier taggedModifier = TestTagKt.testTag(modifier, str);
            final ButtonColorSet colors = ButtonColorDefaults.colors(ColorTokens2.CAMERA_BUTTON, 0L, 0L, 0L, composerImpl, 14);
            final RoundedCornerShape shape = RoundedCornerShapeKt.RoundedCornerShape(3);
            // The remembered handler depends on active, mode, the activity and onClick, but not on
            // enabled, so toggling enabled alone reuses the stored handler.
            final boolean invalid = (dirty & 112) == 32 | ((dirty & 896) == 256 || (dirty & 512) != 0 && composerImpl.changedInstance(mode)) | composerImpl.changedInstance(activity) | (dirty & 7168) == 2048;
            Object handler = composerImpl.rememberedValue();
            // Rebuild the click handler only when one of its inputs changed
            if (invalid || handler == Composer.Companion.getEmpty()) {
                final ButtonClickHandler clickHandler = new ButtonClickHandler();
                clickHandler.mode = mode;
                clickHandler.active = active;
                clickHandler.activity = activity;
                clickHandler.onClick = onClick;
                // The fence keeps the four field stores ordered before the store that hands the
                // handler to the composer.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(clickHandler);
                handler = clickHandler;
            }
            final ContentLambda content = new ContentLambda(0);
            content.subject = mode;
            content.flag = active;
            VarHandle.storeStoreFence();
            // The change bits of enabled (bits 1 to 3) are shifted up by six into the slot of the
            // third argument, so 4 becomes 256.
            androidx.compose.material3.a.a((Function0) handler, taggedModifier, enabled, null, colors, null, shape, ComposableLambdas.rememberLambda(-1984085300, content, composerImpl), composerImpl, ((dirty << 6) & 896) | 817889280, 360);
        } else {
            composerImpl.skipToGroupEnd();
        }

        // When the composer returns a scope, the restarter keeps all four arguments and the
        // original flags i, so the group can be rerun with the same inputs.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            final ComposableRestarter restarter = new ComposableRestarter(0);
            restarter.enabled = enabled;
            restarter.active = active;
            restarter.mode = mode;
            restarter.onClick = onClick;
            restarter.changed = i;
            VarHandle.storeStoreFence();
            scope.updateScope(restarter);
        }
    }

    /**
     * i is a defaults mask: bit 0 forces nullable to false, bit 1 makes flexible false, and bit 2
     * discards set. For example, i = 6 keeps nullable, sets flexible to false and leaves
     * flexibleSet null.
     */
    public static UsageOptions createOptions(TypeUsage typeUsage, boolean nullable, ClassifierSet set, int i) {
        if ((i & 1) != 0) {
            nullable = false;
        }

        boolean flexible = (i & 2) == 0;
        Set flexibleSet = null;

        if ((i & 4) != 0) {
            set = null;
        }

        // Only a set that survives the mask reaches SetUtils.setOf; otherwise flexibleSet stays
        // null.
        if (set != null) {
            flexibleSet = SetUtils.setOf(set);
        }

        return new UsageOptions(typeUsage, flexible, nullable, flexibleSet, 34);
    }
}
// ComposableLambda case 0 (verbatim, moved with CameraModeButton; nothing constructs unnamed.ComposableLambda):
/*
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Setting bit 1 forces recomposition with the same inputs.
                ButtonUtils.CameraModeButton(showTitle, isEnabled, (CaptureMode) argument, onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1));
                unit = Unit.INSTANCE;
                break;
*/
