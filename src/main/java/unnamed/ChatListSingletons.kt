package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.messenger.R

/**
 * Lost pieces of the one-to-one new-chat sheet's member list (ChatScopeBuilder), written as the
 * plainest composables that show what they are given: the two section
 * headers (the organisation's members under "Contacts", the directory results under
 * "Directory"; the first commit's texts are lost) and a member row.
 */
object ChatListSingletons {
    @JvmField
    val localHeader: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.contacts), modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    }

    @JvmField
    val remoteHeader: @Composable LazyItemScope.() -> Unit = {
        Text(stringResource(R.string.directory), modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp))
    }

    /** One member row: the member's name; a tap runs [onOpen]. */
    @JvmStatic
    @Composable
    fun memberRow(member: MemberUiModel, onOpen: () -> Unit) {
        Text(
            member.name,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onOpen)
                .padding(horizontal = 16.dp, vertical = 12.dp),
        )
    }
}
