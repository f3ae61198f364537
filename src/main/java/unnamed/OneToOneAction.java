package unnamed;

/**
 * An action of the one-to-one chat screen (SelectTabAction).
 */
public interface OneToOneAction {
}
