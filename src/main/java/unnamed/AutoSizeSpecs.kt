package unnamed

import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.ui.unit.TextUnit

/**
 * Java face of [TextAutoSize.StepBased], whose JVM name is mangled (its sizes are TextUnits):
 * text that shrinks in steps of [stepSize] between [minFontSize] and [maxFontSize].
 */
object AutoSizeSpecs {
    @JvmStatic
    @JvmName("stepBased")
    fun stepBased(companion: TextAutoSize.Companion, minFontSize: TextUnit, maxFontSize: TextUnit, stepSize: TextUnit): TextAutoSize =
        companion.StepBased(minFontSize, maxFontSize, stepSize)
}
