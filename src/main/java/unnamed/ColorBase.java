package unnamed;

/**
 * Common base of several small value types; it declares no members.
 */
public abstract class ColorBase {
}
