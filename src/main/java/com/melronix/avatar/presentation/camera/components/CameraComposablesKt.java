/*
 * Connects a CameraScreenViewModel to Compose and draws the camera screen. CameraScreen remembers
 * whether the CAMERA permission is held. It registers an activity-result launcher whose handler
 * keeps the view model and that permission state, and runs three LaunchedEffects: one keyed on the
 * launcher, one on the lifecycle owner plus the permission value, and one on the permission value
 * alone. It then collects the view model's state with lifecycle awareness and passes it to
 * CameraContent, together with a callback that routes each intent to viewModel.onIntent.
 * CameraContent lays out a Scaffold whose top bar, bottom bar and body share that state and
 * callback, plus a remembered snackbar host state.
 */
package com.melronix.avatar.presentation.camera.components;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.melronix.avatar.presentation.camera.viewmodel.CameraScreenViewModel;

import java.lang.invoke.VarHandle;

import unnamed.ActionDispatcher;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.CameraContentLambda;
import unnamed.AvatarCameraScreenState;
import unnamed.ColorTheme;
import unnamed.ColorTokens2;
import unnamed.ColorValue;
import unnamed.CommonUtils;
import unnamed.ComposableContentLambda;
import unnamed.ComposableKey;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeDefaults;
import unnamed.ComposeLambda;
import unnamed.Dispatcher2;
import unnamed.InitialCameraState;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import unnamed.MultiCaseLambda2;
import unnamed.PointerEvent;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.core.content.PermissionChecker;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.compose.ActivityResultRegistryKt;
import unnamed.Scaffolds;
import unnamed.StartActivityForResultContract;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.compose.runtime.EffectsKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

public abstract class CameraComposablesKt {

   public static final void CameraScreen(CameraScreenViewModel viewModel, Composer composer, final int $changed) {
      viewModel.getClass();
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(856883670);
      // The composer adds 4 when it sees a different viewModel instance than last time and 2 when
      // it is the same one, so dirty & 3 equal to 2 means the argument is known to be unchanged.
      int dirty = $changed | (composerImpl.changedInstance(viewModel) ? 4 : 2);
      // The body runs unless viewModel is known to be unchanged; bit 0 of dirty is passed as
      // shouldExecute's second argument, and a skipped call keeps its previous output through
      // skipToGroupEnd.
      if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         ComposableKey key = ComposeDefaults.defaultKey;
         LifecycleOwner lifecycleOwner = composerImpl.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
         Context context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
         Object remembered = composerImpl.rememberedValue();
         Composer.Companion.getClass();
         Object empty = Composer.Companion.getEmpty();
         // The permission is read from the system only on first composition, and later passes
         // reuse the same MutableState; a later grant therefore becomes visible only through
         // writes to this state, which is why the result handler and the effects capture it.
         if (remembered == empty) {
            // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the camera may be used, so
            // the state starts as true or false to match.
            remembered = SnapshotStateKt.mutableStateOf(PermissionChecker.checkSelfPermission(context, "android.permission.CAMERA") == 0, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(remembered);
         }

         MutableState permissionState = (MutableState)remembered;
         StartActivityForResultContract contract = new StartActivityForResultContract(1);
         boolean viewModelChanged = composerImpl.changedInstance(viewModel);
         Object onResult = composerImpl.rememberedValue();
         // The result handler is rebuilt whenever the view model instance changes, so it never
         // keeps a view model that has been replaced.
         if (viewModelChanged || onResult == empty) {
            MultiCaseLambda2 resultHandler = new MultiCaseLambda2(10);
            onResult = resultHandler;
            resultHandler.owner = viewModel;
            resultHandler.captured = permissionState;
            // The fence orders the field writes above before the handler is stored in the slot
            // table, so a reader never sees it half filled.
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(onResult);
         }

         ManagedActivityResultLauncher permissionLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1)onResult, composerImpl,
               0);
         boolean launcherChanged = composerImpl.changedInstance(permissionLauncher);
         Object requestEffect = composerImpl.rememberedValue();
         if (launcherChanged || requestEffect == empty) {
            requestEffect = new CameraScreenKt$CameraScreen$1$1(permissionLauncher,
                  permissionState, null);
            composerImpl.updateRememberedValue(requestEffect);
         }

         // Because it is keyed on the launcher, this effect restarts only when a new launcher
         // instance is registered; it receives the launcher and the permission state.
         EffectsKt.LaunchedEffect(permissionLauncher, (Function2)requestEffect, composerImpl, 0);
         Boolean hasPermission = (Boolean)permissionState.getValue();
         hasPermission.booleanValue();
         // This effect block is rebuilt when the view model or the lifecycle owner changes; the
         // permission value is left out of this check because the block reads permissionState
         // itself.
         boolean lifecycleChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(lifecycleOwner);
         Object lifecycleEffect = composerImpl.rememberedValue();
         if (lifecycleChanged || lifecycleEffect == empty) {
            lifecycleEffect = new CameraScreenKt$CameraScreen$2$1(null,
                  lifecycleOwner, permissionState, viewModel);
            composerImpl.updateRememberedValue(lifecycleEffect);
         }

         // Keyed on the lifecycle owner and the current permission value, so a change from false
         // to true restarts it, and so does a new lifecycle owner.
         EffectsKt.LaunchedEffect(lifecycleOwner, hasPermission, (Function2)lifecycleEffect, composerImpl, 0);
         Boolean permissionGranted = (Boolean)permissionState.getValue();
         permissionGranted.getClass();
         boolean permissionChanged = composerImpl.changedInstance(viewModel) | composerImpl.changedInstance(lifecycleOwner);
         Object permissionEffect = composerImpl.rememberedValue();
         if (permissionChanged || permissionEffect == empty) {
            permissionEffect = new CameraScreenKt$CameraScreen$3$1(null,
                  lifecycleOwner, permissionState, viewModel);
            composerImpl.updateRememberedValue(permissionEffect);
         }

         // Keyed only on the permission value, so this effect restarts each time the permission
         // flips.
         EffectsKt.LaunchedEffect(permissionGranted, (Function2)permissionEffect, composerImpl, 0);
         // Until the view model's flow emits, uiState is AvatarCameraScreenState.INITIAL;
         // collection follows the lifecycle of the current owner.
         AvatarCameraScreenState uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getState(), AvatarCameraScreenState.INITIAL, (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 48, 14).getValue();
         boolean actionChanged = composerImpl.changedInstance(viewModel);
         Object onAction = composerImpl.rememberedValue();
         if (actionChanged || onAction == empty) {
            // Each intent from the content is cast to PointerEvent before it reaches the view
            // model, so a value of any other type fails with a ClassCastException.
            Function1<Object, Unit> actionHandler = intent -> {
               viewModel.onIntent((PointerEvent) intent);
               return Unit.INSTANCE;
            };
            onAction = actionHandler;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(onAction);
         }

         CameraContent(uiState, (Function1)onAction, composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // endRestartGroup returns null when nothing in this group can be recomposed alone; otherwise
      // the restart object holds the view model so the scope can rerun CameraScreen by itself.
      ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
      if (recomposeScope != null) {
         ComposableContentLambda restart = new ComposableContentLambda(8);
         restart.payload = viewModel;
         VarHandle.storeStoreFence();
         recomposeScope.updateScope(restart);
      }

   }

   public static final void CameraContent(AvatarCameraScreenState state, Function1 callback, Composer composer, final int $changed) {
      state.getClass();
      callback.getClass();
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(810490296);
      int dirty = $changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(callback) ? 32 : 16);
      // 0x13 keeps bit 0, the state's "same" bit (2) and the callback's "same" bit (16), and 18 is
      // 2 plus 16. For example, an unchanged state and callback give dirty & 0x13 = 18, so the
      // body may be skipped; a new callback adds 32 instead of 16, the result is 2, and the body
      // runs.
      if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
         ComposableKey key = ComposeDefaults.defaultKey;
         Object remembered = composerImpl.rememberedValue();
         Composer.Companion.getClass();
         Object empty = Composer.Companion.getEmpty();
         // The snackbar host state is created once through CommonUtils.createAndRemember and read
         // back from the slot on later passes.
         SnackbarHostState hostState = (SnackbarHostState)(remembered == empty ? CommonUtils.createAndRemember(composerImpl) : remembered);
         // True exactly when the callback's bits hold 32, meaning the composer saw a new callback
         // instance.
         boolean callbackChanged = (dirty & 0x70) == 32;
         Object onBack = composerImpl.rememberedValue();
         if (callbackChanged || onBack == empty) {
            ActionDispatcher dispatcher = new ActionDispatcher(10);
            onBack = dispatcher;
            dispatcher.callback = callback;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(onBack);
         }

         // Back presses go to the remembered dispatcher, which holds the latest callback because
         // it is rebuilt whenever the callback changes.
         BackHandlerKt.BackHandler(false, (Function0)onBack, composerImpl, 0, 1);
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier colorValue = ColorTheme.FillBoth;
         modifierCompanion.then(colorValue);
         long container = ColorTokens2.containerColor;
         // The top bar, bottom bar and body lambdas each get the current state and callback.
         // rememberComposableLambda keeps one ComposableLambda per key and refreshes its block, so
         // the new lambda objects made on each pass do not count as new Scaffold slots.
         CameraContentLambda topBarLambda = new CameraContentLambda(0);
         topBarLambda.state = state;
         topBarLambda.content = callback;
         VarHandle.storeStoreFence();
         ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-674621580, true, topBarLambda, composerImpl, 54);
         CameraContentLambda bottomBarLambda = new CameraContentLambda(1);
         bottomBarLambda.state = state;
         bottomBarLambda.content = callback;
         VarHandle.storeStoreFence();
         ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(664141843, true, bottomBarLambda, composerImpl, 54);
         ComposeLambda snackbarLambda = new ComposeLambda(1);
         snackbarLambda.content = hostState;
         VarHandle.storeStoreFence();
         ComposableLambda snackbarHost = ComposableLambdaKt.rememberComposableLambda(2002905266, true, snackbarLambda, composerImpl, 54);
         CameraContentLambda contentLambda = new CameraContentLambda(2);
         contentLambda.state = state;
         // Only the body also gets the snackbar host state, the same instance the snackbar slot is
         // built from.
         contentLambda.theme = hostState;
         contentLambda.content = callback;
         VarHandle.storeStoreFence();
         // The Scaffold uses ColorTheme.FillBoth as its modifier and ColorTokens2.containerColor
         // as its container color.
         Scaffolds.Scaffold(colorValue, (Function2) topBar, (Function2) bottomBar, (Function2) snackbarHost, null, 0, container, 0L, null,
               (Function3) ComposableLambdaKt.rememberComposableLambda(-587822711, true, contentLambda, composerImpl, 54), composerImpl, 805309878, 432);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
      if (recomposeScope != null) {
         Function2<Composer, Integer, Unit> restart = (restartComposer, ignored) -> {
            // Or-ing 1 sets bit 0, the bit both functions pass to shouldExecute;
            // updateChangedFlags carries the other change bits into the rerun, which uses the same
            // state and callback.
            CameraContent(state, callback, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
            return Unit.INSTANCE;
         };
         VarHandle.storeStoreFence();
         recomposeScope.updateScope(restart);
      }

   }
}
