package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A screen's loading state: the app's loading spinner (UiHelpersKt.LoadingSpinner) centred in the area
 * the caller's modifier gives it (the scaffold padding, a column weight, or nothing). The Java screens
 * call it in its compiled shape (changed, defaults, composer, modifier) under four names; defaults bit 1
 * means no modifier was passed.
 */
object LoadingIndicator {
    @JvmStatic
    fun show(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) = indicator(defaults, composer, modifier)

    @JvmStatic
    fun display(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) = indicator(defaults, composer, modifier)

    @JvmStatic
    fun render(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) = indicator(defaults, composer, modifier)

    @JvmStatic
    @JvmName("Indicator")
    fun indicatorOf(changed: Int, defaults: Int, composer: Composer, modifier: Modifier?) = indicator(defaults, composer, modifier)

    private fun indicator(defaults: Int, composer: Composer, modifier: Modifier?) {
        val area = if (defaults and 1 != 0) Modifier else modifier ?: Modifier
        val content: @Composable () -> Unit = { LoadingIndicatorContent(area) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}

@Composable
private fun LoadingIndicatorContent(modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        UiHelpersKt.LoadingSpinner(Modifier, false, currentComposer, 0, 2)
    }
}
