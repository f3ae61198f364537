/*
 * Restart lambda that re-runs the snackbar composable with its captured state, type, dismissible
 * flag and change masks whenever it is invoked with a composer.
 */
package unnamed;

import com.melronix.components.SnackbarType;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Re-invokes the snackbar composable with the captured arguments.
 */
public final class SnackbarContent implements Function2 {
   public SnackbarType type;
   public boolean dismissible;
   public androidx.compose.material3.SnackbarHostState state;
   public int changed;
   public int defaults;

   public final Object invoke(Object composer, Object changedArg) {
      // Sets the lowest bit of the captured changed flags before passing them through
      // updateChangedFlags, and passes defaults unchanged. The composer comes from this
      // invocation, and the second argument is ignored.
      SnackbarUtils.ShowSnackbar(this.state, this.type, this.dismissible, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
      return Unit.INSTANCE;
   }
}
