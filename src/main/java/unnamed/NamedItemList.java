/*
 * Stores a title, a description and a list of items, and returns them unchanged through the
 * MessageModel2 getters.
 */
package unnamed;

import java.util.List;

public abstract class NamedItemList extends MessageModel2 {
   public final String description;
   public final List items;
   public final String title;

   public NamedItemList(List items, String title, String description) {
      // The same list reference goes to the superclass and to the items field, so getItems returns
      // the list that was passed in.
      super(items);
      this.title = title;
      this.description = description;
      this.items = items;
   }

   @Override
   public String getTitle() {
      return this.title;
   }

   @Override
   public String getDescription() {
      return this.description;
   }

   @Override
   public List getItems() {
      return this.items;
   }
}
