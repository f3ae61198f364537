/*
 * Draws the camera capture screen in Compose, and also holds small integer max-heap helpers and a
 * digest factory. cameraScreen remembers a coroutine scope, two nullable states and a focus state,
 * and shares them with a pointer handler attached to the viewfinder. It reads the focus point back
 * to decide whether to draw the focus indicator. Around the viewfinder a column stacks the
 * controls bar, the zoom cards and a bottom row. After the outer box it adds notification dialogs,
 * a snackbar, a capture overlay and an error snackbar as state requires. User actions reach
 * onEvent.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.melronix.media.presentation.camera.model.FocusState;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;

import org.spongycastle.crypto.ExtendedDigest;
import org.spongycastle.crypto.digests.SHA256Digest;
import org.spongycastle.crypto.digests.SHA512Digest;
import org.spongycastle.crypto.digests.SHAKEDigest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;

public abstract class CameraScreenKt {

    /**
     * i carries the caller's change bits, with one three-bit slot per parameter: modifier bits
     * 1-3, uiState 4-6, isGalleryEnabled 7-9, notificationState 10-12, showSnackbar 13-15, colors
     * 16-18 and onEvent 19-21.
     */
    public static final void cameraScreen(
            Modifier modifier,
            final CameraUiState uiState,
            final boolean isGalleryEnabled,
            final NotificationState notificationState,
            final boolean showSnackbar,
            final SnackbarHostState colors,
            final Function1 onEvent,
            Composer composer,
            final int i) {
        String errorMessage = uiState.errorMessage;
        modifier.getClass();
        boolean multiSelect = uiState.multiSelect;
        List mediaItems = uiState.mediaItems;
        boolean isCapturing = uiState.isCapturing;
        colors.getClass();
        onEvent.getClass();
        final ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.startRestartGroup(-2061749757);
        // Each changed check sets the upper bit of its slot and otherwise the lower bit. colors
        // has no check here, so its slot comes only from the caller's i.
        int i2 = i | (composerImpl2.changed(modifier) ? 4 : 2)
                | (composerImpl2.changedInstance(uiState) ? 32 : 16)
                | (composerImpl2.changed(isGalleryEnabled) ? 256 : 128)
                | (composerImpl2.changed(notificationState) ? 2048 : 1024)
                | (composerImpl2.changed(showSnackbar) ? 16384 : 8192)
                | (composerImpl2.changedInstance(onEvent) ? 1048576 : 524288);

        // If every slot holds its lower bit and bit 0 is clear, i2 & 0x92493 equals 0x92492 and
        // the body may be skipped. A changed slot sets the other bit instead. For example, a new
        // onEvent sets 1048576 rather than 524288, so the masked value differs and the body runs.
        if (composerImpl2.shouldExecute((i2 & 0x92493) != 599186, i2 & 1)) {
            MarkerKey marker = ComposerDefaults.rootMarker;
            Object rememberedScope = composerImpl2.rememberedValue();
            Composer.Companion.getClass();
            Object empty = Composer.Companion.getEmpty();
            // Each remembered slot is created only on first composition, when rememberedValue
            // returns the empty marker. Later passes read the stored objects back in the same
            // order, so these reads must not be reordered or made conditional.
            if (rememberedScope == empty) {
                rememberedScope = CoroutineScopes.createCompositionScope(EmptyCoroutineContext.a, composerImpl2);
                composerImpl2.updateRememberedValue(rememberedScope);
            }
            final DialogState dialogState = (DialogState) rememberedScope;
            Object rememberedState = composerImpl2.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl2.updateRememberedValue(rememberedState);
            }
            // Starts as null and is handed to the pointer handler as dragStart.
            MutableState mutableState = (MutableState) rememberedState;
            Object rememberedState2 = composerImpl2.rememberedValue();
            if (rememberedState2 == empty) {
                rememberedState2 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl2.updateRememberedValue(rememberedState2);
            }
            // The pointer handler writes the focus point here; when it is non-null, the focus
            // indicator is drawn at its position.
            MutableState mutableState2 = (MutableState) rememberedState2;
            Object rememberedState3 = composerImpl2.rememberedValue();
            if (rememberedState3 == empty) {
                rememberedState3 = SnapshotStateKt.mutableStateOf(FocusState.INACTIVE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl2.updateRememberedValue(rememberedState3);
            }
            // The focus state starts INACTIVE; it is shared with the pointer handler and passed to
            // the focus indicator.
            MutableState mutableState3 = (MutableState) rememberedState3;
            Object rememberedHolder = composerImpl2.rememberedValue();
            if (rememberedHolder == empty) {
                rememberedHolder = GestureStates.create();
                composerImpl2.updateRememberedValue(rememberedHolder);
            }
            final GestureStateHolder holder = (GestureStateHolder) rememberedHolder;
            ColorValue fillBoth = ColorTheme.FillBoth;
            Modifier screenModifier = TestTagKt.testTag(ContactListKt.withGraphicsLayer(modifier.then(fillBoth), PaddingDefaults.ofDpUniform(16.0f)), "camera_screen_success");
            Alignment.Companion.getClass();
            IntrinsicMeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);

            int currentCompositeKeyHash = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap = composerImpl2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl2, screenModifier);

            LayoutNodeConstants.NodeCompanion.getClass();
            Function0 noArgFunction = ComposeUiNode.Companion.getConstructor();
            // Creates a new layout node while inserting and otherwise reuses the existing one; the
            // setters below then update it. The same setter functions are reused for the column
            // and the row.
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(noArgFunction);
            } else {
                composerImpl2.useNode();
            }

            Function2 biFunction = ComposeUiNode.Companion.getSetMeasurePolicy();
            PublicKeyFactory.update(composerImpl2, biFunction, boxMeasurePolicy);
            Function2 biFunction2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            PublicKeyFactory.update(composerImpl2, biFunction2, compositionLocalMap);
            Integer num = currentCompositeKeyHash;
            Function2 biFunction3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
            PublicKeyFactory.update(composerImpl2, biFunction3, num);

            Function1 callbackN = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            PublicKeyFactory.dispatchEvent(composerImpl2, callbackN);

            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            PublicKeyFactory.update(composerImpl2, modifierSetter, materializedModifier);

            Modifier.Companion modifierCompanion = Modifier.Companion;
            modifierCompanion.then(fillBoth);

            final int i3 = i2;
            boolean invalidated = composerImpl2.changedInstance(uiState) | composerImpl2.changedInstance(dialogState) | composerImpl2.changedInstance(holder);
            // The gesture handler is rebuilt when uiState, the scope, the gesture holder or
            // onEvent changes. (i3 & 0x380000) == 1048576 tests whether onEvent's slot holds its
            // changed bit.
            boolean z = invalidated | (i3 & 0x380000) == 1048576;
            Object rememberedHandler = composerImpl2.rememberedValue();
            if (z || rememberedHandler == empty) {
                PointerGestureHandler gestureHandler = new PointerGestureHandler(1);
                rememberedHandler = gestureHandler;
                gestureHandler.uiState = uiState;
                gestureHandler.scope = dialogState;
                gestureHandler.gestures = holder;
                gestureHandler.onEvent = onEvent;
                gestureHandler.dragStart = mutableState;
                gestureHandler.focusPoint = mutableState2;
                gestureHandler.focusState = mutableState3;
                // The fence orders the field writes before the handler is stored in the composer.
                VarHandle.storeStoreFence();
                composerImpl2.updateRememberedValue(rememberedHandler);
            }
            PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) rememberedHandler;
            Unit unit = Unit.INSTANCE;
            Modifier modifierA = PointerInputs.pointerInput(fillBoth, unit, pointerInputEventHandler);

            boolean invalidated2 = (i3 & 0x380000) == 1048576;
            Object rememberedTapHandler = composerImpl2.rememberedValue();
            if (invalidated2 || rememberedTapHandler == empty) {
                TapGestureHandler newInstance2 = new TapGestureHandler(1);
                rememberedTapHandler = newInstance2;
                newInstance2.onEvent = onEvent;
                VarHandle.storeStoreFence();
                composerImpl2.updateRememberedValue(rememberedTapHandler);
            }
            // The tap handler is stacked on top of the gesture modifier, and the combined modifier
            // is given to the viewfinder.
            Modifier modifierA2 = PointerInputs.pointerInput(modifierA, unit, (PointerInputEventHandler) rememberedTapHandler);
            SurfaceRequestState surfaceRequest = uiState.surfaceRequest;
            // Throws NullPointerException when uiState has no surfaceRequest.
            surfaceRequest.getClass();
            androidx.camera.compose.CameraXViewfinderKt.CameraXViewfinder(surfaceRequest, modifierA2, null, null, null, composerImpl2, 0);

            OffsetHolder offsetHolder = (OffsetHolder) mutableState2.getValue();
            if (offsetHolder == null) {
                // Each branch uses its own group key, and the empty group keeps the slot layout
                // the same shape whichever branch runs.
                composerImpl2.startReplaceGroup(517470758);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(517470759);
                long position = offsetHolder.position;
                FocusIndicator.show((FocusState) mutableState3.getValue(), position, composerImpl2, 0);
                composerImpl2.endReplaceGroup();
            }

            Alignment.Horizontal horizontalAlignment = Alignments.CENTER_HORIZONTALLY;
            MeasurePolicy measurePolicyA = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composerImpl2, 48);

            int currentCompositeKeyHash2 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap2 = composerImpl2.getCurrentCompositionLocalMap();
            Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composerImpl2, fillBoth);
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(noArgFunction);
            } else {
                composerImpl2.useNode();
            }

            PublicKeyFactory.update(composerImpl2, biFunction, measurePolicyA);
            PublicKeyFactory.update(composerImpl2, biFunction2, compositionLocalMap2);
            // The column sets its key hash and applies the deactivation callback through
            // Base32Utils rather than PublicKeyFactory.
            Base32Utils.set(composerImpl2, biFunction3, currentCompositeKeyHash2); Base32Utils.reconcile(composerImpl2, callbackN);
            PublicKeyFactory.update(composerImpl2, modifierSetter, materializedModifier2);
            Collection collection = (Collection) mediaItems;
            // Controls are enabled only while no capture is running. The bar is also told whether
            // any media exists; an empty mediaItems list passes false.
            boolean z2 = !isCapturing;
            CameraControlsState state = new CameraControlsState(z2, true, uiState.multiSelect, !collection.isEmpty(), isGalleryEnabled, uiState.flashMode);
            boolean invalidated3 = (i3 & 0x380000) == 1048576;
            Object rememberedDispatcher = composerImpl2.rememberedValue();
            if (invalidated3 || rememberedDispatcher == empty) {
                ActionDispatcher actionDispatcher = new ActionDispatcher(19);
                rememberedDispatcher = actionDispatcher;
                actionDispatcher.callback = onEvent;
                VarHandle.storeStoreFence();
                composerImpl2.updateRememberedValue(rememberedDispatcher);
            }

            // Moves onEvent's slot (bits 19-21) down to bits 7-9, the third-parameter slot, for
            // the callees below that take onEvent third. For example, a changed onEvent's 1048576
            // becomes 256.
            int i5 = (i3 >> 12) & 896;
            CameraControlsBar.render(state, (Function0) rememberedDispatcher, onEvent, composerImpl2, i5, 0);
            SpacerComposable.place(composerImpl2, new WeightModifier(1.0f, true));
            CardUtils.CardRowContent(z2, uiState.zoomOptions, onEvent, composerImpl2, i5);

            Modifier rowModifier = StringFormatter.combineModifiers(modifierCompanion, 24.0f, composerImpl2, modifierCompanion, 1.0f);
            VerticalAlignment verticalAlignment = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy measurePolicyA2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl2, 48);
            int currentCompositeKeyHash3 = Long.hashCode(composerImpl2.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMap3 = composerImpl2.getCurrentCompositionLocalMap();
            Modifier materializedModifier3 = ComposedModifierKt.materializeModifier(composerImpl2, rowModifier);
            composerImpl2.startReusableNode();
            if (composerImpl2.getInserting()) {
                composerImpl2.createNode(noArgFunction);
            } else {
                composerImpl2.useNode();
            }
            PublicKeyFactory.update(composerImpl2, biFunction, measurePolicyA2);
            PublicKeyFactory.update(composerImpl2, biFunction2, compositionLocalMap3);
            Base32Utils.set(composerImpl2, biFunction3, currentCompositeKeyHash3); Base32Utils.reconcile(composerImpl2, callbackN);
            PublicKeyFactory.update(composerImpl2, modifierSetter, materializedModifier3);
            // The row gains a 72.0f spacer at its start only under the same condition that adds
            // the media list at its end.
            if (multiSelect && !collection.isEmpty()) {
                composerImpl2.startReplaceGroup(1270731471);
                SpacerComposable.place(composerImpl2, PaddingModifiers.padding(modifierCompanion, 72.0f));
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(1270808351);
                composerImpl2.endReplaceGroup();
            }
            if (!(1.0f > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            // The two weight-1 spacers on either side of the mode button split the row's leftover
            // width evenly.
            SpacerComposable.place(composerImpl2, new WeightModifier((1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f), true));

            // (i3 >> 3) & 112 moves isGalleryEnabled's bits 7-9 into the second slot (bits 4-6).
            // (i3 >> 9) & 0x1c00 moves onEvent's bits 19-21 into the fourth slot (bits 10-12).
            ButtonUtils.CameraModeButton(z2, isGalleryEnabled, uiState.captureMode, onEvent, composerImpl2, (i3 >> 3) & 112 | (i3 >> 9) & 0x1c00);
            if (!(1.0f > 0.0)) {
                Requirements.fail("invalid weight; must be greater than zero");
            }
            SpacerComposable.place(composerImpl2, new WeightModifier((1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f), true));
            if (multiSelect && !collection.isEmpty()) {
                composerImpl2.startReplaceGroup(1271295733);
                // (i3 >> 15) & 112 moves onEvent's slot into the second slot, matching its
                // position in this call.
                MultiPhotoGallery.drawMediaList(mediaItems, onEvent, composerImpl2, (i3 >> 15) & 112);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(1271489855);
                composerImpl2.endReplaceGroup();
            }
            // The three endNode calls close the row, then the column (after its bottom padding
            // spacer), then the outer box. The dialogs and overlays below are therefore emitted
            // after the box.
            composerImpl2.endNode();
            SpacerComposable.place(composerImpl2, ColorTheme.paddingAll(modifierCompanion, 24.0f));
            composerImpl2.endNode();
            composerImpl2.endNode();
            if (notificationState instanceof ExtendedMarker) {
                composerImpl2.startReplaceGroup(744781087);
                // (i3 >> 6) & 112 moves notificationState's slot into the second slot, and i5
                // carries onEvent into the third.
                NotificationDialogs.show(dialogState, (ExtendedMarker) notificationState, onEvent, composerImpl2, (i3 >> 6) & 112 | i5);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(744934847);
                composerImpl2.endReplaceGroup();
            }
            if (showSnackbar) {
                composerImpl2.startReplaceGroup(744972729);
                // As with the other dispatchers, this one is rebuilt only when onEvent changed;
                // otherwise the remembered callback is kept.
                boolean invalidated4 = (i3 & 0x380000) == 1048576;
                Object rememberedDispatcher2 = composerImpl2.rememberedValue();
                if (invalidated4 || rememberedDispatcher2 == empty) {
                    ActionDispatcher actionDispatcher2 = new ActionDispatcher(21);
                    rememberedDispatcher2 = actionDispatcher2;
                    actionDispatcher2.callback = onEvent;
                    VarHandle.storeStoreFence();
                    composerImpl2.updateRememberedValue(rememberedDispatcher2);
                }
                WorkSpecKeyFactory.show(dialogState, (Function0) rememberedDispatcher2, composerImpl2, 0);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(745132255);
                composerImpl2.endReplaceGroup();
            }
            if (isCapturing) {
                composerImpl2.startReplaceGroup(745173020);
                // i3 & 14 passes modifier's slot bits through unchanged.
                CaptureOverlay.show(i3 & 14, 0, composerImpl2, modifier);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(745237407);
                composerImpl2.endReplaceGroup();
            }
            // The error snackbar is shown only when TextChecks.isBlank reports the message as not
            // blank.
            if (!TextChecks.isBlank(errorMessage)) {
                composerImpl2.startReplaceGroup(745301856);
                boolean invalidated5 = (i3 & 0x380000) == 1048576;
                Object rememberedDispatcher3 = composerImpl2.rememberedValue();
                if (invalidated5 || rememberedDispatcher3 == empty) {
                    ActionDispatcher callback3 = new ActionDispatcher(24);
                    rememberedDispatcher3 = callback3;
                    callback3.callback = onEvent;
                    VarHandle.storeStoreFence();
                    composerImpl2.updateRememberedValue(rememberedDispatcher3);
                }
                com.melronix.components.MemberComponents.errorSnackbar(modifier, errorMessage, colors, (Function0) rememberedDispatcher3, null, null, composerImpl2, (i3 & 14) | 384, 48);
                composerImpl2.endReplaceGroup();
            } else {
                composerImpl2.startReplaceGroup(745546911);
                composerImpl2.endReplaceGroup();
            }
        } else {
            composerImpl2.skipToGroupEnd();
        }
        // endRestartGroup returns null when this call cannot be restarted. Otherwise a restarter
        // capturing every argument is registered, so the screen can be recomposed with the same
        // arguments.
        ScopeUpdateScope recomposeScopeT = composerImpl2.endRestartGroup();
        if (recomposeScopeT != null) {
            ComposableRestarter g2 = new ComposableRestarter(0);
            g2.modifier = modifier;
            g2.uiState = uiState;
            g2.galleryEnabled = isGalleryEnabled;
            g2.notificationState = notificationState;
            g2.showSnackbar = showSnackbar;
            g2.colors = colors;
            g2.onEvent = onEvent;
            VarHandle.storeStoreFence();
            recomposeScopeT.updateScope(g2);
        }
    }

    /** Adds a value to the max-heap unless it equals the first or the last stored element. */
    public static final void heapInsert(IntHeapList heap, int value) {
        // Only the root and the last slot are checked, so a value equal to some other element is
        // still inserted as a duplicate.
        int size = heap.size;
        if (size != 0 && (heap.get(0) == value || heap.get(size - 1) == value)) {
            return;
        }
        // Requires the list to already be a max-heap, and sifts up with a hole. The new value
        // starts at the end, each smaller parent moves down one level, and the value is written
        // once where it stops. For example, inserting 8 into [9,5,7] starts at index 3, whose
        // parent ((3+1)>>>1)-1 = 1 holds 5; the 5 moves down to index 3. The next parent, index 0,
        // holds 9, which is at least 8, so 8 lands at index 1, giving [9,8,7,5].
        int index = heap.size;
        heap.add(value);
        while (index > 0) {
            int parent = ((index + 1) >>> 1) - 1;
            int parentValue = heap.get(parent);
            // A tie stops the climb, so an equal parent stays above the new value.
            if (value <= parentValue) {
                break;
            }
            heap.set(index, parentValue);
            index = parent;
        }
        heap.set(index, value);
    }

    /** Maps a digest OID to a new digest instance. */
    public static ExtendedDigest createDigest(Oid oid) {
        // The SHAKE variants are built with 128 or 256 as their bit-length argument.
        if (oid.equals(DigestOids.sha256)) {
            return new SHA256Digest();
        }
        if (oid.equals(DigestOids.sha512)) {
            return new SHA512Digest();
        }
        if (oid.equals(DigestOids.shake128)) {
            return new SHAKEDigest(128);
        }
        if (oid.equals(DigestOids.shake256)) {
            return new SHAKEDigest(256);
        }
        // For any other OID the helper is called with the OID and the message prefix; null is
        // returned only if that call returns.
        ThrowHelper.throwIllegalArgumentWithPrefix(oid, "unrecognized digest OID: ");
        return null;
    }

    /** Removes every occurrence of the root value from the max-heap and returns it. */
    public static final int heapPollRoot(IntHeapList heap) {
        int initialSize = heap.size;
        // Reads index 0 before any check, so the heap must not be empty.
        int root = heap.get(0);
        // Keeps removing while the new root still equals the old one, so every copy of the maximum
        // leaves. For example, [9,9,5] first becomes [9,5] after sifting, then [5], and the method
        // returns 9.
        while (heap.size != 0 && heap.get(0) == root) {
            heap.set(0, heap.last());
            heap.removeAt(heap.size - 1);
            int size = heap.size;
            // Only indices below size/2 have a left child at 2i+1, so sifting stops there. The
            // right child is at 2i+2, and the larger child is swapped up only while it exceeds the
            // current value.
            int half = size >>> 1;
            int index = 0;
            while (index < half) {
                int current = heap.get(index);
                int right = (index + 1) * 2;
                int left = right - 1;
                int leftValue = heap.get(left);
                if (right < size) {
                    int rightValue = heap.get(right);
                    // When both children are equal, the left child is the one compared and
                    // swapped.
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            heap.set(index, rightValue);
                            heap.set(right, current);
                            index = right;
                            continue;
                        }
                        break;
                    }
                }
                if (leftValue <= current) {
                    break;
                }
                heap.set(index, leftValue);
                heap.set(left, current);
                index = left;
            }
        }
        return root;
    }
}
