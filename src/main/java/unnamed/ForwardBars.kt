package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.messenger.R

/**
 * Java bridge to material (2) TopAppBar, whose JVM name is mangled: title, modifier, navigation
 * icon, actions, background colour, content colour, elevation; then the composer and the caller's
 * changed/default masks (ForwardMessageComposable 1). A null slot is left out, a 0L colour is
 * material's default, and elevation is material's default when its default bit (64) is set.
 */
object TopBars {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun topAppBar(
        title: Function2<Composer, Int, Any?>,
        modifier: Modifier?,
        navigationIcon: Function2<Composer, Int, Any?>?,
        actions: Function3<RowScope, Composer, Int, Any?>?,
        backgroundColor: Long,
        contentColor: Long,
        elevation: Float,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val background = if (backgroundColor != 0L) Color(backgroundColor.toULong()) else MaterialTheme.colors.primarySurface
            TopAppBar(
                title = { title.invoke(currentComposer, 0) },
                modifier = modifier ?: Modifier,
                navigationIcon = navigationIcon?.let { icon -> { icon.invoke(currentComposer, 0) } },
                actions = { actions?.invoke(this, currentComposer, 0) },
                backgroundColor = background,
                contentColor = if (contentColor != 0L) Color(contentColor.toULong()) else contentColorFor(background),
                elevation = if (defaults and 64 != 0) AppBarDefaults.TopAppBarElevation else elevation.dp,
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/** The forward screen's top bar title (ForwardMessageComposable 1): "Forward". */
object ForwardTitle : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { Text(text = stringResource(R.string.forward)) }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}

/**
 * The forward screen's top bar navigation icon (ForwardMessageComposable's title slot, case 2):
 * "Back" (the back arrow's art is missing) running onClick (ForwardMessageLambda 4: the screen closes),
 * as the share screen's back icon (ForwardMessageScreen). Arguments in the caller's order: changed mask, composer,
 * onClick, modifier (null = none), and a flag the caller passes as false.
 */
object ForwardMessageList {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun show(changed: Int, composer: Composer, onClick: Function0<Any?>, modifier: Modifier?, flag: Boolean) {
        val body: @Composable () -> Unit = {
            IconButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier) {
                Text(text = stringResource(R.string.back))
            }
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
