package unnamed;

import java.util.List;

/**
 * Carrier for a list of items paired with a boolean flag.
 */
public final class ItemsWithFlag {

    /**
     * Both fields are stored as given, without checks or copying.
     */
    public final List items;
    public final boolean flag;

    public ItemsWithFlag(List items, boolean flag) {
        this.items = items;
        this.flag = flag;
    }
}
