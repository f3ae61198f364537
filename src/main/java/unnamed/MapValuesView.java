/*
 * Collection view over the values of a map, where kind 0 backs it with a kotlin MapBuilder and any
 * other kind with an ObjectMap. Size, contains, iterator and clear forward to the map, add always
 * throws, and for kind 0 remove, removeAll and retainAll first call c() on the builder. Bulk
 * removals fall to AbstractCollection, which removes through the iterator.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.builders.MapBuilder;

public final class MapValuesView extends AbstractCollection implements Collection, MutableCollectionMarker {
   public final Object backing;
   /**
    * backing must be the type that kind selects, or the casts below throw ClassCastException.
    */
   public final int kind;

   public MapValuesView(Object backing, int kind) {
      super();
      this.kind = kind;
      this.backing = backing;
   }

   @Override
   public final boolean add(Object element) {
      switch (this.kind) {
         case 0:
            throw new UnsupportedOperationException();
         default:
            throw new UnsupportedOperationException();
      }
   }

   @Override
   public boolean addAll(Collection elements) {
      switch (this.kind) {
         case 0:
            elements.getClass();
            throw new UnsupportedOperationException();
         default:
            return super.addAll(elements);
      }
   }

   @Override
   public final void clear() {
      switch (this.kind) {
         case 0:
            ((MapBuilder)this.backing).clear();
            break;
         default:
            ((ObjectMap)this.backing).clear();
      }

   }

   @Override
   public final boolean contains(Object element) {
      switch (this.kind) {
         case 0:
            return ((MapBuilder)this.backing).containsValue(element);
         default:
            return ((ObjectMap)this.backing).containsValue(element);
      }
   }

   @Override
   public boolean isEmpty() {
      switch (this.kind) {
         case 0:
            return ((MapBuilder)this.backing).isEmpty();
         default:
            // AbstractCollection.isEmpty tests size(), which here reads the ObjectMap count.
            return super.isEmpty();
      }
   }

   @Override
   public final Iterator iterator() {
      int kind = this.kind;
      Object backing = this.backing;
      Iterator iterator;
      switch (kind) {
         case 0:
            MapBuilder builder = (MapBuilder)backing;
            builder.getClass();
            iterator = new MapBuilderIterator(builder, 2);
            break;
         default:
            ObjectMap map = (ObjectMap)backing;
            // A fresh array of eight elements is built on each call and handed to the iterator.
            ArrayElement[] elements = new ArrayElement[8];

            for(int index = 0; index < 8; ++index) {
               elements[index] = new MapValueElement(2);
            }

            iterator = new ObjectMapValuesIterator(map, elements);
      }

      return iterator;
   }

   @Override
   public boolean remove(Object element) {
      switch (this.kind) {
         case 0:
            MapBuilder builder = (MapBuilder)this.backing;
            builder.c();
            // A negative result from i means no equal value, so nothing changes; otherwise that
            // one entry is removed through m.
            int index = builder.i(element);
            if (index < 0) {
               return false;
            } else {
               builder.m(index);
               return true;
            }
         default:
            // AbstractCollection removes only the first equal value it meets, through the
            // iterator.
            return super.remove(element);
      }
   }

   @Override
   public boolean removeAll(Collection elements) {
      switch (this.kind) {
         case 0:
            elements.getClass();
            ((MapBuilder)this.backing).c();
            return super.removeAll(elements);
         default:
            return super.removeAll(elements);
      }
   }

   @Override
   public boolean retainAll(Collection elements) {
      switch (this.kind) {
         case 0:
            elements.getClass();
            ((MapBuilder)this.backing).c();
            return super.retainAll(elements);
         default:
            return super.retainAll(elements);
      }
   }

   @Override
   public final int size() {
      switch (this.kind) {
         case 0:
            // Reads the size fields directly rather than counting entries.
            return ((MapBuilder)this.backing).i;
         default:
            return ((ObjectMap)this.backing).count;
      }
   }
}
