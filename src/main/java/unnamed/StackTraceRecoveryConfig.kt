package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

object StackTraceRecoveryConfig {

    @JvmField
    val recoveryMode: Int

    /**
     * recoveryMode is always 0.
     */
    init {
        recoveryMode = 0
        val e: Throwable = Exception()
        val simpleName = CoroutineFrameMarker::class.java.simpleName
        val element = e.stackTrace[0]

        // Artificial frame that marks coroutine boundaries in recovered stack traces
        StackTraceElement("_COROUTINE.".plus(simpleName), "_", element.fileName, element.lineNumber)

        // Fixed class names are used if looking up the canonical name throws.
        val baseContinuationImplClassName = runCatching {
            BaseContinuationImpl::class.java.canonicalName
        }.getOrElse { "kotlin.coroutines.jvm.internal.BaseContinuationImpl" }

        val stackTraceRecoveryClassName = runCatching {
            StackTraceRecoveryConfig::class.java.canonicalName
        }.getOrElse { "kotlinx.coroutines.internal.StackTraceRecoveryKt" }
    }
}
