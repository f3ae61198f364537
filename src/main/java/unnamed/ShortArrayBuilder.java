/*
 * Grows a short array on demand and snapshots its first size entries into a ShortArrayValue.
 * setValue makes room and getIntValue reports the count, while callers write elements and size
 * directly.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Arrays;

public final class ShortArrayBuilder extends IntArrayBase {

  public short[] elements;
  public int size;

  public ShortArrayBuilder() {
  }

  @Override
  public final Object getValue() {
    // Copies only the first size entries, so later writes to elements do not change the returned
    // value.
    short[] result = Arrays.copyOf(elements, size);
    ShortArrayValue obj = new ShortArrayValue();
    obj.storage = result;
    VarHandle.storeStoreFence();
    return obj;
  }

  @Override
  public final void setValue(int minCapacity) {
    if (elements.length < minCapacity) {
      int doubledLength = elements.length * 2;
      // Example: with length 8, minCapacity 10 grows to 16 and minCapacity 20 grows to 20. size is
      // left unchanged.
      elements = Arrays.copyOf(elements, Math.max(minCapacity, doubledLength));
    }
  }

  @Override
  public final int getIntValue() {
    return size;
  }
}
