/*
 * Abstract option that stores a label, tag, key and item list and passes 1 and the items to its
 * base class; subclasses supply the variant and the description.
 */
package unnamed;

import java.util.List;

public abstract class SelectableOption extends OptionBase {
    public final String label;
    public final String tag;
    public final List items;
    public final String key;

    public SelectableOption(String label, String tag, String key, List items) {
        // The same list reference goes to the base class and to the items field, so both see the
        // same contents.
        super(1, items);
        this.label = label;
        this.tag = tag;
        this.items = items;
        this.key = key;
    }

    public String getLabel() {
        return this.label;
    }

    public String getKey() {
        return this.key;
    }

    public abstract String getVariant();

    public String getTag() {
        return this.tag;
    }

    public abstract String getDescription();

    public List getItems() {
        return this.items;
    }
}
