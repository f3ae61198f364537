@file:JvmName("SnackbarPopups")

package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.melronix.messenger.R

/**
 * Java bridges for SnackbarUtils.ShowSnackbar (its compiled calls went to Popup and Snackbar, whose
 * JVM names are mangled by their value-class parameters): colours travel as packed Color longs.
 */
@Composable
fun SnackbarPopup(alignment: Alignment, onDismissRequest: (() -> Unit)?, content: @Composable () -> Unit) {
    Popup(alignment = alignment, onDismissRequest = onDismissRequest, content = content)
}

/**
 * The host state's current snackbar: [icon] and the message in [contentColor] on [containerColor];
 * a dismissible one also shows its dismiss action (the visuals' action label, if any, runs the
 * action).
 */
@Composable
fun SnackbarHostContent(
    hostState: SnackbarHostState,
    containerColor: Long,
    contentColor: Long,
    @DrawableRes icon: Int,
    dismissible: Boolean,
) {
    SnackbarHost(hostState) { data ->
        val content = Color(contentColor.toULong())
        Snackbar(
            action = data.visuals.actionLabel?.let { label ->
                { TextButton(onClick = { data.performAction() }) { Text(label, color = content) } }
            },
            dismissAction = if (dismissible) {
                { IconButton(onClick = { data.dismiss() }) { Icon(painterResource(R.drawable.ic_close), contentDescription = null, tint = content) } }
            } else null,
            containerColor = Color(containerColor.toULong()),
            contentColor = content,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(icon), contentDescription = null, tint = content)
                Spacer(Modifier.width(8.dp))
                Text(data.visuals.message)
            }
        }
    }
}
