/*
 * Adapts a two-argument callback to okio.internal.d, passing the shared Ref holders, offset and
 * source so the Refs can carry values back to the code that holds them.
 */
package unnamed

import kotlin.jvm.internal.Ref
import okio.BufferedSource
import okio.internal.d

class ZipEntryLambda : Function2<Any?, Any?, Any?> {
    lateinit var comment: Ref.ObjectRef<Any?>
    lateinit var entryCount: Ref.LongRef
    lateinit var entrySize: Ref.LongRef
    lateinit var found: Ref.BooleanRef
    lateinit var centralDirOffset: Ref.ObjectRef<Any?>
    lateinit var position: Ref.LongRef
    var offset: Long = 0L
    lateinit var extra: Ref.ObjectRef<Any?>
    lateinit var source: BufferedSource

    /**
     * Every lateinit field must be assigned first, and p1 must be an Int and p2 a Long, or a cast
     * fails.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return d(
            found,
            offset,
            position,
            source,
            entryCount,
            entrySize,
            centralDirOffset,
            comment,
            extra,
            p1 as Int,
            p2 as Long
        )
    }
}
