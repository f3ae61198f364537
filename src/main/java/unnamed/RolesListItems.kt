package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melronix.components.utils.AvatarUtils

/**
 * The rows of the roles list (RolesListScreenKt.RolesList). The first commit's body is lost; this is the
 * plainest one (lead's ruling 4, as the lists overview's ListItems): one text row per role name. The avatar
 * loader and the click callback are kept for the lost body.
 */
object RolesListItems {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier?, avatarLoader: AvatarUtils, content: RolesListContent, onRoleClick: (Any?) -> Unit) {
        Column(modifier ?: Modifier) {
            content.roles.forEach { Text((it as Role2).name) }
        }
    }
}
