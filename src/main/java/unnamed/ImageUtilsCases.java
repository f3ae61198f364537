// Library-internal cases moved out of unnamed.ImageUtils: copies of React Native image ResizeMode parsing that no compiled code calls; they stay out of the build (README).
package unnamed;

import kotlin.collections.CollectionsKt;
import androidx.compose.ui.layout.ContentScale;
import android.content.Context;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.melronix.media.presentation.sending.component.ZoomGestureHandler;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Both members are static and share no state: a parser from a resize-mode name to a ResizeMode,
 * and a composable that shows a zoomable photo.
 */
abstract class ImageUtilsCases {
    /**
     * Maps a resize-mode name to a ResizeMode. Null and unrecognised names both yield COVER, but
     * only a non-null unrecognised name is logged. For example, "fill" matches no case, falls
     * through to the warning and returns COVER.
     */
    public static final ResizeMode parseResizeMode(String string) {
        ResizeModeValues cover = ResizeModeValues.COVER;
        if (string != null) {
            // The switch matches on String.hashCode first, and each case confirms with equals. A
            // different string that shares a hash therefore breaks out and is treated as unknown.
            int hashCode = string.hashCode();
            TileResizeMode tile = TileResizeMode.INSTANCE;
            switch (hashCode) {
                case -1881872635: {
                    if (!string.equals("stretch")) break;
                    return ResizeModeValues.STRETCH;
                }
                case -1364013995: {
                    if (!string.equals("center")) break;
                    return ResizeModeValues.CENTER;
                }
                case -934531685: {
                    if (!string.equals("repeat")) break;
                    TileResizeMode.Companion.getClass();
                    return tile;
                }
                // "none" returns the same shared tile instance as "repeat".
                case 3387192: {
                    if (!string.equals("none")) break;
                    TileResizeMode.Companion.getClass();
                    return tile;
                }
                case 94852023: {
                    if (!string.equals("cover")) break;
                    return cover;
                }
                case 951526612: {
                    if (!string.equals("contain")) break;
                    return ResizeModeValues.CONTAIN;
                }
                default:
                    break;
            }
        }
        // Reached for null, for a hash with no case, and for a hash match whose equals failed. The
        // null check keeps a missing value from being logged.
        if (string != null) {
            LogUtils.warn("ReactNative", "Invalid resize mode: '" + string + "'");
        }
        return cover;
    }

    // PhotoImage: grep `PhotoImage(`: only its own restart, ComposableLambdaImpl3 case 20 (moved to ComposableLambdaImpl3Cases).
    public static final void PhotoImage(String url, Function1 transform, Composer composer, int changed) {
        // Both arguments must be non-null, because getClass throws NullPointerException on null
        // before any composition work starts.
        url.getClass();
        transform.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opens the restart group that endRestartGroup closes at the end. The two must stay paired
        // on every path, including the skip branch.
        composerImpl.startRestartGroup(1076225734);
        int dirty;
        // url's change bits sit in the 0xE slot and transform's in the 0x70 slot. When the caller
        // gave no information for a parameter, the composer is asked: url gets 4 when it differs
        // and 2 when it is the same, and transform gets 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(url) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(transform) ? 32 : 16;
        }
        // The body is skipped only when both parameters are reported unchanged and bit 0 does not
        // force a run. For example, url same (2) plus transform same (16) gives dirty & 0x13 ==
        // 18, so the body can be skipped.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposerMarker marker = ComposerMarkers.current;
            // Remembered slots are read in a fixed order: float state, offset state, loader,
            // gesture handler, then layer action. Adding or reordering a remember here shifts
            // every later slot.
            Object scaleValue = composerImpl.rememberedValue();
            Composer.Companion.getClass();
            Object empty = ComposeDefaults.key;
            if (scaleValue == empty) {
                // Starts at 1.0 and is created only when its slot is empty, so it survives
                // recompositions.
                scaleValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
                composerImpl.updateRememberedValue(scaleValue);
            }
            androidx.compose.runtime.MutableFloatState animationState = (androidx.compose.runtime.MutableFloatState) scaleValue;
            Object offsetValue = composerImpl.rememberedValue();
            if (offsetValue == empty) {
                OffsetHolder.Companion.getClass();
                // Holds a boxed offset that starts at 0. Under structural equality, writing an
                // equal offset does not trigger recomposition.
                offsetValue = SnapshotStateKt.mutableStateOf(OffsetHolder.box(0L), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(offsetValue);
            }
            MutableState offsetState = (MutableState) offsetValue;
            // The context is read on every run but used only when the loader is first built, so a
            // later context does not rebuild it.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object loaderValue = composerImpl.rememberedValue();
            if (loaderValue == empty) {
                // Builds the loader once. Four of its component lists are empty and the fifth
                // holds only an ImageDecoderFactory; each list is passed through toList before
                // being stored in the config.
                ExtrasMapBuilder builder = new ExtrasMapBuilder(context);
                ArrayList drawableDecoders = new ArrayList<>();
                ArrayList decoders = new ArrayList<>();
                ArrayList fetchers = new ArrayList<>();
                ArrayList interceptors = new ArrayList<>();
                ArrayList extras = new ArrayList<>();
                extras.add(new ImageDecoderFactory());
                builder.config = new ExtrasConfig(CollectionsKt.toList(drawableDecoders), CollectionsKt.toList(decoders),
                        CollectionsKt.toList(fetchers), CollectionsKt.toList(interceptors), CollectionsKt.toList(extras));
                loaderValue = builder.build();
                composerImpl.updateRememberedValue(loaderValue);
            }
            ExtrasMap extrasMap = (ExtrasMap) loaderValue;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            ColorValue colorValue = ColorTheme.defaultColor;
            modifierCompanion.then(colorValue);
            // True only when the caller's transform instance differs from the last one (the 32
            // bit). In that case the gesture handler is rebuilt with the new callback instead of
            // keeping the old one.
            boolean transformChanged = (dirty & 0x70) == 32;
            Object handlerValue = composerImpl.rememberedValue();
            if (transformChanged || handlerValue == empty) {
                ZoomGestureHandler gestureHandler = new ZoomGestureHandler();
                handlerValue = gestureHandler;
                gestureHandler.onTransform = transform;
                gestureHandler.transformState = animationState;
                gestureHandler.scaleState = offsetState;
                // Orders the field writes before the handler is stored in the slot, so code that
                // reads the handler from the slot also sees its fields.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            // The key is the constant Unit, so the key itself never changes between runs.
            Modifier pointerModifier = PointerInputModifierKt.pointerInput(colorValue, Unit.INSTANCE, handler);
            Object actionValue = composerImpl.rememberedValue();
            // Built only once, because it captures just the two remembered states, which keep
            // their identity across recompositions.
            if (actionValue == empty) {
                TransitionAction action = new TransitionAction(2);
                actionValue = action;
                action.first = animationState;
                action.second = offsetState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(actionValue);
            }
            Modifier layerModifier = androidx.compose.ui.graphics.d.a(pointerModifier, (Function1) actionValue);
            ContentScale.Companion.getClass();
            // dirty & 0xE forwards url's change bits, since url is also the first argument of this
            // call.
            ImageComposable.Image(url, "photo", extrasMap, layerModifier, null, IconDefaultsCompanion.defaults, composerImpl, dirty & 0xE | 0xC00030, 0, 8048);
        } else {
            // Nothing changed, so the composer keeps the previous output and skips the whole
            // group.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        // A null scope means the group cannot be recomposed alone, so no restart lambda is
        // registered. Otherwise the lambda re-invokes PhotoImage with the same url, transform and
        // changed flags.
        if (scope != null) {
            ComposableLambdaImpl3 restart = new ComposableLambdaImpl3(20);
            restart.firstCapture = url;
            restart.secondCapture = transform;
            restart.changedFlags = changed;
            VarHandle.storeStoreFence();
            scope.updateScope(restart);
        }
    }
}
