/*
 * Callback contract that exposes a name and an update taking two lists.
 */
package unnamed;

import java.util.List;

public interface NamedBatchListener {
    String getName();

    void update(List list, List list2);
}
