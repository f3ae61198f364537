@file:JvmName("ListItemsKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import com.melronix.components.utils.AvatarUtils
import com.melronix.messenger.R

/**
 * The rows of the lists overview (ListsListScreenKt.ListsListScreenState). The first commit's body
 * is lost; this is the plainest working one: per list its name and how many it reaches, a tap opens
 * it (ListClicked). The avatar loader is kept for the lost body.
 */
@Composable
fun ListItems(modifier: Modifier?, avatarLoader: AvatarUtils, content: ListsContentLoaded, onIntent: (Any?) -> Unit) {
    // It fills the page's box, whose snackbar shows at the bottom.
    Column((modifier ?: Modifier).fillMaxSize().verticalScroll(rememberScrollState())) {
        content.members.forEach {
            val list = it as ListItem
            Column(Modifier.fillMaxWidth().clickable { onIntent(ListClicked(list.id)) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                Text(list.name)
                Text(pluralStringResource(R.plurals.number_contacts, list.count, list.count))
            }
        }
    }
}
