package unnamed

import android.text.format.Formatter
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.melronix.messenger.R

/**
 * The media viewer's top bar (ComposableSlot case 22, OpenMediaComposables.ScreenState's scaffold):
 * a back button (its word, the arrow's art is missing) that sends [BackIntent] to [onEvent] (the view
 * model's onIntent), the sender as title over the message date, and on the right an optional [badge],
 * the [status] text and, for a file ([fileSize] >= 0; -1 = no attachment), its size. The case calls
 * it from its non-composable invoke.
 */
object OpenMediaTopBar {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun TopBar(
        title: String,
        subtitle: String,
        badge: String?,
        status: String,
        fileSize: Long,
        onEvent: (Any?) -> Any?,
        composer: Composer,
        changed: Int,
    ) {
        TextComposable.run(composer) {
            val context = LocalContext.current
            TopAppBar(
                title = {
                    Column {
                        Text(text = title, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        Text(text = subtitle, style = MaterialTheme.typography.bodySmall, maxLines = 1)
                    }
                },
                navigationIcon = {
                    TextButton(onClick = { onEvent(BackIntent) }) {
                        Text(stringResource(R.string.back))
                    }
                },
                actions = {
                    if (badge != null) {
                        Badge(modifier = Modifier.padding(end = 8.dp)) { Text(badge) }
                    }
                    Text(text = status, modifier = Modifier.padding(end = 8.dp))
                    if (fileSize >= 0) {
                        Text(text = Formatter.formatShortFileSize(context, fileSize), modifier = Modifier.padding(end = 16.dp))
                    }
                },
            )
        }
    }
}
