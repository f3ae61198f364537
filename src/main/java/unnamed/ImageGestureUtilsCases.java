// Library-internal cases moved out of unnamed.ImageGestureUtils: copies of CameraX/guava Futures helpers (called only by CameraResultAggregator, ResultDeliverer and ListenableAdapter, CameraX copies nothing references) and kotlin-reflect ReflectJvmMapping lookups that no compiled code calls; they stay out of the build (README).
package unnamed;

import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextLayoutResult;
import kotlin.text.StringsKt;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import com.melronix.media.presentation.sending.model.CornerPosition;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

/**
 * Static helpers in two groups: future helpers that each fill a small holder object's fields,
 * fence, then hand the holder to FutureAdapter.getFuture or addListener; and reflection lookups
 * that map a Java Method, Field, Constructor or member back to a Kotlin counterpart, returning
 * null when none matches.
 */
abstract class ImageGestureUtilsCases {
    /**
     * An already-done future is returned as is, with no wrapper made; only a pending one gets a
     * FutureResolver of kind 0 holding it.
     */
    public static ListenableFuture2 detachCancellation(ListenableFuture2 future) {
        Objects.requireNonNull(future);
        if (future.isDone()) {
            return future;
        }
        FutureResolver resolver = new FutureResolver(0);
        resolver.future = future;
        // The store-store fence keeps the write of resolver.future ordered before the resolver is
        // published, so any thread that receives the resolver also sees its future field set.
        VarHandle.storeStoreFence();
        return FutureAdapter.getFuture(resolver);
    }

    public static void addCallback(ListenableFuture2 future, CallbackToFutureAdapter.Completer completer) {
        // Passing true means a cancellation listener holding the source future is also registered
        // on the completer.
        addCallbackInternal(true, future, completer, androidx.camera.core.impl.utils.executor.a.a());
    }

    /**
     * All three arguments are null-checked first, so a null fails before any listener is attached;
     * the completion callback is attached before the cancellation listener.
     */
    public static void addCallbackInternal(boolean propagateCancellation, ListenableFuture2 future, CallbackToFutureAdapter.Completer completer, CallbackExecutor executor) {
        Objects.requireNonNull(future);
        Objects.requireNonNull(completer);
        Objects.requireNonNull(executor);
        CompleterCallback callback = new CompleterCallback(1);
        callback.completer = completer;
        VarHandle.storeStoreFence();
        addCallbackWithExecutor(future, callback, executor);
        if (propagateCancellation) {
            DispatchRunnable4 dispatchRunnable4 = new DispatchRunnable4(22);
            dispatchRunnable4.future = future;
            VarHandle.storeStoreFence();
            completer.addCancellationListener(dispatchRunnable4, androidx.camera.core.impl.utils.executor.a.a());
        }
    }

    /**
     * The input is copied into a new ArrayList, so later changes to the caller's list do not reach
     * the CombinedFuture; the false flag is the only difference from successfulAsList.
     */
    public static CombinedFuture allAsList(ArrayList list) {
        return new CombinedFuture(new ArrayList<>(list), false, androidx.camera.core.impl.utils.executor.a.a());
    }

    /**
     * The function is wrapped in a CacheBucket of kind 14 so it can go through chainFuture as an
     * AsyncThrowingFunction.
     */
    public static ChainedFuture transformFuture(ListenableFuture2 future, Function1 function, Executor executor) {
        CacheBucket cacheBucket = new CacheBucket(14);
        cacheBucket.function = function;
        VarHandle.storeStoreFence();
        return chainFuture(future, cacheBucket, executor);
    }

    /**
     * The ChainedFuture gets its own delegate built through a MultiAdapter that points back at it,
     * a one-slot result queue and a latch of count 1, before it is registered as the input's
     * listener.
     */
    public static ChainedFuture chainFuture(ListenableFuture2 future, AsyncThrowingFunction asyncFunction, Executor executor) {
        ChainedFuture chainedFuture = new ChainedFuture();
        MultiAdapter multiAdapter = new MultiAdapter();
        multiAdapter.delegate = chainedFuture;
        VarHandle.storeStoreFence();
        chainedFuture.delegate = FutureAdapter.getFuture(multiAdapter);
        chainedFuture.resultQueue = new LinkedBlockingQueue<>(1);
        chainedFuture.latch = new CountDownLatch(1);
        chainedFuture.function = asyncFunction;
        // A null input throws here, after the delegate, queue and latch exist but before any
        // listener is registered, so the half-built ChainedFuture is simply dropped.
        Objects.requireNonNull(future);
        chainedFuture.inputFuture = future;
        VarHandle.storeStoreFence();
        // Registration comes last because a listener on an already-done future may run at once on
        // the executor, and it must then find every field set.
        future.addListener(chainedFuture, executor);
        return chainedFuture;
    }

    /**
     * Same wrapping as detachCancellation, but with resolver kind 1 and no shortcut for a future
     * that is already done.
     */
    public static EncoderFuture cancellationPropagating(ListenableFuture2 future) {
        FutureResolver resolver = new FutureResolver(1);
        resolver.future = future;
        VarHandle.storeStoreFence();
        return FutureAdapter.getFuture(resolver);
    }

    /**
     * Only the observer is checked; a null future fails at addListener. The TaskRunnable2 carries
     * the future and the observer together to the listener call.
     */
    public static void addCallbackWithExecutor(ListenableFuture2 future, Observer observer, Executor executor) {
        Objects.requireNonNull(observer);
        TaskRunnable2 taskRunnable2 = new TaskRunnable2(0);
        taskRunnable2.extra = future;
        taskRunnable2.payload = observer;
        VarHandle.storeStoreFence();
        future.addListener(taskRunnable2, executor);
    }

    public static CombinedFuture successfulAsList(List list) {
        return new CombinedFuture(new ArrayList<>(list), true, androidx.camera.core.impl.utils.executor.a.a());
    }

    /**
     * The done check runs first, so the following get never blocks; a pending future fails the
     * check with a message built from the future's toString.
     */
    public static Object getDoneResult(ListenableFuture2 future) throws ExecutionException {
        Checks.checkState(future.isDone(), "Future was expected to be done, " + future);
        return getUninterruptibly(future);
    }

    /**
     * get is retried after each interruption, and the interruption is remembered rather than
     * thrown. For example, two interrupts followed by a value return that value with the thread's
     * interrupt flag set again.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        Object obj;
        boolean interrupted = false;
        while (true) {
            try {
                obj = future.get();
                break;
            } catch (InterruptedException ignored) {
                interrupted = true;
            } catch (Throwable th) {
                // The flag is restored before rethrowing too, so a failing future does not swallow
                // an earlier interrupt.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        return obj;
    }

    /**
     * Null maps to the shared ImmediateFuture.NULL_FUTURE, so no new object is made for it; any
     * other value gets a new ImmediateFuture of kind 0.
     */
    public static ImmediateFuture wrapNullable(Object value) {
        if (value == null) {
            return ImmediateFuture.NULL_FUTURE;
        }
        return new ImmediateFuture(value, 0);
    }

    /**
     * Two passes: the first needs both the name and the Java method to match; the second accepts a
     * function whose name differs but whose Java method matches. An exact name match therefore
     * wins over a differently named one. Items that are not ReflectFunction are skipped.
     */
    public static final ReflectFunction findKotlinMethod(Collection collection, Method method) {
        for (PropertyBase2 propertyBase2 : (Collection<PropertyBase2>) collection) {
            if (propertyBase2 instanceof ReflectFunction) {
                ReflectFunction function = (ReflectFunction) propertyBase2;
                if (TextUtils2.safeEquals(function.getName(), method.getName()) && TextUtils2.safeEquals(getJavaMethod(function), method)) {
                    return function;
                }
            }
        }
        for (PropertyBase2 propertyBase2 : (Collection<PropertyBase2>) collection) {
            if (propertyBase2 instanceof ReflectFunction) {
                ReflectFunction function = (ReflectFunction) propertyBase2;
                if (!TextUtils2.safeEquals(function.getName(), method.getName()) && TextUtils2.safeEquals(getJavaMethod(function), method)) {
                    return function;
                }
            }
        }
        return null;
    }

    /**
     * Same two-pass search as findKotlinMethod, over PropertyDescriptorInfo items and compared by
     * Java field, with a same-name match preferred.
     */
    public static final PropertyDescriptorInfo findKotlinField(Collection collection, Field field) {
        for (PropertyBase2 propertyBase2 : (Collection<PropertyBase2>) collection) {
            if (propertyBase2 instanceof PropertyDescriptorInfo) {
                PropertyDescriptorInfo property = (PropertyDescriptorInfo) propertyBase2;
                if (TextUtils2.safeEquals(property.getName(), field.getName()) && TextUtils2.safeEquals(getJavaField(property), field)) {
                    return property;
                }
            }
        }
        for (PropertyBase2 propertyBase2 : (Collection<PropertyBase2>) collection) {
            if (propertyBase2 instanceof PropertyDescriptorInfo) {
                PropertyDescriptorInfo property = (PropertyDescriptorInfo) propertyBase2;
                if (!TextUtils2.safeEquals(property.getName(), field.getName()) && TextUtils2.safeEquals(getJavaField(property), field)) {
                    return property;
                }
            }
        }
        return null;
    }

    /**
     * Only a ReflectTypeImpl carries a javaTypeProvider. Any other type, or one whose provider
     * yields null on both calls, ends in kotlin.reflect.b.b with false.
     */
    public static final Type getJavaType(ReflectType reflectType) {
        TypeProvider provider = reflectType instanceof ReflectTypeImpl ? ((ReflectTypeImpl) reflectType).javaTypeProvider : null;
        Type fallbackType = null;
        Type providedType;
        if (provider != null) {
            providedType = (Type) provider.invoke();
        } else {
            providedType = null;
        }
        if (providedType == null) {
            if (reflectType instanceof ReflectTypeImpl) {
                TypeProvider implProvider = ((ReflectTypeImpl) reflectType).javaTypeProvider;
                if (implProvider != null) {
                    fallbackType = (Type) implProvider.invoke();
                }
                if (fallbackType != null) {
                    return fallbackType;
                }
            }
            return kotlin.reflect.b.b(reflectType, false);
        }
        return providedType;
    }

    /**
     * The header kind is read from the declaring class's ClassModel; with no model the kind is
     * null and the mapped value is -1.
     */
    public static final kotlin.reflect.jvm.internal.b toKotlinClass(Member member) {
        Class declaringClass = member.getDeclaringClass();
        ClassModel classModel = ClassModelLoader.load(declaringClass);
        KotlinClassHeader.Kind kind;
        if (classModel != null) {
            kind = (KotlinClassHeader.Kind) classModel.header.kind;
        } else {
            kind = null;
        }
        int mapped;
        if (kind == null) {
            mapped = -1;
        } else {
            mapped = KindWhenMappings.$SwitchMap$kotlin$reflect$jvm$internal$impl$load$kotlin$header$KotlinClassHeader$Kind[kind.ordinal()];
        }
        // Only mapped values 1, 2 and 3 produce a result; every other kind, including a class with
        // no model, returns null.
        if (mapped != 1 && mapped != 2 && mapped != 3) {
            return null;
        }
        return new kotlin.reflect.jvm.internal.b(Objects.requireNonNull(member.getDeclaringClass()));
    }

    /**
     * A linear scan over the constructors of the declaring class's Kotlin class, returning the
     * first whose Java constructor equals the argument, or null when none does.
     */
    public static final ReflectFunction getKotlinConstructor(Constructor constructor) {
        Class declaringClass = constructor.getDeclaringClass();
        Iterator it = ((Iterable) ImplLoader.instance.getOrCreateKotlinClass(declaringClass).getConstructors()).iterator();
        while (it.hasNext()) {
            ReflectFunction function = (ReflectFunction) it.next();
            if (TextUtils2.safeEquals(getJavaConstructor(function), constructor)) {
                return function;
            }
        }
        return null;
    }
}
