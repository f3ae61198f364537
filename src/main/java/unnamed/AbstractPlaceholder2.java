/*
 * Declares an empty abstract base class with no members and no behavior.
 */
package unnamed;

public abstract class AbstractPlaceholder2 {
}
