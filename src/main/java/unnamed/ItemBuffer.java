/*
 * Pairs an OnResultListener owner with a raw list of items.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
    public OnResultListener owner;
    public ArrayList items;
}
