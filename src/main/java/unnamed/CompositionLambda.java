/*
 * Compose restart lambda that redraws the contact action buttons for a captured profile, callback
 * and modifier each time the composer re-invokes it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class CompositionLambda implements Function2 {
   public UserProfileUi profile;
   public Function1 callback;
   public Modifier modifier;
   public int changed;
   public final int kind;

   public CompositionLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         case 0:
         default:
            UserProfileUi profile = this.profile;
            Function1 callback = this.callback;
            Modifier modifier = this.modifier;
            int changed = this.changed;
            // Every kind takes this branch. The captured changed flags are ORed with 1 and passed
            // through updateChangedFlags, and the second invoke argument is ignored.
            ContactActions.drawButtons(profile, callback, modifier, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return unit;
      }
   }
}
