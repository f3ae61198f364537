/*
 * Abstract ListItem base that fixes an integer id once, at construction.
 */
package unnamed;

public abstract class BaseItem implements ListItem {
    public final int id;

    public BaseItem(int id) {
        this.id = id;
    }
}
