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

    public static final void bindViewModel(ContentSlot2 contentSlot, ComposableLambda aVar, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(832919318);
        int i2 = (composerImpl.changedInstance(contentSlot) ? 4 : 2) | i | (composerImpl.changedInstance(aVar) ? 32 : 16);
        if ((i2 & 19) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Object composableKey = Composer.Companion.getEmpty();
            Object objQ = composerImpl.rememberedValue();
            // The factory lambda is created only while the stored slot holds i92.b, then stored,
            // so later passes reuse one instance.
            if (objQ == Composer.Companion.getEmpty()) {
                objQ = new ViewModelFactoryLambda(9);
                composerImpl.updateRememberedValue(objQ);
            }
            Function1 callback3 = (Function1) objQ;
            dbe storeOwner = em7.a(composerImpl);
            // No store owner is an error, not a skipped render.
            if (storeOwner == null) {
                IllegalStateHelper.throwIllegalStateMessage("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            s6b unchecked = r6b.a;
            jt6 orCreateKotlinClass = unchecked.b(ComposeViewModel.class);
            ic5 requestParameters = new ic5();
            requestParameters.b(unchecked.b(ComposeViewModel.class), callback3);
            // Creation extras come from a gv5 owner when available, else ul2.b.
            ComposeViewModel composeViewModel = (ComposeViewModel) klg.c(orCreateKotlinClass, storeOwner, requestParameters.d(), storeOwner instanceof gv5 ? ((gv5) storeOwner).getDefaultViewModelCreationExtras() : ul2.b, composerImpl);
            WeakSlotHolder weakSlotHolder = new WeakSlotHolder(0);
            // Held weakly so the ViewModel does not keep the slot alive.
            weakSlotHolder.slotRef = new WeakReference(contentSlot);
            VarHandle.storeStoreFence();
            composeViewModel.slotHolder = weakSlotHolder;
            // Moves the slot's flags from bits 1-3 to bits 7-9 and keeps the content's bits 4-6.
            // Example: i2 = 20 gives 256 | 16 = 272.
            contentSlot.render(composeViewModel.state, aVar, composerImpl, (i2 << 6) & 896 | i2 & 112);
        }
        ScopeUpdateScope recomposeScopeT = composerImpl.endRestartGroup();
        if (recomposeScopeT != null) {
            ComposableLambdaDispatch dispatch = new ComposableLambdaDispatch(12);
            dispatch.secondCapture = contentSlot;
            dispatch.firstCapture = aVar;
            VarHandle.storeStoreFence();
            recomposeScopeT.updateScope(dispatch);
        }
    }

    /**
     * Without a prior error, a close failure propagates. With one, the close failure is passed to
     * a3g.b with th and is not rethrown here. Anything thrown leaves unchecked.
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
     * size() is only the starting capacity. Fewer elements give a trimmed copy, more make it grow.
     * An empty collection returns the shared EMPTY_ARRAY.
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
        int i = 0;
        while (true) {
            int i2 = i + 1;
            objArrCopyOf[i] = it.next();
            if (i2 >= objArrCopyOf.length) {
                if (!it.hasNext()) {
                    return objArrCopyOf;
                }
                // Grow by half when the collection has more elements than its reported size.
                int i3 = (i2 * 3) + 1 >>> 1;
                // Growth overflowed: cap at 2147483645, and give up once that is reached. Example:
                // from 10 the next size is 31 >>> 1 = 15.
                if (i3 <= i2) {
                    i3 = 2147483645;
                    if (i2 >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                objArrCopyOf = Arrays.copyOf(objArrCopyOf, i3);
            } else if (!it.hasNext()) {
                return Arrays.copyOf(objArrCopyOf, i2);
            }
            i = i2;
        }
    }

    /**
     * Fills objArr in place when it is big enough, else makes an array of the same component type.
     * A null after the last element marks the end when objArr has room.
     */
    public static final Object[] toTypedArray(Collection collection, Object[] objArr) {
        int collectionSizeOrDefault = collection.size();
        if (collectionSizeOrDefault == 0) {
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
            Object objNewInstance = Array.newInstance(objArr.getClass().getComponentType(), collectionSizeOrDefault);
            objNewInstance.getClass();
            objArr2 = (Object[]) objNewInstance;
        }
        int i = 0;
        while (true) {
            int i2 = i + 1;
            objArr2[i] = it.next();
            if (i2 >= objArr2.length) {
                if (!it.hasNext()) {
                    return objArr2;
                }
                // Same half-again growth and cap as in toArray.
                int i3 = (i2 * 3) + 1 >>> 1;
                if (i3 <= i2) {
                    i3 = 2147483645;
                    if (i2 >= 2147483645) {
                        throw new OutOfMemoryError();
                    }
                }
                objArr2 = Arrays.copyOf(objArr2, i3);
            } else if (!it.hasNext()) {
                // A grown array is trimmed. objArr is returned as passed, with a null after the
                // data; i2 is below its length here.
                if (objArr2 != objArr) {
                    return Arrays.copyOf(objArr2, i2);
                }
                objArr[i2] = null;
                return objArr;
            }
            i = i2;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
