package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.melronix.messenger.R

/**
 * The sending (media editor) screen's top bar (ComposableLambdaDispatch case 25, shown while
 * SendingUiState.toolbar is visible): a transparent bar over the media whose close button sends
 * [Dismiss] (leave the screen) to [onIntent], the view model's onIntent. [title] and [actions]
 * are optional slots (the case leaves both at their defaults: none).
 */
object Banners {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun Banner(
        modifier: Modifier?,
        onIntent: (Any?) -> Any?,
        title: ComposableLambda?,
        actions: ComposableLambda?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        TextComposable.run(composer) {
            TopAppBar(
                title = (title as (@Composable () -> Unit)?) ?: {},
                modifier = modifier ?: Modifier,
                navigationIcon = {
                    IconButton(onClick = { onIntent(Dismiss) }) {
                        Icon(painterResource(R.drawable.ic_close), contentDescription = null)
                    }
                },
                actions = { actions?.invoke(this, currentComposer, 0) },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = Color.Transparent,
                    navigationIconContentColor = Color.White,
                    titleContentColor = Color.White,
                    actionIconContentColor = Color.White,
                ),
            )
        }
    }
}
