package unnamed;

/**
 * Root of the BaseComponent family; it declares no members.
 */
public abstract class Component2 {
}
