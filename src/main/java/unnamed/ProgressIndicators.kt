package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/**
 * The material3 progress indicators as the Java callers use them: colours are packed Color longs,
 * widths are plain dp floats and the stroke cap is its int value (0 butt, 1 round, 2 square),
 * because the Color/Dp-taking functions of ProgressIndicatorKt have mangled names Java can't call.
 * `circular` keeps CircularProgressIndicator's parameter order and default mask layout.
 */
object ProgressIndicators {
    private fun cap(value: Int): StrokeCap = when (value) {
        0 -> StrokeCap.Butt
        1 -> StrokeCap.Round
        else -> StrokeCap.Square
    }

    private fun color(value: Long): Color = Color(value.toULong())

    @JvmStatic
    @Composable
    fun circular(
        modifier: Modifier = Modifier,
        color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
        strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
        trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
        strokeCap: Int = 2,
        gapSize: Float = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize.value,
    ) {
        CircularProgressIndicator(
            modifier = modifier,
            color = color(color),
            strokeWidth = Dp(strokeWidth),
            trackColor = color(trackColor),
            strokeCap = cap(strokeCap),
            gapSize = Dp(gapSize),
        )
    }

    @JvmStatic
    @Composable
    fun circularProgress(
        modifier: Modifier = Modifier,
        color: Long = ProgressIndicatorDefaults.circularColor.value.toLong(),
        strokeWidth: Float = ProgressIndicatorDefaults.CircularStrokeWidth.value,
        trackColor: Long = ProgressIndicatorDefaults.circularIndeterminateTrackColor.value.toLong(),
        strokeCap: Int = 2,
        gapSize: Float = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize.value,
    ) {
        circular(modifier, color, strokeWidth, trackColor, strokeCap, gapSize)
    }

    /**
     * A determinate circular indicator whose progress (0..1) is read lazily, in
     * CircularProgressIndicator's parameter order (the chat bubbles' live-location timer).
     */
    @JvmStatic
    @Composable
    fun circularProgressOf(
        progress: () -> Float,
        modifier: Modifier,
        color: Long,
        strokeWidth: Float,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
    ) {
        CircularProgressIndicator(
            progress = progress,
            modifier = modifier,
            color = color(color),
            strokeWidth = Dp(strokeWidth),
            trackColor = color(trackColor),
            strokeCap = cap(strokeCap),
            gapSize = Dp(gapSize),
        )
    }

    /** An indeterminate circular indicator with the default look; only the modifier is given. */
    private val indeterminate: @Composable (Modifier) -> Unit = { modifier ->
        CircularProgressIndicator(modifier = modifier)
    }

    /** A determinate linear indicator with the given colours. */
    private val linearIndicator: @Composable (Float, Long, Long, Modifier) -> Unit = { progress, color, trackColor, modifier ->
        LinearProgressIndicator(
            progress = { progress },
            modifier = modifier,
            color = color(color),
            trackColor = color(trackColor),
        )
    }

    /** Outlined call shape (changed, default, composer, modifier): bit 1 of default leaves the modifier out. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun show(changed: Int, default: Int, composer: Composer, modifier: Modifier?) {
        (indeterminate as (Modifier, Composer, Int) -> Unit)
            .invoke(if (default and 1 != 0 || modifier == null) Modifier else modifier, composer, changed and 14)
    }

    @JvmStatic
    fun progress(changed: Int, default: Int, composer: Composer, modifier: Modifier?) {
        show(changed, default, composer, modifier)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun linear(progress: Float, changed: Int, default: Int, color: Long, trackColor: Long, composer: Composer, modifier: Modifier) {
        (linearIndicator as (Float, Long, Long, Modifier, Composer, Int) -> Unit)
            .invoke(progress, color, trackColor, modifier, composer, changed)
    }
}
