/*
 * Pairs a Scope with a list of items that starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemHolder {
    public final Scope scope;
    public final ArrayList items = new ArrayList();

    public ItemHolder(Scope scope) {
        this.scope = scope;
    }
}
