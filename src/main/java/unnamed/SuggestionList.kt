package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import android.graphics.Bitmap
import com.melronix.messenger.R

/**
 * The caption's mention suggestions (ComposeLambda2 kind 0, shown while a mention is typed). The first commit's body
 * is lost; this is the plainest one: "All" (everyone in the chat, shown with [chatAvatar], in a group
 * chat) and the chat's [users] (SendingUiState.users) whose name contains the typed [text]; a tap hands the entry to
 * [onSelect] as the mention entry MultiCaseLambda case 17 takes (AvatarState for "All", UserAvatarInfo for a user).
 */
object SuggestionList {
    @JvmStatic
    @Composable
    fun render(text: String, isGroupChat: Boolean, chatAvatar: Bitmap?, users: List<RoundedUser>, onSelect: (Any?) -> Any?) {
        val members = users.filter { it.name.contains(text, ignoreCase = true) }
        LazyColumn(Modifier.fillMaxWidth().heightIn(max = 240.dp)) {
            if (isGroupChat) {
                item { SuggestionRow(chatAvatar, stringResource(R.string.all)) { onSelect(AvatarState().apply { avatar = chatAvatar }) } }
            }
            items(members) { user ->
                SuggestionRow(user.avatar, user.name) {
                    onSelect(UserAvatarInfo().apply { userId = user.userId; name = user.name; avatar = user.avatar })
                }
            }
        }
    }

    @Composable
    private fun SuggestionRow(avatar: Bitmap?, name: String, onClick: () -> Unit) {
        ListItem(
            headlineContent = { Text(name) },
            modifier = Modifier.clickable(onClick = onClick),
            leadingContent = avatar?.let {
                { Image(it.asImageBitmap(), contentDescription = null, modifier = Modifier.size(32.dp).clip(CircleShape)) }
            },
        )
    }
}
