/*
 * Restart lambda for several composables. The caller sets flag, argument and changedFlags, and
 * invoke, called with a Composer, re-runs the composable that variant selects, using those
 * captured values. The incoming second argument is ignored, and the changed flags are rebuilt from
 * the stored ones.
 */
package unnamed;

import com.melronix.chat.presentation.bubbles.component.BubbleLayouts;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ChatBubbleLambda2 implements Function2 {
   /**
    * Changed-flag bits captured from the original call; variant 3 passes them unchanged as a
    * separate final argument.
    */
   public int changedFlags;
   public boolean flag;
   /**
    * Its runtime type must match the variant (Function0, Function1, String, Modifier or
    * ReactionItem), or the cast throws ClassCastException.
    */
   public Object argument;
   public final int variant;

   public ChatBubbleLambda2(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Each variant forwards the captured values to a different composable.
      switch(this.variant) {
         case 0:
            boolean visible = this.flag;
            Function0 onClick = (Function0)this.argument;
            int changed = this.changedFlags;
            Composer composer = (Composer)composerArg;
            // ORing in 1 sets the lowest bit before updateChangedFlags adjusts the captured flags
            // for the re-run.
            TextHighlighter.showActionButton(visible, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            break;
         case 1:
            boolean checked = this.flag;
            Function1 callback = (Function1)this.argument;
            int callbackChanged = this.changedFlags;
            Composer callbackComposer = (Composer)composerArg;
            ToggleRow.show(checked, callback, callbackComposer, RecomposeScopeImplKt.updateChangedFlags(callbackChanged | 1));
            break;
         case 2:
            String text = (String)this.argument;
            boolean textFlag = this.flag;
            int textChanged = this.changedFlags;
            Composer textComposer = (Composer)composerArg;
            BubbleLayouts.LiveLocationEnded(text, textFlag, textComposer, RecomposeScopeImplKt.updateChangedFlags(textChanged | 1));
            break;
         case 3:
            Modifier modifier = (Modifier)this.argument;
            boolean modifierFlag = this.flag;
            int defaults = this.changedFlags;
            Composer modifierComposer = (Composer)composerArg;
            // Only the constant 1 goes through updateChangedFlags here; the captured flags are
            // passed untouched as the last argument.
            ToggleBox.show(modifier, modifierFlag, modifierComposer, RecomposeScopeImplKt.updateChangedFlags(1), defaults);
            break;
         // Handles every variant outside 0 to 3, including negative values.
         default:
            boolean tailFlag = this.flag;
            ReactionItem reaction = (ReactionItem)this.argument;
            int tailChanged = this.changedFlags;
            Composer tailComposer = (Composer)composerArg;
            MessageBubbles.renderTail(tailFlag, reaction, tailComposer, RecomposeScopeImplKt.updateChangedFlags(tailChanged | 1));
      }

      return Unit.INSTANCE;
   }
}
