package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.melronix.messenger.R

// The sending editor's tool rows that ChatMembersContentLambda 10 shows under the media (the
// plainest composables, a Row of the app's icons each calling the callback it is handed,
// a material3 Slider for the size), and the remembered callbacks it hands them, which turn a pick
// into the Kotlin sending view model's intents (SendingScreenViewModel.onIntent).

/** Colours the draw and text rows offer (the first commit's palette is lost). */
private val editorColors = listOf(Color.White, Color.Black, Color.Red, Color.Yellow, Color.Green, Color.Blue)

/** Draw tool: one brush icon per colour, tinted with it; the current colour is the packed [color]. */
object DrawToolbar {
    @JvmStatic
    @Composable
    fun show(color: Long, onColorChange: (Color) -> Unit) {
        Row {
            for (choice in editorColors) {
                IconButton(onClick = { onColorChange(choice) }) {
                    Icon(painterResource(R.drawable.ic_draw_outline), contentDescription = null, tint = choice)
                }
            }
        }
    }
}

/** Text tool for the selected text item: colours, bold on/off, then left/centre/right alignment. */
object TextToolbar {
    @JvmStatic
    @Composable
    fun show(
        textColor: Int,
        fontWeight: Int,
        textAlign: Int,
        onColorChange: (Color) -> Unit,
        onWeightChange: (FontWeight) -> Unit,
        onAlignChange: (Int) -> Unit,
    ) {
        // TextAlign's code (what TextAlignSelection.textAlign holds) is its hashCode.
        Row {
            for (choice in editorColors) {
                IconButton(onClick = { onColorChange(choice) }) {
                    Icon(painterResource(R.drawable.ic_text), contentDescription = null, tint = choice)
                }
            }
            IconButton(onClick = { onWeightChange(if (fontWeight >= FontWeight.Bold.weight) FontWeight.Normal else FontWeight.Bold) }) {
                Icon(painterResource(R.drawable.ic_text), contentDescription = null)
            }
            IconButton(onClick = { onAlignChange(TextAlign.Left.hashCode()) }) {
                Icon(painterResource(R.drawable.ic_text_align_left), contentDescription = null)
            }
            IconButton(onClick = { onAlignChange(TextAlign.Center.hashCode()) }) {
                Icon(painterResource(R.drawable.ic_text_align_center), contentDescription = null)
            }
            IconButton(onClick = { onAlignChange(TextAlign.Right.hashCode()) }) {
                Icon(painterResource(R.drawable.ic_text_align_right), contentDescription = null)
            }
        }
    }
}

/** Crop tool's slider. */
object SizeSlider {
    @JvmStatic
    @Composable
    fun show(value: Float, onValueChange: (Float) -> Unit) {
        Slider(value = value, onValueChange = onValueChange)
    }
}

/** Blur tool: undo the last blur stroke. */
object BlurToolbar {
    @JvmStatic
    @Composable
    fun show(onEvent: (Any?) -> Unit) {
        Row {
            IconButton(onClick = { onEvent(UndoBlur) }) {
                Icon(painterResource(R.drawable.ic_undo), contentDescription = null)
            }
        }
    }
}

/** Draw row's colour pick (0): BackgroundColorSelected to the handler in [first]. */
class ColorChangeLambda(@JvmField val label: Int) : (Any?) -> Unit {
    @JvmField var first: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (first as (Any?) -> Unit)(BackgroundColorSelected(value as Color))
    }
}

/** Text row's colour pick (15): TextColorChanged for the selected text of the item in [capturedFirst]. */
class TextColorLambda(@JvmField val label: Int) : (Any?) -> Unit {
    @JvmField var capturedFirst: Any? = null
    @JvmField var capturedSecond: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val editor = capturedFirst as EditRequest
        (capturedSecond as (Any?) -> Unit)(TextColorChanged(editor.selectedTextIndex, value as Color))
    }
}

/** Text row's style picks of the selected text of the item in [first]: 1 font weight, 2 alignment. */
class TextStyleLambda(@JvmField val label: Int) : (Any?) -> Unit {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        val editor = first as EditRequest
        val onEvent = second as (Any?) -> Unit
        when (label) {
            1 -> onEvent(TextFontChanged(value as FontWeight, editor.selectedTextIndex))
            else -> onEvent(TextAlignSelection().apply { index = editor.selectedTextIndex; textAlign = value as Int })
        }
    }
}

/** Crop slider's move (26): ValueChanged to the handler in [first]. */
class SliderChangeLambda(@JvmField val label: Int) : (Any?) -> Unit {
    @JvmField var first: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (first as (Any?) -> Unit)(ValueChanged(value as Float))
    }
}
