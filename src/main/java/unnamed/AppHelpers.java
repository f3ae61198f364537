/*
 * Static Compose and text helpers: a drag track with a round thumb, extraction of an @-mention or
 * first word from text, and a mapping from a ratio to a color. DrawDragIndicator builds its Box
 * node by hand through the composer. It remembers two float offsets across recompositions and
 * hands the same two state objects to the draw callback and to both pointer handlers, so a drag
 * that updates them also moves the drawing and the thumb. The text and color helpers are pure
 * functions of their arguments.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import android.content.Context;
import android.os.ConditionVariable;
import android.text.Editable;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.TreeSet;

import kotlin.text.Regex;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.draw.ClipKt;
import kotlin.collections.ArraysKt;

public abstract class AppHelpers {
   public static final Object LOCK = new Object();
   public static MediaCache cacheInstance;

   /**
    * Emits a 32dp-high full-width box holding an 18dp clipped track and a 32dp circular thumb in
    * the given color. drawIndicator is passed into both pointer handlers.
    */
   public static final void DrawDragIndicator(final long color, Function1 drawIndicator, Composer composer, final int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-2121174286);
      // Color uses the low bits: 4 if changed, 2 if not, masked later with 14. drawIndicator uses
      // 32 or 16, masked later with 112.
      int dirty = changed | (composerImpl.changed(color) ? 4 : 2) | (composerImpl.changed(drawIndicator) ? 32 : 16);
      // 19 covers the two "unchanged" bits plus the force bit 1. A result of 18 means both
      // arguments are unchanged and nothing is forced, which is the only case where the body may
      // be skipped.
      if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         ComposableKey defaultKey = ComposeDefaults.defaultKey;
         DensityConverter density = DensityConverter.of((androidx.compose.ui.unit.Density) composerImpl.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity()));
         // Remembered slots are matched by position, so the order of rememberedValue calls in this
         // body must stay the same on every recomposition.
         Object rememberedX = composerImpl.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (rememberedX == empty) {
            // Both offsets start at 0 and survive recomposition because they are stored in the
            // slot table.
            rememberedX = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
            composerImpl.updateRememberedValue(rememberedX);
         }

         MutableFloatState offsetX = (MutableFloatState) rememberedX;
         Object rememberedY = composerImpl.rememberedValue();
         if (rememberedY == empty) {
            rememberedY = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
            composerImpl.updateRememberedValue(rememberedY);
         }

         MutableFloatState offsetY = (MutableFloatState) rememberedY;
         Modifier.Companion modifierCompanion = Modifier.Companion;
         Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 32.0F), 16.0F, 0.0F, 2);
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.TOP_START, false);
         int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
         CompositionLocalMap localsMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materializedModifier = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         // Creates a node on first composition and reuses the existing one afterwards. The setters
         // below must run before any children are emitted, and the call is paired with endNode
         // further down.
         composerImpl.startReusableNode();
         if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         Base32Utils.setValue(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
         Base32Utils.setValue(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localsMap);
         Integer boxedKeyHash = compositeKeyHash;
         Base32Utils.setValue(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), boxedKeyHash);
         Base32Utils.reconcile(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         Base32Utils.setValue(composerImpl, ComposeUiNode.Companion.getSetModifier(), materializedModifier);

         // Rounded color track that receives the drag gestures
         Modifier trackModifier = ClipKt.clip(SizeModifiers.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 18.0F), Shapes.rounded(10.0F));
         AlignmentBias trackAlignment = Alignments.trackAlignment;
         BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
         Modifier alignedTrack = boxScope.align(trackModifier, trackAlignment);
         // True only when the color's masked bits equal 4, meaning the color changed; a new draw
         // lambda is then built so it captures the new color.
         boolean colorChanged = (dirty & 14) == 4;
         Object drawCallback = composerImpl.rememberedValue();
         if (colorChanged || drawCallback == empty) {
            DragColorLambda colorLambda = new DragColorLambda();
            drawCallback = colorLambda;
            colorLambda.color = color;
            colorLambda.offsetX = offsetX;
            colorLambda.offsetY = offsetY;
            // Makes the field writes visible before the lambda is published into the remembered
            // slot.
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(drawCallback);
         }

         Modifier drawnTrack = DrawModifiers.behind(alignedTrack, (Function1) drawCallback);
         // A value of 32 means drawIndicator changed, so both pointer handlers are rebuilt to
         // capture the new callback.
         int callbackBits = dirty & 112;
         boolean callbackChanged = callbackBits == 32;
         Object firstHandler = composerImpl.rememberedValue();
         if (callbackChanged || firstHandler == empty) {
            DragHandlerLambda handlerLambda = new DragHandlerLambda(0);
            firstHandler = handlerLambda;
            handlerLambda.offsetX = offsetX;
            handlerLambda.offsetY = offsetY;
            handlerLambda.drawIndicator = drawIndicator;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(firstHandler);
         }

         PointerInputEventHandler handler = (PointerInputEventHandler) firstHandler;
         Unit pointerKey = Unit.INSTANCE;
         // The two pointerInput layers use the same Unit key and differ only in the handler
         // variant passed to DragHandlerLambda (0 or 1).
         Modifier firstInput = SuspendingPointerInputFilterKt.pointerInput(drawnTrack, pointerKey, handler);
         boolean callbackChangedAgain = callbackBits == 32;
         Object secondHandler = composerImpl.rememberedValue();
         if (callbackChangedAgain || secondHandler == empty) {
            DragHandlerLambda handlerLambda = new DragHandlerLambda(1);
            secondHandler = handlerLambda;
            handlerLambda.offsetX = offsetX;
            handlerLambda.offsetY = offsetY;
            handlerLambda.drawIndicator = drawIndicator;
            VarHandle.storeStoreFence();
            composerImpl.updateRememberedValue(secondHandler);
         }

         Modifier secondInput = SuspendingPointerInputFilterKt.pointerInput(firstInput, pointerKey, (PointerInputEventHandler) secondHandler);
         Object canvasCallback = composerImpl.rememberedValue();
         // Remembered once with no keys, so this callback is never rebuilt while the node stays in
         // the composition.
         if (canvasCallback == empty) {
            canvasCallback = new LambdaDispatcher2(12);
            composerImpl.updateRememberedValue(canvasCallback);
         }

         ComposeHelper.layoutContent(secondInput, (Function1) canvasCallback, composerImpl, 48);

         // Circular thumb positioned at the current drag offset
         Modifier thumbModifier = boxScope.align(OffsetHelper.offset(SizeModifiers.size(modifierCompanion, 32.0F), density.pxToDp(offsetY.getValue() - density.dpToPx(16.0F)), 0.0F, 2), Alignments.thumbAlignment);
         androidx.compose.foundation.shape.RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
         Modifier filledThumb = BackgroundModifiers.background(ClipKt.clip(thumbModifier, circle), color, ImageHelpers.defaultShape);
         // Draws the thumb with a white 2dp border on the same circle shape it is clipped to.
         BoxKt.Box(ModifierHelpers.border(2.0F, Color2.WHITE, filledThumb, circle), composerImpl, 0);
         composerImpl.endNode();
      } else {
         // Reached when both arguments are unchanged, so the remembered states and the node stay
         // as they are.
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
      // A non-null scope gets a lambda that captures color and drawIndicator, so Compose can rerun
      // this function alone.
      if (restartScope != null) {
         ComposableLambda2 restartLambda = new ComposableLambda2(2);
         restartLambda.color = color;
         restartLambda.drawIndicator = drawIndicator;
         VarHandle.storeStoreFence();
         restartScope.updateScope(restartLambda);
      }

   }

   public static final String extractMention(int cursor, Editable text) {
      int start;
      for (start = cursor; start > 0 && text.charAt(start - 1) != '@'; --start) {
      }

      int end;
      for (end = cursor; end < text.length() && (Character.isLetterOrDigit(text.charAt(end)) || text.charAt(end) == '@'); ++end) {
      }

      CharSequence extracted = "";
      // The start - 1 >= 0 test keeps charAt off index -1 when the backward scan stopped at 0
      // without finding '@'.
      if (start - 1 >= 0 && text.charAt(start - 1) == '@') {
         String mention = text.subSequence(start, end).toString();
         char[] prefix = new char[]{'@'};
         int length = mention.length();
         // Strip the leading '@' characters
         for (int i = 0; i < length; i++) {
            if (!ArraysKt.contains(prefix, mention.charAt(i))) {
               extracted = mention.subSequence(i, mention.length());
               break;
            }
         }

         return extracted.toString();
      }

      return "";
   }

   public static final String firstToken(String s) {
      // Splits on runs of whitespace. Leading whitespace yields an empty first token, so " a b"
      // returns "".
      List tokens = (new Regex("\\s+")).split((CharSequence) s, 0);
      return !tokens.isEmpty() ? (String) tokens.get(0) : "";
   }

   // Maps value / total onto a seven-step color spectrum
   public static final long ratioToColor(final float value, final float total) {
      // A non-positive total returns black, which also avoids dividing by zero.
      if (total <= 0.0F) {
         return Color2.BLACK;
      }

      // The ratio is clamped to 0..1, then mapped through bands of about 1/7 each. Each band ramps
      // one channel, giving black to red, yellow, green, cyan, blue, magenta and white. For
      // example, 0.5 falls in the fourth band, where blue is (0.5 - 0.429) / 0.142 ≈ 0.5, giving
      // (0, 1, 0.5).
      float ratio = DoubleHelpers.coerceFloat(value / total, 0.0F, 1.0F);
      if (ratio <= 0.143F) {
         return ColorKt.rgbColor(ratio / 0.143F, 0.0F, 0.0F);
      } else if (ratio <= 0.286F) {
         return ColorKt.rgbColor(1.0F, (ratio - 0.143F) / 0.143F, 0.0F);
      } else if (ratio <= 0.429F) {
         return ColorKt.rgbColor(1.0F - (ratio - 0.286F) / 0.143F, 1.0F, 0.0F);
      } else if (ratio <= 0.571F) {
         return ColorKt.rgbColor(0.0F, 1.0F, (ratio - 0.429F) / 0.142F);
      } else if (ratio <= 0.714F) {
         return ColorKt.rgbColor(0.0F, 1.0F - (ratio - 0.571F) / 0.143F, 1.0F);
      } else if (ratio <= 0.857F) {
         return ColorKt.rgbColor((ratio - 0.714F) / 0.143F, 0.0F, 1.0F);
      } else {
         // At a ratio of 1.0 green reaches (1 - 0.857) / 0.143 = 1, so the top of the scale is
         // white.
         return ColorKt.rgbColor(1.0F, (ratio - 0.857F) / 0.143F, 1.0F);
      }
   }

}
