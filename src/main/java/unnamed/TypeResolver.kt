/*
 * Forms a no-argument callback that ignores its case value. It reads the tab position from
 * callback and converts it with Tabs.fromPosition. It then passes input, as a ContactEntry,
 * together with that tab to the function held in owner.
 */
package unnamed

import com.melronix.chat.domain.chatgroupmembers.model.GroupType
import com.melronix.inbox.presentation.onetoone.model.Tabs
import java.io.ByteArrayInputStream
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableIntState
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

class TypeResolver(@JvmField val case: Int) : Function0<Any?> {
    @JvmField var owner: Any ?=null
    @JvmField var input: Any ?=null
    @JvmField var callback: Any ?=null

    override fun invoke(): Any? {
        when (case) {
            else -> {
                val tabs = callback as MutableIntState
                (owner as (Any?, Any?) -> Any?).invoke(input as ContactEntry, Tabs.fromPosition(tabs.intValue))
                return Unit
            }
        }
    }
}
