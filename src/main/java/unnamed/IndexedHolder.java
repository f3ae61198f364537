/*
 * A node holding an index fixed at construction and a target that can be set later.
 */
package unnamed;

public final class IndexedHolder implements SelfInvokingNode {
   public final int index;
   public NodeTarget target;

   public IndexedHolder(int index) {
      this.index = index;
   }
}
