@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

interface CommandHandler {
    /**
     * The continuation is passed explicitly; block takes a single argument.
     */
    fun handle(name: String, block: (Any?) -> Any?, continuation: ContinuationImpl): Any?
}
