/*
 * invoke unpacks the fields stored on this instance and passes them to ActionButton. primary and
 * secondary become the two modifiers, extra and callback the two click handlers, and flag and
 * changed are passed through. The Composer comes from p1, and p2 is never read. The fields must
 * hold objects of the cast types before invoke runs, or the casts throw ClassCastException.
 */
package unnamed;

import com.melronix.account.presentation.component.AccountScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * One Function2 class serving composables picked by kind: 1 ActionButton; any other value does
 * nothing (no compiled code builds one).
 */
public final class ComposableInvoker implements Function2 {
   /**
    * Passed as ActionButton's first Modifier; must be a Modifier.
    */
   public Object primary;
   public boolean flag;
   /**
    * The caller's change mask, forwarded to ActionButton after the force bit is added.
    */
   public int changed;
   public Object secondary;
   public Object extra;
   /**
    * Passed as ActionButton's second click handler; must be a Function0.
    */
   public Function callback;
   public final int kind;

   public ComposableInvoker(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 1:
            {
               Modifier modifier = (Modifier) this.primary;
               Modifier secondModifier = (Modifier) this.secondary;
               Function0 onClick = (Function0) this.extra;
               Function0 onSecondClick = (Function0) this.callback;
               boolean flag = this.flag;
               int changed = this.changed;
               Composer composer = (Composer) p1;
               // changed | 1 sets bit 0, which Compose reads as a forced run, so ActionButton
               // executes rather than skipping on this call.
               MenuComposables.ActionButton(modifier, secondModifier, onClick, onSecondClick, flag, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
               return unit;
            }
         default:
            return unit;
      }
   }
}
