/*
 * Plain holder pairing a held state with its owning Snackbar, with no behavior.
 */
package unnamed;

public final class StateHolder5 {
   public HeldState state;
   public Snackbar owner;
}
