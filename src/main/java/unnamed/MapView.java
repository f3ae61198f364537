/*
 * Gives a collection view over an ObjectMap whose behaviour depends on kind. Kind 0 treats
 * elements as Map.Entry pairs and matches both key and value. Any other kind tests and removes by
 * key. Both kinds reject add and forward clear and size to the map, so changes show in the map at
 * once.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;
import java.util.Map;

public final class MapView extends AbstractMapView {
   public final int kind;
   public final ObjectMap map;

   public MapView(int kind, ObjectMap map) {
      super(0);
      this.kind = kind;
      this.map = map;
   }

   @Override
   public final boolean add(Object element) {
      // Adding is unsupported in both kinds, so the map changes only through remove and clear.
      switch(this.kind) {
      case 0:
         Map.Entry entry = (Map.Entry)element;
         throw new UnsupportedOperationException();
      default:
         throw new UnsupportedOperationException();
      }
   }

   @Override
   public final void clear() {
      switch(this.kind) {
      case 0:
         this.map.clear();
         return;
      default:
         this.map.clear();
      }
   }

   @Override
   public final boolean contains(Object element) {
      boolean found;
      ObjectMap target;
      switch(this.kind) {
      case 0:
         found = false;
         // A non-entry is never contained in the entry view, so it yields false.
         if (element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)element;
            element = entry.getKey();
            target = this.map;
            Object value = target.get(element);
            // get returns null both for a missing key and for a null value, so a null value counts
            // only when containsKey confirms the key: (k, null) matches only if k is present and
            // mapped to null.
            if (value != null) {
               found = value.equals(entry.getValue());
            } else if (entry.getValue() == null && target.containsKey(entry.getKey())) {
               found = true;
            }
         }

         return found;
      default:
         target = this.map;
         return target.containsKey(element);
      }
   }

   @Override
   public final int getSize() {
      switch(this.kind) {
      case 0:
         return this.map.size;
      default:
         ObjectMap target = this.map;
         return target.size;
      }
   }

   @Override
   public final Iterator iterator() {
      switch(this.kind) {
      case 0:
         // Each of the eight pair elements points back at the outer iterator, which only then gets
         // its delegate over the map.
         EntryIterator entryIterator = new EntryIterator(0);
         ArrayElement[] elements = new ArrayElement[8];

         for(int index = 0; index < 8; ++index) {
            PairIterator element = new PairIterator();
            element.map = entryIterator;
            // Orders the element's field store before storing the element into the array.
            VarHandle.storeStoreFence();
            elements[index] = element;
         }

         entryIterator.delegate = new HashMapKeyIterator(this.map, elements);
         VarHandle.storeStoreFence();
         return entryIterator;
      default:
         ArrayElement[] valueElements = new ArrayElement[8];

         for(int index = 0; index < 8; ++index) {
            valueElements[index] = new ArrayElementValue(1);
         }

         return new HashMapValueIterator(this.map, valueElements);
      }
   }

   @Override
   public final boolean remove(Object element) {
      boolean removed;
      ObjectMap target;
      switch(this.kind) {
      case 0:
         removed = false;
         if (element instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)element;
            element = entry.getKey();
            Object value = entry.getValue();
            target = this.map;
            // Removes the pair only when the key is present with that value.
            removed = target.remove(element, value);
         }

         return removed;
      default:
         target = this.map;
         // Checks presence first so the result tells whether a key was removed.
         removed = target.containsKey(element);
         if (removed) {
            target.remove(element);
            return true;
         } else {
            return false;
         }
      }
   }
}
