/*
 * Adapts Kotlin's CollectionsKt extensions to plain static calls, nearly all by forwarding to the
 * stdlib, with the receiver first or, where a method takes an int, the int first. The join methods
 * rebuild Kotlin's default-argument bitmask by hand. joinToString shifts its mask left one bit so
 * that it lines up with joinTo, whose bit 0 is the buffer. The zip, containsAny and reverse-index
 * helpers do their own looping or arithmetic. No state is kept, so any call order works.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Java face of Kotlin's collection extensions (kotlin.collections.CollectionsKt) as the decompiled
 * callers use them: receiver first (or an int index/count first where R8 put it there), and for
 * joinToString/joinTo the compiled default-mask shape (bit 0 = separator ... bit 5 = transform),
 * which Java can't call on the stdlib's synthetic $default bridges.
 */
public final class CollectionJoiner {
    /**
     * Static helpers only, so no instance is ever made.
     */
    private CollectionJoiner() {
    }

    // --- join ---

    /** joinToString(separator, prefix, postfix, transform) with the Kotlin default mask (limit/truncated always defaulted). */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // Shifting by one turns joinToString's bits (0 separator, 1 prefix, 2 postfix, 5
        // transform) into joinTo's bits 1, 2, 3 and 6. Example: mask 62 becomes 124, which
        // defaults prefix, postfix and transform but keeps the separator.
        return joinTo(iterable, new StringBuilder(), separator, prefix, postfix, transform, mask << 1).toString();
    }

    /** Same as {@link #joinToString}. */
    public static String join(Iterable iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        // Takes the joinToString mask layout unshifted, not the joinTo one.
        return joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    /** joinTo(buffer, separator, prefix, postfix, transform) with the Kotlin default mask (bit 0 = buffer). */
    public static Appendable joinTo(Iterable iterable, Appendable buffer, CharSequence separator,
            CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // Bit 0 (buffer) is never read because a buffer is always passed; a set bit replaces the
        // caller's argument, whatever it was.
        if ((mask & 2) != 0) separator = ", ";
        if ((mask & 4) != 0) prefix = "";
        if ((mask & 8) != 0) postfix = "";
        // Bits 16 and 32 (limit, truncated) are ignored: limit is always -1, meaning no limit, and
        // "..." is never used.
        if ((mask & 64) != 0) transform = null;
        // Returns the same buffer it was given, after appending to it.
        return CollectionsKt.joinTo(iterable, buffer, separator, prefix, postfix, -1, "...", transform);
    }

    /** flatten(): the elements of each nested iterable, in order. */
    public static List joinAll(Iterable iterables) {
        // Each element must itself be an Iterable; the stdlib casts it.
        return CollectionsKt.flatten(iterables);
    }

    // --- element access ---

    public static Object first(Iterable iterable) {
        // The stdlib's first throws NoSuchElementException on an empty input; the firstOrNull
        // overloads return null instead.
        return CollectionsKt.first(iterable);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object firstItem(List list) {
        return CollectionsKt.first(list);
    }

    /**
     * Null is also returned when the first element itself is null.
     */
    public static Object firstOrNull(Iterable iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    public static Object last(Iterable iterable) {
        return CollectionsKt.last(iterable);
    }

    /** list.getOrNull(index). */
    public static Object getOrNull(int index, List list) {
        // Index comes first; a negative or too large index gives null, not an exception.
        return CollectionsKt.getOrNull(list, index);
    }

    /** The stdlib's ReversedList index mapping: element index in a reversed view to the source index. */
    public static int reverseElementIndex(int index, List list) {
        // For an empty list lastIndex is -1, so every index throws.
        int lastIndex = CollectionsKt.getLastIndex(list);
        // Example: size 4, lastIndex 3; index 1 maps to 2 and index 3 maps to 0.
        if (index >= 0 && index <= lastIndex) {
            return lastIndex - index;
        }
        throw new IndexOutOfBoundsException("Element index " + index + " must be in range [0.." + lastIndex + "].");
    }

    /** The stdlib's ReversedList position mapping (for iterators, 0..size). */
    public static int reversePositionIndex(int index, List list) {
        // Positions run 0..size inclusive, one more than element indices. Example: size 4,
        // position 0 gives 4 and position 4 gives 0.
        int size = list.size();
        if (index >= 0 && index <= size) {
            return size - index;
        }
        throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + size + "].");
    }

    // --- plus ---

    public static ArrayList plus(Collection collection, Iterable elements) {
        // Copying first means the caller's collection is never modified.
        ArrayList result = new ArrayList(collection);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    public static ArrayList plus(Iterable iterable, Iterable elements) {
        // The receiver is copied element by element, since an Iterable has no size to presize
        // from.
        ArrayList result = new ArrayList();
        CollectionsKt.addAll(result, iterable);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    public static ArrayList plus(Iterable iterable, Object element) {
        ArrayList result = new ArrayList();
        CollectionsKt.addAll(result, iterable);
        result.add(element);
        return result;
    }

    public static List concat(Collection collection, Iterable elements) {
        return plus(collection, elements);
    }

    /** collection + element. */
    public static List append(Object element, Collection collection) {
        // The element is the first argument but ends up last in the new list.
        return CollectionsKt.plus(collection, element);
    }

    // --- transforms ---

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Sequence toSequence(Iterable iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    /** drop(n). */
    public static List drop(int n, Iterable iterable) {
        // Count comes first; a negative n makes the stdlib throw IllegalArgumentException.
        return CollectionsKt.drop(iterable, n);
    }

    /** take(n). */
    public static List sliceList(int n, Iterable iterable) {
        // Takes the first n elements, so n larger than the size returns all of them.
        return CollectionsKt.take(iterable, n);
    }

    public static List sortedBy(Iterable iterable, final Function1 selector) {
        // Selector results must be Comparable; compareValues orders a null key before any other,
        // and sortedWith keeps equal keys in input order.
        return CollectionsKt.sortedWith(iterable, (Comparator) (a, b) ->
                ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b)));
    }

    public static ArrayList zip(Iterable first, Iterable second) {
        Iterator a = first.iterator();
        Iterator b = second.iterator();
        ArrayList result = new ArrayList();
        // Stops at the shorter input, so [1, 2, 3] with [a, b] gives two pairs and the 3 is
        // dropped.
        while (a.hasNext() && b.hasNext()) {
            result.add(new kotlin.Pair(a.next(), b.next()));
        }
        return result;
    }

    public static boolean containsAny(Iterable iterable, Collection other) {
        // Stops at the first match; an empty receiver returns false.
        for (Object element : iterable) {
            if (other.contains(element)) {
                return true;
            }
        }
        return false;
    }

    public static int[] toIntArray(Collection<Integer> collection) {
        // Unboxes each element, so a null element throws.
        return CollectionsKt.toIntArray(collection);
    }
}
