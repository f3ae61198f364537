@file:JvmName("MemberListKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melronix.components.utils.AvatarUtils

/**
 * The list members screen's member rows (ListMembersComponentsKt). The first commit's body is lost;
 * this is the plainest working one: one row per member name, a tap hands the member to [onFirst]
 * (MemberClickedIntent: its profile, or a circle's or role's members). The avatar loader, the member
 * count and the other two callbacks are kept for the lost body.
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
        members.forEach { member ->
            Text((member as Member2).name, Modifier.fillMaxWidth().clickable { onFirst(member) }.padding(horizontal = 16.dp, vertical = 8.dp))
        }
    }
}
