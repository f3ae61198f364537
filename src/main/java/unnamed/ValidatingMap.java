/*
 * Sorted array map that checks every key before making the map immutable.
 */
package unnamed;

import java.util.Map;

public final class ValidatingMap extends SortedArrayMap {
  public ValidatingMap(int maxArraySize) {
    super(maxArraySize, null);
  }

  @Override
  public final void makeImmutable() {
    // The check runs only on the first call. Each key in both the array entries and the overflow
    // entries must be a non-null FieldKey, or the cast or getClass() throws before the map becomes
    // immutable.
    if (!this.isImmutable) {
      for (int i = 0; i < this.entryList.size(); i++) {
         ((FieldKey) this.getArrayEntryAt(i).getKey()).getClass();
      }

      for (Map.Entry entry : (Iterable<Map.Entry>) this.getOverflowEntries()) {
         ((FieldKey) entry.getKey()).getClass();
      }
   }

   super.makeImmutable();
  }
}
