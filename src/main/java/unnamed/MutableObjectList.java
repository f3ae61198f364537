/*
 * Stores objects in a growable array with an explicit element count, and gives indexed access,
 * insertion and removal with bounds checks. Each mutating method first calls ensureMutable and
 * then bumps modCount. A shared EMPTY instance has its mutable flag cleared.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableObjectList extends BaseMutableList implements RandomAccess {
  /**
   * The backing array; only indexes below size hold list elements, and its length is the current
   * capacity.
   */
  public Object[] elements;
  public int size;

  public MutableObjectList() {
    this(new Object[10], 0);
  }

  private MutableObjectList(Object[] arr, int size) {
    this.elements = arr;
    this.size = size;
  }

  @Override
  public final boolean add(Object element) {
    this.ensureMutable();
    int size = this.size;
    Object[] arr = this.elements;
    if (size == arr.length) {
      // When full, capacity 10 grows to 10*3/2 + 1 = 16; the +1 lets a zero-length array grow,
      // since 0*3/2 is 0.
      int newSize = size * 3 / 2;
      this.elements = Arrays.copyOf(arr, newSize + 1);
    }

    arr = this.elements;
    int slot = this.size++;
    arr[slot] = element;
    ++this.modCount;
    return true;
  }

  @Override
  public final void add(int index, Object element) {
    this.ensureMutable();
    // index may equal size, which appends at the end; anything outside 0..size is reported with
    // the Index/Size message.
    if (index >= 0 && index <= this.size) {
      Object[] arr = this.elements;
      int size = this.size;
      if (size < arr.length) {
        // Shifts the tail right by one in place to free index; size - index elements move.
        System.arraycopy(arr, index, arr, index + 1, size - index);
      } else {
        // Grow the array and leave a gap at index.
        Object[] newArr = new Object[BuilderUtils.scaleDivideAdd(size, 3, 2, 1)];
        System.arraycopy(arr, 0, newArr, 0, index);
        System.arraycopy(this.elements, index, newArr, index + 1, this.size - index);
        this.elements = newArr;
      }

      this.elements[index] = element;
      this.size = this.size + 1;
      ++this.modCount;
    } else {
      String message = indexErrorMessage(index);
      MultiTypeFactory.throwIndexOutOfBounds(message);
    }
  }

  public final void checkIndex(int index) {
    // Reads and replacements accept 0 through size - 1, which is stricter than insert, since
    // insert also accepts size.
    if (index < 0 || index >= this.size) {
      String message = indexErrorMessage(index);
      MultiTypeFactory.throwIndexOutOfBounds(message);
    }

  }

  @Override
  public final ProtoMutableList mutableCopyWithCapacity(int capacity) {
    // Capacity must be at least size so no element is cut off; the copy holds the same element
    // references in a new array.
    if (capacity >= this.size) {
      Object[] copy = Arrays.copyOf(this.elements, capacity);
      int size = this.size;
      MutableObjectList copyList = new MutableObjectList(copy, size);
      return copyList;
    } else {
      ListErrors.throwIllegalArgument();
      return null;
    }
  }

  public final String indexErrorMessage(int index) {
    return StringConcat.concat(35, index, this.size, "Index:", ", Size:");
  }

  @Override
  public final Object get(int index) {
    this.checkIndex(index);
    Object[] arr = this.elements;
    return arr[index];
  }

  @Override
  public final Object remove(int index) {
    this.ensureMutable();
    this.checkIndex(index);
    Object[] arr = this.elements;
    Object o = arr[index];
    int size = this.size;
    // Removing the last element needs no shift; otherwise the elements after index move left by
    // one.
    if (index < size - 1) {
      System.arraycopy(arr, index + 1, arr, index, size - index - 1);
    }

    --this.size;
    ++this.modCount;
    return o;
  }

  @Override
  public final Object set(int index, Object element) {
    this.ensureMutable();
    this.checkIndex(index);
    Object[] arr = this.elements;
    Object previous = arr[index];
    arr[index] = element;
    ++this.modCount;
    return previous;
  }

  static {
    // Built with a zero-length array, and its mutable flag is cleared after construction.
    MutableObjectList emptyList = new MutableObjectList(new Object[0], 0);
    EMPTY = emptyList;
    emptyList.mutable = false;
  }

  @Override
  public final int size() {
    return this.size;
  }

  public static final MutableObjectList EMPTY;
}
