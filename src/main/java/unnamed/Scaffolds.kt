@file:JvmName("Scaffolds")
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Scaffold as Material3Scaffold

/**
 * Java bridge to material3 Scaffold, whose JVM name is mangled (Scaffold-TvnljyQ) because of its
 * value-class parameters: the same parameters in the same order, so the Java screens' changed and
 * default masks apply unchanged; defaults are material3's.
 */
    @JvmName("Scaffold")
    @Composable
    fun Scaffold(
        modifier: Modifier = Modifier,
        topBar: (@Composable () -> Unit)? = {},
        bottomBar: (@Composable () -> Unit)? = {},
        snackbarHost: (@Composable () -> Unit)? = {},
        floatingActionButton: (@Composable () -> Unit)? = {},
        floatingActionButtonPosition: FabPosition = FabPosition.End,
        containerColor: Color = MaterialTheme.colorScheme.background,
        contentColor: Color = contentColorFor(containerColor),
        contentWindowInsets: WindowInsets? = ScaffoldDefaults.contentWindowInsets,
        content: @Composable (PaddingValues) -> Unit,
    ) {
        Material3Scaffold(
            modifier,
            topBar ?: {},
            bottomBar ?: {},
            snackbarHost ?: {},
            floatingActionButton ?: {},
            floatingActionButtonPosition,
            containerColor,
            contentColor,
            contentWindowInsets ?: ScaffoldDefaults.contentWindowInsets,
            content,
        )
    }

