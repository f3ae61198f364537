package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melronix.components.utils.AvatarUtils
import com.melronix.core.entities.IRole
import com.melronix.messenger.R
import com.melronix.roles.presentation.list.model.RoleClicked

/**
 * The rows of the roles list (RolesListScreenKt.RolesList). The first commit's body is lost; this is the
 * plainest working one: per role (IRole) its name and member count, a tap opens it (RoleClicked to the
 * view model). The avatar loader is kept for the lost body.
 */
object RolesListItems {
    @JvmStatic
    @Composable
    fun render(modifier: Modifier?, avatarLoader: AvatarUtils, content: RolesListContent, onRoleClick: (Any?) -> Unit) {
        Column(modifier ?: Modifier) {
            content.roles.forEach {
                val role = it as IRole
                val count = role.members.size
                Column(Modifier.fillMaxWidth().clickable { onRoleClick(RoleClicked(role)) }.padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text(role.name)
                    Text(if (count == 1) stringResource(R.string.one_member) else stringResource(R.string.n_members, count.toString()))
                }
            }
        }
    }
}
