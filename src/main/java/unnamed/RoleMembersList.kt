package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melronix.components.utils.AvatarUtils

/**
 * The list role members screen's loaded content (ListRoleMembersScreenKt). The first commit's body
 * is lost; this is the plainest one: a column with the role's title and
 * one text row per member. The avatar loader and the two callbacks are kept for the lost body.
 */
object RoleMembersList {
    @JvmStatic
    @Composable
    fun render(
        modifier: Modifier?,
        avatarLoader: AvatarUtils,
        state: GroupSuccess,
        onIntent: (Any?) -> Unit,
        onExit: (Any?) -> Unit,
    ) {
        Column(modifier ?: Modifier) {
            Text(state.groupTitle)
            state.members.forEach { Text((it as Member2).name) }
        }
    }
}
