/*
 * Declares a final BaseSettings subclass that adds no members.
 */
package unnamed;

public final class ExtendedSettings extends BaseSettings {
}
