// Library-internal cases moved out of unnamed.ComposeLambdaDispatcher2: copies of kotlinx.coroutines channel select / Mutex / Semaphore, Compose foundation text field selection and selection magnifier, and material3 Slider measure internals that no compiled code constructs; they stay out of the build (README).
package unnamed;

import com.melronix.media.presentation.camera.model.CameraFlashAuto;
import com.melronix.media.presentation.camera.model.CameraFlashMode;
import com.melronix.media.presentation.camera.model.CameraFlashOff;
import com.melronix.media.presentation.camera.model.CameraFlashOn;
import com.melronix.media.presentation.camera.model.CameraFlashTorch;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.text.HandleState;
import com.brentvatne.common.react.EventTypes;
import com.melronix.messenger.R;
import com.melronix.messenger.inbox.ShareWithActivity;
import com.melronix.messenger.inbox.forward.ForwardMessageActivity;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.AnimatedVisibilityScope;
import kotlinx.coroutines.sync.Mutex;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.platform.InspectableValueKt;

final class ComposeLambdaDispatcher2Cases {
    /**
     * Each label casts capturedValue and up to three arguments to its own types, so a mismatched
     * argument throws ClassCastException at the cast. Results differ by label: Unit, a Boolean, a
     * handler, a layout result or a Modifier. A label without a case reaches the final return
     * null.
     */
    Object invoke(int label) {
        switch (label) {
            case 3: {
                kotlinx.coroutines.channels.a channel = (kotlinx.coroutines.channels.a) capturedValue;
                SelectTarget selectTarget = (SelectTarget) arg1;
                // The handler receives arg3 uncast, along with the channel and the select target.
                // The fence below orders these stores before the handler is returned to the
                // caller.
                ChannelSelectHandler handler = new ChannelSelectHandler(2);

                handler.element = arg3;
                handler.channel = channel;
                handler.select = selectTarget;

                VarHandle.storeStoreFence();
                return handler;
            }
            case 8: {
                TextFieldState editState = (TextFieldState) capturedValue;
                int rawStart = (Integer) arg1;
                int rawEnd = (Integer) arg2;
                boolean relativeToOriginal = (Boolean) arg3;

                // offsets in the transformed text are mapped back to the original text
                if (!relativeToOriginal) {
                    rawStart = editState.offsetMapping.toOriginal(rawStart);
                }
                if (!relativeToOriginal) {
                    rawEnd = editState.offsetMapping.toOriginal(rawEnd);
                }

                // changed starts true and is cleared on every path that does not push a new value:
                // a non-editable state, a selection equal to the current one, or offsets outside
                // the text.
                boolean changed = true;
                if (editState.editable) {
                    // selection packs the start in the high 32 bits and the end in the low 32
                    // bits. For example, start 3 and end 7 is 0x0000000300000007, so (int)
                    // (selection >> 32) gives 3 and (int) (selection & 0xffffffffL) gives 7.
                    long selection = editState.value.selection;
                    SelectionRangeCompanion rangeCompanion = SelectionRange.Companion;
                    if (rawStart != (int) (selection >> 32) || rawEnd != (int) (selection & 0xffffffffL)) {
                        // min and max let reversed ranges pass. With text length 10, (8, 2) is
                        // accepted and so is (10, 10), since an offset equal to the length is
                        // allowed. (-1, 4) and (2, 11) go to the reset branch.
                        if (Math.min(rawStart, rawEnd) >= 0
                                && Math.max(rawStart, rawEnd) <= editState.value.annotatedString.text.length()) {
                            // The first manager call runs only for a non-empty range given in
                            // transformed offsets. A collapsed range, or one given relative to the
                            // original, takes the branch that also sets HandleState.None.
                            if (!relativeToOriginal && rawStart != rawEnd) {
                                editState.selectionManager.h(true);
                            } else {
                                androidx.compose.foundation.text.selection.f manager = editState.selectionManager;
                                manager.w(false);
                                manager.s(HandleState.None);
                            }
                            // The new value keeps the same annotated string and replaces only the
                            // selection with the checked offsets. It is delivered through
                            // onValueChange rather than by assigning editState.value here.
                            editState.legacyState.onValueChange.invoke(
                                    new TextFieldValue(editState.value.annotatedString, SelectionRanges.of(rawStart, rawEnd), null));
                        } else {
                            // invalid range, reset handles
                            androidx.compose.foundation.text.selection.f manager = editState.selectionManager;
                            manager.w(false);
                            manager.s(HandleState.None);
                            changed = false;
                        }
                    } else {
                        changed = false;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 16: {
                Mutex mutex = (Mutex) capturedValue;
                Throwable cause = (Throwable) arg1;
                Unit unit = (Unit) arg2;
                JobContext context = (JobContext) arg3;

                // cause, unit and context are cast but not used. The work is these two calls on
                // mutex, made in this order.
                kotlinx.coroutines.sync.a.j.set(mutex, null);
                mutex.f(null);
                return Unit.INSTANCE;
            }
            case 18: {
                kotlinx.coroutines.sync.b semaphore = (kotlinx.coroutines.sync.b) capturedValue;
                Throwable cause = (Throwable) arg1;
                Unit unit = (Unit) arg2;
                JobContext context = (JobContext) arg3;

                // As in the mutex case, the three arguments are only cast, and the sole effect is
                // this call on semaphore.
                semaphore.d();
                return Unit.INSTANCE;
            }
            case 20: {
                androidx.compose.material3.s slider = (androidx.compose.material3.s) capturedValue;
                MeasureScope measureScope = (MeasureScope) arg1;
                Measurable measurable = (Measurable) arg2;
                Constraints constraints = (Constraints) arg3;

                // The child is measured with the incoming constraints unchanged, and the reported
                // width and height are exactly the placeable's.
                Placeable placeable = measurable.measure(constraints.value);

                int tickOffset = Dp.isEqual(Float.NaN, Float.NaN)
                        ? (slider.j == Orientation.Vertical ? placeable.getWidth() / 2 : placeable.getHeight() / 2)
                        : measureScope.roundToPx(Float.NaN);

                int width = placeable.getWidth();
                int height = placeable.getHeight();

                AlignmentLineKey tickKey = androidx.compose.material3.r.f_2;
                Integer offsetBox = tickOffset;
                // The alignment-line map has one entry, tickKey to tickOffset. layoutWithLines
                // reports it together with the size, and the placement lambda places the measured
                // child.
                Map layoutMap = kotlin.collections.MapsKt.mapOf(new Pair<>(tickKey, offsetBox));

                PlacementLambda placement = new PlacementLambda(12);
                placement.placeable = placeable;

                VarHandle.storeStoreFence();
                return measureScope.layoutWithLines(width, height, layoutMap, placement);
            }
            case 21: {
                // Composable modifier factory: returns the given modifier with the selection magnifier node applied.
                androidx.compose.foundation.text.selection.f manager = (androidx.compose.foundation.text.selection.f) capturedValue;
                Modifier originalModifier = (Modifier) arg1;
                Composer composer = (Composer) arg2;
                ((Integer) arg3).getClass();

                // startReplaceGroup here and endReplaceGroup just before the return must stay
                // paired; a return added between them would leave the group open.
                ComposerImpl composerSafe = (ComposerImpl) composer;
                composerSafe.startReplaceGroup(1980580247);
                ComposableKey marker = ComposeDefaults.sourceMarker;

                // Density is read from the LocalDensity composition local on each run, and it is
                // the value compared by changed when deciding whether to rebuild the size lambda.
                DensityConverter density = DensityConverter.of((androidx.compose.ui.unit.Density) composerSafe.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));

                // remembered size state, initially zero
                Object cached = composerSafe.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = SnapshotStateKt.mutableStateOf(PackedSize.fromPacked(0L), SnapshotStateKt.structuralEqualityPolicy());
                    composerSafe.updateRememberedValue(cached);
                }
                MutableState sizeState = (MutableState) cached;

                // rememberedValue reads slots by position: size state, then center lambda, then
                // size lambda. Reordering these blocks, or making one conditional, would hand each
                // one another's slot on later compositions.
                boolean invalidCenter = composerSafe.changedInstance(manager);
                Object cachedCenter = composerSafe.rememberedValue();
                // The center lambda is rebuilt on first composition or when a different manager
                // instance arrives; otherwise the remembered object is reused, so the node keeps
                // the same function.
                if (invalidCenter || cachedCenter == Composer.Companion.getEmpty()) {
                    MagnifierCenterLambda centerLambda = new MagnifierCenterLambda(0);
                    cachedCenter = centerLambda;
                    centerLambda.manager = manager;
                    centerLambda.size = sizeState;
                    VarHandle.storeStoreFence();
                    composerSafe.updateRememberedValue(cachedCenter);
                }
                Function0 centerProvider = (Function0) cachedCenter;

                boolean invalidSize = composerSafe.changed(density);
                Object cachedSize = composerSafe.rememberedValue();
                // The size lambda is rebuilt when density changes. Both lambdas hold the same
                // sizeState object, created once and remembered across compositions.
                if (invalidSize || cachedSize == Composer.Companion.getEmpty()) {
                    MagnifierSizeLambda sizeLambda = new MagnifierSizeLambda(2);
                    cachedSize = sizeLambda;
                    sizeLambda.density = density;
                    sizeLambda.size = sizeState;
                    VarHandle.storeStoreFence();
                    composerSafe.updateRememberedValue(cachedSize);
                }
                Function1 onSizeChanged = (Function1) cachedSize;

                FloatSpec defaultSpec = FloatDefaults.DEFAULT;
                // The node receives the two remembered functions and is given to composed, which
                // wraps originalModifier without inspector information.
                androidx.compose.foundation.text.selection.d selectionModifierNode = new androidx.compose.foundation.text.selection.d();
                selectionModifierNode.a_3 = centerProvider;
                selectionModifierNode.b = onSizeChanged;

                VarHandle.storeStoreFence();

                int platformFlag = androidx.compose.ui.platform.p.a;
                Modifier result = ComposedModifierKt.composed(originalModifier, InspectableValueKt.getNoInspectorInfo(), selectionModifierNode);

                composerSafe.endReplaceGroup();
                return result;
            }
            case 1: {
                ScreenState screenState = (ScreenState) capturedValue;
                SnackbarEntry snackbarEntry = (SnackbarEntry) arg1;
                Composer composer = (Composer) arg2;
                int v7 = (Integer) arg3;
                snackbarEntry.getClass();
                // When the bits in 6 are clear, v7 gains 4 if the composer reports snackbarEntry
                // as changed, else 2. For example, 0 with an unchanged entry becomes 2; 2 & 19 is
                // 2, not 18, so shouldExecute receives true.
                if ((v7 & 6) == 0) {
                    v7 = (((ComposerImpl) composer).changed(snackbarEntry) ? 4 : 2) | v7;
                }
                boolean canSkip = (v7 & 19) != 18;
                ComposerImpl composerSafe = (ComposerImpl) composer;
                if (composerSafe.shouldExecute(canSkip, v7 & 1)) {
                    ComposableKey marker = ComposeDefaults.sourceMarker;
                    // screenState must be a LoadedScreenState here; any other subtype throws
                    // ClassCastException before the snackbar is shown.
                    SnackbarInfo snackbar = ((LoadedScreenState) screenState).snackbar;
                    SnackbarUtils.ShowSnackbar(snackbarEntry, snackbar.state, snackbar.config, composerSafe, v7 & 14, 0);
                } else {
                    composerSafe.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                int[] paddingPx = (int[]) capturedValue;
                MeasureScope measureScope = (MeasureScope) arg1;
                Measurable measurable = (Measurable) arg2;
                Constraints constraints = (Constraints) arg3;
                measureScope.getClass();
                measurable.getClass();
                long constraintsValue = constraints.value;
                // paddingPx[0] is clamped into the incoming width range before going to
                // Constraints.copy along with the original constraints. With min 0 and max 300,
                // 420 becomes 300 and -5 becomes 0. An empty array throws
                // ArrayIndexOutOfBoundsException.
                long childConstraints = Constraints.copy(RangeUtils.coerceIn(paddingPx[0],
                        Constraints.minWidth(constraintsValue), Constraints.maxWidth(constraints.value)), 0, 0, 0, 14, constraintsValue);

                Placeable placeable = measurable.measure(childConstraints);
                int width = placeable.getWidth();
                int height = placeable.getHeight();

                PlacementLambda placementBlock = new PlacementLambda(3);
                placementBlock.placeable = placeable;

                VarHandle.storeStoreFence();
                // The layout takes the child's measured size, so the clamped width passed to the
                // child bounds the width reported here.
                return MeasureScope.layout(measureScope, width, height, placementBlock);
            }


            case 5: {
                ParticipantsState participantsState = (ParticipantsState) capturedValue;
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) arg1;
                Composer composer = (Composer) arg2;

                ((Integer) arg3).getClass();
                animatedVisibilityScope.getClass();

                ComposableKey marker = ComposeDefaults.sourceMarker;

                // Full width is applied first and padding second, so the padding sits inside the
                // full-width bounds.
                Modifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), 16f, 16f);
                TextSlot.content(participantsState.participants.size(), 6, composer, modifier);
                return Unit.INSTANCE;
            }

            case 7: {
                TabItem tabItem = (TabItem) capturedValue;
                RowContentScope tab = (RowContentScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;

                tab.getClass();

                // The masked flags equal 16 only when that bit is set and bit 1 is clear. Then
                // shouldExecute receives false; every other combination gives true.
                boolean canSkip = (flags & 0x11) != 16;
                ComposerImpl composerSafe = (ComposerImpl) composer;
                if (composerSafe.shouldExecute(canSkip, flags & 1)) {
                    ComposableKey marker = ComposeDefaults.sourceMarker;
                    // Only the option label is passed explicitly; the other arguments are
                    // placeholders, and the final mask is passed through unchanged.
                    TextComposable.text(tabItem.option.label, null, 0L, null, 0L, null, null, null, 0L, null,
                            0L, 0, false, 0, 0, null, composerSafe, 0, 0, 262142);
                } else {
                    composerSafe.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }


            case 9: {
                SnackbarEntry snackbarEntry = (SnackbarEntry) capturedValue;
                RowContentScope content = (RowContentScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;

                content.getClass();

                boolean canSkip = (flags & 0x11) != 16;
                ComposerImpl composerSafe = (ComposerImpl) composer;
                if (composerSafe.shouldExecute(canSkip, flags & 1)) {
                    ComposableKey marker = ComposeDefaults.sourceMarker;
                    Modifier modifier = PaddingModifiers.padding(Modifier.Companion, 8.0f, 0.0f, 2);
                    String name = snackbarEntry.visuals.message;
                    // The message is checked for null with getClass, so a null message throws
                    // NullPointerException before any text is composed.
                    name.getClass();
                    TextComposable.text(name, modifier, 0L, null, 0L, null, null, null, 0L, null,
                            0L, 0, false, 0, 0, TextStyles.label(composerSafe), composerSafe, 48, 0, 131068);
                } else {
                    composerSafe.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 22: {
                CameraControlsState controlsState = (CameraControlsState) capturedValue;
                RowContentScope content = (RowContentScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;

                content.getClass();

                boolean canSkip = (flags & 0x11) != 16;
                ComposerImpl composerSafe = (ComposerImpl) composer;
                if (composerSafe.shouldExecute(canSkip, flags & 1)) {
                    ComposableKey marker = ComposeDefaults.sourceMarker;
                    CameraFlashMode flashMode = controlsState.getFlashMode();

                    int drawableRes;
                    // auto, off and on each map to a drawable. Torch fails through
                    // IllegalStateHelper and any other mode through Failures.noWhenBranch. The
                    // return null after each runs only if that call returns, and it skips the
                    // icon.
                    if (Intrinsics.areEqual(flashMode, CameraFlashAuto.INSTANCE)) {
                        drawableRes = R.drawable.ic_flash_auto;
                    } else if (Intrinsics.areEqual(flashMode, CameraFlashOff.INSTANCE)) {
                        drawableRes = R.drawable.ic_flash_off;
                    } else if (Intrinsics.areEqual(flashMode, CameraFlashOn.INSTANCE)) {
                        drawableRes = R.drawable.ic_flash;
                    } else if (Intrinsics.areEqual(flashMode, CameraFlashTorch.INSTANCE)) {
                        IllegalStateHelper.fail("Unsupported flash mode");
                        return null;
                    } else {
                        Failures.noWhenBranch();
                        return null;
                    }

                    IconButtons.icon(PainterResources.painterResource(drawableRes, composerSafe, 0), "Flash button", null, 0L, composerSafe, 56, 12);
                } else {
                    composerSafe.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 23: {
                CameraScreenState closeState = (CameraScreenState) capturedValue;
                RowContentScope content = (RowContentScope) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;

                content.getClass();

                boolean canSkip = (flags & 0x11) != 16;
                ComposerImpl composerSafe = (ComposerImpl) composer;
                if (composerSafe.shouldExecute(canSkip, flags & 1)) {
                    ComposableKey marker = ComposeDefaults.sourceMarker;

                    // any active state shows a close icon, otherwise a back chevron
                    boolean showClose = closeState.capturing || closeState.previewing || closeState.editing
                            || closeState.recording || closeState.uploading;
                    int iconRes = showClose ? R.drawable.ic_close : R.drawable.ic_chevron_slim_left;

                    // The content description stays "Close button" for both the close icon and the
                    // back chevron.
                    IconButtons.icon(PainterResources.painterResource(iconRes, composerSafe, 0), "Close button", null, 0L, composerSafe, 56, 12);
                } else {
                    composerSafe.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            // Else branch (value Unit; hub keeps `default: return Unit.INSTANCE;`): react-native-video VideoEventEmitter error
            // event copy. Constructions outside the *Cases files: 0, 10 (ForwardScreenKt), 13, 15: all own cases.
            case -1: { // was default:
                VideoEventEmitter emitter = (VideoEventEmitter) capturedValue;
                String title = (String) arg1;
                Exception exception = (Exception) arg2;
                String actionLabel = (String) arg3;

                // All three arguments are checked with getClass, so a null title, exception or
                // actionLabel throws before any event is dispatched.
                title.getClass();
                exception.getClass();
                actionLabel.getClass();

                EventTypes errorEvent = EventTypes.EVENT_ERROR;
                // title goes to the payload's message field and actionLabel to its detail field,
                // and the payload is dispatched under EVENT_ERROR.
                ErrorEventPayload payload = new ErrorEventPayload(8);
                payload.exception = exception;
                payload.message = title;
                payload.detail = actionLabel;

                VarHandle.storeStoreFence();
                emitter.dispatch(errorEvent, payload);
                return Unit.INSTANCE;
            }
            // Label 19, another version's share-screen content: no site builds ComposeLambdaDispatcher2(19) (sites 0, 10, 13, 15);
            // ForwardScreenKt.ForwardContent has another shape (tabs, query, content...).
            case 19: {
                ShareWithActivity activity = (ShareWithActivity) capturedValue;
                PaddingValues paddingValues = (PaddingValues) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;

                paddingValues.getClass();
                // This uses the same flag derivation as the snackbar case, but for paddingValues.
                // With flags 0 and unchanged padding, v6 is 2, and 2 & 19 is not 18.
                int v6 = (flags & 6) != 0 ? flags : flags | ((((ComposerImpl) composer).changed(paddingValues) ? 4 : 2));
                boolean canSkip = (v6 & 19) != 18;
                ComposerImpl composerSafe = (ComposerImpl) composer;
                if (composerSafe.shouldExecute(canSkip, v6 & 1)) {
                    ComposableKey marker = ComposeDefaults.sourceMarker;
                    Modifier modifier = PaddingModifiers.padding(Modifier.Companion, paddingValues);

                    // The view model returned by the activity must be a ForwardListViewModel, or
                    // the cast throws.
                    com.melronix.messenger.inbox.forward.ForwardListViewModel viewModelValue =
                            (com.melronix.messenger.inbox.forward.ForwardListViewModel) activity.getViewModel();

                    // The select callback is rebuilt only when the activity instance changes, so
                    // ForwardContent receives the same function object across recompositions.
                    boolean invalidCallback = composerSafe.changedInstance(activity);
                    Object cachedCallback = composerSafe.rememberedValue();
                    if (invalidCallback || cachedCallback == Composer.Companion.getEmpty()) {
                        LambdaAdapter onSelect = new LambdaAdapter(25);
                        cachedCallback = onSelect;
                        onSelect.target = activity;
                        VarHandle.storeStoreFence();
                        composerSafe.updateRememberedValue(cachedCallback);
                    }

                    // The Scaffold-style padding is applied to the modifier passed in, not to a
                    // wrapper layout.
                    com.melronix.messenger.inbox.forward.ForwardScreenKt.ForwardContent(
                            modifier, (Function1) cachedCallback, viewModelValue, null, composerSafe, 0, 8);
                } else {
                    composerSafe.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Another version, nothing constructs 12 or 13 (sites only 0, 10, 15): 12 reads SearchState.members
            // (no such member), 13 names SnackbarEntry/SuccessUiState (exist nowhere).
            case 12: {
                SearchState searchState = (SearchState) capturedValue;
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) arg1;
                Composer composer = (Composer) arg2;

                ((Integer) arg3).getClass();
                animatedVisibilityScope.getClass();

                ComposableKey marker = ComposeDefaults.sourceMarker;

                Modifier modifier = PaddingModifiers.padding(
                        PaddingModifiers.padding(Modifier.Companion, 0.0f, 16f, 0.0f, 8f, 5),
                        16f, 0.0f, 2);

                String memberCountText;
                // Exactly one member selects one_member. Zero, or two or more, use n_members
                // formatted with the count; for example, 3 members formats n_members with 3.
                if (searchState.members.size() == 1) {
                    ComposerImpl nestedComposer = (ComposerImpl) composer;
                    memberCountText = BuilderUtils.groupedString(nestedComposer, -545676713, R.string.one_member, nestedComposer, false);
                } else {
                    ComposerImpl nestedComposer = (ComposerImpl) composer;
                    // Each branch opens its own group with a distinct key, -545676713 through
                    // groupedString and -545571747 here. The begin and end here must stay paired
                    // around the formatted lookup.
                    nestedComposer.startReplaceGroup(-545571747);
                    memberCountText = StringResources.formattedStringResource(R.string.n_members, new Object[]{searchState.members.size()}, nestedComposer);
                    nestedComposer.endReplaceGroup();
                }

                TextStyle style = TextStyles.caption(composer);
                // The text color is chosen on each composition from the dark-theme check: darkText
                // when dark, lightText otherwise.
                TextComposable.text(memberCountText, modifier, DarkThemeCheck.isDark(composer) ? ColorTokens2.darkText : ColorTokens2.lightText,
                        null, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 131064);
                return Unit.INSTANCE;
            }

            case 13: {
                UiState uiState = (UiState) capturedValue;
                SnackbarEntry snackbarEntry = (SnackbarEntry) arg1;
                Composer composer = (Composer) arg2;
                int flags = (Integer) arg3;

                snackbarEntry.getClass();

                // The flag derivation matches the other snackbar case: bits in 6 already set keep
                // flags as is, otherwise 4 or 2 is added depending on whether snackbarEntry
                // changed.
                int v7 = (flags & 6) != 0 ? flags : flags | ((((ComposerImpl) composer).changed(snackbarEntry) ? 4 : 2));
                boolean canSkip = (v7 & 19) != 18;
                ComposerImpl composerSafe = (ComposerImpl) composer;
                if (composerSafe.shouldExecute(canSkip, v7 & 1)) {
                    ComposableKey marker = ComposeDefaults.sourceMarker;
                    // uiState must be a SuccessUiState here; another subtype throws
                    // ClassCastException.
                    SnackbarInfo snackbar = ((SuccessUiState) uiState).snackbar;
                    SnackbarUtils.ShowSnackbar(snackbarEntry, snackbar.state, snackbar.config, composerSafe, v7 & 14, 0);
                } else {
                    composerSafe.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

        }
        // Reached only by labels without a matching case, which therefore get null rather than
        // Unit.
        return null;
    }
}
