/*
 * Walks a position index forward and backward, either over the elements of an Object[] or over one
 * value repeated at every position. The kind field, fixed at construction, picks the mode. The
 * value field must be set before the first next or previous call.
 */
package unnamed;

public final class ArrayListIterator extends IndexedListIterator {
    // 0: iterates over the Object[] held in value; otherwise every position yields value itself
    public final int kind;
    public Object value;

    public ArrayListIterator(int i, int i2, int i3) {
        super(i, i2);
        this.kind = i3;
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!hasNext()) {
                    ErrorThrower.throwNoSuchElement();
                    return null;
                }
                // Post-increment: with index 2 this returns value[2] and leaves index at 3, so a
                // following previous() returns the same element.
                int i = this.index;
                this.index = i + 1;
                return ((Object[]) this.value)[i];
            default:
                if (!hasNext()) {
                    ErrorThrower.throwNoSuchElement();
                    return null;
                }
                this.index++;
                return this.value;
        }
    }

    @Override
    public final Object previous() {
        switch (this.kind) {
            case 0:
                if (!hasPrevious()) {
                    ErrorThrower.throwNoSuchElement();
                    return null;
                }
                // Pre-decrement mirrors next(): from index 3 this reads value[2] and leaves index
                // at 2.
                int i = this.index - 1;
                this.index = i;
                return ((Object[]) this.value)[i];
            default:
                if (!hasPrevious()) {
                    ErrorThrower.throwNoSuchElement();
                    return null;
                }
                this.index--;
                return this.value;
        }
    }
}
