package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.chat.presentation.chatmembers.model.Tabs
import com.melronix.messenger.R

// Plain pieces of the chat members screen that ChatMembersComponents (Java) calls in their compiled shape.

/** What the chat members list shows when the selected tab (or the search) has no members. */
object EmptyMembers {
    @JvmStatic
    @Composable
    fun EmptyState(tab: Tabs, query: String) {
        val text = if (query.isNotEmpty()) {
            stringResource(R.string.no_matches_for, "\"" + query + "\"")
        } else {
            when (tab) {
                Tabs.ADMINS -> stringResource(R.string.no_admins)
                Tabs.BOTS -> stringResource(R.string.empty_state_bots_title)
                Tabs.CIRCLES -> stringResource(R.string.empty_state_circles_title)
                Tabs.ROLES -> stringResource(R.string.empty_state_roles_title)
                Tabs.ALL, Tabs.USERS -> stringResource(R.string.empty_state_contacts_title)
            }
        }
        Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
            Text(text)
        }
    }
}

/**
 * The chat members search field: each edit goes to onQueryChange, the clear button empties it and calls
 * onClear, and focus tells onActiveChange whether searching is active.
 */
object MemberSearch {
    @JvmStatic
    @Composable
    fun SearchBar(
        modifier: Modifier = Modifier,
        onQueryChange: (String) -> Unit,
        onClear: () -> Unit,
        onActiveChange: (Boolean) -> Unit,
    ) {
        var text by remember { mutableStateOf("") }
        OutlinedTextField(
            value = text,
            onValueChange = {
                text = it
                onQueryChange(it)
            },
            modifier = modifier.fillMaxWidth().onFocusChanged { onActiveChange(it.isFocused) },
            singleLine = true,
            placeholder = { Text(stringResource(R.string.search)) },
            leadingIcon = { Icon(painterResource(R.drawable.ic_search), contentDescription = null) },
            trailingIcon = {
                if (text.isNotEmpty()) {
                    IconButton(onClick = {
                        text = ""
                        onClear()
                    }) {
                        Icon(painterResource(R.drawable.ic_close), contentDescription = null)
                    }
                }
            },
        )
    }
}

/**
 * The chat members content's capture-less AnimatedVisibility blocks: searchOverlay heads the column while
 * searching, searchListOverlay separates the search field from the filtered list.
 */
object ChatMembersSingletons {
    @JvmField
    val searchOverlay: @Composable AnimatedVisibilityScope.() -> Unit = {
        Text(stringResource(R.string.search), modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    }

    @JvmField
    val searchListOverlay: @Composable AnimatedVisibilityScope.() -> Unit = {
        HorizontalDivider(modifier = Modifier.padding(top = 8.dp))
    }
}
