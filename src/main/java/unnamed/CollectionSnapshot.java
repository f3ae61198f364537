/*
 * Read-only view of an index, a total, and lists of entries and names.
 */
package unnamed;

import java.util.List;

public interface CollectionSnapshot {
    int getIndex();
    List getEntries();
    int getTotal();
    List getNames();
}
