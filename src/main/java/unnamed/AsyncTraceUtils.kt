package unnamed

import android.os.Trace
import coil.size.Scale
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Begins an async trace section
fun beginAsyncTrace(key: Int, name: String) {
    // The same sanitized name and key must reach endAsyncTrace, or the section is never closed.
    Trace.beginAsyncSection(TraceSections.sanitize(name), key)
}

// Ends an async trace section
fun endAsyncTrace(key: Int, name: String) {
    Trace.endAsyncSection(TraceSections.sanitize(name), key)
}

// Utility function to compute the pixel size for a given scale
fun pixelSizeFor(poolTraceListener: ProfileComposables, scale: Scale): Int {
    // An explicit pixel dimension wins; only otherwise does the scale pick an extreme value.
    return if (poolTraceListener is PixelDimension) {
        poolTraceListener.px
    } else when (scale) {
        // FILL maps to Int.MIN_VALUE and FIT to Int.MAX_VALUE.
        Scale.FILL -> Int.MIN_VALUE
        Scale.FIT -> Int.MAX_VALUE
    }
}

// Runs the callback on the context's frame clock; a context holding a JOB element is rejected
fun runInContinuation(callback: (Any?) -> Any?, impl: ContinuationImpl): Any? {
    if (impl.context[ContextKeys.JOB] == null) {
        return VectorDrawableUtils.getMonotonicFrameClock(impl.context).withFrameNanos(callback, impl)
    }
    CoroutineErrors.illegalContext()
    return null
}
