// Library-internal cases moved out of unnamed.InternalUtils: copies of kotlinx.coroutines handleUncaughtCoroutineException (CoroutineExceptionHandlerImpl) that no compiled code calls; they stay out of the build (README).
package unnamed;

import android.graphics.Rect;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;
import java.lang.invoke.VarHandle;
import java.util.Collection;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

abstract class InternalUtilsCases {
    public static final void handleUncaughtCoroutineException(ExecutionContext context, Throwable exception) {
        // Every registered hook gets the exception; a failing hook is reported on its own and does not stop the rest.
        for (CoroutineExceptionHook hook : (Collection<CoroutineExceptionHook>) ExceptionHandlers.handlers) {
            try {
                hook.handleException(context, exception);
            } catch (Throwable hookError) {
                Throwable reported;
                // If the hook rethrew the same exception it is reported as it is, so it does not
                // get wrapped and suppressed into itself.
                if (exception == hookError) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", hookError);
                    kotlin.ExceptionsKt.addSuppressed(reported, exception);
                }
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
            }
        }
        // Attach the context as a suppressed diagnostic; failures while doing so are ignored.
        try {
            DiagnosticCoroutineContextException diagnostic = new DiagnosticCoroutineContextException();
            diagnostic.a = context;
            VarHandle.storeStoreFence();
            kotlin.ExceptionsKt.addSuppressed(exception, diagnostic);
        } catch (Throwable ignored) {}
        // The exception always goes to the current thread's handler last, even after the hooks
        // have run.
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }
}
