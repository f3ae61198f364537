/*
 * Exposes a list of items, an enabled flag and source information.
 */
package unnamed;

import java.util.List;

public interface ItemSource2 {
    List getItems();

    boolean isEnabled();

    SourceInfo getSource();
}
