/*
 * Base type whose subclasses each supply their name through getName.
 */
package unnamed;

public abstract class NamedItem {
    public abstract String getName();
}
