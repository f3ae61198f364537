package unnamed;

import java.util.List;

/**
 * The base of a domain member entry (user, bot, group, circle, list ...): the items it holds.
 * Subclasses give it a title, label and description (NamedItemList, TitledListItem); a bare entry
 * has none of them (empty).
 */
public class MessageModel2 {
    public final List items;

    public MessageModel2(List items) {
        this.items = items;
    }

    public List getItems() {
        return this.items;
    }

    public String getTitle() {
        return "";
    }

    public String getLabel() {
        return "";
    }

    public String getDescription() {
        return "";
    }
}
