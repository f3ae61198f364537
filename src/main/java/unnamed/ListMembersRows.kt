@file:JvmName("MemberListKt")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.melronix.messenger.R
import com.melronix.components.utils.AvatarUtils

/**
 * The list members screen's member rows (ListMembersComponentsKt). The first commit's body is lost;
 * this is the plainest working one: one row per member name, a tap hands the member to [onFirst]
 * (MemberClickedIntent: its profile, or a circle's or role's members); a person's row has a Message
 * button that hands the member to [onSecond] (OpenChatIntent: the chat with them). The avatar loader,
 * the member count and the expand callback are kept for the lost body.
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
            Row(Modifier.fillMaxWidth().clickable { onFirst(member) }.padding(horizontal = 16.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically) {
                Text((member as Member2).name, Modifier.weight(1f))
                if (member is Participant) {
                    TextButton(onClick = { onSecond(member) }) { Text(stringResource(R.string.message)) }
                }
            }
        }
    }
}
