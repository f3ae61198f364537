/*
 * Holds one mutable EditState reference in a public field.
 */
package unnamed;

public final class StateHolder4 {
    public EditState state;
}
