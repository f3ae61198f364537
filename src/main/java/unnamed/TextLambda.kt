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
            else -> {
                val message = this.text as String
                val flags = this.options as StatusFlags
                val onAction = this.config as Function1<*, *>
                val state = this.holder as TextState
                val changed = second as Int
                val composer = first as SlotComposer
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val traceMarker = ComposeTracing.marker
                    val firstFlag = flags.firstFlag
                    val secondFlag = flags.secondFlag
                    val thirdFlag = flags.thirdFlag
                    val fourthFlag = flags.fourthFlag
                    // Reuse the remembered callback, creating it on first composition.
                    var remembered: Any? = composer.rememberedValue()
                    if (remembered === Composer.Empty) {
                        val callback = StatusLambda(2)
                        remembered = callback
                        callback.state = state
                        composer.updateRememberedValue(remembered)
                    }
                    ChatComposables.statusText(
                        message,
                        color,
                        firstFlag,
                        secondFlag,
                        thirdFlag,
                        fourthFlag,
                        onAction,
                        remembered as Function0<*>,
                        composer,
                        100663296,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }

}
