package unnamed;

/**
 * Root marker of the BaseMarker family; it declares no members.
 */
public interface Request2 {
}
