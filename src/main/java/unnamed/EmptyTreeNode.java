/*
 * Shared empty child sequence: dropping any count returns the same instance, and iterating yields
 * no elements.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyTreeNode implements ChildrenSequence, SequenceMarker {
   public static final EmptyTreeNode EMPTY = new EmptyTreeNode();

   @Override
   public final ChildrenSequence drop(int count) {
      return EMPTY;
   }

   @Override
   public final Iterator iterator() {
      return NoElementIterator.INSTANCE;
   }
}
