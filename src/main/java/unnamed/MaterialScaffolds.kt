package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Java bridge to material (2) Scaffold, whose JVM name is mangled: the 16-argument shape the Java
 * screens call (ConnectionDiagnoseScreenKt, SyncDataScreenKt): modifier, scaffold state, top bar,
 * bottom bar, snackbar host, FAB, FAB position, FAB docked, drawer content, drawer elevation, the
 * three drawer colours, background colour, content colour, content; then the composer and the
 * caller's changed/default masks. Those callers leave every slot but modifier, top bar, background
 * and content at its default, passing null / 0 / false / 0L: a null slot is left out and a 0L
 * colour means material's default (the masks are not re-read here).
 */
object MaterialScaffolds {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun scaffold(
        modifier: Modifier?,
        scaffoldState: ScaffoldState?,
        topBar: Function2<Composer, Int, Any?>?,
        bottomBar: Function2<Composer, Int, Any?>?,
        snackbarHost: Any?,
        floatingActionButton: Function2<Composer, Int, Any?>?,
        floatingActionButtonPosition: Int,
        isFloatingActionButtonDocked: Boolean,
        drawerContent: Function3<ColumnScope, Composer, Int, Any?>?,
        drawerElevation: Float,
        drawerBackgroundColor: Long,
        drawerContentColor: Long,
        drawerScrimColor: Long,
        backgroundColor: Long,
        contentColor: Long,
        content: Function3<PaddingValues, Composer, Int, Any?>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val background = if (backgroundColor != 0L) Color(backgroundColor.toULong()) else MaterialTheme.colors.background
            Scaffold(
                modifier = modifier ?: Modifier,
                scaffoldState = scaffoldState ?: rememberScaffoldState(),
                topBar = { topBar?.invoke(currentComposer, 0) },
                bottomBar = { bottomBar?.invoke(currentComposer, 0) },
                floatingActionButton = { floatingActionButton?.invoke(currentComposer, 0) },
                isFloatingActionButtonDocked = isFloatingActionButtonDocked,
                drawerContent = drawerContent?.let { drawer ->
                    val slot: @Composable ColumnScope.() -> Unit = { drawer.invoke(this, currentComposer, 0) }
                    slot
                },
                backgroundColor = background,
                contentColor = if (contentColor != 0L) Color(contentColor.toULong()) else contentColorFor(background),
                content = { padding -> content.invoke(padding, currentComposer, 0) },
            )
        }
        (body as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }
}
