package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melronix.components.utils.AvatarUtils

/**
 * The list circle members screen's loaded content (ListCircleMembersScreenKt.ListCircleMembersContent).
 * The first commit's body is lost; this is the plainest one: a column
 * with the circle's title and one text row per member. The avatar loader and the two callbacks
 * are kept for the lost body.
 */
object SearchContent {
    @JvmStatic
    @Composable
    fun render(
        modifier: Modifier?,
        avatarLoader: AvatarUtils,
        state: ListCircleMembersState.SearchState,
        onIntent: (Any?) -> Unit,
        onSearchOpenChange: (Any?) -> Unit,
    ) {
        Column(modifier ?: Modifier) {
            Text(state.title)
            state.members.forEach { Text(it.name) }
        }
    }
}
