/*
 * Keeps floats unboxed in a growable array, with size counting the used prefix, while presenting
 * them as a List of Float through AbstractProtoList. Each mutator calls ensureMutable before
 * touching data, then shifts or copies within the array and replaces it with a new one when it is
 * full. Index failures are raised through MultiTypeFactory with an Index/Size message. A bulk add
 * from another FloatArrayList copies its array in one step; any other collection goes element by
 * element through the superclass.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractProtoList implements RandomAccess, GrowableList {
	/**
	 * Backing array; only indices below size hold list elements, and its length is the current
	 * capacity.
	 */
	public float[] data;
	public int size;

	static {
		new FloatArrayList(new float[0], 0).isMutable = false;
	}

	/**
	 * Takes the array as given without copying it, so size must not exceed data.length.
	 */
	private FloatArrayList(float[] data, int size) {
		this.data = data;
		this.size = size;
	}

	@Override
	public final boolean add(Object obj) {
		// Unboxing throws NullPointerException for null and ClassCastException for a non-Float,
		// before anything is changed.
		addFloat(((Float) obj).floatValue());
		return true;
	}

	public FloatArrayList() {
		this(new float[10], 0);
	}

	@Override
	public final void add(int i, Object obj) {
		float f = ((Float) obj).floatValue();
		ensureMutable();
		// Valid insert positions run from 0 to size inclusive; inserting at size appends. Anything
		// else falls through to the throw below.
		if (i >= 0) {
			int i2 = this.size;
			if (i <= i2) {
				float[] fArr = this.data;
				// With spare capacity, the tail shifts right by one in place to open a gap at i.
				if (i2 < fArr.length) {
					System.arraycopy(fArr, i, fArr, i + 1, i2 - i);
				} else {
					// When full, a new array is sized by scaleDivideAdd from the current size, and
					// the prefix and tail are copied around the gap at i in a single pass.
					float[] fArr2 = new float[BuilderUtils.scaleDivideAdd(i2, 3, 2, 1)];
					System.arraycopy(fArr, 0, fArr2, 0, i);
					System.arraycopy(this.data, i, fArr2, i + 1, this.size - i);
					this.data = fArr2;
				}
				this.data[i] = f;
				this.size++;
				this.modCount++;
				return;
			}
		}
		MultiTypeFactory.throwIndexOutOfBounds(BuilderUtils.concatIntPair(i, this.size, "Index:", ", Size:"));
	}

	@Override
	public final boolean addAll(Collection collection) {
		ensureMutable();
		Charset charset = CharsetHolder.CHARSET;
		// getClass forces a NullPointerException on a null collection before any work is done.
		collection.getClass();
		if (!(collection instanceof FloatArrayList)) {
			return super.addAll(collection);
		}
		FloatArrayList floatArrayList = (FloatArrayList) collection;
		int i = floatArrayList.size;
		// An empty source returns false and leaves size and modCount untouched.
		if (i == 0) {
			return false;
		}
		int i2 = this.size;
		// The sum is checked before adding so that size plus the other size cannot wrap past
		// Integer.MAX_VALUE; such a request throws OutOfMemoryError instead.
		if (Integer.MAX_VALUE - i2 >= i) {
			int i3 = i2 + i;
			float[] fArr = this.data;
			// Grows to exactly the combined size, leaving no headroom for later adds.
			if (i3 > fArr.length) {
				this.data = Arrays.copyOf(fArr, i3);
			}
			System.arraycopy(floatArrayList.data, 0, this.data, this.size, floatArrayList.size);
			this.size = i3;
			this.modCount++;
			return true;
		}
		throw new OutOfMemoryError();
	}

	public final void addFloat(float f) {
		ensureMutable();
		int i = this.size;
		float[] fArr = this.data;
		// Only a completely full array is replaced; the element is then written at the old size
		// and size advances by one.
		if (i == fArr.length) {
			float[] fArr2 = new float[BuilderUtils.scaleDivideAdd(i, 3, 2, 1)];
			System.arraycopy(fArr, 0, fArr2, 0, i);
			this.data = fArr2;
		}
		float[] fArr3 = this.data;
		int i2 = this.size;
		this.size = i2 + 1;
		fArr3[i2] = f;
	}

	@Override
	public final boolean contains(Object obj) {
		return indexOf(obj) != -1;
	}

	@Override
	public final MutableProtoList mutableCopyWithCapacity(int i) {
		// The requested capacity must cover every current element. The copy gets its own array, so
		// later changes to either list do not reach the other.
		if (i >= this.size) {
			return new FloatArrayList(Arrays.copyOf(this.data, i), this.size);
		}
		IllegalStateHelper.throwIllegalArgument();
		return null;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// Other kinds of lists are compared by the superclass's element-wise rules.
		if (!(obj instanceof FloatArrayList)) {
			return super.equals(obj);
		}
		FloatArrayList floatArrayList = (FloatArrayList) obj;
		if (this.size != floatArrayList.size) {
			return false;
		}
		float[] fArr = floatArrayList.data;
		for (int i = 0; i < this.size; i++) {
			// Comparing bit patterns makes NaN equal NaN and keeps 0.0f and -0.0f apart, which
			// matches hashCode.
			if (Float.floatToIntBits(this.data[i]) != Float.floatToIntBits(fArr[i])) {
				return false;
			}
		}
		return true;
	}

	public final void checkIndex(int i) {
		if (i < 0 || i >= this.size) {
			MultiTypeFactory.throwIndexOutOfBounds(BuilderUtils.concatIntPair(i, this.size, "Index:", ", Size:"));
		}
	}

	@Override
	public final Object get(int i) {
		checkIndex(i);
		return Float.valueOf(this.data[i]);
	}

	@Override
	public final int hashCode() {
		int i = 1;
		for (int i2 = 0; i2 < this.size; i2++) {
			// Uses the List hash formula on raw float bits; for example, the list [0.0f] hashes to
			// 1*31+0 = 31.
			i = (i * 31) + Float.floatToIntBits(this.data[i2]);
		}
		return i;
	}

	@Override
	public final int indexOf(Object obj) {
		if (!(obj instanceof Float)) {
			return -1;
		}
		float floatValue = ((Float) obj).floatValue();
		int size = this.size;
		for (int i = 0; i < size; i++) {
			// Uses ==, unlike equals, so a NaN is never found and -0.0f matches a stored 0.0f.
			if (this.data[i] == floatValue) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public final Object remove(int i) {
		ensureMutable();
		checkIndex(i);
		float[] fArr = this.data;
		float f = fArr[i];
		int i2 = this.size;
		// Removing the last element needs no shift; otherwise the tail moves left by one over
		// index i.
		if (i < i2 - 1) {
			System.arraycopy(fArr, i + 1, fArr, i, (i2 - i) - 1);
		}
		this.size--;
		this.modCount++;
		return Float.valueOf(f);
	}

	@Override
	public final void removeRange(int i, int i2) {
		ensureMutable();
		// Only the order of the bounds is checked. For example, size 5 and range [1,3) moves the
		// two elements from index 3 to index 1 and leaves size 3; an empty range still bumps
		// modCount.
		if (i2 >= i) {
			float[] fArr = this.data;
			System.arraycopy(fArr, i2, fArr, i, this.size - i2);
			this.size -= i2 - i;
			this.modCount++;
			return;
		}
		MultiTypeFactory.throwIndexOutOfBounds("toIndex < fromIndex");
	}

	@Override
	public final Object set(int i, Object obj) {
		// Replacement is not a structural change, so modCount is left alone; the old value is
		// returned boxed.
		float f = ((Float) obj).floatValue();
		ensureMutable();
		checkIndex(i);
		float[] fArr = this.data;
		float f2 = fArr[i];
		fArr[i] = f;
		return Float.valueOf(f2);
	}

	@Override
	public final int size() {
		return this.size;
	}
}
