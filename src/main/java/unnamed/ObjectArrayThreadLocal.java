/*
 * Gives each thread its own Object array of a fixed size, created on that thread's first get.
 */
package unnamed;

public final class ObjectArrayThreadLocal extends ThreadLocal {
    public final int size;

    public ObjectArrayThreadLocal(int size) {
        this.size = size;
    }

    @Override
    public final Object initialValue() {
        // A size of 0 yields an empty array, and a negative size throws NegativeArraySizeException
        // on the first get.
        return new Object[this.size];
    }
}
