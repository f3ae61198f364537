/*
 * A layout node that keeps its children in an array plus a count and gathers them for a collector.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ChildArrayNode extends Anchor {
   public Anchor[] children = new Anchor[4];
   public int childCount = 0;

   /**
    * First adds each child to the collector's items, skipping ones already present, then passes
    * every child to SpacerComposable.collectChild.
    */
   public final void collectChildren(int mode, LayoutCollector collector, ArrayList groups) {
      for(int index = 0; index < this.childCount; ++index) {
         Anchor child = this.children[index];
         ArrayList items = collector.items;
         if (!items.contains(child)) {
            items.add(child);
         }
      }

      for(int index = 0; index < this.childCount; ++index) {
         SpacerComposable.collectChild(this.children[index], mode, groups, collector);
      }

   }

   /**
    * Does nothing by default.
    */
   public void clearLayout() {
   }
}
