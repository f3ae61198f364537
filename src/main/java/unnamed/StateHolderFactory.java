package unnamed;

public final class StateHolderFactory {
   /**
    * Each call returns a fresh holder started with 0.
    */
   public static StateHolder create() {
      return new StateHolder(0);
   }
}
