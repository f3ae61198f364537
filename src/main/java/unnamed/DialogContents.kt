package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Content of the sign-up loading dialog (AuthScreenComposables.DialogPreview, which the screens
 * call as loadingIndicator while a request runs): an indeterminate circular progress indicator.
 */
object DialogContents {
    private val spinner: @Composable () -> Unit = { CircularProgressIndicator() }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val content: (Composer, Int) -> Unit = spinner as (Composer, Int) -> Unit
}
