/*
 * Renders a single-line outlined search field that owns its text. Each edit updates the local text
 * first and then tells the caller. The clear button appears only while there is text.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.melronix.messenger.R

/**
 * The forward screen's search field (ComposeLambdaDispatcher2 case 10, under the collapsing
 * header): it keeps the typed text itself, reports each change to [onQueryChange] and, from its
 * clear button, empties the field and calls [onClear]; [onFocusChanged] (optional) hears focus.
 */
object ForwardSearchBar {
    @JvmStatic
    @Composable
    fun render(
        modifier: Modifier,
        onQueryChange: (String) -> Unit,
        onClear: () -> Unit,
        onFocusChanged: ((Boolean) -> Unit)? = null,
    ) {
        // The text is saveable, so it survives activity recreation; it starts empty.
        var query by rememberSaveable { mutableStateOf("") }
        // Local state is written before the callback, so the field shows the typed text even when
        // the caller does nothing with it.
        OutlinedTextField(
            value = query,
            onValueChange = {
                query = it
                onQueryChange(it)
            },
            modifier = modifier.fillMaxWidth().onFocusChanged { onFocusChanged?.invoke(it.isFocused) },
            placeholder = { Text(stringResource(R.string.search)) },
            leadingIcon = { Icon(painterResource(R.drawable.ic_search), contentDescription = null) },
            trailingIcon = if (query.isNotEmpty()) {
                {
                    // Clearing does not call onQueryChange, so the caller must treat onClear as
                    // the query becoming empty.
                    IconButton(onClick = {
                        query = ""
                        onClear()
                    }) {
                        Icon(painterResource(R.drawable.ic_close), contentDescription = null)
                    }
                }
            } else {
                // With no text there is no clear button; typing "a" makes it appear.
                null
            },
            singleLine = true,
        )
    }
}
