package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.melronix.components.utils.AvatarUtils

/**
 * The role members screen's scaffold body (RoleMembersScreenKt.RoleMembersContent, through
 * RoleMembersScaffoldBody). The first commit's body is lost; this is the plainest working one:
 * inside the scaffold's padding, one row per loaded member's name, a tap opens the member
 * (MemberSelected to the event callback: their profile). The avatar loader is kept for the lost body.
 */
object RoleMembersBody {
    @JvmStatic
    @Composable
    fun render(padding: PaddingValues, memberData: SearchResult, avatarLoader: AvatarUtils, onEvent: (Any?) -> Unit) {
        Column(Modifier.padding(padding)) {
            (memberData as? SearchSuccess)?.members?.forEach {
                val member = it as MemberInfo
                Text(member.name, Modifier.fillMaxWidth().clickable { onEvent(MemberSelected(member.id)) }.padding(horizontal = 16.dp, vertical = 8.dp))
            }
        }
    }
}
