package unnamed

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * The tabs inside the app's tab row (ComposeListUtils.EmojiListWithBackground, label 2): one Tab per
 * TabItem showing its title, the one at [index] selected; a tap hands the tab's index to [content].
 * Text colours follow the theme ([isDark]): primary text for the selected tab, secondary otherwise.
 */
class ListLambdaCapture(@JvmField val label: Int) : (Composer, Int) -> Unit {
    @JvmField
    var items: List<*>? = null

    @JvmField
    var index: Int = 0

    @JvmField
    var isDark: Boolean = false

    @JvmField
    var content: ((Any?) -> Any?)? = null

    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Tabs() }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    @Composable
    private fun Tabs() {
        val content = content!!
        val selectedColor = Color((if (isDark) ColorTokens2.primaryTextDark else ColorTokens2.primaryTextLight).toULong())
        val otherColor = Color((if (isDark) ColorTokens2.secondaryTextDark else ColorTokens2.secondaryTextLight).toULong())
        items!!.forEachIndexed { i, tab ->
            Tab(
                selected = i == index,
                onClick = { content.invoke(i) },
                text = { Text((tab as TabItem).title) },
                selectedContentColor = selectedColor,
                unselectedContentColor = otherColor,
            )
        }
    }
}
