/*
 * Hash and equality helpers for object arrays that treat null elements as absent, so arrays
 * differing only in where or how many nulls they hold hash and compare alike. A null array acts as
 * empty. Class loading also looks up two charsets and creates a shared lock object.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class NullSkippingArrays {
    public static final Object lock;

    static {
        Charset.forName("UTF-8");
        Charset.forName("ISO-8859-1");
        lock = new Object();
    }

    /**
     * Uses the 31-multiplier fold but starts from 0 and skips nulls. For example, [a, null, b]
     * gives a.hashCode() * 31 + b.hashCode(), the same as [a, b].
     */
    public static int hashCodeIgnoringNulls(Object[] array) {
        int length;
        if (array == null) {
            length = 0;
        } else {
            length = array.length;
        }
        int hash = 0;
        for (int index = 0; index < length; index++) {
            Object element = array[index];
            if (element != null) {
                hash = (hash * 31) + element.hashCode();
            }
        }
        return hash;
    }

    /**
     * Walks both arrays with separate indices, skipping nulls in each before comparing. They are
     * equal once both run out together, and unequal if only one does. For example, [null, x]
     * equals [x, null].
     */
    public static boolean arraysEqualIgnoringNulls(Object[] first, Object[] second) {
        int firstLength;
        if (first == null) {
            firstLength = 0;
        } else {
            firstLength = first.length;
        }
        int secondLength;
        if (second == null) {
            secondLength = 0;
        } else {
            secondLength = second.length;
        }
        int firstIndex = 0;
        int secondIndex = 0;
        while (true) {
            if (firstIndex < firstLength && first[firstIndex] == null) {
                firstIndex++;
            } else {
                while (secondIndex < secondLength && second[secondIndex] == null) {
                    secondIndex++;
                }
                boolean end1 = firstIndex >= firstLength;
                boolean end2 = secondIndex >= secondLength;
                if (end1 && end2) {
                    return true;
                }
                if (end1 != end2) {
                    return false;
                }
                if (first[firstIndex].equals(second[secondIndex])) {
                    firstIndex++;
                    secondIndex++;
                } else {
                    return false;
                }
            }
        }
    }
}
