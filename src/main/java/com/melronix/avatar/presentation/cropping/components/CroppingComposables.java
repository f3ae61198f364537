package com.melronix.avatar.presentation.cropping.components;

import androidx.compose.material3.u;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.melronix.avatar.presentation.cropping.viewmodel.CroppingScreenViewModel;

import unnamed.Bounds;
import unnamed.Callback3;
import unnamed.ColorTheme;
import unnamed.ColorTokens2;
import unnamed.ColorValue;
import unnamed.CommonUtils;
import unnamed.ComposableKey;
import unnamed.ComposableLambdaFactory;
import unnamed.ComposeContentLambda2;
import unnamed.ComposeDefaults;
import unnamed.ComposeHelper;
import unnamed.ComposeLambda;
import unnamed.ComposerApi;
import unnamed.ComposerEngine;
import unnamed.ComposerSlots;
import unnamed.ContentStateLambda;
import unnamed.CroppingContentState;
import unnamed.CroppingStateDefaults;
import unnamed.Dispatcher2;
import unnamed.EffectBlock;
import unnamed.FactoryThunk;
import unnamed.FloatLambda;
import unnamed.Modifier2;
import unnamed.ModifierCompanion;
import unnamed.MutableStateHolder;
import unnamed.MutableStateHolder2;
import unnamed.NoArgFunction;
import unnamed.NodeHolder;
import unnamed.PairLambda;
import unnamed.PointerInputModifiers;
import unnamed.RestartScope;
import unnamed.Unit2;

public abstract class CroppingComposables {
  /**
   * Draws the crop overlay and owns three remembered states: the crop rect, the handle being
   * dragged and whether a drag is active.
   */
  public static final void CropOverlay(final float aspectRatio, final Callback3 onCropChange, final ComposerApi composer, int changed) {
    onCropChange.getClass();
    ComposerEngine $composer = (ComposerEngine) composer;
    $composer.startRestartGroup(1020331475);
    // Bit pairs 4/2 and 32/16 mark aspectRatio and onCropChange as changed or unchanged; the mask
    // 0x13 == 18 means both are unchanged, so the body can be skipped.
    int $changed = changed | ($composer.changed(aspectRatio) ? 4 : 2) | ($composer.changedInstance(onCropChange) ? 32 : 16);
    if ($composer.shouldExecute($changed & 1, ($changed & 0x13) != 18)) {
      final ComposableKey key = ComposeDefaults.DEFAULT_KEY;
      boolean aspectRatioChanged = ($changed & 0xe) == 4;
      Object cropRectValue = $composer.rememberedValue();
      // The rect is rebuilt whenever aspectRatio changes, so a new ratio discards any crop the
      // user has dragged.
      if (aspectRatioChanged || cropRectValue == ComposerSlots.EMPTY) {
        // Centered rect in normalized coordinates that matches the aspect ratio
        final float center = 0.5F;
        float horizontalMargin;
        float verticalMargin;
        // Ratios above 1 shrink the horizontal margin and keep full height; ratios up to 1 shrink
        // the vertical one. For 2.0 the rect is (0.25, 0, 0.75, 1); for 0.5 it is (0, 0.25, 1,
        // 0.75). A ratio of 0 gives a zero-height rect.
        if (aspectRatio > 1.0F) {
          horizontalMargin = center / aspectRatio;
          verticalMargin = center;
        } else {
          verticalMargin = aspectRatio * center;
          horizontalMargin = center;
        }
        cropRectValue = androidx.compose.runtime.a.m(new Bounds(center - horizontalMargin, center - verticalMargin, horizontalMargin + center, verticalMargin + center));
        $composer.updateRememberedValue(cropRectValue);
      }
      MutableStateHolder2 cropRect$delegate = (MutableStateHolder2) cropRectValue;
      // Remembered without keys, so the drag handle and the drag flag survive ratio changes and
      // recompositions.
      Object dragHandleValue = $composer.rememberedValue();
      if (dragHandleValue == ComposerSlots.EMPTY) {
        dragHandleValue = androidx.compose.runtime.a.m(null);
        $composer.updateRememberedValue(dragHandleValue);
      }
      MutableStateHolder2 dragHandle$delegate = (MutableStateHolder2) dragHandleValue;
      Object isDraggingValue = $composer.rememberedValue();
      if (isDraggingValue == ComposerSlots.EMPTY) {
        isDraggingValue = androidx.compose.runtime.a.m(Boolean.FALSE);
        $composer.updateRememberedValue(isDraggingValue);
      }
      MutableStateHolder2 isDragging$delegate = (MutableStateHolder2) isDraggingValue;
      Bounds cropRect_1 = (Bounds) cropRect$delegate.getValue();
      int onCropChangeFlags = $changed & 0x70;
      // The effect block is recreated when the callback changes or the rect state object is
      // replaced, so it never holds a stale onCropChange.
      boolean invalid = onCropChangeFlags == 32 | $composer.changed(cropRect$delegate);
      Object effectValue = $composer.rememberedValue();
      if (invalid || effectValue == ComposerSlots.EMPTY) {
        effectValue = new CropOverlayKt$CropOverlay$1$1(onCropChange, cropRect$delegate, null);
        $composer.updateRememberedValue(effectValue);
      }
      // Keyed on the current rect value as well, so the effect restarts on every rect change and
      // onCropChange sees each new rect.
      Dispatcher2.launchedEffectTwoKeys(onCropChange, cropRect_1, (EffectBlock) effectValue, $composer);
      ModifierCompanion modifier = Modifier2.Companion;
      ColorValue backgroundColor = ColorTheme.BACKGROUND;
      modifier.then(backgroundColor);
      Bounds pointerKey = (Bounds) cropRect$delegate.getValue();
      // The handler is rebuilt under the same conditions as the effect, so gestures always write
      // to the current state objects and callback.
      boolean handlerInvalid = $composer.changed(cropRect$delegate) | onCropChangeFlags == 32;
      Object handlerValue = $composer.rememberedValue();
      if (handlerInvalid || handlerValue == ComposerSlots.EMPTY) {
        CropOverlayPointerHandler pointerHandler = new CropOverlayPointerHandler();
        handlerValue = pointerHandler;
        pointerHandler.onCropChange = onCropChange;
        pointerHandler.cropRect = cropRect$delegate;
        pointerHandler.dragHandle = dragHandle$delegate;
        pointerHandler.isDragging = isDragging$delegate;
        $composer.updateRememberedValue(handlerValue);
      }
      // The current rect is the pointerInput key, so the gesture coroutine restarts after each
      // rect change.
      Modifier2 overlayModifier = PointerInputModifiers.pointerInput(backgroundColor, pointerKey, (PointerInputEventHandler) handlerValue);
      // The draw lambda captures the rect state, so it is recreated only when that state object is
      // replaced, not when its value changes.
      boolean drawInvalid = $composer.changed(cropRect$delegate);
      Object drawValue = $composer.rememberedValue();
      if (drawInvalid || drawValue == ComposerSlots.EMPTY) {
        MutableStateHolder content = new MutableStateHolder(21);
        drawValue = content;
        content.captured = cropRect$delegate;
        $composer.updateRememberedValue(drawValue);
      }
      ComposeHelper.canvas(overlayModifier, (Callback3) drawValue, $composer, 0);
    } else {
      $composer.skipToGroupEnd();
    }
    // The restart block re-invokes CropOverlay with the same ratio and callback when this scope is
    // invalidated.
    RestartScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      FloatLambda restart = new FloatLambda(0);
      restart.floatValue = aspectRatio;
      restart.callback = onCropChange;
      endRestartGroup.block = restart;
    }
  }

  /**
   * Wires back handling, a one-time ratio effect and the view-model state into CroppingContent.
   */
  public static final void CroppingScreen(final CroppingScreenViewModel viewModel, final String croppingRatio, final ComposerApi composer, int changed) {
    viewModel.getClass();
    croppingRatio.getClass();
    ComposerEngine $composer = (ComposerEngine) composer;
    $composer.startRestartGroup(-623453651);
    int $changed = changed | ($composer.changedInstance(viewModel) ? 4 : 2) | ($composer.changed(croppingRatio) ? 32 : 16);
    if ($composer.shouldExecute($changed & 1, ($changed & 0x13) != 18)) {
      final ComposableKey key = ComposeDefaults.DEFAULT_KEY;
      boolean invalid = $composer.changedInstance(viewModel);
      Object onBackValue = $composer.rememberedValue();
      if (invalid || onBackValue == ComposerSlots.EMPTY) {
        FactoryThunk onBack = new FactoryThunk(8);
        onBackValue = onBack;
        onBack.source = viewModel;
        $composer.updateRememberedValue(onBackValue);
      }
      androidx.activity.compose.a.a(0, 1, $composer, (NoArgFunction) onBackValue, false);
      // Bits 32/16 of $changed record whether croppingRatio changed; 32 means it did.
      boolean ratioChanged = ($changed & 0x70) == 32;
      boolean effectInvalid = $composer.changedInstance(viewModel) | ratioChanged;
      Object effectValue = $composer.rememberedValue();
      if (effectInvalid || effectValue == ComposerSlots.EMPTY) {
        effectValue = new CroppingScreenKt$CroppingScreen$2$1(croppingRatio, viewModel, null);
        $composer.updateRememberedValue(effectValue);
      }
      // Keyed on Unit, so the effect starts once per composition entry; a changed ratio or view
      // model only swaps the remembered block and does not relaunch it.
      Dispatcher2.launchedEffect($composer, (EffectBlock) effectValue, Unit2.INSTANCE);
      // The flag 48 is passed straight to the state collector, which shows INITIAL until the view
      // model emits.
      CroppingContentState croppingState = (CroppingContentState) androidx.lifecycle.compose.a.a(viewModel.state, CroppingStateDefaults.INITIAL, $composer, 48).getValue();
      boolean onBackClickInvalid = $composer.changedInstance(viewModel);
      Object onBackClickValue = $composer.rememberedValue();
      if (onBackClickInvalid || onBackClickValue == ComposerSlots.EMPTY) {
        NodeHolder onBackClick = new NodeHolder(25);
        onBackClickValue = onBackClick;
        onBackClick.viewModel = viewModel;
        $composer.updateRememberedValue(onBackClickValue);
      }
      CroppingContent(croppingState, (Callback3) onBackClickValue, $composer, 0);
    } else {
      $composer.skipToGroupEnd();
    }
    RestartScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      PairLambda restart = new PairLambda(16);
      restart.first = viewModel;
      restart.second = croppingRatio;
      endRestartGroup.block = restart;
    }
  }

  public static final void CroppingContent(CroppingContentState croppingState, Callback3 onBackClick, ComposerApi composer, int changed) {
    croppingState.getClass();
    onBackClick.getClass();
    ComposerEngine $composer = (ComposerEngine) composer;
    $composer.startRestartGroup(680504309);
    int $changed = changed | ($composer.changed(croppingState) ? 4 : 2) | ($composer.changedInstance(onBackClick) ? 32 : 16);
    if ($composer.shouldExecute($changed & 1, ($changed & 0x13) != 18)) {
      final ComposableKey key = ComposeDefaults.DEFAULT_KEY;
      Object themeValue = $composer.rememberedValue();
      // The theme is built only while the slot is empty and the result is never stored, so it is
      // rebuilt on each recomposition.
      u themeColors = (u) (themeValue == ComposerSlots.EMPTY ? CommonUtils.buildMaterialTheme($composer) : themeValue);
      ModifierCompanion modifier = Modifier2.Companion;
      ColorValue backgroundColor = ColorTheme.BACKGROUND;
      modifier.then(backgroundColor);
      long color = ColorTokens2.CONTAINER_COLOR;
      ContentStateLambda topBar = new ContentStateLambda(0);
      topBar.state = croppingState;
      topBar.content = onBackClick;
      androidx.compose.runtime.internal.a topBar_1 = ComposableLambdaFactory.rememberLambda(774663345, topBar, $composer);
      ComposeLambda bottomBar = new ComposeLambda(9);
      bottomBar.content = themeColors;
      androidx.compose.runtime.internal.a bottomBar_1 = ComposableLambdaFactory.rememberLambda(1185273711, bottomBar, $composer);
      ComposeContentLambda2 content = new ComposeContentLambda2(8);
      content.capturedFirst = croppingState;
      content.capturedSecond = onBackClick;
      // The two trailing ints are the packed changed flags and defaults mask for the scaffold
      // parameters.
      Scaffolds.scaffold(backgroundColor, topBar_1, null, bottomBar_1, null, 0, color, 0L, null, ComposableLambdaFactory.rememberLambda(2141076230, content, $composer), $composer, 805309494, 436);
    } else {
      $composer.skipToGroupEnd();
    }
    RestartScope endRestartGroup = $composer.endRestartGroup();
    if (endRestartGroup != null) {
      ContentStateLambda updateChangedFlags = new ContentStateLambda(1);
      updateChangedFlags.state = croppingState;
      updateChangedFlags.content = onBackClick;
      endRestartGroup.block = updateChangedFlags;
    }
  }
}
