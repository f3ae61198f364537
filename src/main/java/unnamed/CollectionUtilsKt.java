/*
 * Static list helpers. Empty and one-element results become the shared EmptyList or an immutable
 * singleton, and factories copy or wrap varargs. The class also has a binary search over sorted
 * lists, flattening, size lookups and a builder for a Compose navigation controller. Several
 * methods call getClass() on an argument only so that a null argument throws NullPointerException
 * on entry.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.compose.ComposeNavGraphNavigator;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;

public abstract class CollectionUtilsKt {
    /**
     * Gives -1 for an empty list.
     */
    public static int lastIndex(List list) {
        list.getClass();
        return list.size() - 1;
    }

    /**
     * A list of size 0 becomes the shared EmptyList and a list of size 1 becomes an immutable
     * singleton. Larger lists are returned as the same object, not copied.
     */
    public static final List optimizeReadOnlyList(List list) {
        int i  = list.size();

        switch (i) {
          default:
                return list;
            case 1:
                return listOf(list.get(0));
            case 0:
                break;
        } 
        return EmptyList.INSTANCE;
    }

    // Reports toIndex values that are negative or beyond the given size.
    public static final void checkRangeBounds(int size, int toIndex) {
        if (toIndex >= 0) {
            if (toIndex <= size)
                return;
            // toIndex is between 0 and size here, so the check passes. For example, size 5 with
            // toIndex 5 returns, while toIndex 6 reaches the out-of-bounds report.
            MultiTypeFactory.throwIndexOutOfBounds(StringFormatter.formatTwoInts(toIndex, size, "toIndex (", ") is greater than size (", ")."));
            return;
        }
        // A negative toIndex goes to the illegal-argument path instead, with a message that treats
        // fromIndex as 0.
        Failures.throwIllegalArgument(StringFormat.format(toIndex, "fromIndex (0) is greater than toIndex (", ")."));
    }
    /**
     * The singleton list cannot be resized or written to.
     */
    public static List listOf(Object element) {
        List list = Collections.singletonList(element);
        list.getClass();
        return list;
    }

    public static ArrayList mutableListOf(Object... elements) {
        if (elements.length == 0)
            return new ArrayList();
        // The array is copied into the new list, so later writes to elements do not reach it.
        return new ArrayList((Collection) Arrays.asList(elements));
    }

    /**
     * Gives a one-element list, or the shared empty list when the element is null.
     */
    public static List listOfNotNull(Object element) {
        if (element != null) {
            return listOf(element);
        }
        return EmptyList.INSTANCE;

    }

    // Creates a navigator and registers its three default navigators.
    public static final NavHostController createFromContext(Context context) {

            NavHostController navigator2 = new NavHostController(context);

            NavigatorProvider listeners = navigator2.getNavigatorProvider();

            // The graph navigator is built with the provider it is registered in.
            listeners.addNavigator(new ComposeNavGraphNavigator(listeners));
            NavigatorProvider listeners2 = navigator2.getNavigatorProvider();

            listeners2.addNavigator(new ComposeNavigator());
            NavigatorProvider listeners3 = navigator2.getNavigatorProvider();

            listeners3.addNavigator(new DialogNavigator());
            return navigator2;
    }

    /**
     * A non-empty array is wrapped by Arrays.asList rather than copied. The list has a fixed size,
     * and writes to it or to the array show through in the other.
     */
    public static List listOfArray(Object... elements) {
        elements.getClass();
        if (elements.length > 0) {
            List list = Arrays.asList(elements);
            list.getClass();
            return list;
        }
        return EmptyList.INSTANCE;

    }

    public static ArrayList arrayListOf(Object... elements) {
        if (elements.length == 0)
            return new ArrayList();
        return new ArrayList((Collection) Arrays.asList(elements));
    }

    /**
     * Returns the exact size for a Collection. For any other Iterable it returns def without
     * iterating.
     */
    public static int collectionSizeOrDefault(int def, Iterable iterable) {
        iterable.getClass();
        return iterable instanceof Collection ? ((Collection)iterable).size() : def;
    }

    public static int sizeOrDefault(int def, Iterable iterable) {
        return collectionSizeOrDefault(def, iterable);
    }

    // Returns the index of the element, or -(insertion point + 1) if it is absent.
    public static int binarySearch(ArrayList list, Comparable element) {

        int i = 0;
        int j  = list.size() - 1;
        // This check always passes, because toIndex equals size and size is never negative.
        checkRangeBounds(list.size(), list.size());
        while (i <= j) {
            // The unsigned shift gives the right midpoint even when i + j overflows int.
            int k = i + j >>> 1;
            // The list must be sorted in ascending order. For example, searching [1, 3, 5] for 4
            // raises i to 2, then lowers j to 1, and returns -(2 + 1) = -3.
            int m = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) list.get(k), element);
            if (m < 0) {
                i = k + 1;
                continue;
           }
            if (m > 0) {
                j = k - 1;
                continue;
            }
            return k;
        }
        return -(i + 1);
    }

    /**
     * Each element must itself be an Iterable, or the cast fails. Inner elements are appended in
     * iteration order.
     */
    public static ArrayList flatten(Iterable iterable) {
        iterable.getClass();
        ArrayList arrayList
                = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext())
            kotlin.collections.CollectionsKt.addAll(arrayList, (Iterable)iterator.next());
        return arrayList;
    }

    // Freezes the builder; an empty builder yields the shared empty instance.
    public static  ListBuilder build(ListBuilder builder) {

        return (ListBuilder) kotlin.collections.CollectionsKt.build(builder);
    }

    /**
     * The builder starts with an initial capacity of 10.
     */
    public static ListBuilder createListBuilder() {
       return new ListBuilder(10);
    }

    /**
     * Both overflow helpers always throw, despite their void return type.
     */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
