package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The sending screen's caption row (ComposeLambda2 kind 0, for every message type but REGULAR): the shown media
 * item's text in an OutlinedTextField, each change sent as MediaTextChanged(text, item.path), and a send button
 * sending SendMedia, both to the screen's intent callback (SendingScreenViewModel.onIntent).
 */
object SendingCaption {
    @JvmStatic
    @Composable
    fun Caption(modifier: Modifier, item: EditRequest, onIntent: (Any) -> Unit) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            OutlinedTextField(
                value = item.text,
                onValueChange = { text ->
                    onIntent(MediaTextChanged().apply {
                        this.text = text
                        this.mediaId = item.path
                    })
                },
                modifier = Modifier.weight(1f),
            )
            IconButton(onClick = { onIntent(SendMedia) }) {
                Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null)
            }
        }
    }
}
