// Other-version case moved out of unnamed.TextLambda: an annotated-text composable body on helpers that exist nowhere (AnnotatedText, SlotComposer, HeadingData(5)...); nothing in the tree references TextLambda at all; it stays out of the build (README).
package unnamed

import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer

/**
 * Holds the captured values of two composable bodies and runs the one that _index picks: 0 runs
 * the annotated-text body, and any other value runs the status-text body.
 */
class TextLambdaCases(val _index: Int) {
    /**
     * Each slot is cast to a different type in each case, so the caller must fill every slot the
     * chosen case reads before invoking; reading an unset lateinit slot throws
     * UninitializedPropertyAccessException.
     */
    lateinit var text: CharSequence
    lateinit var options: Any
    lateinit var config: Any
    /**
     * The packed colour long goes unchanged into both text calls and stays 0 unless the caller
     * sets it.
     */
    var color: Long = 0
    lateinit var holder: Any

    /**
     * The first argument must be the composer and the second the boxed changed bits; a different
     * type makes the casts throw ClassCastException.
     */
    fun invoke(first: Any?, second: Any?): Any? {
        when (_index) {
            0 -> {
                val data = this.text as AnnotatedText
                val inlineContent = this.options as LinkedHashMap<*, *>
                val style = this.config as TextStyleHolder
                val layoutRef = this.holder as Ref.ObjectRef<*>
                val changed = second as Int
                val composer = first as SlotComposer
                // The second argument is false only when the low two bits of changed are exactly
                // 2, for example for changed 2 or 6; it is true for 0, 1 or 3.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val traceMarker = ComposeTracing.marker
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
                    // Skipping keeps what the group emitted in the last composition.
                    composer.skipToGroupEnd()
                }
            }
            // else branch of unnamed.TextLambda: another version's status-text composable (StatusFlags, TextState, SlotComposer, ComposeTracing, StatusLambda, ChatComposables.statusText exist nowhere). TextLambda is referenced by no file: no construction at all.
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
                    // The callback is built only in the first composition, and it keeps the state
                    // captured at that moment, so a later holder value never reaches it.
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
        // Both cases emit their UI through the composer and always return null.
        return null
    }
}
