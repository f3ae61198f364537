/*
 * Passes a value and a size straight to BaseCollection and adds nothing else.
 */
package unnamed;

public final class SizedCollection extends BaseCollection {
    public SizedCollection(Object value, int size) {
        super(value, size);
    }
}
