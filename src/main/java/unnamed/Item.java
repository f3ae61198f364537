package unnamed;

import java.util.List;

/**
 * A saved value that holds a list of items; ComposeContentLambda8's saver cases hand back its items.
 */
public interface Item {
    List<?> getItems();
}
