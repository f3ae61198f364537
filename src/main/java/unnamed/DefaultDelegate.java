/*
 * A BaseDelegate subclass that adds nothing and inherits everything unchanged.
 */
package unnamed;

public final class DefaultDelegate extends BaseDelegate {}
