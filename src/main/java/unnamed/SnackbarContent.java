package unnamed;

import com.melronix.components.SnackbarType;

/**
 * Re-invokes the snackbar composable with the captured arguments.
 */
public final class SnackbarContent implements TwoArgFunction {
   public SnackbarType type;
   public boolean dismissible;
   public ComposeScope state;
   public int changed;
   public int defaults;

   public final Object invoke(Object composer, Object changedArg) {
      // Sets bit 0 of the changed flags before recomputing them for the recomposed call.
      SnackbarUtils.ShowSnackbar(this.state, this.type, this.dismissible, (UiComposer)composer, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
      return Unit2.INSTANCE;
   }
}
