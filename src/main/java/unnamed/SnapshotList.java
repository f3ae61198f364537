/*
 * A List that can produce a snapshot of itself and convert to a plain List.
 */
package unnamed;

import java.util.List;

public interface SnapshotList extends List {
   SnapshotList createSnapshot();

   List toPlainList();
}
