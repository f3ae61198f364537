/*
 * List type that also exposes a getItems list and a getElement value.
 */
package unnamed;

import java.util.List;

public interface ItemList2<E> extends List<E>
{
    List<E> getItems();

    Object getElement();
}
