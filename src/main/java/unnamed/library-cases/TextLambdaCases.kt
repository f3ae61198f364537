// Other-version case moved out of unnamed.TextLambda: an annotated-text composable body on helpers that exist nowhere (AnnotatedText, SlotComposer, HeadingData(5)...); nothing in the tree references TextLambda at all; it stays out of the build (README).
package unnamed

import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer

class TextLambdaCases(val _index: Int) {
    lateinit var text: CharSequence
    lateinit var options: Any
    lateinit var config: Any
    var color: Long = 0
    lateinit var holder: Any

    fun invoke(first: Any?, second: Any?): Any? {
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
        }
        return null
    }
}
