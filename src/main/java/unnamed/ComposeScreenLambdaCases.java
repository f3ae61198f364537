// Library-internal cases moved out of unnamed.ComposeScreenLambda: another version's media viewer, pinned-message bar/sheet, sample-codec sheet and chat menu content built on names (MediaViewerState/MediaViewerStateImpl/ViewerState, SaveResult/SaveIdle/SaveError/SavedToGallery/SavedToDownloads, ProgressIndicatorComposables, ChatScreenComponents, PinnedActionsEvent/PinnedIconEvent/PinnedCounter, SheetComposables, SampleCodec, SheetStateHolder, ChatMenuItems) that exist nowhere; no compiled code constructs them; they stay out of the build (README).
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Choreographer;
import android.view.Display;
import android.view.View;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import com.melronix.chat.presentation.component.ChatScreenComponents;
import com.melronix.chat.presentation.component.MessagePinnedActionsDismiss;
import com.melronix.components.MemberComponents;
import com.melronix.core.repository.cache.states.LoadingStates;
import com.melronix.media.presentation.camera.component.DiscardMultiPhotoConfirm;
import com.melronix.media.presentation.camera.component.DiscardMultiPhotoDismiss;
import com.melronix.messenger.R;
import com.melronix.messenger.signup.emailconfirm.EmailConfirmScreenKt;
import com.melronix.messenger.signup.emailconfirm.EmailConfirmViewModel;
import com.melronix.messenger.signup.pinconfirm.BottomSheetAction;
import com.melronix.messenger.signup.pinconfirm.PinConfirmViewModel;
import com.melronix.messenger.splash_screen.loading_screen.ui.components.LoadingScreenComponents;
import com.melronix.openmedia.presentation.component.OpenMediaComposables;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material3.SheetState;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.material3.ButtonKt;

/**
 * Runs one of several captured content bodies for a label. Each body reads the captures
 * firstCapture, secondCapture, thirdCapture and fourthCapture, the scope in arg, and the composer
 * and flags in composerArg and changedArg.
 */
final class ComposeScreenLambdaCases {
    /**
     * Each handled label returns unit after composing, and a label without a case returns null.
     * Every case casts its captures first, so a mismatch throws ClassCastException before anything
     * is composed.
     */
    Object invoke(int label) {
        switch (label) {
            case 1:
                {
                    MediaViewerState viewerState = (MediaViewerState) this.secondCapture;
                    Function1 onEvent = (Function1) this.thirdCapture;
                    SnackbarHostState snackbarHost = (SnackbarHostState) fourthCapture;
                    MutableState listState = (MutableState) this.firstCapture;
                    Density scope = (Density) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass throws NullPointerException on a null scope before the composer is
                    // touched.
                    scope.getClass();
                    // If the bits under mask 6 are zero, the scope's change state is unknown, so
                    // the composer is asked. It merges in 2 when the scope is unchanged and
                    // changedBit when it changed.
                    if ((changed & 6) == 0) {
                        changed |= !((ComposerImpl) composer).changed(scope) ? 2 : changedBit;
                    }
                    // 0x13 is 19. The body may be skipped only when the masked bits equal exactly
                    // 18, as with changed = 18, while changed = 2 gives 2 and forces the body to
                    // run.
                    boolean shouldRun = (changed & 0x13) != 18;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
                        Modifier.Companion tag = ComposeDefaults.TAG;
                        Modifier.Companion companion = Modifier.Companion;
                        // A background with ColorTokens2.background and the shared shape is
                        // layered on a Modifier.Companion chain aligned in scope, and this becomes
                        // the viewer content's modifier.
                        Modifier aligned = LayoutAndFileUtils.boxAlign(companion, scope);
                        long background = ColorTokens2.background;
                        Shape shape = AlignmentValues.defaultVariant;
                        Modifier contentModifier = BackgroundModifiers.background(aligned, background, shape);
                        // The cast requires viewerState to be a MediaViewerStateImpl. Its items,
                        // currentIndex and pageCount are read straight from its fields on each
                        // composition.
                        MediaViewerStateImpl content = (MediaViewerStateImpl) viewerState;
                        ArrayList items = content.items;
                        int currentIndex = content.currentIndex;
                        int pageCount = content.pageCount;
                        // The ViewerState is created only while the slot holds the empty marker,
                        // that is, on first composition. It captures listState, and later
                        // compositions reuse the stored object.
                        Object remembered = composerImpl.rememberedValue();
                        Composer.Companion.getClass();
                        if (remembered == empty) {
                            ViewerState viewer = new ViewerState(0);
                            remembered = viewer;
                            viewer.listState = listState;
                            // The fence orders the listState write before the object is stored in
                            // the slot table.
                            VarHandle.storeStoreFence();
                            composerImpl.updateValue(remembered);
                        }
                        OpenMediaComposables.Content(contentModifier, items, currentIndex, pageCount, onEvent,
                                (Function1) remembered, composerImpl, 196608);
                        // Each branch opens its own replaceable group key, so switching loading
                        // between true and false replaces the group content instead of matching
                        // old slots against new ones. The else branch keeps an empty group so a
                        // group exists either way.
                        if (content.loading) {
                            composerImpl.startReplaceableGroup(2102699365);
                            Modifier overlay = BackgroundModifiers.background(SizeModifiers.fillMaxSize, ColorTokens2.surface, shape);
                            Alignment.Companion.getClass();
                            // The overlay node measures its only child with a center-aligned box
                            // measure policy.
                            MeasurePolicy boxPolicy = BoxHelper.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
                            // The key hash, current locals and materialized modifier are gathered
                            // before startReusableNode, because the setters below apply them only
                            // once the node is current.
                            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, overlay);
                            ComposeUiNode.Companion.getClass();
                            Function0 factory = ComposeUiNode.Companion.getConstructor();
                            // startReusableNode must come before the create-or-reuse choice. On
                            // first composition getInserting is true and createNode builds the
                            // node from the factory; otherwise useNode picks up the existing node.
                            composerImpl.startReusableNode();
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(factory);
                            } else {
                                composerImpl.useNode();
                            }
                            // Each ComposeUiNode setter is paired with its value through
                            // Base32Utils.set in a fixed order: measure policy, locals, key hash,
                            // the deactivated-node check, then the modifier.
                            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
                            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                            Integer keyHashValue = keyHash;
                            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                            Base32Utils.apply(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                            // The progress indicator is the overlay node's only child, so it must
                            // be emitted between the node start and endNode.
                            ProgressIndicatorComposables.indicator(null, false, composerImpl, 0, 7);
                            composerImpl.endNode();
                            // endNode closes the overlay node and endReplaceGroup closes the
                            // loading group, in reverse order of opening.
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceableGroup(2103036676);
                            composerImpl.endReplaceGroup();
                        }
                        // The save result selects one of four replaceable groups with distinct
                        // keys. SavedToGallery, SavedToDownloads and SaveError each show an
                        // errorSnackbar with a different string, the shared host and a remembered
                        // action.
                        SaveResult result = content.result;
                        if (result instanceof SavedToGallery) {
                            composerImpl.startReplaceableGroup(2103150043);
                            String message = ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                                    .getString(R.string.saved_to_gallery_ok);
                            // getClass fails fast with NullPointerException if the string lookup
                            // returned null.
                            message.getClass();
                            // The snackbar action is rebuilt when onEvent changes or on first
                            // composition. Otherwise the stored ActionCallbacks, holding the
                            // earlier callback, is reused.
                            boolean callbackChanged = composerImpl.changed(onEvent);
                            Object rememberedAction = composerImpl.rememberedValue();
                            if (callbackChanged || rememberedAction == empty) {
                                ActionCallbacks action = new ActionCallbacks(25);
                                rememberedAction = action;
                                action.callback = onEvent;
                                VarHandle.storeStoreFence();
                                composerImpl.updateValue(rememberedAction);
                            }
                            // The snackbar receives the plain Modifier.Companion, not the
                            // background chain used by the viewer content.
                            MemberComponents.errorSnackbar(companion, message, snackbarHost, (Function0) rememberedAction,
                                    null, null, composerImpl, 390, 48);
                            composerImpl.endReplaceGroup();
                        } else if (result instanceof SavedToDownloads) {
                            composerImpl.startReplaceableGroup(2103598551);
                            String message = ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                                    .getString(R.string.file_saved_to_downloads);
                            message.getClass();
                            boolean callbackChanged = composerImpl.changed(onEvent);
                            Object rememberedAction = composerImpl.rememberedValue();
                            if (callbackChanged || rememberedAction == empty) {
                                ActionCallbacks action = new ActionCallbacks(26);
                                rememberedAction = action;
                                action.callback = onEvent;
                                VarHandle.storeStoreFence();
                                composerImpl.updateValue(rememberedAction);
                            }
                            MemberComponents.errorSnackbar(companion, message, snackbarHost, (Function0) rememberedAction,
                                    null, null, composerImpl, 390, 48);
                            composerImpl.endReplaceGroup();
                        } else if (result instanceof SaveError) {
                            composerImpl.startReplaceableGroup(2104039433);
                            String message = ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                                    .getString(R.string.error);
                            message.getClass();
                            boolean callbackChanged = composerImpl.changed(onEvent);
                            Object rememberedAction = composerImpl.rememberedValue();
                            if (callbackChanged || rememberedAction == empty) {
                                ActionCallbacks action = new ActionCallbacks(27);
                                rememberedAction = action;
                                action.callback = onEvent;
                                VarHandle.storeStoreFence();
                                composerImpl.updateValue(rememberedAction);
                            }
                            MemberComponents.errorSnackbar(companion, message, snackbarHost, (Function0) rememberedAction,
                                    null, null, composerImpl, 390, 48);
                            composerImpl.endReplaceGroup();
                        } else {
                            // A result that is none of the three subtypes and not SaveIdle throws
                            // from ExceptionMessages.unsupportedState, and a null result throws
                            // NullPointerException at equals. SaveIdle composes only an empty
                            // group.
                            if (!result.equals(SaveIdle.INSTANCE)) {
                                throw ExceptionMessages.unsupportedState(composerImpl, 1453315273, false);
                            }
                            composerImpl.startReplaceableGroup(2104449191);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        // When skipped, the whole viewer body, including overlay and snackbars,
                        // keeps its earlier composition.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    String title = (String) this.secondCapture;
                    PinnedActionsEvent event = (PinnedActionsEvent) this.thirdCapture;
                    String subtitle = (String) fourthCapture;
                    Function0 onClick = (Function0) this.firstCapture;
                    Density scope = (Density) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // This is the same null check and change-state merge as label 1.
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !((ComposerImpl) composer).changed(scope) ? 2 : changedBit;
                    }
                    // defaultFalse supplies the value used when the masked bits equal 18, so
                    // whether this body can skip depends on that field.
                    boolean shouldRun = (changed & 0x13) != 18 ? true : defaultFalse;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        Modifier.Companion tag = ComposeDefaults.TAG;
                        // The cast requires event to be a PinnedIconEvent. Its icon id goes
                        // between title and subtitle in the call, and onClick follows.
                        ChatScreenComponents.EmojiPickerActionMenu(LayoutAndFileUtils.boxAlign(Modifier.Companion, scope),
                                title, ((PinnedIconEvent) event).icon.id, subtitle, onClick, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.secondCapture;
                    PinnedActionsEvent event = (PinnedActionsEvent) this.thirdCapture;
                    Function1 onEvent = (Function1) fourthCapture;
                    Function0 onClick = (Function0) this.firstCapture;
                    Density scope = (Density) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !((ComposerImpl) composer).changed(scope) ? 2 : changedBit;
                    }
                    boolean shouldRun = (changed & 0x13) != 18 ? true : defaultFalse;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        Modifier.Companion tag = ComposeDefaults.TAG;
                        Modifier aligned = LayoutAndFileUtils.boxAlign(Modifier.Companion, scope);
                        // The count is read from event cast to PinnedCounter, so any other
                        // PinnedActionsEvent subtype throws ClassCastException here.
                        int count = ((PinnedCounter) event).count;
                        // The non-short-circuit | makes both change checks run every time, even
                        // when the first already reports a change.
                        boolean capturesChanged = composerImpl.changedInstance(event) | composerImpl.changed(onEvent);
                        Object remembered = composerImpl.rememberedValue();
                        // The labeled block exits early only when nothing changed and a stored
                        // value exists. In every other case it falls through, builds a new
                        // EventLambda holding event and onEvent, and stores it.
                        cached: {
                            if (!capturesChanged) {
                                Composer.Companion.getClass();
                                if (remembered != empty) {
                                    break cached;
                                }
                            }
                            EventLambda eventLambda = new EventLambda(2);
                            remembered = eventLambda;
                            eventLambda.event = event;
                            eventLambda.callback = onEvent;
                            VarHandle.storeStoreFence();
                            composerImpl.updateValue(remembered);
                        }
                        // The pinned sheet receives the aligned modifier, the coroutine scope, the
                        // count, the remembered callback and onClick, in that order.
                        SheetComposables.pinnedSheet(aligned, coroutineScope, count, (Function0) remembered, onClick,
                                composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.secondCapture;
                    SheetState sheetState = (SheetState) this.thirdCapture;
                    ExtendedMarker target = (ExtendedMarker) fourthCapture;
                    Function1 onResult = (Function1) this.firstCapture;
                    ColumnScope columnScope = (ColumnScope) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    // Mask 0x11 is 17, and this case makes no scope change check. Only a masked
                    // value of exactly 16 lets the composer skip; 0, 1 or 17 forces the body to
                    // run.
                    boolean shouldRun = (changed & 0x11) != 16 ? true : defaultFalse;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        Modifier.Companion tag = ComposeDefaults.TAG;
                        Modifier.Companion companion = Modifier.Companion;
                        // The column node fills the full width and centers its children
                        // horizontally, with its policy built by ColumnPolicies.columnPolicy from
                        // DimensUtils.ARRANGEMENT.
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
                        Alignment.Companion.getClass();
                        MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(DimensUtils.ARRANGEMENT,
                                Alignment.Companion.getCenterHorizontally(), composerImpl, 48);
                        // This follows the same node sequence as the loading overlay in label 1:
                        // gather key hash, locals and modifier, start a reusable node, create or
                        // reuse it, apply the setters, and close with endNode after all children.
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, fullWidth);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
                        Integer keyHashValue = keyHash;
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
                        Base32Utils.apply(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                        Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
                        // The title is bold, takes its color from ColorTokens2.onSurface and its
                        // style from titleStyle.
                        Modifier titlePadding = PaddingModifiers.padding(companion, 16.0F, 0.0F, 2);
                        String title = StringResources.resolve(R.string.discard_files, composerImpl);
                        TextStyle titleStyle = TypographyKt.titleStyle(composerImpl);
                        FontWeight.Companion.getClass();
                        FontWeight bold = FontWeight.Companion.getBold();
                        TextComposable.Text(title, titlePadding, ColorTokens2.onSurface, null, 0L, null, bold, null, 0L,
                                null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 1572912, 0, 131000);
                        // Spacers of height 3, 14 and 32 come after the title, after the
                        // description and after the second button.
                        SpacerComposable.spacer(composerImpl, SizeModifiers.height(companion, 3.0F));
                        Modifier descriptionPadding = PaddingModifiers.padding(companion, 16.0F, 0.0F, 2);
                        String description = StringResources.resolve(R.string.discard_files_description, composerImpl);
                        TextAlignCompanion.Companion.getClass();
                        TextStyle descriptionStyle = TypographyKt.bodyStyle(composerImpl);
                        long descriptionColor = ColorTokens2.onSurfaceVariant;
                        // The description uses TextAlignCompanion.fromInt(3) and descriptionColor,
                        // which is also passed to DrawElevatedSurface below.
                        TextComposable.Text(description, descriptionPadding, descriptionColor, null, 0L, null, null, null,
                                0L, TextAlignCompanion.fromInt(3), 0L, 0, false, 0, 0, descriptionStyle, composerImpl, 48,
                                0, 130040);
                        SpacerComposable.spacer(composerImpl, SizeModifiers.height(companion, 14.0F));
                        SampleCodec.DrawElevatedSurface(null, 0.0F, descriptionColor, composerImpl, 0, 3);
                        Modifier confirmModifier = StringFormatter.border(companion, 2.0F, composerImpl, companion, 1.0F);
                        // The confirm callback is keyed on all four captures, including target, so
                        // a change in any of them rebuilds it with all four.
                        boolean confirmChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(sheetState)
                                | composerImpl.changedInstance(target) | composerImpl.changed(onResult);
                        Object rememberedConfirm = composerImpl.rememberedValue();
                        cached: {
                            if (!confirmChanged) {
                                Composer.Companion.getClass();
                                if (rememberedConfirm != empty) {
                                    break cached;
                                }
                            }
                            DiscardMultiPhotoConfirm confirm = new DiscardMultiPhotoConfirm();
                            rememberedConfirm = confirm;
                            confirm.scope = coroutineScope;
                            confirm.sheetState = sheetState;
                            confirm.target = target;
                            confirm.onResult = onResult;
                            VarHandle.storeStoreFence();
                            composerImpl.updateValue(rememberedConfirm);
                        }
                        // Both buttons take their label content from cached lambdas:
                        // COMPOSABLE_LAMBDA_2 for confirm and COMPOSABLE_LAMBDA_3 for dismiss.
                        ButtonKt.Button((Function0) rememberedConfirm, confirmModifier, false, null, null, null, null, null, null, (Function3) ComposableCache.COMPOSABLE_LAMBDA_2, composerImpl, 805306416, 508);
                        Modifier dismissModifier = StringFormatter.border(companion, 2.0F, composerImpl, companion, 1.0F);
                        // The dismiss callback is keyed only on coroutineScope, sheetState and
                        // onResult, the three fields it stores.
                        boolean dismissChanged = composerImpl.changedInstance(coroutineScope) | composerImpl.changed(sheetState)
                                | composerImpl.changed(onResult);
                        Object rememberedDismiss = composerImpl.rememberedValue();
                        cached: {
                            if (!dismissChanged) {
                                Composer.Companion.getClass();
                                if (rememberedDismiss != empty) {
                                    break cached;
                                }
                            }
                            DiscardMultiPhotoDismiss dismiss = new DiscardMultiPhotoDismiss();
                            rememberedDismiss = dismiss;
                            dismiss.scope = coroutineScope;
                            dismiss.sheetState = sheetState;
                            dismiss.onResult = onResult;
                            VarHandle.storeStoreFence();
                            composerImpl.updateValue(rememberedDismiss);
                        }
                        ButtonKt.Button((Function0) rememberedDismiss, dismissModifier, false, null, null, null, null, null, null, (Function3) ComposableCache.COMPOSABLE_LAMBDA_3, composerImpl, 805306416, 508);
                        SpacerComposable.spacer(composerImpl, SizeModifiers.height(companion, 32.0F));
                        // endNode closes the column after its last child spacer.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.secondCapture;
                    SheetStateHolder sheetState = (SheetStateHolder) this.thirdCapture;
                    MutableState visibleState = (MutableState) this.firstCapture;
                    EmailConfirmViewModel viewModel = (EmailConfirmViewModel) fourthCapture;
                    ColumnScope columnScope = (ColumnScope) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    // This uses the same mask 0x11 skip rule as label 4.
                    boolean shouldRun = (changed & 0x11) != 16 ? true : defaultFalse;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        Modifier.Companion tag = ComposeDefaults.TAG;
                        // All four captures go straight to confirmSheet, and this case composes
                        // nothing else.
                        EmailConfirmScreenKt.confirmSheet(coroutineScope, sheetState, visibleState, viewModel, composerImpl,
                                384);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    Function1 onAction = (Function1) this.secondCapture;
                    CoroutineScope coroutineScope = (CoroutineScope) this.thirdCapture;
                    SheetState menuState = (SheetState) fourthCapture;
                    Function0 onDismiss = (Function0) this.firstCapture;
                    ColumnScope menuScope = (ColumnScope) arg;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    menuScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16 ? true : defaultFalse;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(shouldRun, skipBit)) {
                        Modifier.Companion tag = ComposeDefaults.TAG;
                        // The drawable id is boxed into an Integer before it is handed to
                        // MenuItem.
                        Integer icon = R.drawable.menu_go_to_icon;
                        // The action is rebuilt when any of the four captures changes, and it
                        // stores all four.
                        boolean capturesChanged = composerImpl.changed(onAction) | composerImpl.changedInstance(coroutineScope)
                                | composerImpl.changed(menuState) | composerImpl.changed(onDismiss);
                        Object remembered = composerImpl.rememberedValue();
                        cached: {
                            if (!capturesChanged) {
                                Composer.Companion.getClass();
                                if (remembered != empty) {
                                    break cached;
                                }
                            }
                            MessagePinnedActionsDismiss action = new MessagePinnedActionsDismiss();
                            remembered = action;
                            action.onAction = onAction;
                            action.scope = coroutineScope;
                            action.menuState = menuState;
                            action.onDismiss = onDismiss;
                            VarHandle.storeStoreFence();
                            composerImpl.updateValue(remembered);
                        }
                        // The fixed string is the item's first argument, followed by the icon, the
                        // go_to_message string id, false and the remembered action.
                        ChatMenuItems.MenuItem("chat_screen_actions_go_to_message", icon, R.string.go_to_message, false,
                                (Function0) remembered, composerImpl, 3078);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Case 0 moved out: a foundation LazyLayout copy (LazyPrefetchState, SlotHolder, measure
            // policy = ComposableLambdaDispatch 5); its one site, EmailConfirmScreenKt:152, is another lambda (the
            // email-confirm sheet content: sheetVisible/coroutineScope/sheetState/uiState/viewModel) sharing the name.
            case 0:
                {
                    LazyPrefetchState prefetchState = (LazyPrefetchState) this.secondCapture;
                    Modifier modifier = (Modifier) this.thirdCapture;
                    LazyItemMeasurer measurer = (LazyItemMeasurer) fourthCapture;
                    MutableState itemProviderState = (MutableState) this.firstCapture;
                    ContentSlot2 slot = (ContentSlot2) arg;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    Modifier.Companion tag = ComposeDefaults.TAG;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The SlotHolder is created once, while the slot holds the empty marker. It
                    // wraps the slot, an EmptySlotHolder carrying itemProviderState and a fresh
                    // ScheduledRequests, and later compositions get the same instance.
                    Object remembered = composerImpl.rememberedValue();
                    Composer.Companion.getClass();
                    if (remembered == empty) {
                        EmptySlotHolder holder = new EmptySlotHolder(21);
                        holder.state = itemProviderState;
                        VarHandle.storeStoreFence();
                        SlotHolder created = new SlotHolder();
                        remembered = created;
                        created.slot = slot;
                        created.holder = holder;
                        long[] values = LocalAbstractList.VALUES;
                        created.requests = new ScheduledRequests();
                        VarHandle.storeStoreFence();
                        composerImpl.updateValue(remembered);
                    }
                    SlotHolder slotHolder = (SlotHolder) remembered;
                    // The second remembered value is built around a FlowWrapper whose callbacks
                    // are the SlotHolder above, so it must be read after that SlotHolder is
                    // settled.
                    Object rememberedState = composerImpl.rememberedValue();
                    if (rememberedState == empty) {
                        FlowWrapper wrapper = new FlowWrapper(27, false);
                        wrapper.callbacks = slotHolder;
                        LayoutSlotState defaults = LayoutStateDefaults.INSTANCE;
                        wrapper.lazyState = new LayoutSlotState();
                        VarHandle.storeStoreFence();
                        rememberedState = new androidx.compose.ui.layout.k(wrapper);
                        composerImpl.updateValue(rememberedState);
                    }
                    androidx.compose.ui.layout.k layoutState = (androidx.compose.ui.layout.k) rememberedState;
                    // When prefetchState is null, a group is still opened and closed under a
                    // different key, so a group exists in either case.
                    if (prefetchState != null) {
                        // Three nested groups open here. They close at the two endReplaceGroup
                        // calls after the runner is chosen and at the one after the effect is
                        // dispatched.
                        composerImpl.startReplaceableGroup(1743490539);
                        composerImpl.startReplaceableGroup(887527095);
                        // A runner from RunnerProvider.current wins. Only when it is null is a
                        // scheduler taken from, or attached to, the current view.
                        TaskRunner runner = RunnerProvider.current;
                        if (runner != null) {
                            composerImpl.startReplaceableGroup(1345554384);
                        } else {
                            composerImpl.startReplaceableGroup(1345603457);
                            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalView());
                            boolean viewChanged = composerImpl.changed(view);
                            Object rememberedRunner = composerImpl.rememberedValue();
                            // The scheduler is looked up again when the view changes or on first
                            // composition.
                            if (viewChanged || rememberedRunner == empty) {
                                TaskRunner scheduler = null;
                                // A scheduler stored under the view tag is reused, so compositions
                                // on the same view share one runner.
                                Object viewTag = view.getTag(R.id.compose_prefetch_scheduler);
                                if (viewTag instanceof TaskRunner) {
                                    scheduler = (TaskRunner) viewTag;
                                }
                                if (scheduler == null) {
                                    PrefetchQueueRunner queueRunner = new PrefetchQueueRunner();
                                    scheduler = queueRunner;
                                    queueRunner.view = view;
                                    MinHeapComparator comparator = new MinHeapComparator(0);
                                    // The queue starts with capacity 11 and orders its entries
                                    // with MinHeapComparator(0).
                                    queueRunner.queue = new PriorityQueue<>(11, comparator);
                                    queueRunner.choreographer = Choreographer.getInstance();
                                    queueRunner.requests = new RequestQueue();
                                    PrefetchQueueRunner.Companion.getClass();
                                    // The frame duration is a static field computed only while it
                                    // is still zero, so the first runner created fixes it for all
                                    // later ones.
                                    if (PrefetchQueueRunner.frameDurationNanos == 0L) {
                                        Display display = view.getDisplay();
                                        // Because the test is written as a negated comparison, a
                                        // NaN refresh rate also fails it and falls back to 60.
                                        float refreshRate;
                                        // Falls back to 60 Hz in edit mode, without a display or below 30 Hz
                                        if (view.isInEditMode() || display == null
                                                || !((refreshRate = display.getRefreshRate()) >= 30.0F)) {
                                            refreshRate = 60.0F;
                                        }
                                        // This gives nanoseconds per frame: 120 Hz yields about
                                        // 8,333,333, and the 60 Hz fallback about 16,666,667.
                                        PrefetchQueueRunner.frameDurationNanos = (long) (1E09F / refreshRate);
                                    }
                                    // The runner listens for attach and detach. attached is set at
                                    // once when the view is already attached, because the listener
                                    // is added after that attach took place.
                                    view.addOnAttachStateChangeListener(queueRunner);
                                    if (view.isAttachedToWindow()) {
                                        queueRunner.attached = true;
                                    }
                                    VarHandle.storeStoreFence();
                                    // The tag is set only after the runner is fully set up and the
                                    // fence has ordered its field writes.
                                    view.setTag(R.id.compose_prefetch_scheduler, scheduler);
                                }
                                rememberedRunner = scheduler;
                                composerImpl.updateValue(rememberedRunner);
                            }
                            runner = (TaskRunner) rememberedRunner;
                        }
                        composerImpl.endReplaceGroup();
                        composerImpl.endReplaceGroup();
                        // The key array and the change checks cover the same four values:
                        // prefetchState, slotHolder, layoutState and runner.
                        Object[] keys = {prefetchState, slotHolder, layoutState, runner};
                        boolean keysChanged = composerImpl.changed(prefetchState) | composerImpl.changedInstance(slotHolder)
                                | composerImpl.changedInstance(layoutState) | composerImpl.changedInstance(runner);
                        Object rememberedEffect = composerImpl.rememberedValue();
                        // A new ChatMembersLambda(7) holding those four values replaces the stored
                        // one when any key changes. It then goes with the keys to
                        // Dispatcher2.dispatch.
                        if (keysChanged || rememberedEffect == empty) {
                            ChatMembersLambda effect = new ChatMembersLambda(7);
                            rememberedEffect = effect;
                            effect.items = prefetchState;
                            effect.selection = slotHolder;
                            effect.scope = layoutState;
                            effect.content = runner;
                            VarHandle.storeStoreFence();
                            composerImpl.updateValue(rememberedEffect);
                        }
                        Dispatcher2.dispatch(keys, (Function1) rememberedEffect, composerImpl);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceableGroup(1744076749);
                        composerImpl.endReplaceGroup();
                    }
                    int flags = ZeroFlags.DEFAULT_FLAGS;
                    if (prefetchState != null) {
                        // When prefetchState is set, a TraversablePrefetchStateElement carrying it
                        // is chained after the caller's modifier. A null result from then keeps
                        // the original modifier.
                        TraversablePrefetchStateElement element = new TraversablePrefetchStateElement();
                        element.prefetchState = prefetchState;
                        VarHandle.storeStoreFence();
                        Modifier combined = modifier.then(element);
                        if (combined != null) {
                            modifier = combined;
                        }
                    }
                    // The measure callback is rebuilt when slotHolder or measurer changes, and it
                    // captures both.
                    boolean measureChanged = composerImpl.changed(slotHolder) | composerImpl.changed(measurer);
                    Object rememberedMeasure = composerImpl.rememberedValue();
                    if (measureChanged || rememberedMeasure == empty) {
                        ComposableLambdaDispatch measure = new ComposableLambdaDispatch(5);
                        rememberedMeasure = measure;
                        measure.firstCapture = slotHolder;
                        measure.secondCapture = measurer;
                        VarHandle.storeStoreFence();
                        composerImpl.updateValue(rememberedMeasure);
                    }
                    // layoutState, the possibly extended modifier and the remembered measure
                    // callback go to d.c with flags 8.
                    androidx.compose.ui.layout.d.c(layoutState, modifier, (Function2) rememberedMeasure, composerImpl, 8);
                    return unit;
                }
        }
        return null;
    }
}
