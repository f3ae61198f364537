/*
 * Holds a label, which describe returns, and a metadata reference.
 */
package unnamed;

public final class DataItem extends SizeChecker {

    public String label;

    public Metadata metadata;

    public DataItem() {
    }

    @Override
    public final String describe() {
        return this.label;
    }
}
