/*
 * Growable int array used as a stack that also holds records of three or four ints. pushTriple
 * stores offset pairs and quickSort orders triples in place. size counts single ints, not records,
 * so record indices step by 3 or 4.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
    public int[] data;
    public int size;

    public IntStack(int n) {
        this.data = new int[n];
    }

    public IntStack() {
        this.data = new int[10];
    }

    /**
     * Returns the top value, or the given default when the stack is empty.
     */
    public int peekOrDefault(int i) {
        int i2 = this.size - 1;
        return i2 >= 0 ? this.data[i2] : i;
    }

    /**
     * Precondition: the stack is not empty; there is no check here.
     */
    public int pop() {
        int[] iArr = this.data;
        int i = this.size - 1;
        this.size = i;
        return iArr[i];
    }

    public void push(int n) {
        int[] data = this.data;
        int size = this.size;
        // Doubling keeps pushes amortised constant; the minimum covers a stack built with
        // capacity 0.
        if (size >= data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, size + 1));
            this.data = data;
        }
        data[size] = n;
        this.size = size + 1;
    }

    public void pushTriple(int n, int n2, int n3) {
        int size = this.size;
        int[] data = this.data;
        // Grows when fewer than four free slots remain, doubling or taking at least size + 4.
        if (size + 3 >= data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, size + 4));
            this.data = data;
        }
        // The first two values are stored offset by the third; (2, 5, 10) stores 12, 15, 10.
        data[size] = (n + n3);
        data[size + 1] = (n2 + n3);
        data[size + 2] = n3;
        this.size = this.size + 3;
    }

    public void pushQuad(int n, int n2, int n3, int n4) {
        int size = this.size;
        int[] data = this.data;
        // Same growth rule as pushTriple, for four slots.
        if (size + 4 >= data.length) {
            data = Arrays.copyOf(data, Math.max(data.length * 2, size + 5));
            this.data = data;
        }
        data[size] = n;
        data[size + 1] = n2;
        data[size + 2] = n3;
        data[size + 3] = n4;
        this.size = this.size + 4;
    }

    /**
     * Sorts triples between the start indices start and end inclusive, using the last triple as the
     * pivot and ordering by first value, then second.
     */
    public void quickSort(int start, int end) {
        if (start < end) {
            // boundary marks the last triple known to sort at or before the pivot; it starts one
            // triple before start.
            int boundary = start - 3;
            for (int index = start; index < end; index += 3) {
                int[] iArr = this.data;
                int value = iArr[index];
                int pivot = iArr[end];
                // Triples are ordered by first value, then by second; the third value is ignored.
                if (value < pivot || (value == pivot && iArr[index + 1] <= iArr[end + 1])) {
                    boundary += 3;
                    swapTriples(boundary, index);
                }
            }
            // Puts the pivot just after the last smaller triple. Example with triples at 0, 3, 6
            // whose first values are 5, 1, 3: only index 3 moves, giving 1, 5, 3; this swap then
            // gives 1, 3, 5, and both recursive calls cover a single triple.
            swapTriples(boundary + 3, end);
            quickSort(start, boundary);
            // The right part starts one triple after the pivot, which was placed at boundary + 3.
            quickSort(boundary + 6, end);
        }
    }

    /**
     * Swaps the three consecutive ints starting at first with those starting at second.
     */
    public void swapTriples(int first, int second) {
        int[] iArr = this.data;
        int i3 = iArr[first];
        iArr[first] = iArr[second];
        iArr[second] = i3;
        int i4 = first + 1;
        int i5 = second + 1;
        int i6 = iArr[i4];
        iArr[i4] = iArr[i5];
        iArr[i5] = i6;
        int i7 = first + 2;
        int i8 = second + 2;
        int i9 = iArr[i7];
        iArr[i7] = iArr[i8];
        iArr[i8] = i9;
    }
}
