/*
 * Adds a mutable timestamp to an item built from an id.
 */
package unnamed;

public class TimestampedItem extends IndexedItem {
    public long timestamp;

    public TimestampedItem(int id) {
        super(id);
    }
}
