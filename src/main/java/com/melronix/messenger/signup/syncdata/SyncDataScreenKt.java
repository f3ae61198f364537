/*
 * Draws the data-sync step of sign-up in Compose. SyncScreen collects the view model's UI state
 * and dialog state, and builds an activity-result launcher whose results go to a handler holding
 * the view model. It then starts one launched effect that receives the launcher, navigator, host
 * activity and view model. The UI state is drawn inside a scaffold on the login background colour,
 * and a full-screen dialog is layered on top while the dialog state marks it visible. Remembered
 * callbacks live in composition slots and are rebuilt only when what they capture changes, so the
 * order in which those slots are read must stay fixed.
 */
package com.melronix.messenger.signup.syncdata;

import android.app.Activity;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.melronix.messenger.R;

import java.lang.invoke.VarHandle;

import unnamed.AuthScreenComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ComposableKey;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeDefaults;
import unnamed.ComposeLambdaDispatcher2;
import unnamed.DialogState;
import unnamed.DialogStateAction;
import unnamed.Dispatcher2;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import unnamed.NavigationUtils2;
import androidx.activity.compose.ManagedActivityResultLauncher;
import unnamed.LambdaAdapter;
import unnamed.MaterialScaffolds;
import androidx.navigation.NavHostController;
import unnamed.StartActivityForResultContract;
import unnamed.SyncDataState;
import unnamed.SyncDialogAction;
import unnamed.SyncScreenRestart;
import androidx.compose.runtime.EffectsKt;

public abstract class SyncDataScreenKt {
    /**
     * changed carries the caller's per-parameter flags in three-bit groups after bit 0, with
     * navigator in bits 1–3 and viewModel in bits 4–6. Bit 0 forces the body to run.
     */
    public static final void SyncScreen(final NavHostController navigator, final SyncDataViewModel viewModel, Composer composer, final int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-25281407);
        // Adds this call's own identity check for each parameter: 4 or 32 marks navigator or
        // viewModel as a new instance, and 2 or 16 marks it as the same one.
        int dirty = changed | (composerImpl.changedInstance(navigator) ? 4 : 2) | (composerImpl.changedInstance(viewModel) ? 32 : 16);
        // 0x13 keeps bit 0 plus the "same" bit of each parameter. The body is skipped only when
        // the masked value is exactly 18, meaning both are unchanged and no run is forced. For
        // example, dirty 18 skips, while dirty 20 (navigator changed) masks to 16 and runs.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ComposableKey composableKey = ComposeDefaults.key;
            AuthScreenComposables.ThemedPreview(0, composerImpl);
            // Mask 7 leaves lifecycle owner, minimum state and context at their defaults. Reading
            // getValue here makes this scope recompose whenever the flow emits.
            SyncDataState syncDataState = (SyncDataState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.getUiState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();
            DialogState dialogState = (DialogState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) viewModel.getProgressState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();
            Object context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Any context that is not an Activity yields null, and that null is handed to the
            // effect unchanged.
            Activity activity = context instanceof Activity ? (Activity) context : null;
            StartActivityForResultContract contract = new StartActivityForResultContract(1);
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object resultCallback = composerImpl.rememberedValue();
            Object emptySlot = Composer.Companion.getEmpty();
            // Remembered lambdas are rebuilt only when their inputs change
            if (viewModelChanged || resultCallback == emptySlot) {
                LambdaAdapter handler = new LambdaAdapter(29);
                resultCallback = handler;
                handler.target = viewModel;
                // Makes the captured view model visible before the handler is stored in the slot
                // table and shared.
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(resultCallback);
            }
            // Each activity result is delivered to the remembered handler.
            ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) resultCallback, composerImpl, 0);
            // Uses | rather than || so all four changedInstance calls run on every pass. Each call
            // consumes a slot, and short-circuiting would shift the slots read afterwards.
            boolean effectChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(navigator)
                    | composerImpl.changedInstance(activity) | composerImpl.changedInstance(launcher);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == emptySlot) {
                SyncDataScreenKt$SyncScreen$1$1 block = new SyncDataScreenKt$SyncScreen$1$1(null, launcher, navigator, activity, viewModel);
                composerImpl.updateRememberedValue(block);
                effect = block;
            }
            // Keyed on Unit, the effect starts once when the screen enters composition and stops
            // when it leaves. A block rebuilt on a later pass does not restart it.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effect, composerImpl, 0);
            long themeColor = NavigationUtils2.getThemeColor(R.color.login_background, composerImpl);
            ComposeLambdaDispatcher2 content = new ComposeLambdaDispatcher2(0);
            content.capturedValue = syncDataState;
            VarHandle.storeStoreFence();
            // The content lambda is remembered under a fixed key and refreshed on each pass with
            // the latest syncDataState, so the scaffold always shows current state.
            MaterialScaffolds.scaffold(null, null, null, null, null, null, 0, false, null, 0.0F, 0L, 0L, 0L, themeColor, 0L,
                    ComposableLambdaKt.rememberComposableLambda(-857178561, true, content, composerImpl, 54), composerImpl, 0, 98303);
            // Both branches open a replace group with different keys. Showing or hiding the dialog
            // therefore swaps the slots in between instead of misaligning those that follow.
            if (dialogState.isDialogVisible) {
                composerImpl.startReplaceGroup(-1530798611);
                String dialogTitle = dialogState.dialogTitle;
                String dialogText = dialogState.dialogText;
                String confirmText = dialogState.confirmText;
                String dismissText = dialogState.dismissText;
                boolean confirmChanged = composerImpl.changedInstance(viewModel);
                Object confirmAction = composerImpl.rememberedValue();
                if (confirmChanged || confirmAction == emptySlot) {
                    SyncDialogAction action = new SyncDialogAction(0);
                    confirmAction = action;
                    action.first = viewModel;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(confirmAction);
                }
                Function0 onConfirm = (Function0) confirmAction;
                // changed compares dialogState by equals, so a new but equal state keeps the old
                // actions. The view model above is compared by identity instead.
                boolean dismissChanged = composerImpl.changed(dialogState);
                Object dismissAction = composerImpl.rememberedValue();
                if (dismissChanged || dismissAction == emptySlot) {
                    DialogStateAction action = new DialogStateAction(0);
                    dismissAction = action;
                    action.first = dialogState;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(dismissAction);
                }
                Function0 onDismissClick = (Function0) dismissAction;
                boolean dismissRequestChanged = composerImpl.changed(dialogState);
                Object dismissRequestAction = composerImpl.rememberedValue();
                if (dismissRequestChanged || dismissRequestAction == emptySlot) {
                    DialogStateAction action = new DialogStateAction(1);
                    dismissRequestAction = action;
                    action.first = dialogState;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(dismissRequestAction);
                }
                // Confirm goes to the view model's action; both the dismiss click and the dismiss
                // request act on the dialog state itself.
                AuthScreenComposables.FullScreenDialog(null, null, dialogTitle, dialogText, confirmText, dismissText, onConfirm,
                        onDismissClick, (Function0) dismissRequestAction, false, composerImpl, 805306368, 3);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1530189151);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it.
        // Otherwise the registered restart calls SyncScreen again with the same navigator and view
        // model.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            SyncScreenRestart restart = new SyncScreenRestart(28);
            restart.second = navigator;
            restart.first = viewModel;
            VarHandle.storeStoreFence();
            restartScope.updateScope(restart);
        }
    }
}
