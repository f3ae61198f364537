/*
 * Mutable holder for a single LockedState, which callers assign and read directly.
 */
package unnamed;

public final class ConfigHolder {
    public LockedState config;
}
