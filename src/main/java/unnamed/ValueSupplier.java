/*
 * Single-method contract for producing an untyped value on demand.
 */
package unnamed;

public interface ValueSupplier {
    Object get();
}
