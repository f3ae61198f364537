package unnamed;

/**
 * Restart block that re-runs the contact button drawing with the captured arguments; every kind
 * takes the same path.
 */
public final class CompositionLambda implements TwoArgFunction {
   public UserProfileUi profile;
   public Callback3 callback;
   public Modifier2 modifier;
   public int changed;
   public final int kind;

   public CompositionLambda(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      int kind = this.kind;
      Unit2 unit = Unit2.INSTANCE;
      switch (kind) {
         case 0:
         default:
            UserProfileUi profile = this.profile;
            Callback3 callback = this.callback;
            Modifier2 modifier = this.modifier;
            int changed = this.changed;
            // Bit 1 is forced on so the re-run is treated as a forced recomposition.
            ContactActions.drawButtons(profile, callback, modifier, (ComposeContext)composer, ChangedFlags.updateChangedFlags(changed | 1));
            return unit;
      }
   }
}
