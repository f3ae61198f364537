/*
 * Holds an object array plus a separate count of used slots, starting with four slots.
 */
package unnamed;

public class ObjectArrayList extends AbstractObjectList {
    public Object[] elements;
    public boolean isFixed;
    public int size;

    public ObjectArrayList(final int initialCapacity) {
        this.elements = new Object[4];
        this.size = 0;
    }
}
