/*
 * On each emitted set, emits the result of a call taking database, inTransaction and block to
 * collector; the set itself is not passed on, and the lateinit fields must be set first.
 */
package unnamed

import androidx.room.RoomDatabase

class RoomTableFlowCollector : FlowCollector<Set<String>> {
    lateinit var block: (Any?) -> Any?

    lateinit var database: RoomDatabase

    lateinit var collector: FlowCollector<Any?>

    var inTransaction: Boolean = false

    public override suspend fun emit(value: Set<String>) {
        return collector.emit(androidx.room.util.a.d(database, true, inTransaction, block))
    }
}
