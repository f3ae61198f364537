/*
 * Draws a full-width Compose row. The row holds a 38-unit spacer, a weighted spacer, message
 * content that fades in and out with the flag bl, a second weighted spacer, and a 38-unit
 * material3 element that receives onClick. MessageBanner folds the caller's change bits into a
 * dirty mask and skips its body when nothing changed. On exit it registers a RestartLambda holding
 * its arguments so the group can run again.
 */
package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import kotlin.jvm.functions.Function3;

public abstract class BannerAdapter {

  public static final ComposableLambda enterLambda;

  public static final ComposableLambda exitLambda;

  static {
    // Both lambdas are built once at class load, with fixed keys and untracked mode, around
    // ComposableBlock variants 17 and 18.
    enterLambda = ComposableLambdaKt.composableLambdaInstance(271899645, false, new ComposableBlock(17));
    exitLambda = ComposableLambdaKt.composableLambdaInstance(-1516336346, false, new ComposableBlock(18));
  }

  public static final void MessageBanner(
            boolean bl,
            Function0 onClick,
            Function0 message,
            Composer composer,
            int number
        ) {
    // Dereferencing both functions makes a null argument fail here with NullPointerException,
    // before any group is started.
    onClick.getClass();
    message.getClass();
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.startRestartGroup(2081181614);
    // Each argument owns a three-bit slot: bl in bits 1–3, onClick in 4–6, message in 7–9. A slot
    // the caller already filled is kept; otherwise it becomes changed (4, 32, 256) or unchanged
    // (2, 16, 128).
    int dirty = number;
    if ((number & 6) == 0) {
      dirty |= (composerImpl.changed(bl) ? 4 : 2);
    }
    if ((number & 48) == 0) {
      dirty |= (composerImpl.changedInstance(onClick) ? 32 : 16);
    }
    if ((number & 384) == 0) {
      dirty |= (composerImpl.changedInstance(message) ? 256 : 128);
    }
    // Mask 147 covers bit 0 plus the three unchanged bits, so it equals 146 only when all
    // arguments are unchanged and no forced run is asked for. Number 0 with nothing changed gives
    // 146 and allows a skip; a changed message gives 274, masked 18, so the body runs.
    if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
      CompositionLocal2 localValue = CompositionLocals2.localValue;
      Modifier2Companion companion = Modifier.Companion;
      Modifier fillMaxWidth = SizeKt.fillMaxWidth(companion, 1.0f);
      VerticalAlignment centerAlignment = Alignments.centerVertically;
      MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerAlignment, composerImpl, 0);
      int cacheHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      CompositionLocalMap compositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier fillMaxWidth2 = ComposedModifierKt.materializeModifier(composerImpl, fillMaxWidth);
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      // The node is created on first insertion and reused afterwards. The property sets below must
      // follow this call and precede the children; endNode closes the node.
      composerImpl.startReusableNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(factory);
      } else {
        composerImpl.useNode();
      }
      Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowMeasurePolicy);
      Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), compositionLocalMap);
      Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(cacheHash));
      Base32Utils.apply(composerImpl, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
      Base32Utils.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), fillMaxWidth2);
      SpacerComposable.spacer(composerImpl, ColorTheme.width(companion, 38.0f));
      RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
      SpacerComposable.spacer(composerImpl, rowScope.weight(companion, 1f, true));
      // Both transitions use a spring with damping ratio 1 and stiffness 400, fading from or to
      // alpha 0.
      EnterAnimation enterTransition = EnterExitTransitionKt.fadeIn(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
      ExitAnimation exitTransition = EnterExitTransitionKt.fadeOut(AnimationSpecKt.spring(1.0F, 400.0F, null), 0.0F);
      ContentLambda5 lambdaWithReceiverHandler = new ContentLambda5(1);
      lambdaWithReceiverHandler.content = message;
      VarHandle.storeStoreFence();
      // (dirty << 3) & 0x70 moves bl's slot into the second argument slot, forwarding the visible
      // flag's change state.
      AnimatedVisibilityKt.AnimatedVisibility(rowScope, bl, null, enterTransition, exitTransition, null,
          (Function3) ComposableLambdaKt.rememberComposableLambda(-1233028110, true, lambdaWithReceiverHandler, composerImpl, 54), composerImpl,
          0x186c06 | (dirty << 3) & 0x70, 18);
      SpacerComposable.spacer(composerImpl, rowScope.weight(companion, 1f, true));
      Modifier size2 = ColorTheme.size(companion, 38.0f);
      ButtonStyle buttonStyle = ButtonColorsFactory.defaultStyle;
      // (dirty >> 3) & 0xe shifts onClick's slot down into this call's first argument slot.
      androidx.compose.material3.a.a(onClick, size2, false, null,
          ButtonColorsFactory.colors(ColorTokens2.containerColor, ColorTokens2.contentColor, 0L, 0L, composerImpl, 12),
          null, LayoutAndFileUtils.roundedShape(3), SlotTableUtils.contentLambda, composerImpl,
          (dirty >> 3) & 0xe | 0x30c00030, 364);
      composerImpl.endNode();
    } else {
      composerImpl.skipToGroupEnd();
    }
    // A non-null scope stores the original number rather than dirty, so a later rerun starts from
    // the caller's own bits.
    final ScopeUpdateScope scope = composerImpl.endRestartGroup();
    if (scope != null) {
      RestartLambda restartLambda = new RestartLambda(0);
      restartLambda.visible = bl;
      restartLambda.onClick = onClick;
      restartLambda.message = message;
      restartLambda.changed = number;
      VarHandle.storeStoreFence();
      scope.updateScope(restartLambda);
    }
  }

  /**
   * Each factory sets delegate before the fence so the wrapper is handed out with it stored; the
   * two differ only in the mode passed.
   */
  public AdapterWrapper newSizeAdapter() {
    AdapterWrapper wrapper = new AdapterWrapper(0);
    wrapper.delegate = this;
    VarHandle.storeStoreFence();
    return wrapper;
  }

  public AdapterWrapper newAdapter() {
    AdapterWrapper wrapper = new AdapterWrapper(1);
    wrapper.delegate = this;
    VarHandle.storeStoreFence();
    return wrapper;
  }

  public abstract void write(ValueWriter writer, Object value) throws IOException;
}
