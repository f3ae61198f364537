/*
 * Holds a label, a description and an item list, and returns each unchanged through the overridden
 * getters. The same list is also handed to the superclass constructor.
 */
package unnamed;

import java.util.List;

public abstract class TitledListItem extends MessageModel2 {
    public final String description;
    public final List items;
    public final String label;

    public TitledListItem(List list, String label, String description) {
        super(list);
        this.label = label;
        this.description = description;
        this.items = list;
    }

    @Override
    public String getDescription() {
        return this.description;
    }

    @Override
    public List getItems() {
        return this.items;
    }

    @Override
    public String getLabel() {
        return this.label;
    }
}
