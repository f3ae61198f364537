/*
 * Abstract section item holding subtitle, items and summary strings plus a title list, which also
 * goes to the SectionItem constructor.
 */
package unnamed;

import java.util.List;

public abstract class ListSectionItem extends SectionItem {
   public final String items;
   public final String subtitle;
   public final String summary;
   public final List title;

   /**
    * Arguments arrive as subtitle, items, summary, title, which is not the field order.
    */
   public ListSectionItem(String subtitle, String items, String summary, List title) {
      super(title);
      this.subtitle = subtitle;
      this.items = items;
      this.title = title;
      this.summary = summary;
   }

   public String getItems() {
      return this.items;
   }

   public String getSubtitle() {
      return this.subtitle;
   }

   public String getSummary() {
      return this.summary;
   }
}
