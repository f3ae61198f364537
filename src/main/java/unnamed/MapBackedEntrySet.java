/*
 * Presents the entries of the map from backingMap() as a set, so every read and write goes
 * straight through to that map. An entry counts as present only when the map holds its key with an
 * equal value, and removal drops that key. removeAll and retainAll try the superclass first and
 * fall back to per-entry work when it throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public abstract class MapBackedEntrySet extends com.google.common.collect.x {
   public abstract Map backingMap();

   public final void clear() {
      this.backingMap().clear();
   }

   public boolean contains(Object object) {
      if (object instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)object;
         Object key = entry.getKey();
         Map map = this.backingMap();
         map.getClass();

         // A map may reject a foreign key; that counts as absent.
         Object value;
         try {
            value = map.get(key);
         } catch (ClassCastException e) {
            value = null;
         } catch (NullPointerException e) {
            value = null;
         }

         // A null value matches only if containsKey confirms the key, which tells a key mapped to
         // null apart from a missing one.
         if (Objects.equals(value, entry.getValue()) && (value != null || this.backingMap().containsKey(key))) {
            return true;
         }
      }

      return false;
   }

   public final boolean isEmpty() {
      return this.backingMap().isEmpty();
   }

   public boolean remove(Object object) {
      // Matching the full entry first means an entry with the right key but another value leaves
      // the map untouched.
      if (this.contains(object) && object instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)object;
         return this.backingMap().keySet().remove(entry.getKey());
      }

      return false;
   }

   public final boolean removeAll(Collection collection) {
      boolean changed;
      try {
         collection.getClass();
         changed = super.removeAll(collection);
      } catch (UnsupportedOperationException e) {
         changed = false;
         Iterator iterator = collection.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            changed |= this.remove(element);
         }
      }

      return changed;
   }

   public final boolean retainAll(Collection collection) {
      boolean changed;
      try {
         collection.getClass();
         changed = super.retainAll(collection);
      } catch (UnsupportedOperationException e) {
         // Example: map {a=1, b=2} with [a=1, b=3] collects only key a, so b is removed and true
         // is returned.
         int size = collection.size();
         HashSet keys = new HashSet(CollectionUtils2.hashMapCapacity(size));
         Iterator iterator = collection.iterator();

         while(iterator.hasNext()) {
            Object element = iterator.next();
            if (this.contains(element) && element instanceof Map.Entry) {
               keys.add(((Map.Entry)element).getKey());
            }
         }

         changed = this.backingMap().keySet().retainAll(keys);
      }

      return changed;
   }

   public final int size() {
      return this.backingMap().size();
   }
}
