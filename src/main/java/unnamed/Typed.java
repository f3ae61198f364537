/*
 * Declares one method that returns a value's TypeDescriptor.
 */
package unnamed;

public interface Typed {
    TypeDescriptor getType();
}
