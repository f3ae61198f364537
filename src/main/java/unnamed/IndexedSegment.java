/*
 * Subclass that adds one mutable int field, index, to its superclass.
 */
package unnamed;

public final class IndexedSegment extends kotlinx.coroutines.internal.a {

    public int index;
}
