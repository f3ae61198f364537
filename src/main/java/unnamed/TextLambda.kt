package unnamed

import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer

/**
 * Lambda whose body is selected by [_index]; the captured values are set after construction.
 */
class TextLambda(
    val _index: Int,
) : Function2<Any?, Any?, Unit> {
    lateinit var text: CharSequence
    lateinit var options: Any
    lateinit var config: Any
    var color: Long = 0
    lateinit var holder: Any

    override fun invoke(first: Any?, second: Any?) {
        when (_index) {
        }
    }

}
