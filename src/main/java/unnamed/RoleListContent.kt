package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.melronix.components.utils.AvatarUtils

/**
 * The role picker's list (RolesScreenContent, kind 1): one row per role of [items] (RoleItem) with its
 * name, its member count text and a check box that shows whether it is among [selectedItems] (RoleItems, by id);
 * a tap hands the role to [onItemClick].
 */
class RoleListContent(private val kind: Int) : (LazyListScope) -> Unit {
    @JvmField var items: List<*>? = null
    @JvmField var selectedItems: List<*>? = null
    @JvmField var mode: Int = 0
    @JvmField var avatarLoader: AvatarUtils? = null
    @JvmField var onItemClick: Function1<Any?, Any?>? = null
    @JvmField var searchQuery: MutableState<*>? = null

    override fun invoke(scope: LazyListScope) {
        val roles = items.orEmpty().filterIsInstance<RoleItem>()
        val selected = selectedItems.orEmpty()
        val onClick = onItemClick
        scope.items(roles.size) { index ->
            val role = roles[index]
            RoleRow(role, selected.any { (it as? RoleItem)?.id == role.id }) { onClick?.invoke(role) }
        }
    }
}

@Composable
private fun RoleRow(role: RoleItem, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(role.name ?: "")
            role.memberCountText?.let { Text(it) }
        }
        Checkbox(checked = selected, onCheckedChange = { onClick() })
    }
}
