/*
 * A Condition that asks owner whether the IndexedItem held in predicateRef matches at index.
 */
package unnamed

import kotlin.jvm.internal.Ref

class IndexedPredicate : Condition {

    lateinit var predicateRef: Ref.ObjectRef<*>
    var index = 0
    lateinit var owner: IndexedTarget

    override fun test(): Boolean {
        return owner.matches(
            predicateRef.element as IndexedItem,
            index
        )
    }
}
