package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * Java face of the kotlin.collections array extensions (ArraysKt) as the decompiled code calls
 * them. The copy forms keep the argument order of the outlined copyInto calls:
 * (destinationOffset, startIndex, endIndex, source, destination); copyInto itself is
 * (source, destinationOffset, startIndex, destination, endIndex).
 */
public final class ArrayHelper {
    private ArrayHelper() {
    }

    public static <T> ArrayList<T> toArrayList(T[] elements) {
        return new ArrayList<>(ArraysKt.asList(elements));
    }

    /** The non-null elements, in order. */
    public static <T> ArrayList<T> nonNullList(T[] elements) {
        return (ArrayList<T>) ArraysKt.filterNotNull(elements);
    }

    public static <T> boolean addAll(T[] elements, Collection<? super T> destination) {
        return destination.addAll(ArraysKt.asList(elements));
    }

    public static <T> boolean contains(T[] array, T element) {
        return ArraysKt.contains(array, element);
    }

    public static boolean contains(char[] array, char element) {
        return ArraysKt.contains(array, element);
    }

    public static boolean contains(int[] array, int element) {
        return ArraysKt.contains(array, element);
    }

    /** Index of element in array, or -1. */
    public static <T> int indexOf(T element, T[] array) {
        return ArraysKt.indexOf(array, element);
    }

    public static Integer getOrNull(int index, int[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    public static byte[] copyInto(byte[] source, int destinationOffset, int startIndex, byte[] destination, int endIndex) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static <T> T[] copy(int destinationOffset, int startIndex, int endIndex, T[] source, T[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static <T> T[] shiftObjects(int destinationOffset, int startIndex, int endIndex, T[] source, T[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    public static long[] shiftLongs(int destinationOffset, int startIndex, int endIndex, long[] source, long[] destination) {
        return ArraysKt.copyInto(source, destination, destinationOffset, startIndex, endIndex);
    }

    /**
     * joinToString with the default mask of the compiled call: bit 1 separator (", "), bit 2
     * prefix (""), bit 4 postfix (""), bit 32 transform (none).
     */
    public static <T> String joinToString(T[] array, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1<? super T, ? extends CharSequence> transform, int mask) {
        return ArraysKt.joinToString(array, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static List<Integer> toIntList(int[] array) {
        return ArraysKt.toList(array);
    }

    public static List<Long> toLongList(long[] array) {
        return ArraysKt.toList(array);
    }

    public static List<Float> toFloatList(float[] array) {
        return ArraysKt.toList(array);
    }

    public static List<Double> toDoubleList(double[] array) {
        return ArraysKt.toList(array);
    }

    public static List<Boolean> toBooleanList(boolean[] array) {
        return ArraysKt.toList(array);
    }
}
