@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Colors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.melronix.messenger.R

// The role members screen's top bar (ComposableLambdaDispatch case 19): a material3 TopAppBar with the role's
// name as title and a back button (its word, the arrow's art is missing) that sends BackPressed to the view model.
// The case calls these from its non-composable invoke with the composer in hand, so each runs its composable body
// through TextComposable.run.

/** Defaults of the app's top bars: the Material elevation and bar colours from a Material palette. */
object BarDefaults {
    val elevation: Dp = AppBarDefaults.TopAppBarElevation

    /** Bar colours of [palette]: its surface behind, onSurface for the title and icons. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun colors(palette: Colors, composer: Composer): TopAppBarColors = TopAppBarColors(
        containerColor = palette.surface,
        scrolledContainerColor = palette.surface,
        navigationIconContentColor = palette.onSurface,
        titleContentColor = palette.onSurface,
        actionIconContentColor = palette.onSurface,
    )
}

/** material3 TopAppBar with the compiled call's argument order; a set bit in [defaults] keeps that slot's default. */
object AppBars {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun topBar(
        title: ComposableLambda,
        modifier: Modifier?,
        navigationIcon: ComposableLambda?,
        actions: ComposableLambda?,
        expandedHeight: Float,
        windowInsets: WindowInsets?,
        colors: TopAppBarColors,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        TextComposable.run(composer) {
            TopAppBar(
                title = title as @Composable () -> Unit,
                modifier = modifier ?: Modifier,
                navigationIcon = (navigationIcon as (@Composable () -> Unit)?) ?: {},
                actions = { actions?.invoke(this, currentComposer, 0) },
                expandedHeight = if (defaults and 16 != 0) TopAppBarDefaults.TopAppBarExpandedHeight else expandedHeight.dp,
                windowInsets = windowInsets ?: TopAppBarDefaults.windowInsets,
                colors = colors,
            )
        }
    }
}

/** Title slots of the top bars, by label: 8 = the role members screen's title (the role name once loaded). */
class TitleLambda(@JvmField val label: Int) : (Any?, Any?) -> Any? {
    @JvmField
    var firstCapture: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        when (label) {
            8 -> {
                val state = firstCapture as SearchResult
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Until the members are loaded the state is InitialSearchResult and the title is empty.
                    val title = if (state is SearchSuccess) state.title else ""
                    TextComposable.run(composer) {
                        Text(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> throw IllegalArgumentException("TitleLambda: no case $label")
        }
        return Unit
    }
}

/** Icon slots of the top bars, by label: 16 = the role members screen's back button (BackPressed to [firstCapture]). */
class ActionsLambda(@JvmField val label: Int) : (Any?, Any?) -> Any? {
    @JvmField
    var firstCapture: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        when (label) {
            16 -> {
                val onIntent = firstCapture as (Any?) -> Any?
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    TextComposable.run(composer) {
                        TextButton(onClick = { onIntent(BackPressed) }) {
                            Text(stringResource(R.string.back))
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> throw IllegalArgumentException("ActionsLambda: no case $label")
        }
        return Unit
    }
}
