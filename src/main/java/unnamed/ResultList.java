package unnamed;

import java.util.List;

/**
 * List that also exposes a header, its items, item views by index and listener registration.
 */
public interface ResultList extends List {

    SourceBackedList getHeader();

    List getItems();

    ItemView getItemAt(int index);

    void addListener(ItemListener listener);
}
