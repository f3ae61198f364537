@file:JvmName("ListItemsKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melronix.components.utils.AvatarUtils

/**
 * The rows of the lists overview (ListsListScreenKt.ListsListScreenState). The first commit's body
 * is lost; this is the plainest one (lead's ruling, session 7): one text row per list name. The
 * avatar loader and the intent callback are kept for the lost body.
 */
@Composable
fun ListItems(modifier: Modifier?, avatarLoader: AvatarUtils, content: ListsContentLoaded, onIntent: (Any?) -> Unit) {
    Column(modifier ?: Modifier) {
        content.members.forEach { Text((it as ListItem).name) }
    }
}
