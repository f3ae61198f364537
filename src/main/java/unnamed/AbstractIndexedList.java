/*
 * Abstract list base that adds the RandomAccess marker, declaring that indexed access is fast.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractIndexedList extends IndexedListBase implements RandomAccess, RandomAccessList {
}
