/*
 * Builds the user-data step of sign-up in Compose. UserDataScreen collects the view model's UI and
 * dialog state, remembers a composition coroutine scope, a collapsed bottom-sheet scaffold state
 * and a visibility flag, and creates two result launchers bound to the host activity. It hands all
 * of these to the sheet, top-bar and body content lambdas of a bottom-sheet scaffold.
 * BottomSheetContent lays out the sheet's gallery and camera rows, plus a remove row while a
 * picture is set. Each row is backed by a BottomSheetAction sharing that scope, sheet state and
 * flag. SubmitFab draws a raised floating button whose colour follows its enabled flag.
 */
package com.melronix.messenger.signup.userdata;

import android.app.Activity;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;

import kotlin.coroutines.EmptyCoroutineContext;

import unnamed.Alignments;
import unnamed.AuthScreenComposables;
import unnamed.Base32Utils;
import unnamed.BottomSheetRestart;
import unnamed.BottomSheetScaffolds;
import unnamed.MaterialFloatingActionButtons;
import unnamed.BuilderUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ClipboardEntry;
import unnamed.ColorTheme;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposableKey;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeDefaults;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.CornerSize;
import unnamed.CornerSizes;
import unnamed.Shapes;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DensityConverter;
import unnamed.DialogState;
import unnamed.Dispatcher2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.FabClickAction;
import unnamed.FabContentLambda;
import unnamed.FabRestart;
import androidx.compose.ui.Alignment;
import unnamed.LayoutAndFileUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import unnamed.NavigationUtils2;
import unnamed.ModifierOffsets;
import unnamed.PaddingDefaults;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import unnamed.PickerLauncher;
import unnamed.SheetIcons;
import androidx.compose.material.BottomSheetScaffoldState;
import unnamed.StartActivityForResultContract;
import unnamed.StringResources;
import unnamed.SwitchComposableContent;
import unnamed.TextUnits;
import unnamed.UserDataFabContent;
import unnamed.UserDataDialogAction;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.PaddingModifiers;
import androidx.compose.runtime.EffectsKt;

public abstract class UserDataScreenKt {
    /**
     * changed holds the caller's flags in three-bit groups starting at bit 1, in this order:
     * scope, sheetState, sheetVisible, viewModel, cameraLauncher, galleryLauncher.
     */
    public static final void BottomSheetContent(final CoroutineScope scope, final BottomSheetScaffoldState sheetState, final MutableState sheetVisible, final UserDataViewModel viewModel, final ManagedActivityResultLauncher cameraLauncher, final ManagedActivityResultLauncher galleryLauncher, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-948832662);
        // Adds this call's own checks for every parameter except sheetVisible, whose group (bits
        // 7–9) comes only from the caller. sheetState is compared by equals; the others are
        // compared by identity.
        int dirty = changed | (composerImpl.changedInstance(scope) ? 4 : 2) | (composerImpl.changed(sheetState) ? 32 : 16)
                | (composerImpl.changedInstance(viewModel) ? 2048 : 1024) | (composerImpl.changedInstance(cameraLauncher) ? 16384 : 8192)
                | (composerImpl.changedInstance(galleryLauncher) ? 131072 : 65536);
        // 0x12493 keeps bit 0 and the "same" bit of each of the six groups. Skipping requires all
        // six set (74898), so the caller must already have marked sheetVisible as same (128) for
        // this call to skip.
        if (composerImpl.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            ComposableKey composableKey = ComposeDefaults.key;
            Modifier.Companion modifier = Modifier.Companion;
            Alignment.Horizontal horizontalAlignment = Alignments.columnAlignment;
            // Builds a column with top arrangement and the shared horizontal alignment. Its
            // measure policy is computed on each pass and pushed to the node below.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Column node: create it on first composition, reuse it afterwards
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Node properties are written after the node is created or reused and before any child
            // is emitted; the children need the node already configured.
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localValues);
            Integer keyHashValue = keyHash;
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), keyHashValue);
            Base32Utils.apply(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);
            String string = StringResources.getString(R.string.gallery, composerImpl);
            long themeColor = NavigationUtils2.getThemeColor(R.color.title, composerImpl);
            long textSize = TextUnits.sp(14, composerImpl);
            // 16dp of padding at start and end, full width; the other two rows use the same
            // layout.
            Modifier rowModifier = SizeKt.fillMaxWidth(PaddingModifiers.padding(modifier, 16.0F, 0.0F, 16.0F, 0.0F, 10), 1.0F);
            Modifier textModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // A parameter counts as changed if its dirty bits say changed, or if changedInstance
            // detects a new instance; changedInstance always runs, so its slot is always used.
            boolean galleryChanged = ((dirty & 0x70000) == 131072 | composerImpl.changedInstance(galleryLauncher)) | composerImpl.changedInstance(scope);
            // Bits 4–6 hold sheetState's flag, where 32 means changed. A new sheet state therefore
            // rebuilds all three row actions.
            int sheetStateBits = dirty & 0x70;
            boolean galleryInvalid = galleryChanged | sheetStateBits == 32;
            Object galleryAction = composerImpl.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // Rebuilt when the gallery launcher, scope or sheet state changes, or on first use.
            // The slot read order is gallery, camera, then remove.
            if (galleryInvalid || galleryAction == emptySlot) {
                BottomSheetAction action = new BottomSheetAction(0);
                galleryAction = action;
                action.target = galleryLauncher;
                action.sheetVisible = sheetVisible;
                action.scope = scope;
                action.sheetState = sheetState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(galleryAction);
            }
            Function0 onGalleryClick = (Function0) galleryAction;
            // The gallery row runs case 0, which requests the storage permission through
            // galleryLauncher and then hides the sheet.
            AuthScreenComposables.TextActionButton(rowModifier, textModifier, string, textSize, 5, themeColor, SheetIcons.GALLERY, onGalleryClick, composerImpl, 1572918, 0);
            String string2 = StringResources.getString(R.string.camera, composerImpl);
            long themeColor2 = NavigationUtils2.getThemeColor(R.color.title, composerImpl);
            long textSize2 = TextUnits.sp(14, composerImpl);
            Modifier rowModifier2 = SizeKt.fillMaxWidth(PaddingModifiers.padding(modifier, 16.0F, 0.0F, 16.0F, 0.0F, 10), 1.0F);
            Modifier textModifier2 = SizeKt.fillMaxWidth(modifier, 1.0F);
            // (dirty & 0xe000) == 16384 tests the camera launcher's group (bits 13–15) for
            // "changed".
            boolean cameraChanged = (dirty & 0xe000) == 16384 | composerImpl.changedInstance(cameraLauncher);
            // Uses | rather than || so both changedInstance calls consume their slots on every
            // pass.
            boolean cameraInvalid = composerImpl.changedInstance(scope) | cameraChanged | sheetStateBits == 32;
            Object cameraAction = composerImpl.rememberedValue();
            if (cameraInvalid || cameraAction == emptySlot) {
                BottomSheetAction action = new BottomSheetAction(1);
                cameraAction = action;
                action.target = cameraLauncher;
                action.sheetVisible = sheetVisible;
                action.scope = scope;
                action.sheetState = sheetState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(cameraAction);
            }
            Function0 onCameraClick = (Function0) cameraAction;
            // The camera row runs case 1, which requests the camera permission through
            // cameraLauncher.
            AuthScreenComposables.TextActionButton(rowModifier2, textModifier2, string2, textSize2, 5, themeColor2, SheetIcons.CAMERA, onCameraClick, composerImpl, 1572918, 0);
            // The remove row appears only while the UI state holds a profilePicture. Collecting
            // the flow here makes picture changes recompose this sheet on their own.
            if (((UserDataUiState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.uiStateFlow, (LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue()).profilePicture != null) {
                // Distinct replace-group keys for the two branches let the row come and go without
                // shifting later slots.
                composerImpl.startReplaceGroup(-796684001);
                String string3 = StringResources.getString(R.string.remove, composerImpl);
                long themeColor3 = NavigationUtils2.getThemeColor(R.color.title, composerImpl);
                long textSize3 = TextUnits.sp(14, composerImpl);
                Modifier rowModifier3 = SizeKt.fillMaxWidth(PaddingModifiers.padding(modifier, 16.0F, 0.0F, 16.0F, 0.0F, 10), 1.0F);
                Modifier textModifier3 = SizeKt.fillMaxWidth(modifier, 1.0F);
                // Keyed on view model, scope and sheet state. Case 2 targets the view model, which
                // deletes profilePictureFile and sends the clear event.
                boolean removeInvalid = sheetStateBits == 32 | (composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(scope));
                Object removeAction = composerImpl.rememberedValue();
                if (removeInvalid || removeAction == emptySlot) {
                    BottomSheetAction action = new BottomSheetAction(2);
                    removeAction = action;
                    action.target = viewModel;
                    action.sheetVisible = sheetVisible;
                    action.scope = scope;
                    action.sheetState = sheetState;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(removeAction);
                }
                Function0 onRemoveClick = (Function0) removeAction;
                AuthScreenComposables.TextActionButton(rowModifier3, textModifier3, string3, textSize3, 5, themeColor3, SheetIcons.REMOVE, onRemoveClick, composerImpl, 1572918, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-795368082);
                composerImpl.endReplaceGroup();
            }
            // Closes the column node; both branches above reach it, so the node start and end stay
            // balanced.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Registers a restart that calls BottomSheetContent again with all six original arguments
        // when state read here changes.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            BottomSheetRestart restart = new BottomSheetRestart(4);
            restart.third = scope;
            restart.first = sheetState;
            restart.fourth = sheetVisible;
            restart.fifth = viewModel;
            restart.second = cameraLauncher;
            restart.sixth = galleryLauncher;
            VarHandle.storeStoreFence();
            restartScope.updateScope(restart);
        }
    }

    /**
     * Floating submit button, raised 40dp. Its colour and content follow the enabled flag.
     */
    public static final void SubmitFab(final boolean enabled, final Function0 onClick, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-389469751);
        // enabled is compared by equals in bits 1–3 (4 changed, 2 same); onClick is compared by
        // identity in bits 4–6 (32 changed, 16 same).
        int dirty = (composerImpl.changed(enabled) ? 4 : 2) | i | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // Skips only when both parameters are the same and no run is forced. For example, dirty 18
        // skips, while 20 (enabled changed) runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposableKey composableKey = ComposeDefaults.key;
            Modifier modifier = ModifierOffsets.offset(Modifier.Companion, 0.0F, -40.0F, 1);
            // Each colour lookup runs in its own keyed group, so switching enabled swaps groups cleanly
            // instead of clashing slots.
            long color = enabled ? BuilderUtils.colorInGroup(composerImpl, -1986456763, R.color.fab_login, composerImpl, false)
                    : BuilderUtils.colorInGroup(composerImpl, -1986367204, R.color.fab_login_disabled, composerImpl, false);
            // The click action is rebuilt when either enabled or onClick is flagged as changed. It
            // captures both values.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object objQ = composerImpl.rememberedValue();
            if (invalid != 0 || objQ == Composer.Companion.getEmpty()) {
                FabClickAction action = new FabClickAction(3);
                objQ = action;
                action.first = enabled;
                action.second = onClick;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(objQ);
            }
            Function0 onFabClick = (Function0) objQ;
            // The button content captures only enabled. Its lambda is remembered under a fixed key
            // and refreshed with this content on every pass.
            FabContentLambda content = new FabContentLambda(6);
            content.first = enabled;
            VarHandle.storeStoreFence();
            MaterialFloatingActionButtons.floatingActionButton(onFabClick, modifier, null, color, 0L, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-108281721, true, content, composerImpl, 54), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Registers a restart that recomposes SubmitFab with the same enabled and onClick.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            FabRestart restart = new FabRestart(2);
            restart.first = enabled;
            restart.second = onClick;
            VarHandle.storeStoreFence();
            restartScope.updateScope(restart);
        }
    }

    /**
     * The only parameter, viewModel, is flagged in bits 1–3 by identity.
     */
    public static final void UserDataScreen(final UserDataViewModel viewModel, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1454158026);
        int dirty = i | (composerImpl.changedInstance(viewModel) ? 4 : 2);
        // Skips only when viewModel is the same instance (bit 1 set) and bit 0 does not force a
        // run.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ComposableKey composableKey = ComposeDefaults.key;
            // Both flows are collected with lifecycle defaults; any emission recomposes this whole
            // screen.
            UserDataUiState uiState = (UserDataUiState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.uiStateFlow, (LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();
            DialogState dialogState = (DialogState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.dialogStateFlow, (LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();
            Object context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity activity;
            if (context instanceof Activity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            // Each rememberedValue reads the next slot. The remember blocks below, including the
            // scaffold state and the launchers, must keep their order and count on every pass.
            Object objQ = composerImpl.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // Created once with no rebuild key. The scope lives as long as this call stays in
            // composition and is cancelled when it leaves; the sheet actions launch into it.
            if (objQ == emptySlot) {
                objQ = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                composerImpl.updateRememberedValue(objQ);
            }
            CoroutineScope coroutineContextProvider = (CoroutineScope) objQ;
            BottomSheetValue bottomSheetValue = BottomSheetValue.Collapsed;
            // The sheet starts collapsed; SheetToggleAction reads this state to decide whether to
            // show or hide it.
            BottomSheetScaffoldState sheetState = BottomSheetScaffolds.rememberScaffoldState(bottomSheetValue, composerImpl, 0);
            FocusManager focusManager = composerImpl.consume(CompositionLocalsKt.getLocalFocusManager());
            Object objQ2 = composerImpl.rememberedValue();
            if (objQ2 == emptySlot) {
                // Shared visibility flag, false at start. Structural equality means writing the
                // same Boolean again does not cause recomposition.
                objQ2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objQ2);
            }
            MutableState sheetVisible = (MutableState) objQ2;
            // The effect block captures viewModel and activity; | keeps both changedInstance calls
            // running.
            boolean effectChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(activity);
            Object objQ3 = composerImpl.rememberedValue();
            if (effectChanged || objQ3 == emptySlot) {
                objQ3 = new UserDataScreenKt$UserDataScreen$1$1(viewModel, activity, null);
                composerImpl.updateRememberedValue(objQ3);
            }
            // Keyed on Unit, the effect starts once on entry and is not restarted when its block
            // is rebuilt.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) objQ3, composerImpl, 0);
            // Two launchers share the same contract type. Their handlers are PickerLauncher cases
            // 0 and 1, and each holds only the host activity, which may be null.
            StartActivityForResultContract cameraContract = new StartActivityForResultContract(1);
            boolean activityChanged = composerImpl.changedInstance(activity);
            Object objQ4 = composerImpl.rememberedValue();
            if (activityChanged || objQ4 == emptySlot) {
                PickerLauncher handler = new PickerLauncher(0);
                objQ4 = handler;
                handler.hostActivity = activity;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(objQ4);
            }
            ManagedActivityResultLauncher cameraLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(cameraContract, (Function1) objQ4, composerImpl, 0);
            StartActivityForResultContract galleryContract = new StartActivityForResultContract(1);
            boolean activityChanged2 = composerImpl.changedInstance(activity);
            Object objQ5 = composerImpl.rememberedValue();
            if (activityChanged2 || objQ5 == emptySlot) {
                PickerLauncher handler = new PickerLauncher(1);
                objQ5 = handler;
                handler.hostActivity = activity;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(objQ5);
            }
            ManagedActivityResultLauncher galleryLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(galleryContract, (Function1) objQ5, composerImpl, 0);
            long themeColor = NavigationUtils2.getThemeColor(R.color.login_background, composerImpl);
            long themeColor2 = NavigationUtils2.getThemeColor(R.color.bottom_sheet_color, composerImpl);
            CornerSize cornerSize = CornerSizes.dp(5.0F);
            RoundedCornerShape defaultShape = Shapes.defaultShape;
            // All four corners are rounded by 5dp.
            RoundedCornerShape sheetShape = new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize);
            // Sheet content: content holds the scope, callback the sheet state, state the
            // visibility flag, capturedItem the view model, and focusRequester and holder the
            // camera and gallery launchers. BottomSheetContent takes these same six values.
            SwitchComposableContent sheetContent = new SwitchComposableContent(8);
            sheetContent.content = coroutineContextProvider;
            sheetContent.callback = sheetState;
            sheetContent.state = sheetVisible;
            sheetContent.capturedItem = viewModel;
            sheetContent.focusRequester = cameraLauncher;
            sheetContent.holder = galleryLauncher;
            VarHandle.storeStoreFence();
            // Each content lambda is remembered under its own fixed key and updated with the new
            // content object on every pass, so captured values stay current.
            ComposableLambda sheetLambda = ComposableLambdaKt.rememberComposableLambda(1751768473, true, sheetContent, composerImpl, 54);
            // The top bar receives the current UI state and view model.
            UserDataFabContent topBarContent = new UserDataFabContent();
            topBarContent.first = uiState;
            topBarContent.second = viewModel;
            VarHandle.storeStoreFence();
            ComposableLambda topBarLambda = ComposableLambdaKt.rememberComposableLambda(902008388, true, topBarContent, composerImpl, 54);
            // Body content: state holds the flag, content the scope, callback the sheet state,
            // capturedItem the UI state, focusRequester the focus manager, and holder the view
            // model.
            SwitchComposableContent bodyContent = new SwitchComposableContent(2);
            bodyContent.state = sheetVisible;
            bodyContent.content = coroutineContextProvider;
            bodyContent.callback = sheetState;
            bodyContent.capturedItem = uiState;
            bodyContent.focusRequester = focusManager;
            bodyContent.holder = viewModel;
            VarHandle.storeStoreFence();
            // The two trailing ints are the bridge's changed flags; 0 has every argument compared.
            BottomSheetScaffolds.bottomSheetScaffold((Function3) sheetLambda, null, sheetState, null, (Function2) topBarLambda, 2, true, sheetShape, 10.0F, themeColor2, 0L, 0.0F, themeColor, 0L,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1369500976, true, bodyContent, composerImpl, 54), composerImpl, 0, 0);
            // The dialog is composed after the scaffold so it sits on top. Its replace groups keep
            // later slots aligned whether or not it shows.
            if (dialogState.isDialogVisible) {
                composerImpl.startReplaceGroup(1795561653);
                final String dialogTitle = dialogState.dialogTitle;
                final String dialogText = dialogState.dialogText;
                final String dismissText = dialogState.dismissText;
                // The confirm action depends only on the view model instance.
                boolean confirmChanged = composerImpl.changedInstance(viewModel);
                Object objQ6 = composerImpl.rememberedValue();
                if (confirmChanged || objQ6 == emptySlot) {
                    UserDataDialogAction action = new UserDataDialogAction(3);
                    objQ6 = action;
                    action.first = viewModel;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(objQ6);
                }
                // Passes null for the confirm label and for the dismiss click; dismiss requests go
                // to the dialog state's own listener.
                AuthScreenComposables.FullScreenDialog(null, null, dialogTitle, dialogText, null, dismissText, (Function0) objQ6, null, dialogState.dismissListener, false, composerImpl, 0, 659);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1795995064);
                composerImpl.endReplaceGroup();
            }
            // While loading, DialogPreview is composed last, above both the scaffold and any
            // dialog.
            if (uiState.isLoading) {
                composerImpl.startReplaceGroup(1796022964);
                AuthScreenComposables.DialogPreview(0, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1796057560);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart keeps only viewModel, the sole parameter, and re-invokes UserDataScreen with
        // it.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            ClipboardEntry restart = new ClipboardEntry(18);
            restart.target = viewModel;
            VarHandle.storeStoreFence();
            restartScope.updateScope((Function2) restart);
        }
    }
}
