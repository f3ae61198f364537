@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

interface CommandHandler {
    /**
     * block takes a single argument.
     */
    suspend fun handle(name: String, block: (Any?) -> Any?): Any?
}
