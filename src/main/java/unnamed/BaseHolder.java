/*
 * Abstract subclass of ModuleRegistry that adds no members of its own.
 */
package unnamed;

public abstract class BaseHolder extends ModuleRegistry {
}
