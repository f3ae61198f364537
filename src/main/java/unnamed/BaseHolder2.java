/*
 * Empty abstract base type that adds no state or behavior of its own.
 */
package unnamed;

public abstract class BaseHolder2 {
}
