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
            0 -> {
                val data = this.text as AnnotatedText
                val inlineContent = this.options as LinkedHashMap<*, *>
                val style = this.config as TextStyleHolder
                val layoutRef = this.holder as Ref.ObjectRef<*>
                val changed = second as Int
                val composer = first as SlotComposer
                // Bits 0 to 1 equal to 2 means the caller reports nothing changed, so the group
                // may be skipped.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val traceMarker = ComposeTracing.marker
                    // The layout callback writes the text layout into the shared ref so the caller
                    // can read it.
                    val onLayout = HeadingData(5)
                    onLayout.objectRef = layoutRef
                    TextComposables.annotatedText(
                        data,
                        null,
                        color,
                        0L,
                        0L,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        inlineContent,
                        onLayout,
                        style,
                        composer,
                        0,
                        0,
                        65530,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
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
