/*
 * Wraps an iterator of map entries and yields the value of each entry; any other element type
 * fails the cast.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator extends TransformingIterator {
   public MapValueIterator(Iterator iterator) {
      super(iterator);
   }

   @Override
   public final Object transform(Object element) {
      Map.Entry entry = (Map.Entry)element;
      return entry.getValue();
   }
}
