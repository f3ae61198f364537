/*
 * Declares a final BaseComponent subclass that adds no fields or methods of its own.
 */
package unnamed;

public final class ExtendedComponent extends BaseComponent {
}
