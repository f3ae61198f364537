@file:JvmName("MemberListKt")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melronix.components.utils.AvatarUtils

/**
 * The list members screen's member rows (ListMembersComponentsKt). The first commit's body is lost;
 * this is the plainest one (lead's ruling, session 7): one text row per member name. The avatar
 * loader, the member count and the three callbacks are kept for the lost body.
 */
@Composable
fun MemberList(
    modifier: Modifier?,
    avatarLoader: AvatarUtils,
    members: List<Any?>,
    count: Int,
    onFirst: (Any?) -> Unit,
    onSecond: (Any?) -> Unit,
    onExpandedChange: (Any?) -> Unit,
) {
    Column(modifier ?: Modifier) {
        members.forEach { Text((it as Member2).name) }
    }
}
