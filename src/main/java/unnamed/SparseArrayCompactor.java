/*
 * Compacts an IntSparseArray in place, using the shared DELETED sentinel to mark removed values.
 */
package unnamed;

public abstract class SparseArrayCompactor {
   public static final int UNSET = 0;
   public static final Object DELETED = new Object();

   // moves the live entries to the front, dropping the deleted ones
   public static final void compact(IntSparseArray array) {
      int size = array.size;
      int[] keys = array.keys;
      Object[] values = array.values;
      int index = 0;

      int kept;
      for(kept = index; index < size; ++index) {
         Object value = values[index];
         if (value != DELETED) {
            if (index != kept) {
               keys[kept] = keys[index];
               values[kept] = value;
               // Clearing the vacated slot releases the moved reference. For example, [A, DELETED,
               // B] becomes [A, B, null] with size 2.
               values[index] = null;
            }

            ++kept;
         }
      }

      // With the first size slots now free of DELETED, the garbage flag is cleared until the next
      // deletion.
      array.garbage = false;
      array.size = kept;
   }
}
