/*
 * Kotlin-style helpers for closing resources and copying collections into arrays. closeSafely
 * closes a resource and, when a primary Throwable is given, attaches any close failure to it;
 * closeFinally only delegates. toArray and toTypedArray size their array from size() but copy by
 * iterating, so they handle an iterator that yields more or fewer elements than reported.
 */
package unnamed;

import java.io.Closeable;
import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;

public abstract class CloseableUtils {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    /**
     * With th null, a close failure propagates. With th set, the failure is added to th as
     * suppressed and nothing is thrown here. sneakyThrow lets a checked IOException escape without
     * a throws clause.
     */
    public static final void closeSafely(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                } catch (Throwable th2) {
                    kotlin.ExceptionsKt.addSuppressed(th, th2);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void closeFinally(Closeable closeable, Throwable th) {
        closeSafely(closeable, th);
    }

    /**
     * Returns the shared EMPTY_ARRAY, not a new array, when the size is 0 or the iterator is
     * already exhausted.
     */
    public static final Object[] toArray(Collection collection) {
        int collectionSizeOrDefault = collection.size();
        if (collectionSizeOrDefault == 0) {
            return EMPTY_ARRAY;
        }
        Iterator it = collection.iterator();
        if (!it.hasNext()) {
            return EMPTY_ARRAY;
        }
        Object[] objArrCopyOf = new Object[collectionSizeOrDefault];
        int index = 0;
        // If the iterator ends early, the array is trimmed to count. For example, when size()
        // reports 4 and only 2 elements arrive, a length-2 copy is returned.
        while (true) {
            int count = index + 1;
            objArrCopyOf[index] = it.next();
            if (count >= objArrCopyOf.length) {
                if (!it.hasNext()) {
                    return objArrCopyOf;
                }
                // Grow by half when the collection has more elements than its reported size.
                int newSize = (count * 3) + 1 >>> 1;
                // For count 4, (4*3+1)>>>1 = 6. If count*3 overflows, the result is not above
                // count, so the size is clamped to 2147483645, and OutOfMemoryError is thrown once
                // count has reached that cap.
                if (newSize <= count) {
                    newSize = 2147483645;
                    if (count >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                objArrCopyOf = Arrays.copyOf(objArrCopyOf, newSize);
            } else if (!it.hasNext()) {
                return Arrays.copyOf(objArrCopyOf, count);
            }
            index = count;
        }
    }

    /**
     * Follows the Collection.toArray(T[]) contract: it fills objArr when the collection fits and
     * otherwise allocates a new array.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] objArr) {
        int collectionSizeOrDefault = collection.size();
        if (collectionSizeOrDefault == 0) {
            // Empty input returns objArr itself, with a null marking the end of data in slot 0.
            if (objArr.length > 0) {
                objArr[0] = null;
            }
            return objArr;
        }
        Iterator it = collection.iterator();
        if (!it.hasNext()) {
            if (objArr.length > 0) {
                objArr[0] = null;
            }
            return objArr;
        }
        Object[] objArr2;
        if (collectionSizeOrDefault <= objArr.length) {
            objArr2 = objArr;
        } else {
            // The new array keeps objArr's runtime component type, so a String[] argument yields a
            // String[].
            Object objNewInstance = Array.newInstance(objArr.getClass().getComponentType(), collectionSizeOrDefault);
            objNewInstance.getClass();
            objArr2 = (Object[]) objNewInstance;
        }
        int index = 0;
        while (true) {
            int count = index + 1;
            objArr2[index] = it.next();
            if (count >= objArr2.length) {
                if (!it.hasNext()) {
                    return objArr2;
                }
                int newSize = (count * 3) + 1 >>> 1;
                if (newSize <= count) {
                    newSize = 2147483645;
                    if (count >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                objArr2 = Arrays.copyOf(objArr2, newSize);
            } else if (!it.hasNext()) {
                // A grown array is trimmed. objArr is returned as passed, with a null after the
                // data; count is below its length here.
                if (objArr2 != objArr) {
                    return Arrays.copyOf(objArr2, count);
                }
                objArr[count] = null;
                return objArr;
            }
            index = count;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
