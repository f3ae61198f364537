/*
 * Builds the cropping screen in Compose. CroppingScreen wires the view model's back handling, a
 * one-shot start effect built from the crop ratio string, and the view model's state flow into
 * CroppingContent. CroppingContent lays out a Scaffold with a top bar, a snackbar-host bottom slot
 * and content. CropOverlay keeps a normalized crop rect, a drag handle and a drag flag in
 * remembered state, and shares them with a CropOverlayPointerHandler for gestures. It draws
 * through a Canvas and runs an effect keyed on the callback and the current rect. Each composable
 * follows the compiler's pattern of change flags, remembered slots read in a fixed order and a
 * restart scope for recomposition.
 */
package com.melronix.avatar.presentation.cropping.components;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.melronix.avatar.presentation.cropping.viewmodel.CroppingScreenViewModel;

import unnamed.Bounds;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ColorTheme;
import unnamed.ColorTokens2;
import unnamed.ColorValue;
import unnamed.CommonUtils;
import unnamed.ComposableKey;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import unnamed.ComposeContentLambda2;
import unnamed.ComposeDefaults;
import androidx.compose.foundation.CanvasKt;
import unnamed.ComposeLambda;
import unnamed.ContentStateLambda;
import unnamed.Scaffolds;
import unnamed.CroppingContentState;
import unnamed.CroppingStateDefaults;
import unnamed.Dispatcher2;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import unnamed.FactoryThunk;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import unnamed.MutableStateHolder;
import unnamed.CroppingIntent;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.compose.runtime.EffectsKt;

public abstract class CroppingComposables {
  /**
   * aspectRatio only matters on first composition or when it changes; in either case it replaces
   * the rect state with a new centered one, discarding any earlier rect value.
   */
  public static final void CropOverlay(final float aspectRatio, final Function1 onCropChange, final Composer composer, int changed) {
    onCropChange.getClass();
    ComposerImpl $composer = (ComposerImpl) composer;
    $composer.startRestartGroup(1020331475);
    // Adds per-parameter change bits: 4 or 2 in the low three bits for aspectRatio, 32 or 16 in
    // the next three for onCropChange, while bit 0 marks a forced pass.
    int $changed = changed | ($composer.changed(aspectRatio) ? 4 : 2) | ($composer.changedInstance(onCropChange) ? 32 : 16);
    // The body may be skipped only when both parameters read unchanged (bits 2 and 16 set, giving
    // 18 after masking with 0x13) and no forced pass is requested.
    if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
      final ComposableKey key = ComposeDefaults.DEFAULT_KEY;
      boolean aspectRatioChanged = ($changed & 0xe) == 4;
      // rememberedValue returns slots in call order, so these reads must keep the same order on
      // every pass or values land in the wrong slots.
      Object cropRectValue = $composer.rememberedValue();
      if (aspectRatioChanged || cropRectValue == Composer.Companion.getEmpty()) {
        // Centered rect in normalized coordinates that matches the aspect ratio
        final float center = 0.5F;
        float horizontalMargin;
        float verticalMargin;
        // Worked values: ratio 2.0 gives a horizontal margin of 0.25, so Bounds(0.25, 0.0, 0.75,
        // 1.0). Ratio 0.5 gives a vertical margin of 0.25, so Bounds(0.0, 0.25, 1.0, 0.75). Ratio
        // 1.0 takes the else branch and covers the whole 0..1 square.
        if (aspectRatio > 1.0F) {
          horizontalMargin = center / aspectRatio;
          verticalMargin = center;
        } else {
          verticalMargin = aspectRatio * center;
          horizontalMargin = center;
        }
        cropRectValue = SnapshotStateKt.mutableStateOf(new Bounds(center - horizontalMargin, center - verticalMargin, horizontalMargin + center, verticalMargin + center), SnapshotStateKt.structuralEqualityPolicy());
        $composer.updateRememberedValue(cropRectValue);
      }
      MutableState cropRect$delegate = (MutableState) cropRectValue;
      Object dragHandleValue = $composer.rememberedValue();
      // The drag handle and drag flag are created once, starting as null and false, and are not
      // reset by aspect ratio changes.
      if (dragHandleValue == Composer.Companion.getEmpty()) {
        dragHandleValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        $composer.updateRememberedValue(dragHandleValue);
      }
      MutableState dragHandle$delegate = (MutableState) dragHandleValue;
      Object isDraggingValue = $composer.rememberedValue();
      if (isDraggingValue == Composer.Companion.getEmpty()) {
        isDraggingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        $composer.updateRememberedValue(isDraggingValue);
      }
      MutableState isDragging$delegate = (MutableState) isDraggingValue;
      // Reading the value here subscribes this composition to the rect state, so each new Bounds
      // recomposes CropOverlay and re-keys the effect below.
      Bounds cropRect_1 = (Bounds) cropRect$delegate.getValue();
      int onCropChangeFlags = $changed & 0x70;
      // The effect block is rebuilt when the callback is reported changed or the rect state object
      // is replaced, as after an aspect ratio change.
      boolean invalid = onCropChangeFlags == 32 | $composer.changed(cropRect$delegate);
      Object effectValue = $composer.rememberedValue();
      if (invalid || effectValue == Composer.Companion.getEmpty()) {
        effectValue = new CropOverlayKt$CropOverlay$1$1(onCropChange, cropRect$delegate, null);
        $composer.updateRememberedValue(effectValue);
      }
      // The keys are the callback and the current rect value, so the effect coroutine is cancelled
      // and relaunched after every rect value change.
      EffectsKt.LaunchedEffect(onCropChange, cropRect_1, (Function2) effectValue, $composer, 0);
      Modifier.Companion modifier = Modifier.Companion;
      Modifier backgroundColor = ColorTheme.FillBoth;
      modifier.then(backgroundColor);
      MutableState pointerKey = cropRect$delegate;
      boolean handlerInvalid = $composer.changed(cropRect$delegate) | onCropChangeFlags == 32;
      Object handlerValue = $composer.rememberedValue();
      // Every handler gets all three state objects, so the gesture code and this composable work
      // on the same rect, handle and drag flag.
      if (handlerInvalid || handlerValue == Composer.Companion.getEmpty()) {
        CropOverlayPointerHandler pointerHandler = new CropOverlayPointerHandler();
        handlerValue = pointerHandler;
        pointerHandler.onCropChange = onCropChange;
        pointerHandler.cropRect = cropRect$delegate;
        pointerHandler.dragHandle = dragHandle$delegate;
        pointerHandler.isDragging = isDragging$delegate;
        $composer.updateRememberedValue(handlerValue);
      }
      // The rect state object is the pointerInput key, so the gesture coroutine survives rect
      // value changes.
      Modifier overlayModifier = SuspendingPointerInputFilterKt.pointerInput(backgroundColor, pointerKey, (PointerInputEventHandler) handlerValue);
      // The draw callback holds the rect state object, so it is rebuilt only when that object is
      // replaced, not on each rect value change.
      boolean drawInvalid = $composer.changed(cropRect$delegate);
      Object drawValue = $composer.rememberedValue();
      if (drawInvalid || drawValue == Composer.Companion.getEmpty()) {
        MutableStateHolder content = new MutableStateHolder(21);
        drawValue = content;
        content.state = cropRect$delegate;
        $composer.updateRememberedValue(drawValue);
      }
      // Canvas uses the modifier that also carries the pointer handler, so drawing and gestures
      // cover the same area.
      CanvasKt.Canvas(overlayModifier, (Function1) drawValue, $composer, 0);
    } else {
      $composer.skipToGroupEnd();
    }
    // When endRestartGroup returns a scope, the registered lambda lets Compose rerun just
    // CropOverlay with the same arguments, with bit 0 added to force execution.
    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      Function2<Composer, Integer, Unit> restart = (restartComposer, ignored) -> {
        CropOverlay(aspectRatio, onCropChange, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      };
      endRestartGroup.updateScope(restart);
    }
  }

  public static final void CroppingScreen(final CroppingScreenViewModel viewModel, final String croppingRatio, final Composer composer, int changed) {
    viewModel.getClass();
    croppingRatio.getClass();
    ComposerImpl $composer = (ComposerImpl) composer;
    $composer.startRestartGroup(-623453651);
    int $changed = changed | ($composer.changedInstance(viewModel) ? 4 : 2) | ($composer.changed(croppingRatio) ? 32 : 16);
    if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
      final ComposableKey key = ComposeDefaults.DEFAULT_KEY;
      boolean invalid = $composer.changedInstance(viewModel);
      Object onBackValue = $composer.rememberedValue();
      if (invalid || onBackValue == Composer.Companion.getEmpty()) {
        FactoryThunk onBack = new FactoryThunk(8);
        onBackValue = onBack;
        onBack.target = viewModel;
        $composer.updateRememberedValue(onBackValue);
      }
      // The trailing 1 is the default mask for the first parameter, so BackHandler uses its own
      // default enabled value in place of the passed false. The back callback captures the view
      // model and is rebuilt only for a new instance.
      BackHandlerKt.BackHandler(false, (Function0) onBackValue, $composer, 0, 1);
      boolean ratioChanged = ($changed & 0x70) == 32;
      boolean effectInvalid = $composer.changedInstance(viewModel) | ratioChanged;
      Object effectValue = $composer.rememberedValue();
      if (effectInvalid || effectValue == Composer.Companion.getEmpty()) {
        effectValue = new CroppingScreenKt$CroppingScreen$2$1(croppingRatio, viewModel, null);
        $composer.updateRememberedValue(effectValue);
      }
      // Keyed on Unit, the effect starts once when the screen enters composition; a block rebuilt
      // later for a new ratio or view model is stored but does not restart the running coroutine.
      EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) effectValue, $composer, 0);
      // Collects the view model's state only while the lifecycle is at least started, yielding
      // CroppingStateDefaults.INITIAL before the first emission.
      CroppingContentState croppingState = (CroppingContentState) FlowExtKt.collectAsStateWithLifecycle(viewModel.getState(), CroppingStateDefaults.INITIAL, (LifecycleOwner) null, null, null, $composer, 48, 14).getValue();
      boolean onBackClickInvalid = $composer.changedInstance(viewModel);
      Object onBackClickValue = $composer.rememberedValue();
      if (onBackClickInvalid || onBackClickValue == Composer.Companion.getEmpty()) {
        // Forwards every CroppingIntent from the content to the view model; an argument of any
        // other type fails the cast.
        Function1<Object, Unit> onBackClick = intent -> {
          viewModel.onIntent((CroppingIntent) intent);
          return Unit.INSTANCE;
        };
        onBackClickValue = onBackClick;
        $composer.updateRememberedValue(onBackClickValue);
      }
      CroppingContent(croppingState, (Function1) onBackClickValue, $composer, 0);
    } else {
      $composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      Function2<Composer, Integer, Unit> restart = (restartComposer, ignored) -> {
        CroppingScreen(viewModel, croppingRatio, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      };
      endRestartGroup.updateScope(restart);
    }
  }

  public static final void CroppingContent(CroppingContentState croppingState, Function1 onBackClick, Composer composer, int changed) {
    croppingState.getClass();
    onBackClick.getClass();
    ComposerImpl $composer = (ComposerImpl) composer;
    $composer.startRestartGroup(680504309);
    int $changed = changed | ($composer.changed(croppingState) ? 4 : 2) | ($composer.changedInstance(onBackClick) ? 32 : 16);
    if ($composer.shouldExecute(($changed & 0x13) != 18, $changed & 1)) {
      final ComposableKey key = ComposeDefaults.DEFAULT_KEY;
      Object themeValue = $composer.rememberedValue();
      // The first slot holds the snackbar host state: when the slot is empty on first composition,
      // CommonUtils.createAndRemember supplies one; otherwise the stored value is reused.
      SnackbarHostState themeColors = (SnackbarHostState) (themeValue == Composer.Companion.getEmpty() ? CommonUtils.createAndRemember($composer) : themeValue);
      Modifier.Companion modifier = Modifier.Companion;
      Modifier backgroundColor = ColorTheme.FillBoth;
      modifier.then(backgroundColor);
      long color = ColorTokens2.CONTAINER_COLOR;
      ContentStateLambda topBar = new ContentStateLambda(0);
      topBar.state = croppingState;
      topBar.content = onBackClick;
      // rememberComposableLambda keeps one lambda instance per key across recompositions and
      // updates its captured state and callback, so Scaffold sees stable slot lambdas.
      ComposableLambda topBar_1 = ComposableLambdaKt.rememberComposableLambda(774663345, true, topBar, $composer, 54);
      ComposeLambda bottomBar = new ComposeLambda(9);
      bottomBar.content = themeColors;
      ComposableLambda bottomBar_1 = ComposableLambdaKt.rememberComposableLambda(1185273711, true, bottomBar, $composer, 54);
      ComposeContentLambda2 content = new ComposeContentLambda2(8);
      content.capturedFirst = croppingState;
      content.capturedSecond = onBackClick;
      Scaffolds.Scaffold(backgroundColor, (Function2) topBar_1, null, (Function2) bottomBar_1, null, 0, color, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(2141076230, true, content, $composer, 54), $composer, 805309494, 436);
    } else {
      $composer.skipToGroupEnd();
    }
    ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      Function2<Composer, Integer, Unit> updateChangedFlags = (restartComposer, ignored) -> {
        CroppingContent(croppingState, onBackClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      };
      endRestartGroup.updateScope(updateChangedFlags);
    }
  }
}
