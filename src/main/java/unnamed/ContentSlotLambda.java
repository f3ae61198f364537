/*
 * Supplies one of two composable content slots, chosen by caseIndex, and both read from the shared
 * state field. Case 0 shows an indicator in a full-width padded modifier, and any other index
 * shows a snackbar from state.snackbar.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

public final class ContentSlotLambda implements Function3 {
  public SlotState2 state;
  public final int caseIndex;

  public ContentSlotLambda(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    SlotState2 state = this.state;
    switch (caseIndex) {
      case 0:
        {
          Composer composer = (Composer) p2;
          GlobalMarker marker = ComposeGlobals.marker;
          Modifier modifier =
              PaddingModifiers.padding(
                  SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 8.0F);
          // Only the Composer argument is used in this branch; the receiver and the flags are
          // ignored, and 6 is passed as a fixed value.
          IndicatorContent.show(state.initialIndicatorShow, 6, composer, modifier);
          return Unit.INSTANCE;
        }
      default:
        {
          ComposeScope receiver = (ComposeScope) p1;
          Composer composer = (Composer) p2;
          int changed = (Integer) p3;
          // When neither receiver bit under mask 6 is known, the composer is asked, and 4 marks
          // the receiver as changed while 2 marks it as unchanged.
          if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(receiver) ? 4 : 2;
          }
          // The work can be skipped only when bits 0x10 and 0x2 are set and bit 0x1 is clear, for
          // example with changed = 18.
          boolean shouldRun = (changed & 0x13) != 18;
          ComposerImpl composerImpl = (ComposerImpl) composer;
          if (composerImpl.shouldExecute(shouldRun, changed & 1)) {
            GlobalMarker marker = ComposeGlobals.marker;
            SnackbarContent snackbar = state.snackbar;
            CallerKtKt.ShowSnackbar(
                receiver, snackbar.message, snackbar.actionLabel, composerImpl, changed & 14, 0);
          } else {
            composerImpl.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
    }
  }
}
